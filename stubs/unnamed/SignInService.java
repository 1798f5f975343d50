// Stand-in for the sign-in (OAuth token) service: issues a token for an account that is on the
// device and refuses others. Servers on this machine check a token with accountOf.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInService {
  /** Tokens live an hour. */
  public static final long LIFETIME_SECS = 3600;
  private static final SecureRandom RANDOM = new SecureRandom();
  /** Issued tokens by "account\nscope", and the account name of each live token. */
  private static final Map<String, TokenData> CACHE = new ConcurrentHashMap<>();
  private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();

  private SignInService() {}

  /** A token for the account and scope; forceRefresh drops the cached one first. */
  public static String getToken(Context context, Account account, String scope, boolean forceRefresh)
      throws IOException, bft {
    return getTokenData(context, account, scope, forceRefresh).token;
  }

  public static TokenData getTokenData(Context context, Account account, String scope, boolean forceRefresh)
      throws IOException, bft {
    if (account == null || !Arrays.asList(AccountManager.get(context).getAccounts()).contains(account)) {
      Intent addAccount = new Intent("android.settings.ADD_ACCOUNT_SETTINGS");
      throw new UserRecoverableAuthException("BadAuthentication: the account is not on this device",
          addAccount, RecoveryType.ADD_ACCOUNT);
    }
    if (scope == null || scope.isEmpty()) {
      throw new bft("InvalidScope");
    }
    String key = account.name + "\n" + scope;
    long now = System.currentTimeMillis() / 1000;
    TokenData cached = CACHE.get(key);
    if (forceRefresh && cached != null) {
      invalidate(cached.token);
      cached = null;
    }
    if (cached != null && cached.expiryTimeSecs > now) {
      return cached;
    }
    byte[] nonce = new byte[12];
    RANDOM.nextBytes(nonce);
    String token = "ya29." + Base64.encodeToString(
        (account.name + "\n" + scope).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING)
        + "." + Base64.encodeToString(nonce, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    TokenData data = new TokenData(1, token, now + LIFETIME_SECS, true, false,
        Collections.singletonList(scope), null);
    CACHE.put(key, data);
    ISSUED.put(token, account.name);
    return data;
  }

  /** The token is no longer accepted. */
  public static void invalidate(String token) {
    ISSUED.remove(token);
    CACHE.values().removeIf(d -> d.token.equals(token));
  }

  /** The account name a live token was issued to, or null for an unknown or expired token. */
  public static String accountOf(String token) {
    String name = token == null ? null : ISSUED.get(token);
    if (name == null) {
      return null;
    }
    for (TokenData d : CACHE.values()) {
      if (d.token.equals(token)) {
        return d.expiryTimeSecs > System.currentTimeMillis() / 1000 ? name : null;
      }
    }
    return null;
  }
}
