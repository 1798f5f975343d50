// A deferred call on a service; id 15 gives the tile service's controller.
package unnamed;

import com.google.android.apps.privacy.wildlife.quicksettings.WildlifeVpnTileService;
import java.util.function.Supplier;

public final class ServiceLambda implements Supplier {
  private final Object service;
  private final int id;

  public ServiceLambda(Object service, int id) {
    this.service = service;
    this.id = id;
  }

  @Override
  public Object get() {
    return ((WildlifeVpnTileService) service).getController();
  }
}
