/*
 * Takes a Bundle value and discards it. The cast rejects any non-Bundle argument, while null
 * passes.
 */
package unnamed;

import android.os.Bundle;

public final class NoOpBundleListener implements ValueListener {
    public NoOpBundleListener() {
    }

    @Override
    public final void onAction(Object object) {
        Bundle bundle = (Bundle) object;
    }
}
