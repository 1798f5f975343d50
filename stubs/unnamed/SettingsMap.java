// Stand-in for shrunk library code: a message mapping keys to groups.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsMap extends evo {
  public static final SettingsMap DEFAULT = new SettingsMap();
  public Map entries = new LinkedHashMap();

  @Override
  protected void copyCollections() {
    entries = new LinkedHashMap(entries);
  }

  @Override
  protected void putEntry(Object key, Object value) {
    entries.put(key, value);
  }
}
