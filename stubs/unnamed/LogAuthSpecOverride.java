// Stand-in for the shrunk logging-auth library: an override of a log request's auth spec (kind 4 replaces it).
package unnamed;

public final class LogAuthSpecOverride {
  public final int kind;
  public final Object authSpec;

  public LogAuthSpecOverride(int kind, Object authSpec) {
    this.kind = kind;
    this.authSpec = authSpec;
  }
}
