// Stand-in for the shrunk RPC auth library: the credentials resolved for a call (its headers).
package unnamed;

public final class ResolvedAuth {
  public final CallHeaders headers;

  public ResolvedAuth(CallHeaders headers) {
    this.headers = headers;
  }

  public static ResolvedAuth bearer(String token) {
    CallHeaders h = new CallHeaders();
    h.put("authorization", "Bearer " + token);
    return new ResolvedAuth(h);
  }
}
