// Stand-in for the shrunk collections library: Splitter.on(char).splitToList, keeping empty parts.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class dyi {
  private final char separator;

  private dyi(char separator) {
    this.separator = separator;
  }

  public static dyi b(char separator) {
    return new dyi(separator);
  }

  public List d(CharSequence text) {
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
