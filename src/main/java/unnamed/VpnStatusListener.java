package unnamed;

/** A view that shows the VPN status. */
public interface VpnStatusListener {
}
