package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Kinds 0 to 6 each return a new empty ArrayList, so callers never share mutable state.
 */
public final class CollectionSupplier implements Supplier {
  private final int kind;

  public  CollectionSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        ArrayList arList0= new ArrayList<>();
        return arList0;
      case 1:
        ArrayList arList1= new ArrayList<>();
        return arList1;
      case 2:
        ArrayList arList2= new ArrayList<>();
        return arList2;
      case 3:
        ArrayList arList3= new ArrayList<>();
        return arList3;
      case 4:
        ArrayList arList4= new ArrayList<>();
        return arList4;
      case 5:
        ArrayList arList5= new ArrayList<>();
        return arList5;
      case 6:
        ArrayList arList6= new ArrayList<>();
        return arList6;
      case 7:
        ebh builder = new ebh();
        return builder;
      case 8:
        ecg otherBuilder = new ecg();
        return otherBuilder;
    }
    // Any kind outside 0 to 8, including negatives, ends up here.
    avq defaultValue = new avq((byte[]) null);
    return defaultValue;
  }
}
