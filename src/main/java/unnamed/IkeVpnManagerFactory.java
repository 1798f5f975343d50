package unnamed;

import android.content.Context;
import android.net.VpnManager;

/**
 * Each get() builds a new IkeVpnManager from fresh provider values. Field names differ from what
 * they yield: prefsProvider supplies the AccountManager2, telemetryProvider the VpnRepository,
 * clockProvider the TypefaceStore.
 */
public final class IkeVpnManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider prefsProvider;
    private final Provider vpnManagerProvider;
    private final Provider ikeProfileProvider;
    private final Provider telemetryProvider;
    private final Provider configProvider;
    private final Provider notificationProvider;
    private final Provider clockProvider;

    public IkeVpnManagerFactory(final Provider contextProvider, final Provider prefsProvider,
                                final Provider vpnManagerProvider, final Provider ikeProfileProvider,
                                final Provider telemetryProvider, final Provider configProvider,
                                final Provider notificationProvider, final Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.vpnManagerProvider = vpnManagerProvider;
        this.ikeProfileProvider = ikeProfileProvider;
        this.telemetryProvider = telemetryProvider;
        this.configProvider = configProvider;
        this.notificationProvider = notificationProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public IkeVpnManager get() {
        // Each cast must match the provider's real type or get() throws ClassCastException.
        final Context context = ((ContextProvider) this.contextProvider).get();
        final AccountManager2 accountManager = (AccountManager2) this.prefsProvider.get();
        final VpnManager vpnManager = ((VpnManagerProvider) this.vpnManagerProvider).get();
        final IkeProfileManager ikeProfileManager = ((IkeProfileManagerFactory) this.ikeProfileProvider).get();
        final VpnRepository vpnRepository = (VpnRepository) this.telemetryProvider.get();
        final PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.configProvider.get();
        final PermissionUtils permissionUtils = (PermissionUtils) this.notificationProvider.get();
        final TypefaceStore typefaceStore = (TypefaceStore) this.clockProvider.get();
        return new IkeVpnManager(
                context,
                accountManager,
                vpnManager,
                ikeProfileManager,
                vpnRepository,
                phenotypeConfig,
                typefaceStore);

    }
}
