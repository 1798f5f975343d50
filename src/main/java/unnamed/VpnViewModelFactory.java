/*
 * Dependency provider whose b() builds one of three objects, picked by moduleId. 0 gives a
 * VpnSettingsViewModel, 1 gives a VpnRepository, and any other value gives a BackgroundExecutors
 * built around a freshly configured background thread pool. Each call asks the injected providers
 * for their values and builds a new object. The three constructors take the same eight providers
 * in different orders. The extra byte[] or char[] argument only tells the signatures apart and is
 * not stored.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

public final class VpnViewModelFactory implements fai {
    private final int moduleId;
    private final fsv executorProvider;

    /**
     * The field names fit moduleId 0 only. The other cases read different types from the same
     * slots; for example, case 1 takes its Context from preferencesProvider and its executor from
     * contextProvider.
     */
    private final fsv contextHolderProvider;
    private final fsv settingsProvider;
    private final fsv vpnHelperProvider;
    private final fsv preferencesProvider;
    private final fsv resourcesProvider;
    private final fsv featureFlagsProvider;
    private final fsv contextProvider;

    /**
     * Parameter order matches the order in which case 0 reads the providers and passes their
     * values to VpnSettingsViewModel.
     */
    public VpnViewModelFactory(fsv contextProvider, fsv executorProvider, fsv contextHolderProvider, fsv settingsProvider, fsv vpnHelperProvider, fsv preferencesProvider, fsv resourcesProvider, fsv featureFlagsProvider, final int moduleId) {
        this.moduleId = moduleId;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.settingsProvider = settingsProvider;
        this.vpnHelperProvider = vpnHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Parameter order matches the order in which case 1 reads the providers for VpnRepository,
     * starting with preferencesProvider as the Context source.
     */
    public VpnViewModelFactory(fsv preferencesProvider, fsv contextProvider, fsv vpnHelperProvider, fsv resourcesProvider, fsv settingsProvider, fsv executorProvider, fsv contextHolderProvider, fsv featureFlagsProvider, final int moduleId, byte[] overloadTag) {
        this.moduleId = moduleId;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
        this.vpnHelperProvider = vpnHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Parameter order matches the order in which the default case reads the providers, starting
     * with featureFlagsProvider as the ThreadFactory source.
     */
    public VpnViewModelFactory(final fsv featureFlagsProvider, final fsv resourcesProvider, final fsv contextProvider, final fsv settingsProvider, final fsv preferencesProvider, final fsv executorProvider, final fsv vpnHelperProvider, final fsv contextHolderProvider, final int moduleId, final char[] overloadTag) {
        this.moduleId = moduleId;
        this.featureFlagsProvider = featureFlagsProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.executorProvider = executorProvider;
        this.vpnHelperProvider = vpnHelperProvider;
        this.contextHolderProvider = contextHolderProvider;
    }

    // moduleId selects which object this factory builds
    @Override
    public final Object b() {
        switch (this.moduleId) {
            case 0: {
                // contextProvider and preferencesProvider must be these concrete provider classes
                // here. The other values are plain provider results cast to the needed type, so
                // wrong wiring fails with ClassCastException when b() is called.
                Context context = ((ContextProvider) this.contextProvider).b();
                AccountManager2 executor = (AccountManager2) this.executorProvider.b();
                VpnRepository repository = (VpnRepository) this.contextHolderProvider.b();
                VpnSession vpnSession = (VpnSession) this.settingsProvider.b();
                SettingsStore settingsStore = (SettingsStore) this.vpnHelperProvider.b();
                ConnectivityManager connectivityManager = ((ConnectivityManagerProvider) this.preferencesProvider).b();
                PermissionUtils permissionUtils = (PermissionUtils) this.resourcesProvider.b();
                PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.featureFlagsProvider.b();
                return new VpnSettingsViewModel(context, executor, repository, vpnSession, settingsStore, connectivityManager, permissionUtils, phenotypeConfig);
            }
            case 1: {
                Context context = ((ContextProvider) this.preferencesProvider).b();
                AccountManager2 executor = (AccountManager2) this.contextProvider.b();
                SettingsStore settingsStore = (SettingsStore) this.vpnHelperProvider.b();
                PermissionUtils permissionUtils = (PermissionUtils) this.resourcesProvider.b();
                NetworkStore networkStore = (NetworkStore) this.settingsProvider.b();
                EditTextHolder editTextHolder = (EditTextHolder) this.executorProvider.b();
                SettingsStore settingsStore2 = (SettingsStore) this.contextHolderProvider.b();
                PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.featureFlagsProvider.b();
                return new VpnRepository(context, executor, settingsStore, permissionUtils, networkStore, editTextHolder, settingsStore2, phenotypeConfig);
            }
            default: {
                ThreadFactory threadFactory = (ThreadFactory) this.featureFlagsProvider.b();
                ScheduledExecutor scheduledExecutor = (ScheduledExecutor) this.resourcesProvider.b();
                // In this case contextProvider must be a ThreadCountProvider, settingsProvider a
                // ThreadPoolMonitorProvider, and preferencesProvider and executorProvider
                // InstanceProviders whose stored instance is read directly rather than through
                // b().
                int threadCount = ((ThreadCountProvider) this.contextProvider).getThreadCount();
                ThreadPoolMonitor monitor = ((ThreadPoolMonitorProvider) this.settingsProvider).b();
                dxy makeDataState = (dxy) ((InstanceProvider) this.preferencesProvider).instance;
                dxy makeDataState2 = (dxy) ((InstanceProvider) this.executorProvider).instance;
                ExecutorResources executorResources = (ExecutorResources) this.vpnHelperProvider.b();

                TaskDecorator decorator = ((TaskDecoratorProvider) this.contextHolderProvider).b();

                boolean booleanValue = (Boolean) makeDataState2.d(false);
                // The pool name, BG, is read back from the config and used below to name the
                // pool's threads.
                ThreadPoolConfig config = new ThreadPoolConfig("BG", threadCount, booleanValue);
                ThreadPriority priority = ExecutorFactories.threadPriority(executorResources, config);
                String threadName = config.name;
                // Threads created for the pool run under a StrictMode policy that detects network
                // access, resource mismatches and unbuffered I/O and only logs each violation.
                StrictMode.ThreadPolicy.Builder penaltyLog = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog();
                penaltyLog.detectResourceMismatches();
                penaltyLog.detectUnbufferedIo();
                StrictMode.ThreadPolicy policy = penaltyLog.build();
                ThreadFactoryWrapper threadFactoryWrapper = new ThreadFactoryWrapper(threadFactory, 0);

                // From the inside out, the injected thread factory is wrapped, given the
                // StrictMode policy, then named. The executor is built from it with the config,
                // monitor, priority and decorator, and finally wrapped using the first instance.
                AccountManager2 executor = dmf.u(ExecutorWrapping.wrap(makeDataState, ExecutorFactories.createExecutor(config, monitor, ExecutorFactories.namedThreadFactory(threadName, new StrictModeThreadFactory(threadFactoryWrapper, policy)), priority, decorator)));

                return new BackgroundExecutors(executor, scheduledExecutor);
            }
        }
    }
}
