/*
 * Decides whether an account may receive a premium upsell benefit and reports an int status to a
 * listener. The constructor registers a network callback that is handed this instance.
 * networkAvailable starts false, so every check reports -1 until something sets it true. A check
 * passes three gates in order (network, a cached status for the same account, a legacy-path flag)
 * before building a request proto and issuing a unary call with a deadline. The result goes to an
 * EligibilityCallback on the executor, together with the listener and account name.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Checks the premium upsell eligibility of accounts. */
public final class PremiumAccountSyncImpl {
  public static final efx logger =
      efx.i("com/google/android/apps/privacy/wildlife/account/accountsync/premiumaccountsync/impl/PremiumAccountSyncImpl");
  private final Context context;
  private final epk executor;
  private final fsa client;
  private final String accountName;
  private final PhenotypeConfig settings;

  // Initially set the network as unavailable.
  public final AtomicBoolean networkAvailable = new AtomicBoolean(false);
  // The cached upsell status.
  public final AtomicReference cachedStatus = new AtomicReference();
  // Time of the last eligibility check.
  public long lastCheckTime;
  public long cacheTimestamp = 0;
  private final ConnectivityManager.NetworkCallback networkCallback = new PremiumNetworkCallback(this);

  public PremiumAccountSyncImpl(
      Context context, epk executor,
      fsa client, String accountName,
      PhenotypeConfig settings) {
    this.context = context;
    this.executor = executor;
    this.client = client;
    this.accountName = accountName;
    this.settings = settings;

    // The callback hears only about networks that have both the internet and the validated
    // capability.
    NetworkRequest networkRequest = new NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build();
    ConnectivityManager connectivityManager =
        context.getSystemService(ConnectivityManager.class);
    connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
  }

