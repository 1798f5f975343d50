/*
 * Applies one of two actions to each consumed value, chosen by kind. Kind 0 cancels a Toast, and
 * any other kind calls onConnectionChanged on a VpnListener.
 */
package unnamed;

import android.widget.Toast;

import java.util.function.Consumer;

public final class SettingsConsumer implements Consumer {
    private final int kind;

    public SettingsConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                ((VpnListener) object).onConnectionChanged();
                return;
            }
            case 0: {
                ((Toast) object).cancel();
                return;
            }
        }
    }
}
