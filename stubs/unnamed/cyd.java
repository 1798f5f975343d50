// Stand-in for the shrunk performance-monitoring library: a config builder (enabled or mode b).
package unnamed;

public final class cyd {
  public int b;
  private boolean enabled;

  public final void c(boolean enabled) {
    this.enabled = enabled;
  }

  public final MonitorConfig b() {
    return new MonitorConfig(enabled, enabled ? 3 : 2);
  }

  public final MonitorConfig a() {
    return new MonitorConfig(b == 3, b);
  }
}
