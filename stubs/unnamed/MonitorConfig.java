// Stand-in for the shrunk performance-monitoring library: one metric's config (on/off, mode).
package unnamed;

public final class MonitorConfig {
  public final boolean enabled;
  public final int mode;

  public MonitorConfig(boolean enabled, int mode) {
    this.enabled = enabled;
    this.mode = mode;
  }
}
