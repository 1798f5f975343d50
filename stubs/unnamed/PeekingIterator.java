// Stand-in for the shrunk collections library: an iterator that can look one element ahead.
package unnamed;

import java.util.Iterator;

/**
 * remove() always throws UnsupportedOperationException here, while Guava's forwards it unless an
 * element was peeked.
 */
public final class PeekingIterator implements Iterator {
  public final Iterator iterator;
  public boolean hasPeeked;
  public Object peekedElement;

  public PeekingIterator(Iterator iterator) {
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    return hasPeeked || iterator.hasNext();
  }

  @Override
  public Object next() {
    if (!hasPeeked) {
      return iterator.next();
    }
    Object result = peekedElement;
    hasPeeked = false;
    peekedElement = null;
    return result;
  }

  public Object peek() {
    if (!hasPeeked) {
      peekedElement = iterator.next();
      hasPeeked = true;
    }
    return peekedElement;
  }
}