  public void checkPremiumStatusOnAccount(String accountName, VpnConnectionListener vpnConnectionListener) {
    // Skip if the network is unavailable.
    if (!networkAvailable.get()) {
        ((efu) ((efu) logger.b())
            .h("com/google/android/apps/privacy/wildlife/account/accountsync/premiumaccountsync/impl/PremiumAccountSyncImpl",
                "checkPremiumStatusOnAccount", 118, "PremiumAccountSyncImpl.java"))
            .p("Skip upsell eligibility check. No network.");
      vpnConnectionListener.onResult(-1);
      return;
    }

    // Return the cached status for the same account unless it is a status that needs a new check.
    if (cachedStatus.get() != null &&
        TextUtils.equals(((AccountState) cachedStatus.get()).accountName, accountName)) {
      int status = ((AccountState) cachedStatus.get()).status;
      // Statuses -1, 0, 5 and 6 are never served from cache and trigger a fresh check; any other
      // cached value for the same account is returned at once. For example, a cached 3 skips the
      // RPC, while a cached 5 falls through to a new request.
      if (status != -1 && status != 5 && status != 0 && status != 6) {
        vpnConnectionListener.onResult(((AccountState) cachedStatus.get()).status);
        return;
      }
    }

    // Check if we should disable upsell benefit due to SunsetG1VPN.
    if (settings.flagsReady.get()) {
        Context fileDirectory = ((WildlifeFlagsFactory) settings.contextProvider).createFlags().context;
        // The flag is read only once flags are ready; when it is on, the listener gets 4 and no
        // RPC is made.
        if ((Boolean) WildlifeFlags.EnableLegacyPath.get(fileDirectory)) {
            ((efu) ((efu) logger.b())
                    .h("com/google/android/apps/privacy/wildlife/account/accountsync/premiumaccountsync/impl/PremiumAccountSyncImpl",
                            "checkPremiumStatusOnAccount", 132, "PremiumAccountSyncImpl.java"))
                    .p("G1 VPN is sunset, upsell benefit is off.");
            vpnConnectionListener.onResult(4);
            return;
        }
    }
    // Update last check time.
    lastCheckTime = settings.getSizeLimit();
    // Builds the request: a RangeRecord with id 1 whose range has min 4 and max 2. Each direct
    // field write follows the builder's y() check and m() call, so keep that pair before any added
    // write.
    evi requestBuilder = RangeRecord.DEFAULT_INSTANCE.k();
    evi boundsBuilder = RangeBounds.DEFAULT_INSTANCE.k();
    if (!boundsBuilder.b.y()) {
      boundsBuilder.m();
    }
    evo boundsMessage = boundsBuilder.b;
    ((RangeBounds) boundsMessage).min_ = 4;
    if (!boundsMessage.y()) {
      boundsBuilder.m();
    }
    ((RangeBounds) boundsBuilder.b).max_ = 2;
    RangeBounds bounds = (RangeBounds) boundsBuilder.j();
    if (!requestBuilder.b.y()) {
      requestBuilder.m();
    }
    evo requestMessage = requestBuilder.b;
    RangeRecord requestRecord = (RangeRecord) requestMessage;
    // getClass() throws NullPointerException on a null bounds before range_ is set and bit 1 of
    // flags_ is recorded.
    bounds.getClass();
    requestRecord.range_ = bounds;
    requestRecord.flags_ |= 1;
    if (!requestMessage.y()) {
      requestBuilder.m();
    }
    ((RangeRecord) requestBuilder.b).id_ = 1;
    RangeRecord request = (RangeRecord) requestBuilder.j();

    // RPC stub for checking premium upsell eligibility.
    fsb stub = (fsa) client.c(AccountCallOption.KEY, this.accountName);
    fdd authKey = AuthCallOption.KEY;
    AuthSpec authSpec = new AuthSpec(dxc.a, efa.a);
    new HashSet<>();
    Iterator iterator = authSpec.scopes.e_3();
    while (iterator.hasNext()) {
      dxy scope = (dxy) iterator.next();
      if (scope.f()) {
        AuthScope authScope = (AuthScope) scope.c();
        throw null;
      }
    }
    // The stub carries the auth spec and the target account from the parameter, while the account
    // option set earlier uses the field accountName, so the two may name different accounts.
    fsb accountStub = (fsa) ((fsa) stub.c(authKey, new AuthSpecOption(authSpec)))
            .c(TargetAccountOption.KEY, new TargetAccountOption(accountName));
    PhenotypeConfig deadlineSettings = this.settings;
    long deadlineMs;
    // The deadline comes from the timeout flag once flags are ready; otherwise a fixed 5000 ms
    // applies.
    if (deadlineSettings.flagsReady.get()) {
      Context appContext = ((WildlifeFlagsFactory) deadlineSettings.contextProvider).createFlags().context;
      deadlineMs = (Long) WildlifeFlags.UpsellCheckTimeoutMs.get(appContext);
    } else {
      deadlineMs = 5000L;
    }
    fsb deadlineStub = (fsa) accountStub.b(deadlineMs, TimeUnit.MILLISECONDS);
    fdf channel = deadlineStub.a;
    ffw method = SubscriptionsFirstPartyServiceGrpc.getEligibilityMethod;
    // The method descriptor is created lazily with double-checked locking: the second read inside
    // the class lock keeps two threads from each building and storing one. It describes a unary
    // call with RangeRecord requests and CodeRecord responses.
    if (method == null) {
      synchronized (SubscriptionsFirstPartyServiceGrpc.class) {
        method = SubscriptionsFirstPartyServiceGrpc.getEligibilityMethod;
        if (method == null) {
          fft methodBuilder = ffw.a();
          methodBuilder.c = ffv.UNARY;
          methodBuilder.d = ffw.c("google.internal.subscriptions.firstparty.v1.SubscriptionsFirstPartyService",
                  "GetPremiumUpsellBenefitEligibility");
          methodBuilder.b();
          RangeRecord requestPrototype = RangeRecord.DEFAULT_INSTANCE;
          evc extensionRegistry = fry.a;
          methodBuilder.a = new frx(requestPrototype);
          CodeRecord responsePrototype = CodeRecord.DEFAULT_INSTANCE;
          methodBuilder.b = new frx(responsePrototype);
          method = methodBuilder.a();
          SubscriptionsFirstPartyServiceGrpc.getEligibilityMethod = method;
        }
      }
    }
    // The future's result is handled by the callback on this.executor, so the listener is answered
    // from there, not from this method.
    dmf.G(fsg.a(channel.a(method, deadlineStub.b), request),
            new EligibilityCallback(PremiumAccountSyncImpl.this, vpnConnectionListener, accountName, 0), this.executor);
  }

}
