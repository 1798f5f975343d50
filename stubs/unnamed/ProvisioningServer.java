// Stand-in for the provisioning server's location-eligibility service, on this machine's loopback.
// The account is the one the request's OAuth token was issued to; an account is eligible when its
// region is one the service is offered in, else not eligible with reason 1 (region not served).
// Its IKEv2 provisioning (Ike.PROVISION_METHOD) gives such an account this machine's loopback as
// the server, a client id and a pre-shared key made from the account and token.
package unnamed;

import android.content.Context;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProvisioningServer extends LoopbackRpcServer {
  public static final String ELIGIBLE_METHOD = "google.internal.ppn.phosphor.v1.PhosphorV1Service/EligibleInternal";
  /** Reason code of an account whose region is not served. */
  public static final int REASON_REGION_NOT_SERVED = 1;

  private final Set<String> servedRegions;
  private final String defaultRegion;
  private final Map<String, String> regions = new ConcurrentHashMap<>();

  /** Served in the US; accounts are in the region of this machine's locale. */
  public ProvisioningServer() {
    this(java.util.Collections.singleton("US"), Locale.getDefault().getCountry());
  }

  /** Served regions are ISO country codes; accounts are in defaultRegion unless placed elsewhere. */
  public ProvisioningServer(Set<String> servedRegions, String defaultRegion) {
    this.servedRegions = new HashSet<>();
    for (String r : servedRegions) {
      this.servedRegions.add(r.toUpperCase(Locale.ROOT));
    }
    this.defaultRegion = defaultRegion.toUpperCase(Locale.ROOT);
  }

  /** Where the account is. */
  public void setRegion(String accountName, String region) {
    regions.put(accountName, region.toUpperCase(Locale.ROOT));
  }

  /** Points the app's provisioning host at this server (it must be started). */
  public void pointAppAt(Context context) {
    pointAppAt(context, WildlifeFlags.phosphorHost, WildlifeFlags.PROVISIONING_PORT);
  }

  @Override
  protected byte[] answer(String method, String bearerToken, byte[] request) {
    if (com.google.android.libraries.privacy.ppn.neon.Ike.PROVISION_METHOD.equals(method)) {
      return provision(bearerToken);
    }
    if (!ELIGIBLE_METHOD.equals(method)) {
      throw new fgt(fgo.UNIMPLEMENTED, "unknown method " + method);
    }
    PhosphorRequest req = (PhosphorRequest) PhosphorRequest.DEFAULT.parseFrom(request);
    String account = SignInService.accountOf(req.sessionId);
    if (account == null) {
      throw new fgt(fgo.UNAUTHENTICATED, "invalid or expired token");
    }
    PhosphorResponse response = new PhosphorResponse();
    response.eligible = servedRegions.contains(regions.getOrDefault(account, defaultRegion));
    response.code = response.eligible ? 0 : REASON_REGION_NOT_SERVED;
    return response.toByteArray();
  }

  private byte[] provision(String token) {
    String account = SignInService.accountOf(token);
    if (account == null) {
      throw new fgt(fgo.UNAUTHENTICATED, "invalid or expired token");
    }
    String region = regions.getOrDefault(account, defaultRegion);
    if (!servedRegions.contains(region)) {
      throw new fgt(fgo.PERMISSION_DENIED, "reason " + REASON_REGION_NOT_SERVED + ": region " + region + " not served");
    }
    try {
      java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-256");
      byte[] secret = sha.digest((account + "\n" + token).getBytes(java.nio.charset.StandardCharsets.UTF_8));
      return new ProtoWire()
          .string(1, java.net.InetAddress.getLoopbackAddress().getHostAddress())
          .bytes(2, (account + "/" + region).getBytes(java.nio.charset.StandardCharsets.UTF_8))
          .bytes(3, secret)
          .toByteArray();
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new fgt(fgo.INTERNAL, String.valueOf(e));
    }
  }
}
