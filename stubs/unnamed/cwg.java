// Stand-in for the shrunk tracing library: opens trace spans.
package unnamed;

public final class cwg {
  private cwg() {}

  public static dvq p(String name) {
    return new dvq(name);
  }
}
