// Stand-in for the shrunk Play services client library: the operation that registers a listener with the client.
package unnamed;

public final class bpi {
  public final bjo client;
  public final bgf listener;
  public final int kind;

  public bpi(Object client, bgf listener, int kind) {
    this.client = (bjo) client;
    this.listener = listener;
    this.kind = kind;
  }
}
