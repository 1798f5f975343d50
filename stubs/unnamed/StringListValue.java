// Stand-in for the shrunk flags library: a string-list flag value (entries).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListValue {
  public final List entries;

  public StringListValue(List entries) {
    this.entries = Collections.unmodifiableList(new ArrayList(entries));
  }

  /** Parses a comma-separated list; blank items are dropped. */
  public static StringListValue parse(String text) {
    List<String> items = new ArrayList<>();
    for (String s : text.split(",")) {
      if (!s.trim().isEmpty()) {
        items.add(s.trim());
      }
    }
    return new StringListValue(items);
  }
}
