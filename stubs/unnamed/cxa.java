// Stand-in for the shrunk performance-monitoring library: a config builder (mode field e).
package unnamed;

public final class cxa {
  public int e;

  public final MonitorConfig a() {
    return new MonitorConfig(e == 3, e);
  }
}
