package unnamed;

/** A snapshot of the VPN: its status (0 off, 1 connected, other values connecting or paused) and error. */
public class VpnState {
    public final int status;
    public final int errorState;

    public VpnState(int status, int errorState) {
        this.status = status;
        this.errorState = errorState;
    }
}
