/*
 * Tests the IKE manager's start-attempt rules without the app graph: the manager is built over a
 * file database, a repository whose only non-null collaborator is a NetworkStore, and an executor
 * made as a dynamic proxy. A ProvisionCallback wraps the manager, a default network entity, a
 * callback that records the last result code, and one account. Each test feeds that callback
 * failures or a success, then reads back the manager's running flag, retry count and error state,
 * the recorded code, the pending work and the stored row. The result holder starts at -1, so -1
 * means no result was reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.content.Context;
import android.net.VpnManager;
import com.google.android.apps.privacy.wildlife.data.WildlifeDatabase;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V1: the state rules of a start attempt: token, retries, giving up, success. */
@RunWith(RobolectricTestRunner.class)
public final class ProvisionStateRulesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final ExecutorService background = Executors.newSingleThreadExecutor();
  private final AtomicInteger result = new AtomicInteger(-1);
  private final SessionCallback callback = (code, permanent) -> result.set(code);
  private final Account account = new Account("user@example.com", "com.google");
  private WildlifeDatabase database;
  private VpnRepository repository;
  private IkeVpnManager manager;

  @Before
  public void setUp() {
    database = (WildlifeDatabase) tn.c(context, WildlifeDatabase.class, "provision_rules_test.db")
        .b(WildlifeDatabase.MIGRATIONS).a();
    repository = new VpnRepository(context, null, null, null, new NetworkStore(database), null, null, null);
    AccountManager2 executor = (AccountManager2) Proxy.newProxyInstance(
        AccountManager2.class.getClassLoader(), new Class<?>[] {AccountManager2.class},
        (proxy, method, args) -> method.invoke(background, args));
    manager = new IkeVpnManager(context, executor, context.getSystemService(VpnManager.class), null, repository, null, null);
  }

  @After
  public void tearDown() {
    // Stops the background thread first, so no queued task can touch the database once it is
    // closed on the next line.
    background.shutdownNow();
    database.close();
  }

  private ProvisionCallback provisionCallback() {
    return new ProvisionCallback(manager, WildlifeNetworkEntity.defaultBuilder().build(), callback, account);
  }

  @Test
  public void emptyTokenIsAnAuthenticationError() {
    try {
      // An empty token is refused before any request: the call throws and leaves error state 6 on
      // the manager.
      manager.provisionAndStartSession("");
      fail();
    } catch (IllegalStateException expected) {
      assertEquals(6, manager.errorState);
    }
  }

  @Test
  public void thirdFailureGivesUpWithTheServiceError() {
    manager.running.set(true);
    ProvisionCallback provision = provisionCallback();
    provision.onFailure(new IllegalStateException("first"));
    provision.onFailure(new IllegalStateException("second"));
    // Two failures are only counted: nothing is reported yet (still -1) and retryCount is 2.
    assertEquals(-1, result.get());
    assertEquals(2, manager.retryCount);
    // The third failure ends the attempt: the code is reported, running goes false and retryCount
    // goes back to 0 for the next attempt.
    provision.onFailure(new IllegalStateException("third"));
    // No error state was set by the attempts, so the generic error 2 is reported.
    assertEquals(2, result.get());
    assertFalse(manager.running.get());
    assertEquals(0, manager.retryCount);
  }

  @Test
  public void permanentErrorGivesUpAtOnceWithItsState() {
    manager.running.set(true);
    // With the permanent flag set, a single failure ends the attempt and reports the error state
    // already on the manager, 4, with no retries.
    manager.permanentError = true;
    manager.errorState = 4;
    provisionCallback().onFailure(new IllegalStateException());
    assertEquals(4, result.get());
    assertFalse(manager.running.get());
  }

  @Test
  public void successStoresTheSessionAndArmsTheRekey() throws Exception {
    repository.loadState().get();
    manager.running.set(true);
    provisionCallback().onSuccess("session-9");
    assertEquals(0, result.get());
    assertFalse(manager.running.get());
    // Only index 0 is checked, so the rekey work must be the first pending entry.
    assertTrue(((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().get(0).tags
        .contains("work_request_for_rekey"));
    VpnProfileConfig stored = null;
    // The stored row can lag the callback, so it is read up to 50 times, 20 ms apart, about 1
    // second; after the loop, stored holds the last row read.
    for (int i = 0; i < 50; i++) {
      stored = (VpnProfileConfig) repository.loadState().get();
      if ("session-9".equals(stored.sessionId)) {
        break;
      }
      Thread.sleep(20);
    }
    assertEquals("session-9", stored.sessionId);
    assertEquals(1, stored.vpnState);
  }
}
