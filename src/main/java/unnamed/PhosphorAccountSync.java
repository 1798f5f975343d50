/*
 * Answers eligibility checks for a session, first from an in-memory record or stored preferences,
 * and otherwise by a remote query. A network callback registered in the constructor keeps
 * networkAvailable current; with no network, the check reports 3 at once. The remote path chains
 * account lookup, token fetch and the eligibility call on the scheduler. EligibilityCallback then
 * reports the result, calls saveSession, and manages failureCount against failureLimit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PhosphorAccountSync {
    public static final efx LOG = efx.i("com/google/android/apps/privacy/wildlife/account/accountsync/phosphoraccountsync/impl/PhosphorAccountSyncImpl");
    /**
     * Limit on consecutive failures, reloaded from the config before each remote query and read by
     * EligibilityCallback.
     */
    public long failureLimit;
    public final Context context;
    /**
     * False until the network callback first reports a validated internet network, so checks made
     * before then report 3.
     */
    public final AtomicBoolean networkAvailable = new AtomicBoolean(false);
    private final ConnectivityManager.NetworkCallback networkCallback = new NetworkReadyCallback(this);
    public final DauLogger tokenProvider;
    public final PhenotypeConfig phenotypeHelper;
    public final ffi rpcChannel;
    private final epk scheduler;
    private final AtomicReference cachedSession = new AtomicReference();
    private final SettingsStore eligibilityStore;
    /**
     * Consecutive failure count, raised and reset by EligibilityCallback.
     */
    public long failureCount = 0;

    public PhosphorAccountSync(
            Context context,
            epk scheduler,
            ffi rpcChannel,
            DauLogger tokenProvider,
            PhenotypeConfig phenotypeHelper,
            SettingsStore eligibilityStore
    ) {
        this.context = context;
        this.scheduler = scheduler;
        this.rpcChannel = rpcChannel;
        this.tokenProvider = tokenProvider;
        this.phenotypeHelper = phenotypeHelper;
        this.eligibilityStore = eligibilityStore;
        // Requests only networks with both internet and validated capabilities, the same pair
        // NetworkReadyCallback tests.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build();
        context.getSystemService(ConnectivityManager.class)
                .registerNetworkCallback(request, networkCallback);
    }

    /**
     * Any status other than 0, 3, 5 and 6 counts, so 1, 2 and 100 let a saved result be reused,
     * while 0 and the error statuses force a fresh query.
     */
    private static final boolean isEligibleStatus(int status) {
        return status != 3 && status != 5 && status != 0 && status != 6;
    }

    public final void saveSession(String sessionId, int eligibility) {
        AccountState state = AccountState.builder()
                .setSessionId(sessionId)
                .setEligibility(eligibility)
                .build();
        cachedSession.set(state);
        // Preferences hold only the hash of the session id, so the stored-record fallback matches
        // by hash rather than by the string.
        int hash = sessionId.hashCode();
        ((SharedPreferences) eligibilityStore.preferences).edit().putInt("pre_session_id", hash).apply();
        ((SharedPreferences) eligibilityStore.preferences).edit().putInt("pre_session_eligibility", eligibility).apply();
    }

    public final void checkLocationEligibility(
            String sessionId,
            boolean forceRefresh,
            VpnConnectionListener callback
    ) {
        boolean eligible;
        // The in-memory record must match the session id exactly; otherwise the stored hash must
        // equal this id's hash and the stored status must count.
        if (cachedSession.get() != null && TextUtils.equals(((AccountState) cachedSession.get()).sessionId, sessionId)) {
            eligible = isEligibleStatus(((AccountState) cachedSession.get()).eligibility);
        } else {
            eligible = eligibilityStore.getSessionId() == sessionId.hashCode()
                    && isEligibleStatus(eligibilityStore.getSessionEligibility());
        }
        if (eligible) {
            // The reported status comes from the in-memory record when one exists, otherwise from
            // preferences.
            int status = cachedSession.get() != null
                    ? ((AccountState) cachedSession.get()).eligibility
                    : eligibilityStore.getSessionEligibility();
            callback.onStatus(status);
        } else if (!networkAvailable.get()) {
            ((efu) ((efu) LOG.b())
                    .h(
                            "com/google/android/apps/privacy/wildlife/account/accountsync/phosphoraccountsync/impl/PhosphorAccountSyncImpl",
                            "checkAccountLocationEligibility",
                            148,
                            "PhosphorAccountSyncImpl.java"
                    ))
                    .p("Skip location eligibility check. No network.");
            callback.onStatus(3);
        } else {
            // Reloaded before the query so EligibilityCallback compares against the current config
            // value.
            failureLimit = phenotypeHelper.getSizeLimit();
            // Pick the account, fetch its token, query eligibility, then report to the callback.
            FutureUtils.addCallback(
                    FutureUtils.transform(
                            FutureUtils.from(FutureUtils.transform(
                                    FutureUtils.transform(FutureUtils.from(FutureUtils.submit(new CallableFactory(this, 7), scheduler)), new AccountSyncFunction(sessionId, 0), scheduler),
                                    new TokenFetcher(this, forceRefresh),
                                    scheduler)),
                            new AccountSyncFunction(this, 1),
                            scheduler),
                    new EligibilityCallback(this, callback, sessionId, 1),
                    scheduler);
        }
    }
}
