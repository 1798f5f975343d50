package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * Maps a stored Wi-Fi network (CellConfig) to the network of the same networkId in list, or to
 * a placeholder with networkId -1 (which the callers filter out) when the list has none.
 */
public final class ItemMapper implements Function {
  private final Object list;
  private final int kind;

  public ItemMapper(Object list, int kind) {
    this.list = list;
    this.kind = kind;
  }

  @Override
  public Object apply(Object stored) {
    int networkId = ((CellConfig) stored).networkId;
    if (list instanceof List) {
      for (Object item : (List) list) {
        if (((ConnectionDetails) item).networkId == networkId) {
          return item;
        }
      }
    }
    return new ConnectionDetailsBuilder().setNetworkId(-1).build();
  }
}
