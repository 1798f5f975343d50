package unnamed;

import java.util.List;

/**
 * Publishes a view model action result: kind 5 posts whether the VPN paused (false on failure),
 * kind 8 posts the network bypass list.
 */
public final class ViewModelFutureCallback implements eor {
    private final VpnSettingsViewModel viewModel;
    private final int kind;

    public ViewModelFutureCallback(VpnSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void a(Throwable t) {
        if (kind == 5) {
            viewModel.vpnSettingsStatus.l(false);
        }
    }

    @Override
    public final void b(Object result) {
        if (kind == 5) {
            viewModel.vpnSettingsStatus.l((Boolean) result);
        } else if (kind == 8) {
            viewModel.alwaysOnVpnStatus.l((List) result);
        }
    }
}
