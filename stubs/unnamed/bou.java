// Stand-in for the shrunk Play services client library: the features of the account listeners.
package unnamed;

public final class bou {
  public static final bih a = new bih("account_health_listener", 1);
  public static final bih b = new bih("account_messages_listener", 1);

  private bou() {}
}
