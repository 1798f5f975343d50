// Stand-in for the shrunk performance-monitoring library: a service resolving its provider later.
package unnamed;

public final class DeferredService {
  public final InstanceProvider provider;

  public DeferredService(InstanceProvider provider) {
    this.provider = provider;
  }
}
