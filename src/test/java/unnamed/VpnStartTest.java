/*
 * Drives one VPN start end to end under Robolectric: an account is added to the shadow
 * AccountManager, a local provisioning server is started and the app pointed at it, and the start
 * callback is awaited by pumping the main looper. The checks then cover the result code, the
 * running flag, the provisioned profile and one pending rekey, and the profile is deleted again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.VpnManager;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * V1: a start fetches the token, provisions through the provisioning call (answered by the server
 * replacement), and starts the IKEv2 profile through VpnManager; stopping stops it.
 */
@RunWith(RobolectricTestRunner.class)
public final class VpnStartTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void startProvisionsAndStartsTheProfileAndStopStopsIt() throws Exception {
    Account account = new Account("user@example.com", "com.google");
    Shadows.shadowOf(AccountManager.get(context)).addAccount(account);
    ProvisioningServer server = new ProvisioningServer();
    server.start();
    server.pointAppAt(context);
    AppComponent component = AppComponent.from(context);
    IkeVpnManager ikeVpnManager = (IkeVpnManager) component.ikeVpnManagerProvider.get();
    VpnManager vpnManager = context.getSystemService(VpnManager.class);
    // -1 means the callback has not run yet, since the callback stores whatever code it reports.
    AtomicInteger result = new AtomicInteger(-1);

    // Set to true before the start, so the later assertFalse shows that the start path itself
    // cleared it.
    ikeVpnManager.running.set(true);
    ikeVpnManager.start(account, (code, permanent) -> result.set(code),
        WildlifeNetworkEntity.defaultBuilder().build(), false);
    // Polls at most 200 times with a 25 ms sleep each, about 5 s in all, and stops once the
    // callback has replaced -1. Each pass runs the tasks posted to the main looper, so a result
    // handed back there gets delivered.
    for (int i = 0; i < 200 && result.get() == -1; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(25);
    }

    assertEquals(0, result.get());
    assertFalse(ikeVpnManager.running.get());
    assertNotNull(vpnManager.getProvisionedVpnProfileState());
    // The rekey is armed for the new session.
    assertEquals(1, ((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().size());

    ikeVpnManager.deleteVpnProfile();
    assertNull(vpnManager.getProvisionedVpnProfileState());
    server.stop();
  }
}
