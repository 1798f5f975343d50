/*
 * Drives the app graph against a loopback RPC server that counts provision calls before passing
 * each one to a ProvisioningServer. The work scheduler is run by handing runDueWork an explicit
 * clock value instead of waiting. The first test enables the VPN once an account is selected,
 * expects one provision and two pending works, runs them 25 hours ahead, and then expects a second
 * provision and a new rekey work. The second backdates two ping timestamps and checks both pings
 * are logged and both timestamps move forward. The third checks that setting and then cancelling
 * the timer leaves nothing pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.VpnManager;
import com.google.android.libraries.privacy.ppn.neon.Ike;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * V3: the rekey is one unique one-time work, 24 hours ahead; WorkManager runs it, and the active-user
 * work, through the worker factory that the app's graph set.
 */
@RunWith(RobolectricTestRunner.class)
public final class RekeyWorkTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void dueRekeyProvisionsAgainAndReArmsAndTheActiveUserWorkLogsItsPing() throws Exception {
    AtomicInteger provisions = new AtomicInteger();
    ProvisioningServer provisioning = new ProvisioningServer();
    // Only the provision method is counted; every method, counted or not, is still answered by the
    // ProvisioningServer, so the app sees a normal reply.
    LoopbackRpcServer server = new LoopbackRpcServer() {
      @Override
      protected byte[] answer(String method, String token, byte[] request) {
        if (Ike.PROVISION_METHOD.equals(method)) {
          provisions.incrementAndGet();
        }
        return provisioning.answer(method, token, request);
      }
    };
    server.start();
    server.pointAppAt(context, WildlifeFlags.phosphorHost, WildlifeFlags.PROVISIONING_PORT);
    AppComponent graph = AppComponent.from(context);
    ((SettingsStore) graph.settingsStoreProvider.get()).setUseBuiltInVpn(true);
    AccountManagerImpl accounts = (AccountManagerImpl) graph.accountControllerProvider.get();
    // The account is added only after the controller reports syncing, and the VPN is enabled only
    // after it has selected that account.
    await(accounts::isSyncing);
    Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("user@example.com", "com.google"));
    await(() -> accounts.getSelectedAccount() != null);
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) graph.vpnSessionProvider.get();
    vpn.enableVpn();

    // The rekey is one unique work, 24 hours ahead, beside the active-user work.
    WorkSchedulerImpl scheduler = (WorkSchedulerImpl) WorkScheduler.getInstance(context);
    await(() -> provisions.get() == 1 && scheduler.getPendingWork().size() == 2);
    ScheduledWork rekey = scheduler.getPendingWork().stream()
        .filter(w -> w.tags.contains("work_request_for_rekey")).findFirst().get();
    assertEquals(TimeUnit.HOURS.toMillis(24), rekey.initialDelay);
    // At the current time neither work is due, because the rekey's 24-hour delay has not passed,
    // so nothing runs.
    assertEquals(0, scheduler.runDueWork(System.currentTimeMillis()));

    // 25 hours ahead is past the 24-hour delay, so both pending works run and the count is 2.
    assertEquals(2, scheduler.runDueWork(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(25)));
    // The identity check (w != rekey) requires a newly scheduled rekey work, not the one that just
    // ran.
    await(() -> provisions.get() == 2 && scheduler.getPendingWork().stream()
        .anyMatch(w -> w.tags.contains("work_request_for_rekey") && w != rekey));
    assertTrue(((SharedPreferences) vpn.vpnPreferences.sharedPreferences).getLong("last_time_sent_1dau", 0) > 0);
    server.stop();
  }

  /**
   * Tries up to 400 times, idling the main looper and sleeping 25 ms, about 10 seconds, then
   * asserts the condition, so a timeout fails the test instead of hanging it.
   */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(25);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void activeUserWorkSendsTheWeeklyAndMonthlyPingsAfterAMissedDay() {
    AppComponent graph = AppComponent.from(context);
    ((SettingsStore) graph.settingsStoreProvider.get()).setUseBuiltInVpn(true);
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) graph.vpnSessionProvider.get();
    SharedPreferences prefs = (SharedPreferences) vpn.vpnPreferences.sharedPreferences;
    // The device was off on the day each ping was due: the last ones went 8 and 29 days ago.
    long now = System.currentTimeMillis();
    // 8 and 29 days are past 7- and 28-day spans, so both pings are due; commit writes
    // synchronously, before the work runs.
    prefs.edit().putLong("last_time_sent_7dau", now - TimeUnit.DAYS.toMillis(8))
        .putLong("last_time_sent_28dau", now - TimeUnit.DAYS.toMillis(29)).commit();
    // The event list is static, so it is cleared here to keep earlier tests' events out of the
    // checks.
    DauLogger.EVENTS.clear();
    WorkSchedulerImpl scheduler = (WorkSchedulerImpl) WorkScheduler.getInstance(context);
    assertTrue(scheduler.runDueWork(now + TimeUnit.HOURS.toMillis(25)) > 0);
    // Each event is an int pair; the checks want one event with 1 and 3, and one with 1 and 4.
    assertTrue(DauLogger.EVENTS.stream().anyMatch(e -> e[0] == 1 && e[1] == 3));
    assertTrue(DauLogger.EVENTS.stream().anyMatch(e -> e[0] == 1 && e[1] == 4));
    // Both timestamps are rewritten during the run, so they are now at or after now.
    assertTrue(prefs.getLong("last_time_sent_7dau", 0) >= now && prefs.getLong("last_time_sent_28dau", 0) >= now);
  }

  @Test
  public void cancelTimerRemovesTheRekey() {
    // Only the context and VpnManager are given; that is enough to set and cancel the timer.
    IkeVpnManager ikeVpnManager =
        new IkeVpnManager(context, null, context.getSystemService(VpnManager.class), null, null, null, null);
    ikeVpnManager.setTimerForReKey();
    ikeVpnManager.cancelTimerForReKey();
    // Cancelling removes the one work that setTimerForReKey scheduled, so the pending list is
    // empty.
    assertTrue(((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().isEmpty());
  }
}
