// Stand-in for the shrunk collections library: the immutable list ebm under its long name.
package unnamed;

import java.util.Spliterator;

public abstract class ImmutableList extends ebm {
  public static final int CHARACTERISTICS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

  ImmutableList() {}
}
