package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.VpnManager;
import com.google.android.apps.privacy.wildlife.vpn.workmanager.WildlifeWorker;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V3: the rekey is one unique one-time work, 24 hours ahead, that re-keys through WildlifeWorker. */
@RunWith(RobolectricTestRunner.class)
public final class RekeyWorkTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void rekeyTimerIsUniqueWorkThatRekeysWhenDue() {
    IkeVpnManager ikeVpnManager =
        new IkeVpnManager(context, null, context.getSystemService(VpnManager.class), null, null, null, null);
    ikeVpnManager.setTimerForReKey();
    // Setting it again replaces the pending rekey rather than adding one.
    ikeVpnManager.setTimerForReKey();

    WorkSchedulerImpl scheduler = (WorkSchedulerImpl) WorkScheduler.getInstance(context);
    List<ScheduledWork> pending = scheduler.getPendingWork();
    assertEquals(1, pending.size());
    assertTrue(pending.get(0).tags.contains("work_request_for_rekey"));
    assertEquals(TimeUnit.HOURS.toMillis(24), pending.get(0).initialDelay);

    AtomicInteger rekeys = new AtomicInteger();
    VpnSession session = (VpnSession) Proxy.newProxyInstance(
        VpnSession.class.getClassLoader(), new Class<?>[] {VpnSession.class},
        (proxy, method, args) -> {
          if (method.getName().equals("rekey")) {
            rekeys.incrementAndGet();
          }
          return null;
        });
    scheduler.workerFactory = (c, workerClass, params) -> new WildlifeWorker(c, params, session);

    assertEquals(0, scheduler.runDueWork(System.currentTimeMillis()));
    assertEquals(0, rekeys.get());
    assertEquals(1, scheduler.runDueWork(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(25)));
    assertEquals(1, rekeys.get());
    assertTrue(scheduler.getPendingWork().isEmpty());
  }

  @Test
  public void cancelTimerRemovesTheRekey() {
    IkeVpnManager ikeVpnManager =
        new IkeVpnManager(context, null, context.getSystemService(VpnManager.class), null, null, null, null);
    ikeVpnManager.setTimerForReKey();
    ikeVpnManager.cancelTimerForReKey();
    assertTrue(((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().isEmpty());
  }
}
