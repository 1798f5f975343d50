// Stand-in for the shrunk collections library: the immutable list under another name.
package unnamed;

public abstract class ReadOnlyList extends ImmutableList {
  ReadOnlyList() {}
}
