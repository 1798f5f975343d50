// Stand-in for the shrunk protobuf-lite runtime: MapFieldLite, a map field; DEFAULT is the empty one
// of default messages (builders copy it before writing).
package unnamed;

import java.util.LinkedHashMap;

public class Mode extends LinkedHashMap<Object, Object> {
  public static final Mode DEFAULT = new Mode();
}
