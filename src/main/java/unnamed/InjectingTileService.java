/*
 * Tile service base that builds its component holder lazily under double-checked locking. On the
 * first onCreate, it injects a TileController built from the app-level providers into the concrete
 * tile subclass before the platform's own onCreate runs.
 */
package unnamed;

import android.service.quicksettings.TileService;

import com.google.android.apps.privacy.wildlife.quicksettings.WildlifeVpnTileService;

/** Creates its component lazily and injects the tile service on first creation. */
public class InjectingTileService extends TileService implements ComponentOwner {
  private volatile ServiceComponentHolder componentManager;
  private final Object lock = new Object();
  private boolean created = false;

  @Override
  public final Object getComponent() {
    // The volatile field makes the unlocked first check see a fully built holder; the second check
    // inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentHolder(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public void onCreate() {
    if (!created) {
      created = true;
      TileServiceComponent component = (TileServiceComponent) getComponent();
      WildlifeVpnTileService injectable = (WildlifeVpnTileService) this;
      injectable.controller = new TileController(injectable,
          (VpnSession) component.app.vpnSessionProvider.get(),
          (SettingsStore) component.app.settingsStoreProvider.get(),
          component.app.vpnManager(),
          (DauLogger) component.app.dauLoggerProvider.get());
    }
    super.onCreate();
  }
}
