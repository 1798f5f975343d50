// Stand-in for the shrunk performance-monitoring library: a config builder (enabled flag).
package unnamed;

public final class cwn {
  private boolean enabled;

  public final void b(boolean enabled) {
    this.enabled = enabled;
  }

  public final MonitorConfig a() {
    return new MonitorConfig(enabled, enabled ? 3 : 2);
  }
}
