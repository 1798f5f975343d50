/*
 * Wires the dependencies of an IkeVpnManager. Eight providers are stored at construction and read
 * in get(), which casts each provider, or the value it returns, to the type the manager's
 * constructor takes.
 */
package unnamed;

import android.content.Context;
import android.net.VpnManager;

/**
 * Each get() builds a new IkeVpnManager from fresh provider values.
 */
public final class IkeVpnManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider executorProvider;
    private final Provider vpnManagerProvider;
    private final Provider ikeProfileProvider;
    private final Provider vpnRepositoryProvider;
    private final Provider configProvider;
    private final Provider permissionUtilsProvider;
    private final Provider telemetryProvider;

    public IkeVpnManagerFactory(final Provider contextProvider, final Provider executorProvider,
                                final Provider vpnManagerProvider, final Provider ikeProfileProvider,
                                final Provider vpnRepositoryProvider, final Provider configProvider,
                                final Provider permissionUtilsProvider, final Provider telemetryProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.vpnManagerProvider = vpnManagerProvider;
        this.ikeProfileProvider = ikeProfileProvider;
        this.vpnRepositoryProvider = vpnRepositoryProvider;
        this.configProvider = configProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
        this.telemetryProvider = telemetryProvider;
    }

    @Override
    public IkeVpnManager get() {
        final Context context = ((ContextProvider) this.contextProvider).get();
        // The executor slot must yield an AccountManager2. A provider of another type fails here
        // with ClassCastException.
        final AccountManager2 executor = (AccountManager2) this.executorProvider.get();
        final VpnManager vpnManager = ((VpnManagerProvider) this.vpnManagerProvider).get();
        // The profile provider must itself be an IkeProfileManagerFactory, so each VPN manager
        // gets its own newly built IkeProfileManager.
        final IkeProfileManager ikeProfileManager = ((IkeProfileManagerFactory) this.ikeProfileProvider).get();
        final VpnRepository vpnRepository = (VpnRepository) this.vpnRepositoryProvider.get();
        final PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.configProvider.get();
        final PermissionUtils permissionUtils = (PermissionUtils) this.permissionUtilsProvider.get();
        // The value of the telemetry provider is cast to TypefaceStore and passed as the
        // constructor's last argument.
        final TypefaceStore typefaceStore = (TypefaceStore) this.telemetryProvider.get();
        // The argument order must match the IkeVpnManager constructor: context, executor, VPN
        // manager, profile manager, repository, config, then the telemetry value.
        return new IkeVpnManager(
                context,
                executor,

                vpnManager,
                ikeProfileManager,
                vpnRepository,
                phenotypeConfig,
                typefaceStore);

    }
}
