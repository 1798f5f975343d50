/*
 * Checks two ways a start can fail, in turn on one account: the server is built with the set
 * {"US"} and then assigns the account "FR", and later a token it does not know is sent. The
 * component graph supplies the settings store, the session, the IKE manager and the repository, so
 * every assertion reads the same app state. Each failure must show up three times: as the
 * session's error state, as the error state of the row the repository loads, and as a posted
 * notification that await finds by id. The server is stopped only after both checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * V1/V2: an account in a region the provisioning server does not serve, and a token it rejects,
 * end in their error states, stored in the database, with their error notifications.
 */
@RunWith(RobolectricTestRunner.class)
public final class ProvisionErrorTest {
  private final Application context = RuntimeEnvironment.getApplication();
  private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

  @Test
  public void unservedRegionAndRejectedTokenShowTheirErrors() throws Exception {
    Account account = new Account("user@example.com", "com.google");
    Shadows.shadowOf(AccountManager.get(context)).addAccount(account);
    // Granted before the first start attempt, which is the step the first notification is expected
    // from.
    Shadows.shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    ProvisioningServer server = new ProvisioningServer(Collections.singleton("US"), "US");
    server.setRegion(account.name, "FR");
    server.start();
    // The server is started and the app pointed at it before the component graph is built from the
    // context.
    server.pointAppAt(context);
    AppComponent component = AppComponent.from(context);
    ((SettingsStore) component.settingsStoreProvider.get()).setUseBuiltInVpn(true);
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) component.vpnSessionProvider.get();
    IkeVpnManager ike = (IkeVpnManager) component.ikeVpnManagerProvider.get();
    VpnRepository repository = (VpnRepository) component.vpnRepositoryProvider.get();

    // The server answers PERMISSION_DENIED naming the unserved region: ineligible, at once.
    ike.running.set(true);
    ike.start(account, vpn, WildlifeNetworkEntity.defaultBuilder().build(), false);
    // Blocks until notification 174528 is active, or fails the test with an AssertionError after
    // about 200 polls.
    Notification ineligible = await(174528);
    assertEquals(4, vpn.getErrorState());
    // Reads the action of the Intent saved inside the first action's PendingIntent, which is what
    // a tap would send.
    assertEquals("com.google.android.apps.privacy.wildlife.LEARN_MORE",
        Shadows.shadowOf(ineligible.actions[0].actionIntent).getSavedIntent().getAction());
    assertEquals(4, ((VpnProfileConfig) repository.loadState().get()).errorState);

    // A token the server does not know is answered UNAUTHENTICATED: the authentication error.
    try {
      // The direct call must throw IllegalStateException, and the IKE manager must keep the error
      // state it set before throwing.
      ike.provisionAndStartSession("ya29.never-issued");
      fail();
    } catch (IllegalStateException expected) {
      assertEquals(6, ike.errorState);
    }
    // The session is handed the IKE manager's error state and permanent flag here; the next three
    // lines then expect notification 184571, and both the session and its stored row to read 6.
    vpn.onResult(ike.errorState, ike.permanentError);
    assertNotNull(await(184571));
    assertEquals(6, vpn.getErrorState());
    assertEquals(6, ((VpnProfileConfig) repository.loadState().get()).errorState);
    server.stop();
  }

  /**
   * Polls up to 200 times, idling the main looper each time so posted work runs, then sleeping 25
   * ms: about 5 seconds before it gives up. It returns the notification of the first active entry
   * with a matching id.
   */
  private Notification await(int id) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      for (StatusBarNotification n : notifications.getActiveNotifications()) {
        if (n.getId() == id) {
          return n.getNotification();
        }
      }
      Thread.sleep(25);
    }
    throw new AssertionError("no notification " + id);
  }
}
