// Stand-in for the shrunk gRPC library: the blocking stub of the eligibility service.
package unnamed;

public final class PhosphorBlockingStub extends fsb {
  public PhosphorBlockingStub(fdf channel, fde options) {
    super(channel, options);
  }

  @Override
  protected fsb a(fdf channel, fde options) {
    return new PhosphorBlockingStub(channel, options);
  }
}
