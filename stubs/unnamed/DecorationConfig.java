// Stand-in for the shrunk futures library: holds the default decoration.
package unnamed;

public final class DecorationConfig {
  public final Decoration defaultDecoration;

  public DecorationConfig(Decoration defaultDecoration) {
    this.defaultDecoration = defaultDecoration;
  }
}
