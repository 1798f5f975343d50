package unnamed;

import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;
import java.util.function.Consumer;

/** Runs each listener of the VPN connection preference (kind 10: its action button was clicked). */
public final class ConsumerAction implements Consumer<Object> {
    private final VpnConnectionPreference preference;
    private final int kind;

    public ConsumerAction(VpnConnectionPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        ((Runnable) listener).run();
    }
}
