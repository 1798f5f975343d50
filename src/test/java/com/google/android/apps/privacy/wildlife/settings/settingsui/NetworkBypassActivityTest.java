/*
 * Exercises NetworkBypassActivity, which lists saved Wi-Fi networks and lets the user mark them
 * trusted. twoSavedNetworks saves "Cafe" and then "Home" before each test and keeps Home's id.
 * rows counts list items per NetworkBypassAdapter view type: the assertions show type 2 holding
 * trusted networks and type 3 the others. waitFor drives the main looper until a condition holds,
 * and tap clicks the laid-out row whose text contains a name. B1/B2 runs with a provisioning
 * server, a signed-in account and the device on Home, and follows the VPN as Home is trusted and
 * untrusted. B3 runs without location permission.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountManagerImpl;
import unnamed.AppComponent;
import unnamed.NetworkBypassAdapter;
import unnamed.ProvisioningServer;
import unnamed.RecyclerAdapter;
import unnamed.SettingsStore;
import unnamed.VpnRepository;
import unnamed.WildlifeVpnManagerImpl;

/** Network bypass jobs B1 to B3. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBypassActivityTest {

  private Application app;
  private int home;

  @Before
  public void twoSavedNetworks() {
    app = RuntimeEnvironment.getApplication();
    WifiManager wifi = app.getSystemService(WifiManager.class);
    // SSIDs are stored quoted, as WifiConfiguration expects for text names. WPA_PSK makes both
    // networks secured rather than open.
    for (String ssid : new String[] {"\"Cafe\"", "\"Home\""}) {
      WifiConfiguration config = new WifiConfiguration();
      config.SSID = ssid;
      config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
      // home is overwritten on each pass, so it ends as the id of the last network added, "Home".
      home = wifi.addNetwork(config);
    }
  }

  /**
   * Checks the condition before each round, for at most 200 rounds of looper idle plus 20 ms
   * sleep. The closing assertion then fails with "timed out" if the condition still does not hold.
   * An interrupt becomes an AssertionError, so callers need no throws clause.
   */
  private static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  /**
   * Sums the item counts of every NetworkBypassAdapter with the given view type. Adapters of other
   * classes are ignored.
   */
  private static int rows(NetworkBypassActivity activity, int viewType) {
    int count = 0;
    for (RecyclerAdapter adapter : activity.adapter.getAdapters()) {
      if (adapter instanceof NetworkBypassAdapter && ((NetworkBypassAdapter) adapter).viewType == viewType) {
        count += adapter.getItemCount();
      }
    }
    return count;
  }

  /**
   * The controller is dropped after setup, so the activity is never paused or destroyed by the
   * test.
   */
  private NetworkBypassActivity launch() {
    ActivityController<NetworkBypassActivity> controller = Robolectric.buildActivity(NetworkBypassActivity.class).setup();
    return controller.get();
  }

  /**
   * A null state, which means no profile has been started, counts as not connected, as does any
   * state other than STATE_CONNECTED.
   */
  private static boolean connected(VpnManager vpnManager) {
    VpnProfileState state = vpnManager.getProvisionedVpnProfileState();
    return state != null && state.getState() == VpnProfileState.STATE_CONNECTED;
  }

  /** Taps the row that shows the network's name. */
  private static void tap(NetworkBypassActivity activity, String name) {
    // Only the RecyclerView's current children are searched, which are the rows laid out on
    // screen. The first row whose text contains the name is clicked.
    android.support.v7.widget.RecyclerView list = activity.requireViewById(android.R.id.list);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), name)) {
        list.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no row " + name);
  }

  /**
   * Depth-first and case-sensitive. A TextView answers with a contains check, so its children are
   * never visited.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString().contains(text);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void b1b2_aTappedNetworkIsTrustedForGoodAndTappedAgainIsNotAndTheVpnFollows() throws Exception {
    // Both fine and background location are granted here, unlike B3, which grants neither.
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    ProvisioningServer server = new ProvisioningServer();
    server.start();
    server.pointAppAt(app);
    AppComponent graph = AppComponent.from(app);
    SettingsStore settings = (SettingsStore) graph.settingsStoreProvider.get();
    settings.setAllowUseGrantedLocationPermission(true);
    settings.setUseBuiltInVpn(true);
    AccountManagerImpl accounts = (AccountManagerImpl) graph.accountControllerProvider.get();
    // The account is added only once isSyncing reports true, the same order
    // OnboardingTest.addAccount uses. The test then waits until the controller has a selected
    // account.
    waitFor(accounts::isSyncing);
    Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
    waitFor(() -> accounts.getSelectedAccount() != null);
    // The device joins the validated Wi-Fi "Home": the VPN comes on there.
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    // The active network is given Wi-Fi transport with internet, validated and not-roaming
    // capabilities.
    Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), new NetworkCapabilities.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING).build());
    // The connection info carries Home's saved id and its SSID as unquoted UTF-8 bytes.
    Shadows.shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(new WifiInfo.Builder()
        .setNetworkId(home).setSsid("Home".getBytes(StandardCharsets.UTF_8)).build());
    // The broadcast is addressed to WildlifeVpnReceiver by component, so only that receiver gets
    // the Wi-Fi change.
    app.sendBroadcast(new Intent("com.google.android.apps.privacy.wildlife.WIFI_STATE_CHANGED")
        .setComponent(new ComponentName(app, WildlifeVpnReceiver.class)));
    VpnManager vpnManager = app.getSystemService(VpnManager.class);
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) graph.vpnSessionProvider.get();
    // Both the session's own vpnState (1) and the platform state must show the VPN up before the
    // screen opens.
    waitFor(() -> vpn.vpnState == 1 && connected(vpnManager));

    NetworkBypassActivity activity = launch();
    // At first both saved networks are listed as untrusted (type 3) and none as trusted (type 2).
    waitFor(() -> rows(activity, 3) == 2);
    assertEquals(0, rows(activity, 2));
    tap(activity, "Home");
    // Trusting Home, the network the device is on, must also take the VPN down.
    waitFor(() -> rows(activity, 2) == 1 && !connected(vpnManager));

    // Trusted for good; tapped again it is removed and the VPN is back on at Home.
    NetworkBypassActivity again = launch();
    waitFor(() -> rows(again, 2) == 1 && rows(again, 3) == 1);
    tap(again, "Home");
    // The second tap removes Home's trust, so both networks are back among the untrusted rows.
    waitFor(() -> rows(again, 2) == 0 && rows(again, 3) == 2);
    VpnRepository repository = (VpnRepository) graph.vpnRepositoryProvider.get();
    // With Home's id, 1 and the quoted SSID, updateNetworkTrust must now yield false.
    assertFalse((Boolean) repository.updateNetworkTrust(home, 1, "\"Home\"").get());
    waitFor(() -> connected(vpnManager));
    // The server is stopped only once every wait above has passed.
    server.stop();
  }

  @Test
  public void b3_withoutLocationTheScreenAsksForIt() {
    // No location permission is granted in this test. The screen shows the request title, and its
    // button must ask for fine location first.
    NetworkBypassActivity activity = launch();
    TextView title = activity.requireViewById(2131362172);
    assertEquals(activity.getString(2131951789), title.getText().toString());
    activity.requireViewById(2131361896).performClick();
    assertTrue(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]
        .equals(Manifest.permission.ACCESS_FINE_LOCATION));
  }
}
