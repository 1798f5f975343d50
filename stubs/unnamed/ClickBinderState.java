// Stand-in for the shrunk account menu library: whether a click binder is active (its disc attached).
package unnamed;

public final class ClickBinderState {
  public final DiscClickBinder binder;
  public boolean active;

  public ClickBinderState(DiscClickBinder binder) {
    this.binder = binder;
  }
}
