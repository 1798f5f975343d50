// Stand-in for the shrunk collections library: iterable helpers.
package unnamed;

import java.util.Iterator;

public final class Objects2 {
  private Objects2() {}

  public static boolean equal(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static boolean elementsEqual(Iterable a, Iterable b) {
    Iterator i = a.iterator();
    Iterator j = b.iterator();
    while (i.hasNext()) {
      if (!j.hasNext() || !java.util.Objects.equals(i.next(), j.next())) {
        return false;
      }
    }
    return !j.hasNext();
  }

  public static Object getOnlyElement(Iterable items) {
    Iterator i = items.iterator();
    Object first = i.next();
    if (i.hasNext()) {
      throw new IllegalArgumentException("expected one element but was: " + items);
    }
    return first;
  }
}
