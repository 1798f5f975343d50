/*
 * Starts each background component the way the platform would, through Robolectric. Receivers get
 * broadcasts with an explicit component, services are built and given start commands, the tile
 * service gets its lifecycle callbacks, and the search provider gets content queries. Effects are
 * read back through the app graph's providers, such as the VPN session, settings stores, loggers
 * and trackers, so each test also shows that the component shares the graph's instances. Work on
 * the app's executors is waited for with a time-bounded poll that idles the main looper: checks
 * that something does not happen use 500 ms, and checks that it does use 5000 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Ikev2VpnProfile;
import android.net.Uri;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.os.Process;
import android.os.UserManager;
import android.service.quicksettings.Tile;
import com.google.android.apps.privacy.wildlife.PlatformVpnManagerShadow;
import com.google.android.apps.privacy.wildlife.firebase.service.WildlifeFirebaseMessagingService;
import com.google.android.apps.privacy.wildlife.quicksettings.WildlifeVpnTileService;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeNotificationActionReceiver;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.SettingsSearchProvider;
import com.google.android.apps.privacy.wildlife.settings.settingsui.WildlifeTrampolineActivity;
import com.google.android.apps.privacy.wildlife.vpn.service.WildlifeVpnManagerService;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** G1-G7: the background entry points, each started the way Android starts it, injected by the app's graph. */
@RunWith(RobolectricTestRunner.class)
public final class EntryPointsTest {
  /**
   * Prefix of the app's custom intent actions and of the search provider's authority.
   */
  private static final String PKG = "com.google.android.apps.privacy.wildlife";
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppComponent graph = AppComponent.from(app);

  private void broadcast(Class<?> receiver, Intent intent) {
    // Setting the component makes the broadcast explicit, so only the named receiver gets it;
    // idling the main looper delivers it before this method returns.
    app.sendBroadcast(intent.setComponent(new ComponentName(app, receiver)));
    ShadowLooper.idleMainLooper();
  }

