// Stand-in for the shrunk collections library: the list builder ListBuilder under its short name.
package unnamed;

public class ebh extends ListBuilder {
  public ebh() {}

  public ebh(int expectedSize) {
    super(expectedSize);
  }

  /** add. */
  public ebh g(Object e) {
    add(e);
    return this;
  }

  /** build. */
  public ImmutableList f() {
    return build();
  }
}
