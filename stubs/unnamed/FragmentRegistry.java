// Stand-in for the shrunk account menu library: the child fragments of a disc's host.
package unnamed;

public final class FragmentRegistry {
  public final Object manager;

  public FragmentRegistry(Object manager) {
    this.manager = manager;
  }
}
