// Base of the VpnManager event service: injects it from the app graph when created.
package unnamed;

import android.app.Service;
import android.content.Intent;
import com.google.android.apps.privacy.wildlife.vpn.service.WildlifeVpnManagerService;

public abstract class BaseService extends Service {
  private boolean injected;

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      AppComponent app = AppComponent.from(this);
      WildlifeVpnManagerService service = (WildlifeVpnManagerService) this;
      service.vpnManager = app.vpnManager();
      service.vpnController = (VpnSession) app.vpnSessionProvider.get();
    }
    super.onCreate();
  }

  /** Each event intent is handled once; the service is not restarted for it. */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    stopSelf(startId);
    return START_NOT_STICKY;
  }
}
