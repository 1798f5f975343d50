// Stand-in for the shrunk account menu library: the decorations drawn around a disc.
package unnamed;

public final class DecorationAdapter {
  public final ReadOnlyList decorations;
  public final LifecycleHost owner;

  public DecorationAdapter(ReadOnlyList decorations, LifecycleHost owner) {
    this.decorations = decorations;
    this.owner = owner;
  }
}
