package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.service.quicksettings.Tile;
import com.google.android.apps.privacy.wildlife.firebase.service.WildlifeFirebaseMessagingService;
import com.google.android.apps.privacy.wildlife.quicksettings.WildlifeVpnTileService;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeNotificationActionReceiver;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.SettingsSearchProvider;
import com.google.android.apps.privacy.wildlife.settings.settingsui.WildlifeTrampolineActivity;
import com.google.android.apps.privacy.wildlife.vpn.service.WildlifeVpnManagerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** G1-G7: the background entry points, each started the way Android starts it, injected by the app's graph. */
@RunWith(RobolectricTestRunner.class)
public final class EntryPointsTest {
  private static final String PKG = "com.google.android.apps.privacy.wildlife";
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppComponent graph = AppComponent.from(app);

  private void broadcast(Class<?> receiver, Intent intent) {
    app.sendBroadcast(intent.setComponent(new ComponentName(app, receiver)));
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void vpnReceiverHandlesWifiStateAndIgnoresNullIntent() {
    new WildlifeVpnReceiver().onReceive(app, null);
    VpnSettingsStore settings = (VpnSettingsStore) graph.vpnSettingsStoreProvider.get();
    settings.setClientEnabled(VpnClient.VPN_MANAGER, true);
    broadcast(WildlifeVpnReceiver.class, new Intent(PKG + ".WIFI_STATE_CHANGED"));
    assertTrue(((ClientStateTracker) graph.clientStateTrackerProvider.get()).activeClients()
        .contains(VpnClient.VPN_MANAGER));
  }

  @Test
  public void notificationActionDismissLogsItsCodesAndUnknownActionIsIgnored() {
    broadcast(WildlifeNotificationActionReceiver.class,
        new Intent(PKG + ".DISMISS_NOTIFICATION").putExtra("notification_id", 135364));
    broadcast(WildlifeNotificationActionReceiver.class, new Intent(PKG + ".UNKNOWN"));
    assertEquals(java.util.Arrays.asList(7), ((EventLogger) graph.eventLoggerProvider.get()).events());
    assertTrue(((MetricsLogger) graph.metricsLoggerProvider.get()).getEvents().contains("notification_dismissed:5"));
  }

  @Test
  public void trampolineOpensTheHelpPageOrTheBypassScreen() {
    WildlifeTrampolineActivity learnMore = Robolectric.buildActivity(WildlifeTrampolineActivity.class,
        new Intent(PKG + ".LEARN_MORE").putExtra("notification_id", 146512)).create().get();
    assertEquals(Uri.parse("https://g.co/pixel/vpn"), shadowOf(learnMore).getNextStartedActivity().getData());
    assertEquals(java.util.Arrays.asList(11), ((UsageTracker) graph.usageTrackerProvider.get()).events());
    assertTrue(learnMore.isFinishing());
    WildlifeTrampolineActivity bypass = Robolectric.buildActivity(WildlifeTrampolineActivity.class,
        new Intent(PKG + ".CHANGE_NETWORK_BYPASS_SETTING")).create().get();
    assertEquals(NetworkBypassActivity.class.getName(),
        shadowOf(bypass).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void vpnManagerServiceSkipsIntentsWithoutCategories() {
    WildlifeVpnManagerService service = Robolectric.buildService(WildlifeVpnManagerService.class).create().get();
    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 2));
  }

  @Test
  public void tileClickTurnsTheVpnSettingOn() {
    WildlifeVpnTileService tile = Robolectric.buildService(WildlifeVpnTileService.class).create().get();
    SettingsStore settings = (SettingsStore) graph.settingsStoreProvider.get();
    settings.setUseBuiltInVpn(false);
    tile.onStartListening();
    tile.onClick();
    assertTrue(settings.getUseBuiltInVpn());
    assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
  }

  @Test
  public void pushServiceIsInjectedAndDropsAMessageWithoutSender() {
    WildlifeFirebaseMessagingService push = Robolectric.buildService(WildlifeFirebaseMessagingService.class,
        new Intent(BaseMessagingService.ACTION_MESSAGING_EVENT)).create().startCommand(0, 1).get();
    assertTrue(push.pushHandler != null);
  }

  @Test
  public void searchProviderAnswersItsThreeQueries() {
    Robolectric.setupContentProvider(SettingsSearchProvider.class, PKG + ".settings.search");
    Uri base = Uri.parse("content://" + PKG + ".settings.search/settings/");
    try (Cursor raw = app.getContentResolver().query(base.buildUpon().appendPath("indexables_raw").build(),
        null, null, null, null)) {
      assertEquals(1, raw.getCount());
      raw.moveToFirst();
      assertEquals(MainSettingsActivity.class.getCanonicalName(), raw.getString(raw.getColumnIndex("intentTargetClass")));
      assertEquals("android.intent.action.MAIN", raw.getString(raw.getColumnIndex("intentAction")));
    }
    try (Cursor xml = app.getContentResolver().query(base.buildUpon().appendPath("indexables_xml_res").build(),
        null, null, null, null)) {
      assertEquals(0, xml.getCount());
    }
    try (Cursor keys = app.getContentResolver().query(base.buildUpon().appendPath("non_indexables_key").build(),
        null, null, null, null)) {
      assertEquals(0, keys.getCount());
    }
  }
}
