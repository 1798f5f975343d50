// Stand-in for the shrunk Compose runtime's SnapshotMutationPolicy; c is structural equality.
package unnamed;

import java.util.Objects;

public final class avo {
  public static final avo c = new avo();

  private avo() {}

  /** equivalent */
  public boolean a(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
