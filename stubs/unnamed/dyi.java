// Stand-in for the shrunk collections library: Splitter.on(char).splitToList, keeping empty parts,
// the same class as Splitter under another shrunk name.
package unnamed;

import java.util.List;

public final class dyi extends Splitter {
  private dyi(char separator) {
    super(separator);
  }

  public static dyi b(char separator) {
    return new dyi(separator);
  }

  public List d(CharSequence text) {
    return splitToList(text);
  }
}
