package unnamed;

/** The VPN's list of apps that bypass it, as a VpnListener is told of a change. */
public final class AppList {
}
