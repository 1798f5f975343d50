// Stand-in for the shrunk gRPC library: the headers (metadata) of a call, as ASCII keys and values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CallHeaders {
  public final Map<String, String> values = new LinkedHashMap<>();

  public void put(String key, String value) {
    values.put(key.toLowerCase(), value);
  }

  public String get(String key) {
    return values.get(key.toLowerCase());
  }
}
