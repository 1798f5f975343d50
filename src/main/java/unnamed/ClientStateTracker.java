// Tracks which clients have the VPN on; an update with null means none has.
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class ClientStateTracker {
  private final Set<VpnClient> active = Collections.synchronizedSet(EnumSet.noneOf(VpnClient.class));

  public void update(VpnClient client) {
    if (client == null) {
      active.clear();
    } else {
      active.add(client);
    }
  }

  public Set<VpnClient> activeClients() {
    Set<VpnClient> copy = EnumSet.noneOf(VpnClient.class);
    synchronized (active) {
      copy.addAll(active);
    }
    return copy;
  }
}
