package unnamed;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.VpnManager;
import android.net.VpnProfileState;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.google.android.apps.privacy.wildlife.vpn.service.WildlifeVpnManagerService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * V4: through the network callback the VPN registers, the VPN comes on at an untrusted Wi-Fi and
 * goes off at a trusted one; a lost network pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public final class NetworkTrustTest {
  private final Application context = RuntimeEnvironment.getApplication();

  @Test
  public void untrustedWifiTurnsTheVpnOnAndTrustedWifiTurnsItOff() throws Exception {
    Account account = new Account("user@example.com", "com.google");
    Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    ProvisioningServer server = new ProvisioningServer();
    server.start();
    server.pointAppAt(context);
    AppComponent component = AppComponent.from(context);
    ((SettingsStore) component.settingsStoreProvider.get()).setAllowUseGrantedLocationPermission(true);
    AccountManagerImpl accounts = (AccountManagerImpl) component.accountControllerProvider.get();
    await(accounts::isSyncing);
    Shadows.shadowOf(AccountManager.get(context)).addAccount(account);
    await(() -> accounts.getSelectedAccount() != null);
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) component.vpnSessionProvider.get();
    IkeVpnManager ike = vpn.ikeVpnManager;
    VpnManager vpnManager = context.getSystemService(VpnManager.class);
    ((VpnRepository) component.vpnRepositoryProvider.get()).insertTrustedNetwork(7, 1, "\"home\"").get();

    // A profile is provisioned, but the VPN is off (state 0).
    ike.running.set(true);
    ike.start(account, (code, permanent) -> {}, WildlifeNetworkEntity.defaultBuilder().build(), false);
    await(() -> !ike.running.get());
    vpnManager.stopProvisionedVpnProfile();
    vpn.registerNetworkCallback();
    ConnectivityManager.NetworkCallback callback = null;
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback c : Shadows.shadowOf(cm).getNetworkCallbacks()) {
      if (c instanceof VpnNetworkCallback2) {
        callback = c;
      }
    }

    vpn.setNetworkInfo(8, 1, "\"cafe\"");
    callback.onAvailable(cm.getActiveNetwork());
    await(() -> vpn.vpnState == 1 && vpnManager.getProvisionedVpnProfileState().getState() == VpnProfileState.STATE_CONNECTED);

    vpn.setNetworkInfo(7, 1, "\"home\"");
    callback.onAvailable(cm.getActiveNetwork());
    await(() -> vpnManager.getProvisionedVpnProfileState().getState() == VpnProfileState.STATE_DISCONNECTED);
    // Off at the trusted network: the rekey is no longer pending.
    assertEquals(0, ((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().size());

    // The platform reports the network lost: the VPN is paused (state 2) with the no-network error.
    Intent lost = new Intent().addCategory(VpnManager.CATEGORY_EVENT_NETWORK_ERROR)
        .putExtra(VpnManager.EXTRA_ERROR_CODE, VpnManager.ERROR_CODE_NETWORK_LOST)
        .putExtra(VpnManager.EXTRA_VPN_PROFILE_STATE, vpnManager.getProvisionedVpnProfileState());
    Robolectric.buildService(WildlifeVpnManagerService.class, lost).create().startCommand(0, 1);
    assertEquals(2, vpn.vpnState);
    assertEquals(1, vpn.errorState);
    server.stop();
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(25);
    }
    assertEquals(true, condition.getAsBoolean());
  }
}
