// Stand-in for the shrunk performance-monitoring library: a config builder (enabled flag).
package unnamed;

public final class cyh {
  private boolean enabled;

  public final void d(boolean enabled) {
    this.enabled = enabled;
  }

  public final void b(boolean enabled) {
    this.enabled = enabled;
  }

  public final MonitorConfig c() {
    return a();
  }

  public final MonitorConfig a() {
    return new MonitorConfig(enabled, enabled ? 3 : 2);
  }
}
