// Stand-in for the shrunk protobuf-lite library: the builder of a message that may carry extensions.
package unnamed;

public class evk extends evi {
  public evk(evo defaultInstance) {
    super(defaultInstance);
  }
}
