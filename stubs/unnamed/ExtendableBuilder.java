// Stand-in for the shrunk protobuf-lite runtime: the builder of a message that may carry extensions.
package unnamed;

public class ExtendableBuilder extends MessageBuilder {
  public ExtendableBuilder(GeneratedMessageBase defaultInstance) {
    super(defaultInstance);
  }
}
