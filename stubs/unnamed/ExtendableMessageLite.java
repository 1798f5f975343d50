// Stand-in for the shrunk protobuf-lite runtime: a message that may carry extensions, kept by field number.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtendableMessageLite extends GeneratedMessageBase {
  public Map<Integer, Object> extensions = new LinkedHashMap<>();

  public final Object getExtension(int number) {
    return extensions.get(number);
  }
}
