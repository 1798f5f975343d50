// Stand-in for a shrunk library service connection: holds its client and reconnects on reconnect().
package unnamed;

public class ClientConnection {
  public final ServiceClient client;
  public int reconnects;

  public ClientConnection(ServiceClient client) {
    this.client = client;
  }

  public void reconnect() {
    reconnects++;
    client.connected = true;
  }
}
