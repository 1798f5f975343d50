package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;
import com.google.android.apps.privacy.wildlife.vpn.service.WildlifeVpnManagerService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * V4: with the VPN in use, joining an untrusted Wi-Fi turns it on, a trusted one turns it off and
 * the next untrusted one on again; losing the network pauses it and the network's return resumes it.
 */
@RunWith(RobolectricTestRunner.class)
public final class NetworkTrustTest {
  private final Application context = RuntimeEnvironment.getApplication();
  private final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

  /** The device joins a validated Wi-Fi; the app hears of it through its Wi-Fi broadcast. */
  public static void joinWifi(Context context, String ssid, int networkId) {
    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
    Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(),
        new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING).build());
    Shadows.shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(new WifiInfo.Builder()
        .setSsid(ssid.getBytes(StandardCharsets.UTF_8)).setNetworkId(networkId).build());
    context.sendBroadcast(new Intent("com.google.android.apps.privacy.wildlife.WIFI_STATE_CHANGED")
        .setComponent(new ComponentName(context, WildlifeVpnReceiver.class)));
  }

  @Test
  public void untrustedWifiTurnsTheVpnOnTrustedOffAndALostNetworkPausesIt() throws Exception {
    Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    ProvisioningServer server = new ProvisioningServer();
    server.start();
    server.pointAppAt(context);
    AppComponent component = AppComponent.from(context);
    SettingsStore settings = (SettingsStore) component.settingsStoreProvider.get();
    settings.setAllowUseGrantedLocationPermission(true);
    AccountsTest.signedIn(context, "user@example.com");
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) component.vpnSessionProvider.get();
    VpnManager vpnManager = context.getSystemService(VpnManager.class);
    VpnRepository repository = (VpnRepository) component.vpnRepositoryProvider.get();
    repository.insertTrustedNetwork(7, 1, "\"home\"").get();
    settings.setUseBuiltInVpn(true);
    // Each network is joined once the VPN, the session and its stored row follow the last one.
    Callable<Boolean> on = () -> vpnManager.getProvisionedVpnProfileState() != null
        && vpn.telemetryManager.connectRecorded.get() && stored(repository).vpnState == 1;
    Callable<Boolean> off = () -> vpnManager.getProvisionedVpnProfileState() == null
        && vpn.vpnState == 0 && stored(repository).vpnState == 0;

    joinWifi(context, "cafe", 8);
    AccountsTest.await(on);
    joinWifi(context, "home", 7);
    AccountsTest.await(off);
    // Off at the trusted network: the rekey is no longer pending.
    assertTrue(((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().stream()
        .noneMatch(work -> work.tags.contains("work_request_for_rekey")));
    joinWifi(context, "library", 9);
    AccountsTest.await(on);

    // The network goes and the platform reports it lost: the VPN is paused with the no-network error.
    Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
    Intent lost = new Intent().addCategory(VpnManager.CATEGORY_EVENT_NETWORK_ERROR)
        .putExtra(VpnManager.EXTRA_ERROR_CODE, VpnManager.ERROR_CODE_NETWORK_LOST)
        .putExtra(VpnManager.EXTRA_VPN_PROFILE_STATE,
            new VpnProfileState(VpnProfileState.STATE_CONNECTING, vpn.id(), false, false));
    Robolectric.buildService(WildlifeVpnManagerService.class, lost).create().startCommand(0, 1);
    assertEquals(2, vpn.vpnState);
    assertEquals(1, vpn.errorState);
    // The network returns: once it has settled, the error clears and the running profile is taken
    // up again.
    joinWifi(context, "library", 9);
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    AccountsTest.await(() -> vpn.vpnState == 1 && vpn.errorState == 0);
    server.stop();
  }

  private static VpnProfileConfig stored(VpnRepository repository) throws Exception {
    return (VpnProfileConfig) repository.loadState().get();
  }

}