  /** Waits up to the given time for work on the app's executors; true once the condition holds. */
  private static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
    // The condition is checked after each idle and before each 20 ms sleep; if it never holds,
    // false is returned once the time is spent, instead of failing the test.
    for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        return true;
      }
    }
    return false;
  }

  private WildlifeVpnManagerImpl session() {
    // Read through the graph's provider on every call, so assertions see whichever session
    // instance the provider returns.
    return (WildlifeVpnManagerImpl) graph.vpnSessionProvider.get();
  }

  private static Intent vpnEvent(String category, int profileState) {
    // The profile state has the given state and session key "s", with always-on and lockdown both
    // off.
    return new Intent().addCategory(category)
        .putExtra(VpnManager.EXTRA_VPN_PROFILE_STATE, new VpnProfileState(profileState, "s", false, false));
  }

  /** A profile provisioned and started, as the system holds one outside the app's own start. */
  private VpnManager startProfile() {
    VpnManager vpnManager = app.getSystemService(VpnManager.class);
    // A pre-shared-key IKEv2 profile is provisioned and then started directly through VpnManager,
    // bypassing the app's own start path.
    vpnManager.provisionVpnProfile(new Ikev2VpnProfile.Builder("vpn.example", "id").setAuthPsk(new byte[] {1}).build());
    vpnManager.startProvisionedVpnProfile();
    return vpnManager;
  }

  private static int startVpnManagerService(Intent intent) {
    // Builds a fresh service on each call, calls onStartCommand directly with flags 0 and start id
    // 1, and passes its return value back.
    WildlifeVpnManagerService service = Robolectric.buildService(WildlifeVpnManagerService.class).create().get();
    return service.onStartCommand(intent, 0, 1);
  }

  @Test
  public void vpnReceiverHandlesBootOutsideWorkProfileAndWifiStateAndIgnoresNullIntent() throws Exception {
    // Called directly with a null intent, the receiver must return without throwing.
    new WildlifeVpnReceiver().onReceive(app, null);
    // A profile still running at boot is taken as running, except in a work profile.
    startProfile();
    // As a managed profile, boot must not mark the VPN running within 500 ms; without the managed
    // profile it must within five seconds.
    shadowOf(app.getSystemService(UserManager.class)).setManagedProfile(true);
    broadcast(WildlifeVpnReceiver.class, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertFalse(await(() -> session().vpnState == 1, 500));
    shadowOf(app.getSystemService(UserManager.class)).setManagedProfile(false);
    broadcast(WildlifeVpnReceiver.class, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertTrue(await(() -> session().vpnState == 1, 5000));
    VpnSettingsStore settings = (VpnSettingsStore) graph.vpnSettingsStoreProvider.get();
    // The client is enabled before the Wi-Fi state broadcast, so afterwards the tracker lists it
    // among the active clients.
    settings.setClientEnabled(VpnClient.VPN_MANAGER, true);
    broadcast(WildlifeVpnReceiver.class, new Intent(PKG + ".WIFI_STATE_CHANGED"));
    assertTrue(((ClientStateTracker) graph.clientStateTrackerProvider.get()).activeClients()
        .contains(VpnClient.VPN_MANAGER));
  }

  @Test
  public void notificationActionsActAsNamedAndIgnoreUnknownActionOrMissingId() {
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    notifications.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_LOW));
    // Posts a notification under the id that the next broadcast names, so its removal can be
    // checked.
    notifications.notify(174528, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
    broadcast(WildlifeNotificationActionReceiver.class,
        new Intent(PKG + ".MAYBE_LATER_ENABLE_VPN").putExtra("notification_id", 174528));
    assertNull(shadowOf(notifications).getNotification(174528));
    broadcast(WildlifeNotificationActionReceiver.class,
        new Intent(PKG + ".DISMISS_NOTIFICATION").putExtra("notification_id", 135364));
    broadcast(WildlifeNotificationActionReceiver.class, new Intent(PKG + ".DISMISS_NOTIFICATION"));
    broadcast(WildlifeNotificationActionReceiver.class, new Intent(PKG + ".UNKNOWN"));
    broadcast(WildlifeNotificationActionReceiver.class, new Intent(PKG + ".NOT_NOW").putExtra("notification_id", 208576));
    // An exact, ordered list, so any event logged by the ignored cases would fail the comparison.
    assertEquals(Arrays.asList(7, 26), ((EventLogger) graph.eventLoggerProvider.get()).events());
    assertTrue(((MetricsLogger) graph.metricsLoggerProvider.get()).getEvents().contains("notification_dismissed:5"));
    // The actions above must have left the postponed-at key in the preferences.
    assertTrue(graph.prefsProvider.getPreferences().contains("nudge_postponed_at"));
    // Disable stops the running profile; enable starts one, which without a network records that error.
    VpnManager vpnManager = startProfile();
    broadcast(WildlifeNotificationActionReceiver.class, new Intent(PKG + ".DISABLE_WILDLIFE_VPN"));
    assertNull(vpnManager.getProvisionedVpnProfileState());
    // With no active default network, the enable action must leave the session in error state 1.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
    broadcast(WildlifeNotificationActionReceiver.class, new Intent(PKG + ".ENABLE_WILDLIFE_VPN"));
    assertEquals(1, session().errorState);
  }

  /**
   * Posts a notification, builds the trampoline with the action and id, and expects it to be
   * finishing after create. The notification must be gone for a known action and still present for
   * a null or UNKNOWN one.
   */
  private WildlifeTrampolineActivity trampoline(String action, int notificationId) {
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    notifications.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_LOW));
    notifications.notify(notificationId, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
    Intent intent = new Intent(app, WildlifeTrampolineActivity.class).setAction(action).putExtra("notification_id", notificationId);
    WildlifeTrampolineActivity activity = Robolectric.buildActivity(WildlifeTrampolineActivity.class, intent).create().get();
    assertTrue(activity.isFinishing());
    assertEquals(action != null && !action.endsWith("UNKNOWN"), shadowOf(notifications).getNotification(notificationId) == null);
    return activity;
  }

  @Test
  public void trampolineOpensTheHelpPageNetworkSettingsOrTheBypassScreenAndOnlyFinishesOtherwise() {
    Intent help = shadowOf(trampoline(PKG + ".LEARN_MORE", 146512)).getNextStartedActivity();
    assertEquals(Uri.parse("https://g.co/pixel/vpn"), help.getData());
    // The help intent must carry exactly the new-task and clear-task flags.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, help.getFlags());
    Intent network = shadowOf(trampoline(PKG + ".NETWORK_SETTINGS", 163754)).getNextStartedActivity();
    assertEquals(android.provider.Settings.ACTION_NETWORK_PROVIDER_SETTINGS, network.getAction());
    // After the two opens, each tracker holds exactly two events, in this order.
    assertEquals(Arrays.asList(11, 8), ((UsageTracker) graph.usageTrackerProvider.get()).events());
    assertEquals(Arrays.asList(13, 10), ((EventTracker) graph.eventTrackerProvider.get()).events());
    Intent bypass = shadowOf(trampoline(PKG + ".CHANGE_NETWORK_BYPASS_SETTING", 174528)).getNextStartedActivity();
    assertEquals(NetworkBypassActivity.class.getName(), bypass.getComponent().getClassName());
    assertNull(shadowOf(trampoline(PKG + ".UNKNOWN", 135364)).getNextStartedActivity());
    assertNull(shadowOf(trampoline(null, 208576)).getNextStartedActivity());
    // Still two entries: the bypass, unknown and null actions add nothing to the event tracker.
    assertEquals(2, ((EventTracker) graph.eventTrackerProvider.get()).events().size());
  }

  @Test
  public void vpnManagerServiceHandlesEachEventAndSkipsIntentsWithoutCategories() throws Exception {
    // A null intent and an intent without categories both return START_NOT_STICKY.
    assertEquals(Service.START_NOT_STICKY, startVpnManagerService(null));
    assertEquals(Service.START_NOT_STICKY, startVpnManagerService(new Intent()));
    WildlifeVpnManagerImpl session = session();
    // An IKE error sets error state 2 and VPN state 2. The network errors that follow set error
    // state 1, 3 or 2, depending on whether the error code extra is network lost, protocol timeout
    // or absent.
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_IKE_ERROR, VpnProfileState.STATE_FAILED));
    assertEquals(2, session.errorState);
    assertEquals(2, session.vpnState);
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_NETWORK_ERROR, VpnProfileState.STATE_FAILED)
        .putExtra(VpnManager.EXTRA_ERROR_CODE, VpnManager.ERROR_CODE_NETWORK_LOST));
    assertEquals(1, session.errorState);
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_NETWORK_ERROR, VpnProfileState.STATE_FAILED)
        .putExtra(VpnManager.EXTRA_ERROR_CODE, VpnManager.ERROR_CODE_NETWORK_PROTOCOL_TIMEOUT));
    assertEquals(3, session.errorState);
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_NETWORK_ERROR, VpnProfileState.STATE_FAILED));
    assertEquals(2, session.errorState);
    // The user deactivates the running VPN in the system's settings: the platform stops it, and the
    // event leaves the app disconnected; with VPN configuration disallowed the network monitor is
    // also told.
    VpnManager vpnManager = startProfile();
    // The running profile becomes vpnState 1 through this state check, not through any event.
    session.checkVpnState();
    assertTrue(await(() -> session.vpnState == 1, 5000));
    // The profile is stopped before the event is sent, so the platform no longer holds it when the
    // service handles the deactivation.
    vpnManager.stopProvisionedVpnProfile();
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_DEACTIVATED_BY_USER, VpnProfileState.STATE_DISCONNECTED));
    assertEquals(0, session.vpnState);
    // With VPN configuration disallowed, the same event must also broadcast the network monitor
    // update action.
    shadowOf(app.getSystemService(UserManager.class))
        .setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_CONFIG_VPN, true);
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_DEACTIVATED_BY_USER, VpnProfileState.STATE_DISCONNECTED));
    assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
        "com.google.android.wildlife.action.UPDATE_NETWORK_MONITOR".equals(i.getAction())));
    // Always-on with lockdown: the system's connected profile is taken up, its error cleared.
    startProfile();
    // The shadow's static state is set to a connected profile with always-on and lockdown, so the
    // service reads that state when it handles the event.
    ReflectionHelpers.setStaticField(PlatformVpnManagerShadow.class, "state",
        new VpnProfileState(VpnProfileState.STATE_CONNECTED, "session-1", true, true));
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_ALWAYS_ON_STATE_CHANGED, VpnProfileState.STATE_CONNECTED));
    assertTrue(await(() -> session.vpnState == 1 && session.errorState == 0, 5000));
  }

  @Test
  public void userTurningTheVpnOffAtAnUntrustedWifiPostsTheOffNotice() throws Exception {
    // Both permissions are granted, so the app may post the notice and use the granted location
    // permission.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    SettingsStore settings = (SettingsStore) graph.settingsStoreProvider.get();
    settings.setUseBuiltInVpn(true);
    settings.setAllowUseGrantedLocationPermission(true);
    AccountManagerImpl accounts = (AccountManagerImpl) graph.accountControllerProvider.get();
    assertTrue(await(accounts::isSyncing, 5000));
    shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
    assertTrue(await(() -> accounts.getSelectedAccount() != null, 5000));
    // Paused at the untrusted Wi-Fi "cafe" when its network went, then turned off by the user.
    session().setNetworkInfo(8, 1, "\"cafe\"");
    // The network-lost error comes first, and the user's deactivation that follows is what must
    // post the notice.
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_NETWORK_ERROR, VpnProfileState.STATE_FAILED)
        .putExtra(VpnManager.EXTRA_ERROR_CODE, VpnManager.ERROR_CODE_NETWORK_LOST));
    startVpnManagerService(vpnEvent(VpnManager.CATEGORY_EVENT_DEACTIVATED_BY_USER, VpnProfileState.STATE_DISCONNECTED));

    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // Polls for up to five seconds until exactly one notification is active and it has the
    // expected id.
    assertTrue(await(() -> notifications.getActiveNotifications().length == 1
        && notifications.getActiveNotifications()[0].getId() == 115360, 5000));
    Notification off = notifications.getActiveNotifications()[0].getNotification();
    // Its delete intent carries the dismiss action, the one handled by the notification action
    // receiver tested above.
    assertEquals(PKG + ".DISMISS_NOTIFICATION", shadowOf(off.deleteIntent).getSavedIntent().getAction());
  }

  @Test
  public void tileShowsTheStateFollowsItWhileListeningAndIsUnavailableWhenDisallowed() {
    WildlifeVpnTileService tile = Robolectric.buildService(WildlifeVpnTileService.class).create().get();
    SettingsStore settings = (SettingsStore) graph.settingsStoreProvider.get();
    settings.setUseBuiltInVpn(false);
    // Added with the VPN off, the tile shows inactive; a click while listening turns the setting
    // on and the tile active.
    tile.onTileAdded();
    assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    tile.onStartListening();
    tile.onClick();
    assertTrue(settings.getUseBuiltInVpn());
    assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
    settings.setUseBuiltInVpn(false);
    // While listening, a state change refreshes the tile from the setting. After onStopListening
    // the tile stays inactive even though the setting is on.
    session().notifyVpnStateChanged(0);
    assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    tile.onStopListening();
    settings.setUseBuiltInVpn(true);
    session().notifyVpnStateChanged(1);
    assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    tile.onTileRemoved();
    // With the restriction set, listening shows the tile as unavailable, and a click leaves the
    // setting unchanged.
    shadowOf(app.getSystemService(UserManager.class))
        .setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_CONFIG_VPN, true);
    tile.onStartListening();
    assertEquals(Tile.STATE_UNAVAILABLE, tile.getQsTile().getState());
    tile.onClick();
    assertTrue(settings.getUseBuiltInVpn());
  }

  @Test
  public void pushWithSenderMakesTheControllerCheckTheVpnAndOneWithoutIsDropped() throws Exception {
    // A running profile is taken up as running only once the VPN state is checked.
    startProfile();
    // Without a "from" extra the message is dropped, so the profile is not taken up within 500 ms.
    Robolectric.buildService(WildlifeFirebaseMessagingService.class,
        new Intent(BaseMessagingService.ACTION_MESSAGING_EVENT)).create().startCommand(0, 1);
    assertFalse(await(() -> session().vpnState == 1, 500));
    Robolectric.buildService(WildlifeFirebaseMessagingService.class,
        new Intent(BaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "sender-1")).create().startCommand(0, 2);
    assertTrue(await(() -> session().vpnState == 1, 5000));
  }

  @Test
  public void searchProviderAnswersItsThreeQueries() {
    // Registers the provider under its authority so the content resolver calls below reach it.
    Robolectric.setupContentProvider(SettingsSearchProvider.class, PKG + ".settings.search");
    Uri base = Uri.parse("content://" + PKG + ".settings.search/settings/");
    // Only the raw query returns a row, the one describing the VPN settings entry; the XML and
    // non-indexable queries return empty cursors. Each cursor is closed by try-with-resources.
    try (Cursor raw = app.getContentResolver().query(base.buildUpon().appendPath("indexables_raw").build(),
        null, null, null, null)) {
      assertEquals(1, raw.getCount());
      raw.moveToFirst();
      assertEquals(app.getString(R.string.vpn_settings_title), raw.getString(raw.getColumnIndex("title")));
      assertEquals(app.getString(R.string.vpn_settings_search_summary), raw.getString(raw.getColumnIndex("keywords")));
      assertEquals("ic_vpn_settings", app.getResources().getResourceEntryName(raw.getInt(raw.getColumnIndex("iconResId"))));
      assertEquals(PKG, raw.getString(raw.getColumnIndex("intentTargetPackage")));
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
