package unnamed;

/** What screens, receivers and services ask of the VPN, carried out by the VPN session. */
public class VpnController {
    public final VpnSession session;

    public VpnController(VpnSession session) {
        this.session = session;
    }

    public void startVpn() {
        session.enableVpn();
    }

    public void stopVpn() {
        session.stopVpn();
    }

    /** The account no longer allows the VPN. */
    public void disableVpn() {
        session.stopVpn();
    }

    public void cancelNotification(int id) {
        session.dismissNotification(id);
    }

    /** After boot, the stored state decides whether the VPN comes back. */
    public void onBootCompleted() {
        session.startAccountCheck();
    }

    public void onWifiStateChanged() {
        session.toggleVpnByNetworkStatus(false);
    }

    /** A push from the service: the VPN state is checked again. */
    public void onPushMessage(String sender) {
        session.checkVpnState();
    }

    public VpnState getVpnState() {
        return new VpnState(session.getVpnState(), session.getErrorState());
    }

    public void updateConnectionType(int connectionType) {
        session.toggleVpnByNetworkStatus(false);
    }
}
