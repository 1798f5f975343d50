// Stand-in for a shrunk library lifecycle observer: start() starts, stop() stops.
package unnamed;

public class StartStopObserver {
  public boolean started;

  public void start() {
    started = true;
  }

  public void stop() {
    started = false;
  }
}
