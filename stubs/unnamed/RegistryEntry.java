// Stand-in for the shrunk performance-monitoring library: one registered metric service.
package unnamed;

public final class RegistryEntry {
  public final String name;

  public RegistryEntry(String name) {
    this.name = name;
  }
}
