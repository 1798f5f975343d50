// Stand-in for the subscriptions server's premium-upsell eligibility, on this machine's loopback.
// The account is the one the bearer token was issued to. It answers as an account with no paid plan
// (code 1: may be offered the upsell) unless a test's own call set a paid plan for the account
// (code 2: already subscribed).
package unnamed;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriptionsServer extends LoopbackRpcServer {
  public static final int UPSELL_ELIGIBLE = 1;
  public static final int ALREADY_SUBSCRIBED = 2;

  private final Set<String> paidPlans = ConcurrentHashMap.newKeySet();

  /** For tests only: gives the account a paid plan (or takes it away). */
  public void setPaidPlan(String accountName, boolean paid) {
    if (paid) {
      paidPlans.add(accountName);
    } else {
      paidPlans.remove(accountName);
    }
  }

  /** Points the app's subscriptions host at this server (it must be started). */
  public void pointAppAt(Context context) {
    pointAppAt(context, WildlifeFlags.subscriptionsHost, WildlifeFlags.SUBSCRIPTIONS_PORT);
  }

  @Override
  protected byte[] answer(String method, String bearerToken, byte[] request) {
    String expected = SubscriptionsService.SERVICE_PATH_PREFIX.value + "GetPremiumUpsellBenefitEligibility";
    if (!expected.equals(method)) {
      throw new fgt(fgo.UNIMPLEMENTED, "unknown method " + method);
    }
    String account = SignInService.accountOf(bearerToken);
    if (account == null) {
      throw new fgt(fgo.UNAUTHENTICATED, "invalid or missing token");
    }
    RangeRecord req = (RangeRecord) RangeRecord.DEFAULT_INSTANCE.parseFrom(request);
    if (req.range_ == null) {
      throw new fgt(fgo.INVALID_ARGUMENT, "no benefit range");
    }
    MessageBuilder builder = CodeRecord.DEFAULT_INSTANCE.createBuilder();
    ((CodeRecord) builder.instance).code_ = paidPlans.contains(account) ? ALREADY_SUBSCRIBED : UPSELL_ELIGIBLE;
    return builder.build().toByteArray();
  }
}
