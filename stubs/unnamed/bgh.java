// Stand-in for the shrunk Play services client library: the operation that unregisters a listener from the client.
package unnamed;

public final class bgh {
  public final bjo client;
  public final int kind;

  public bgh(Object client, int kind) {
    this.client = (bjo) client;
    this.kind = kind;
  }
}
