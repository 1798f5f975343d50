// Stand-in for the shrunk account menu library: a lifecycle observer of a disc feature; it records whether its
// owner is started.
package unnamed;

public final class LifecycleListener implements LifecycleObserver {
  public boolean started;

  @Override
  public void onStart(LifecycleHost owner) {
    started = true;
  }

  @Override
  public void onStop(LifecycleHost owner) {
    started = false;
  }
}
