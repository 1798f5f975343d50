// Stand-in for the shrunk futures library: the default (no-op) task decoration.
package unnamed;

public final class Decorations {
  private Decorations() {}

  public static final Decoration DEFAULT = task -> task;
}
