// Drives the Quick Settings tile: shows whether the VPN is on and toggles it on click.
package unnamed;

import android.app.Service;
import android.net.VpnManager;
import android.os.UserManager;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

public final class TileController {
  private static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/quicksettings/TileController");
  private final TileService service;
  private final VpnSession vpnSession;
  private final SettingsStore settings;
  private final VpnManager vpnManager;
  private final DauLogger dauLogger;
  /**
   * One listener instance is kept so that onStopListening removes the same object onStartListening
   * added; any session state change just redraws the tile.
   */
  private final IntChangeListener stateListener = state -> updateTile();
  private Runnable onStateChanged;
  private Runnable onUnavailable;
  private boolean listening;

  public TileController(TileService service, VpnSession vpnSession, SettingsStore settings, VpnManager vpnManager,
      DauLogger dauLogger) {
    this.service = service;
    this.vpnSession = vpnSession;
    this.settings = settings;
    this.vpnManager = vpnManager;
    this.dauLogger = dauLogger;
  }

  public void initialize(Runnable onStateChanged, Runnable onUnavailable) {
    this.onStateChanged = onStateChanged;
    this.onUnavailable = onUnavailable;
  }

  /**
   * True only when a UserManager is available and the user has the DISALLOW_CONFIG_VPN
   * restriction; a missing UserManager counts as allowed.
   */
  private boolean isVpnDisallowed() {
    UserManager userManager = service.getSystemService(UserManager.class);
    return userManager != null && userManager.hasUserRestriction(UserManager.DISALLOW_CONFIG_VPN);
  }

  public void onClick() {
    if (isVpnDisallowed()) {
      ((LogApi) logger.atInfo()).log("Tile click ignored: DISALLOW_CONFIG_VPN");
      return;
    }
    // The stored setting, not the live connection, decides the direction: a stored on becomes off,
    // and a stored off becomes on.
    boolean turnOn = !settings.getUseBuiltInVpn();
    ((LogApi) logger.atInfo()).log("Tile click, turning the VPN %s", turnOn ? "on" : "off");
    // The setting is written before the session is told, so that updateTile below reads the new
    // value.
    settings.setUseBuiltInVpn(turnOn);
    if (turnOn) {
      vpnSession.enableVpn();
    } else {
      vpnSession.stopVpn();
    }
    // Redraws right away instead of waiting for a session state callback.
    updateTile();
  }

  /**
   * Registers for state changes and redraws at once, so the tile shows the current setting as soon
   * as listening starts.
   */
  public void onStartListening() {
    listening = true;
    vpnSession.addListener(stateListener);
    updateTile();
  }

  public void onStopListening() {
    listening = false;
    vpnSession.removeListener(stateListener);
  }

  public void onTileAdded() {
    ((LogApi) logger.atInfo()).log("Tile added");
    updateTile();
  }

  public void onTileRemoved() {
    ((LogApi) logger.atInfo()).log("Tile removed");
  }

  /** Shows on, off, or unavailable (VPN configuration disallowed) on the tile. */
  public void updateTile() {
    Tile tile = service.getQsTile();
    // There is no tile object to draw on, so nothing is updated.
    if (tile == null) {
      return;
    }
    int state;
    if (isVpnDisallowed()) {
      state = Tile.STATE_UNAVAILABLE;
    } else {
      state = settings.getUseBuiltInVpn() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
    }
    tile.setState(state);
    tile.setLabel(service.getString(com.google.android.apps.privacy.wildlife.R.string.tile_label));
    // Unavailable shows the off subtitle, as does every state other than active.
    tile.setSubtitle(service.getString(state == Tile.STATE_ACTIVE
        ? com.google.android.apps.privacy.wildlife.R.string.tile_on
        : com.google.android.apps.privacy.wildlife.R.string.tile_off));
    tile.updateTile();
  }
}
