// Stand-in for the shrunk gRPC library: the stub of the subscriptions service.
package unnamed;

public final class fsa extends fsb {
  public fsa(fdf channel, fde options) {
    super(channel, options);
  }

  @Override
  protected fsb a(fdf channel, fde options) {
    return new fsa(channel, options);
  }
}
