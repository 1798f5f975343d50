// Stand-in for the shrunk sign-in library: names the account feature of a service.
package unnamed;

public final class ServiceScopes {
  private ServiceScopes() {}

  /** The account feature that marks accounts of the given service, e.g. "service_hgp". */
  public static String forService(String service) {
    return "service_" + service;
  }
}
