// Stand-in for the shrunk account menu library: a badge drawn on the disc.
package unnamed;

public final class BadgeFeature {
  public final DataState options = DataState.absent();
  public BadgeDecoration decoration;
  public Object state;
  public final LifecycleListener lifecycleObserver = new LifecycleListener();
}
