package unnamed;

/** Runs on the UI thread after a VPN state change and refreshes the main settings screen. */
public final class VpnStateRunnable implements Runnable {
    private final MainSettingsVpnListener listener;
    private final VpnState vpnState;
    private final int kind;

    public VpnStateRunnable(MainSettingsVpnListener listener, VpnState vpnState, int kind) {
        this.listener = listener;
        this.vpnState = vpnState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.activity.refreshUi();
    }
}
