// Stand-in for the shrunk dependency-injection runtime: provides the host registry.
package unnamed;

public final class HostRegistryFactory extends InstanceProvider {
  public HostRegistryFactory(HostRegistry registry) {
    super(registry);
  }

  @Override
  public HostRegistry get() {
    return (HostRegistry) instance;
  }
}
