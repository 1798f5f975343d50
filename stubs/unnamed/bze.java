// Stand-in for a shrunk library lifecycle observer: a() starts, b() stops.
package unnamed;

public class bze {
  public boolean started;

  public void a() {
    started = true;
  }

  public void b() {
    started = false;
  }
}
