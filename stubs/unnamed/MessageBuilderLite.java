// Stand-in for the shrunk protobuf-lite runtime: the extendable message builder, which sets
// extension fields by their field number.
package unnamed;

public class MessageBuilderLite extends ExtendableBuilder {
  public MessageBuilderLite(GeneratedMessageBase defaultInstance) {
    super(defaultInstance);
  }

  public final MessageBuilderLite setField(int number, Object value) {
    if (!instance.isMutable()) {
      copyOnWrite();
    }
    ((ExtendableMessageLite) instance).extensions.put(number, value);
    return this;
  }
}
