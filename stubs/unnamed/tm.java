// Stand-in for the shrunk Play services client library: makes the key a listener is registered under.
package unnamed;

public final class tm {
  private tm() {}

  /** The key of the listener with this tag on this API. */
  public static String k(Object api, String tag) {
    return api + "/" + tag;
  }
}
