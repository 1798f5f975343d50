/*
 * A future callback for VpnSettingsViewModel. On failure it logs the error, with kind passed into
 * the log site. On success only kind 6 publishes the result; other kinds ignore it.
 */
package unnamed;

import java.util.List;

/**
 * Publishes a view model query result. Kind 6 posts the saved networks list to wifiStatus.
 */
public final class ViewModelCallback implements eor {
    private final VpnSettingsViewModel viewModel;
    private final int kind;

    public ViewModelCallback(VpnSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void a(Throwable t) {
        ((LoggingApi) ((LoggingApi) GoogleLogger.forInjectedClassName("unnamed/ViewModelCallback").b())
                .withInjectedLogSite("com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel", "onFailure", kind, "VpnSettingsViewModel.java"))
                .log("Loading the saved networks failed: " + t);
    }

    @Override
    public final void b(Object result) {
        // The result is cast to List without a check, so kind 6 must be paired only with a future
        // that yields a list.
        if (kind == 6) {
            viewModel.wifiStatus.l((List) result);
        }
    }
}
