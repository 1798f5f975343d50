package unnamed;

/** Listener of the VPN's connection, app list and connection-state changes. */
public interface VpnListener {
    void onVpnConnected(VpnState vpnState);

    void onAppListChanged(AppList appList);

    void onConnectionChanged();

    void onVpnDisconnected(VpnState vpnState);
}
