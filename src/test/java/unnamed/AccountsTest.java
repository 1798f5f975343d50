/*
 * Runs the app's account code against in-process servers that the custom Application starts before
 * its own onCreate, so the graph it builds already points at them. Tests add and remove device
 * accounts through Robolectric's account manager shadow and wait for the controller's list to
 * follow. Location and upsell checks are driven through listeners whose futures are polled.
 * Network availability is faked by pushing validated internet capabilities to every registered
 * callback. The provisioning server can be switched down and its calls counted, which lets the
 * retry and caching tests measure how often it is reached; other test classes reuse networkUp,
 * await and signedIn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.WildlifeApplication;
import com.google.android.apps.privacy.wildlife.settings.settingsui.OnboardActivity;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A1 to A3: the device's accounts reach the VPN's account state, and the location and upsell
 * eligibility of an account come from the server replacements, through the graph the Application
 * built (it read the accounts at its start, when the device had none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountsTest.App.class)
public final class AccountsTest {
  /** The app, started on a device whose settings point it at the server replacements. */
  public static final class App extends WildlifeApplication {
    /**
     * Shared by every call the loopback server passes on; a test can give a single account another
     * region through setRegion.
     */
    final ProvisioningServer provisioningServer = new ProvisioningServer(Collections.singleton("US"), "US");
    /**
     * Counts every call, failed ones included, so the retry test can compare the total with the
     * expected number of attempts.
     */
    final AtomicInteger provisioningCalls = new AtomicInteger();
    /**
     * volatile so that a value written on the test thread is visible to whichever thread runs
     * answer.
     */
    volatile boolean provisioningDown;
    /** Passes the calls to the provisioning replacement, or fails them while it is down. */
    public final LoopbackRpcServer provisioning = new LoopbackRpcServer() {
      @Override
      protected byte[] answer(String method, String token, byte[] request) {
        // Counted before the down check, so failed attempts are included.
        provisioningCalls.incrementAndGet();
        if (provisioningDown) {
          throw new fgt(fgo.UNAVAILABLE, "down");
        }
        return provisioningServer.answer(method, token, request);
      }
    };
    public final SubscriptionsServer subscriptions = new SubscriptionsServer();

    /**
     * The servers start and redirect the app before super.onCreate, so the graph the Application
     * builds there reads the redirected settings. An I/O failure at start fails the whole run.
     */
    @Override
    public void onCreate() {
      try {
        provisioning.start();
        provisioning.pointAppAt(this, WildlifeFlags.phosphorHost, WildlifeFlags.PROVISIONING_PORT);
        subscriptions.start();
        subscriptions.pointAppAt(this);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      super.onCreate();
    }
  }

  private final App app = (App) RuntimeEnvironment.getApplication();
  private final Context context = app;
  private final ShadowAccountManager accounts = Shadows.shadowOf(AccountManager.get(context));
  private final Account alice = new Account("alice@example.com", "com.google");
  private final Account bob = new Account("bob@example.com", "com.google");
  private final AppComponent component = AppComponent.from(context);
  /**
   * The concrete controller, cast so the tests can reach its account list and checkers.
   */
  private final AccountManagerImpl manager = (AccountManagerImpl) component.accountControllerProvider.get();

  @After
  public void tearDown() {
    // Stops both servers after each test; Robolectric creates a new App for each test.
    app.provisioning.stop();
    app.subscriptions.stop();
  }

  @Test
  public void a1_deviceAccountsAreSyncedAndFollowChanges() throws Exception {
    // Started with no accounts: the first sync stored an empty list.
    await(manager::isSyncing);
    // The first sync saw no accounts, so the list is empty and nothing is selected.
    assertTrue(manager.accountList.isEmpty());
    assertNull(manager.getSelectedAccount());

    accounts.addAccount(alice);
    await(() -> manager.accountList.size() == 1);
    // The features are set before the account is added, so the second account already has the
    // secondary scope when the sync reads it.
    accounts.setFeatures(bob, new String[] {AccountManagerImpl.secondaryScopeKey});
    accounts.addAccount(bob);
    await(() -> manager.accountList.size() == 2);
    // The only difference between the two accounts is that feature, and it gives state 3 for the
    // first account and 2 for the second.
    assertEquals(3, state(alice).unicornState);
    assertEquals(2, state(bob).unicornState);

    // The removal goes through the real AccountManager call, which the shadow applies, and the
    // list shrinks to the first account.
    AccountManager.get(context).removeAccountExplicitly(bob);
    await(() -> manager.accountList.size() == 1);
    assertEquals(alice.name, ((AccountState) manager.accountList.get(0)).accountName);
  }

  @Test
  public void a2_eligibleAccountIsAllowedAndItsStatusIsCached() throws Exception {
    syncTwoAccounts();
    networkUp(context);

    // The returned status and the stored eligibility are both 100, and an account with that value
    // counts as allowed.
    assertEquals(100, (int) get(manager.getVpnStatus(state(alice))));
    assertEquals(100, state(alice).locationEligibility);
    assertTrue(manager.isAllowedAccount(state(alice)));

    // Served from the cache: the server is not asked again.
    int calls = app.provisioningCalls.get();
    assertEquals(100, location(alice.name));
    assertEquals(calls, app.provisioningCalls.get());
  }

  @Test
  public void a2_accountOutsideTheServedRegionGetsTheNotAvailableInfo() throws Exception {
    networkUp(context);
    // The region is set before the account exists, so the account's first check already sees the
    // other region.
    app.provisioningServer.setRegion(bob.name, "FR");
    await(manager::isSyncing);
    accounts.addAccount(bob);
    await(() -> manager.accountList.size() == 1);

    // The onboarding's account check selects the account, which starts its location check.
    Intent intent = new Intent(context, OnboardActivity.class);
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class, intent).setup().get();
    activity.findViewById(R.id.intro_next).performClick();
    OnboardFragment onboard = (OnboardFragment) activity.getSupportFragmentManager().findFragmentByTag("onboard_step");
    // Polls until the fragment under the "info" tag is the not-allowed fragment with error state
    // 4.
    await(() -> onboard.B().f("info") instanceof NotAllowAccountInfoFragment
        && ((NotAllowAccountInfoFragment) onboard.B().f("info")).errorState == 4);
    assertEquals(ProvisioningServer.REASON_REGION_NOT_SERVED, state(bob).locationEligibility);
    assertFalse(manager.isAllowedAccount(state(bob)));
    TextView message = onboard.B().f("info").getView().findViewById(2131361843);
    assertEquals(context.getString(2131951693), message.getText().toString());
    ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
    assertEquals("https://g.co/pixel/vpn", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void a2_withoutNetworkTheStatusIsNoNetworkAndNotCached() throws Exception {
    syncTwoAccounts();

    // Without a network the check returns 3 and caches nothing, so the same account gets 100 once
    // the network is up.
    assertEquals(3, location(alice.name));
    networkUp(context);
    assertEquals(100, location(alice.name));
  }

  @Test
  public void a2_unreachableServerIsRetriedUpToTheLimitThenError() throws Exception {
    syncTwoAccounts();
    networkUp(context);
    app.provisioningDown = true;
    // Reset, so only the attempts made by this check are counted.
    app.provisioningCalls.set(0);

    assertEquals(3, location(alice.name));
    // The expected total is the config's size limit times the policy's maximum attempts; a limit
    // of 2 with 3 attempts, for example, would mean 6 calls.
    assertEquals(((PhenotypeConfig) component.phenotypeConfigProvider.get()).getSizeLimit() * RetryPolicy.MAX_ATTEMPTS,
        app.provisioningCalls.get());
    // An error is not served from the cache: once the server is back the account is eligible.
    app.provisioningDown = false;
    assertEquals(100, location(alice.name));
  }

  @Test
  public void a2_accountNotOnTheDeviceGetsNoTokenAndIsUnauthenticated() throws Exception {
    networkUp(context);

    // No accounts were synced in this test, so the check returns 5.
    assertEquals(5, location(alice.name));
  }

  @Test
  public void a3_upsellEligibilityComesFromTheSubscriptionsServer() throws Exception {
    syncTwoAccounts();
    networkUp(context);
    app.subscriptions.setPaidPlan(bob.name, true);

    // Choosing an account in the account menu checks its upsell eligibility.
    manager.accountStore.selection.select(owner(alice));
    await(() -> state(alice).upsellEligibility == SubscriptionsServer.UPSELL_ELIGIBLE);
    manager.accountStore.selection.select(owner(bob));
    await(() -> state(bob).upsellEligibility == SubscriptionsServer.ALREADY_SUBSCRIBED);
  }

  @Test
  public void a3_noNetworkAndRefusedTokenGiveNoUpsell() throws Exception {
    PremiumAccountSyncImpl premium = manager.vpnRegistry;
    // Without a network the check returns -1, and it returns -1 again once the network is up.
    assertEquals(-1, upsell(premium, alice.name));
    networkUp(context);
    // Not on the device: the sign-in stand-in refuses a token.
    assertEquals(-1, upsell(premium, alice.name));
  }

  /** Adds the two accounts after the app's first sync, one sync each. */
  private void syncTwoAccounts() throws Exception {
    // The same wait as a1, then one wait per added account, so each sync is seen before the next
    // account is added.
    await(manager::isSyncing);
    accounts.addAccount(alice);
    await(() -> manager.accountList.size() == 1);
    accounts.addAccount(bob);
    await(() -> manager.accountList.size() == 2);
  }

  /** The system reports a validated internet network to the registered callbacks. */
  public static void networkUp(Context context) {
    // Passes the capabilities of the current active network straight to each callback the shadow
    // holds; a callback registered afterwards receives nothing.
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
      callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
    }
  }

  private AccountState state(Account account) {
    return (AccountState) manager.findAccountByName(account.name).get();
  }

  private OwnerAccount owner(Account account) {
    // Searches the store's accounts by name; if none matches, the test fails with that name.
    for (Object o : manager.accountStore.getAccounts()) {
      if (((OwnerAccount) o).accountName.equals(account.name)) {
        return (OwnerAccount) o;
      }
    }
    throw new AssertionError(account.name);
  }

  private int location(String name) throws Exception {
    PhosphorAccountSync sync = manager.vpnChecker;
    VpnConnectionListener listener = new VpnConnectionListener();
    // The check completes the listener's result future, and get polls it until it is done.
    sync.checkLocationEligibility(name, false, listener);
    return (Integer) get(listener.result);
  }

  private int upsell(PremiumAccountSyncImpl premium, String name) throws Exception {
    VpnConnectionListener listener = new VpnConnectionListener();
    premium.checkPremiumStatusOnAccount(name, listener);
    return (Integer) get(listener.result);
  }

  private static Object get(Future future) throws Exception {
    // isDone is polled first, so the main looper keeps being idled and work posted to it can run
    // before the future is read.
    await(future::isDone);
    return future.get();
  }

  public static void await(Callable<Boolean> done) throws Exception {
    // At most 400 tries 25 ms apart, about ten seconds in all, idling the main looper on each try;
    // the final assert fails if the condition never held.
    for (int i = 0; i < 400 && !done.call(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(25);
    }
    assertTrue(done.call());
  }

  /** Accounts added on the device once the app's first sync is done; the controller once one is selected. */
  public static AccountController signedIn(Context context, String... names) throws Exception {
    // Waits for the first sync before adding accounts, then waits until one is selected; called
    // with no names, that last wait fails.
    AccountController accounts = (AccountController) AppComponent.from(context).accountControllerProvider.get();
    await(accounts::isSyncing);
    for (String name : names) {
      Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account(name, "com.google"));
    }
    await(() -> accounts.getSelectedAccount() != null);
    return accounts;
  }
}
