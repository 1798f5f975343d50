// Stand-in for the shrunk tracing library: opens trace spans.
package unnamed;

public final class Tracing {
  private Tracing() {}

  public static TraceSpan start(String name) {
    return new TraceSpan(name);
  }
}
