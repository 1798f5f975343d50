/*
 * Quick Settings tile service that forwards onCreate, onClick, listening and add/remove events to
 * a TileController and holds no tile logic itself. Each callback reaches the controller through
 * getController, which passes the name "controller" to LateinitChecks.throwUninitialized while the
 * field is still null, so the controller must be assigned before onCreate runs. onCreate hands the
 * controller two LambdaCallback objects built on this service.
 */
package com.google.android.apps.privacy.wildlife.quicksettings;

import unnamed.AppLogger;
import unnamed.BaseTileService;
import unnamed.LambdaCallback;
import unnamed.LateinitChecks;
import unnamed.LazyValue;
import unnamed.ServiceLambda;
import unnamed.SynchronizedLazyValue;
import unnamed.TileController;

public final class WildlifeVpnTileService extends BaseTileService {

  public static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/quicksettings/WildlifeVpnTileService");
  public TileController controller;
  public final LazyValue controllerProvider = new SynchronizedLazyValue(new ServiceLambda(this, 15));

  public WildlifeVpnTileService() {}

  public final TileController getController() {
    TileController controller = this.controller;
    if (controller != null) {
      return controller;
    }
    LateinitChecks.throwUninitialized("controller");
    return null;
  }

  @Override
  public final void onClick() {
    getController().onClick();
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    getController().initialize(new LambdaCallback(this, null), new LambdaCallback(this, null));
  }

  @Override
  public final void onStartListening() {
    getController().onStartListening();
  }

  @Override
  public final void onStopListening() {
    getController().onStopListening();
  }

  @Override
  public final void onTileAdded() {
    getController().onTileAdded();
  }

  @Override
  public final void onTileRemoved() {
    getController().onTileRemoved();
  }
}
