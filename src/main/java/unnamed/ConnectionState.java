package unnamed;

/**
 * The VPN's connection state as the status card reads it: state (0 off, 1 connected, other values
 * failed or connecting), sub-state (the error), whether the system holds the VPN (always-on), and
 * the network's name. The stored state, VpnProfileConfig, is one.
 */
public class ConnectionState {
    public final int state;
    public final int subState;
    public final boolean revoked;
    public final String name;

    public ConnectionState(int state, int subState, boolean revoked, String name) {
        this.state = state;
        this.subState = subState;
        this.revoked = revoked;
        this.name = name;
    }
}
