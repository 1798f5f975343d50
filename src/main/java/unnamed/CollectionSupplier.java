/*
 * Returns a new container picked by the integer given at construction. Kinds 0 through 6 each give
 * a fresh ArrayList, and 7 and 8 build ebh and ecg.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class CollectionSupplier implements Supplier {
  private final int kind;

  public CollectionSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new ArrayList<>();
      case 1:
        return new ArrayList<>();
      case 2:
        return new ArrayList<>();
      case 3:
        return new ArrayList<>();
      case 4:
        return new ArrayList<>();
      case 5:
        return new ArrayList<>();
      case 6:
        return new ArrayList<>();
      case 7:
        return new ebh();
      case 8:
        return new ecg();
    }
    // Any kind outside 0 to 8 ends here, including negative values.
    return new avq((byte[]) null);
  }
}
