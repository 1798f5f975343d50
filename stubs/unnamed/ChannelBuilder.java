// Stand-in for the shrunk gRPC library: a channel builder for a target.
package unnamed;

public final class ChannelBuilder {
  public final String target;
  public int maxSize;

  public ChannelBuilder(String target) {
    this.target = target;
  }
}
