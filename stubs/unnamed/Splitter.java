// Stand-in for the shrunk collections library: Splitter on one separator character.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Splitter {
  private final char separator;

  protected Splitter(char separator) {
    this.separator = separator;
  }

  public static Splitter on(char separator) {
    return new Splitter(separator);
  }

  /** Splits the text at each separator; empty pieces are kept. */
  public List<String> splitToList(CharSequence text) {
    List<String> parts = new ArrayList<>();
    String s = text.toString();
    int start = 0;
    for (int i = 0; i < s.length(); i++) {
      if (s.charAt(i) == separator) {
        parts.add(s.substring(start, i));
        start = i + 1;
      }
    }
    parts.add(s.substring(start));
    return parts;
  }
}
