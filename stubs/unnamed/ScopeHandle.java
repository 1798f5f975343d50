// Stand-in for the shrunk background-task library: the scope a worker runs in.
package unnamed;

public final class ScopeHandle {
  public final String name;

  public ScopeHandle(String name) {
    this.name = name;
  }
}
