package unnamed;

/**
 * The main screen's always-on VPN query callback; the same as AlwaysOnVpnQueryCallback, to which
 * it hands the result.
 */
public final class ConnectionsCallback implements eor {
    private final AlwaysOnVpnQueryCallback callback;

    public ConnectionsCallback(VpnSettingsViewModel viewModel, int queryAlwaysOnVpn, boolean useVpn) {
        this.callback = new AlwaysOnVpnQueryCallback(viewModel, queryAlwaysOnVpn, useVpn);
    }

    @Override
    public final void a(Throwable t) {
        callback.onFailure(t);
    }

    @Override
    public final void b(Object result) {
        callback.onSuccess(result);
    }
}
