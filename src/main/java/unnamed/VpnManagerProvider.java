/*
 * Looks up the platform VpnManager on every get, from whatever context the ContextProvider
 * returns, and caches nothing; getSystemService yields null where the platform has no such
 * service.
 */
package unnamed;

import android.net.VpnManager;

/** Supplies the platform VpnManager. */
public class VpnManagerProvider implements Provider {
    private final ContextProvider contextProvider;

    public VpnManagerProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VpnManager get() {
        return contextProvider.get().getSystemService(VpnManager.class);
    }
}
