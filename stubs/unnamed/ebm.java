// Stand-in for the shrunk collections library: the immutable list (ImmutableList extends it).
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class ebm extends AbstractList implements RandomAccess {
  ebm() {}

  /** of(e). */
  public static ImmutableList p(Object e) {
    return ArrayBackedList.ofArray(new Object[] {e});
  }

  /** of(e...). */
  public static ImmutableList q(Object... es) {
    return ArrayBackedList.ofArray(es.clone());
  }

  /** copyOf(collection). */
  public static ImmutableList n(Collection c) {
    // Only an ImmutableList is returned as is here, while Guava's copyOf also reuses other
    // immutable collections through asList unless that view is partial.
    if (c instanceof ImmutableList) {
      return (ImmutableList) c;
    }
    return ArrayBackedList.ofArray(c.toArray());
  }

  public static ImmutableList copyOf(Collection c) {
    return n(c);
  }

  public static ImmutableList of(Object... es) {
    return q(es);
  }

  @Override
  public final boolean add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int i, Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(int i) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int i, Object e) {
    throw new UnsupportedOperationException();
  }

  static Object[] checkElements(Object[] es) {
    for (Object e : es) {
      if (e == null) {
        throw new NullPointerException("null element in " + Arrays.toString(es));
      }
    }
    return es;
  }
}
