// The app's object graph: one scoped provider per binding, built from the app's factories
// (WildlifeProvider, ProviderFactory, BindingProvider, SwitchingProvider, VpnViewModelFactory, ...).
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.VpnManager;

import com.google.android.apps.privacy.wildlife.WildlifeApplication;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeNotificationActionReceiver;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;
import com.google.android.apps.privacy.wildlife.vpn.workmanager.WildlifeWorker;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * Acts as the injector for both broadcast receivers, and AppComponent.from reaches it from any
 * context. Its providers are public fields, so other classes read them directly; ActivityObserver,
 * for example, gets the selected account through accountControllerProvider.
 */
public final class AppComponent implements VpnReceiverInjector, ActionReceiverInjector {
  /**
   * Holds graphs for application contexts that are not a WildlifeApplication. The WeakHashMap keys
   * the contexts weakly, so an entry can go once its context is no longer referenced.
   */
  private static final Map<Context, AppComponent> COMPONENTS = new WeakHashMap<>();

  public final Context context;
  public final ApplicationContextFactory contextProvider;
  public final faa contextModuleProvider;
  public final FieldInfo contextModule;
  public final PrefsProvider prefsProvider;
  public final PreferencesModule preferencesModule;
  public final WildlifeFlagsFactory flagsFactory;

  public final InstanceProvider settingsStoreProvider;
  public final InstanceProvider databaseProvider;
  public final InstanceProvider sharedStateProvider;
  public final InstanceProvider backgroundExecutorsProvider;
  public final InstanceProvider accountManagerProvider;
  public final InstanceProvider phenotypeConfigProvider;
  public final DoubleCheckLazy configLazy;
  public final InstanceProvider dauLoggerProvider;
  public final InstanceProvider secondDauLoggerProvider;
  public final InstanceProvider permissionUtilsProvider;
  public final InstanceProvider notificationManagerProvider;
  public final InstanceProvider vpnRepositoryProvider;
  public final InstanceProvider ikeProfileManagerProvider;
  public final InstanceProvider ikeVpnManagerProvider;
  public final InstanceProvider provisioningChannelProvider;
  public final InstanceProvider phosphorSyncProvider;
  public final InstanceProvider premiumSyncProvider;
  public final InstanceProvider accountControllerProvider;
  public final InstanceProvider vpnSessionProvider;
  public final InstanceProvider viewModelProvider;
  public final InstanceProvider vpnControllerProvider;
  public final InstanceProvider vpnSettingsStoreProvider;
  public final InstanceProvider featureFlagsProvider;
  public final InstanceProvider flagsProvider;
  public final InstanceProvider accountStateManagerProvider;
  public final InstanceProvider clientStateTrackerProvider;
  public final InstanceProvider notificationCoordinatorProvider;
  public final InstanceProvider taskSchedulerProvider;
  public final InstanceProvider eventLoggerProvider;
  public final InstanceProvider eventTrackerProvider;
  public final InstanceProvider usageTrackerProvider;
  public final InstanceProvider notificationHelperProvider;
  public final InstanceProvider metricsLoggerProvider;
  public final ListenerExecutor listenerExecutor = new ListenerExecutor();

  public AppComponent(Context appContext) {
    // Prefers the application context when one exists, so the graph keeps the longer-lived
    // context. Flags receives the same context through its static field.
    Context context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    this.context = context;
    Flags.appContext = context;
    contextProvider = new ApplicationContextFactory(context);
    contextModuleProvider = new faa(context);
    contextModule = new FieldInfo(context);
    prefsProvider = new PrefsProvider(new AppContextProvider(context), 1);
    preferencesModule = new PreferencesModule(prefsProvider);
    flagsFactory = new WildlifeFlagsFactory(context);

    // Each binding is built from provider fields assigned above it, so a new binding must go below
    // every binding it uses. A binding placed higher would be handed a field that is still
    // unassigned.
    settingsStoreProvider = ProviderUtils.scoped(new WildlifeProvider(preferencesModule, 7)::b);
    databaseProvider = ProviderUtils.scoped(new WildlifeProvider(contextModuleProvider, 2)::b);
    sharedStateProvider = ProviderUtils.scoped(new WildlifeProvider(databaseProvider, 0)::b);
    // The scheduler is read once here and shared by the background executors and TaskScheduler
    // below.
    epl scheduler = (epl) SchedulerHolder.executorSupplier.b();
    // Kind 2 of VpnViewModelFactory builds the background executors: a ThreadCountProvider of 4,
    // thread factory and resources at background thread priority, the shared scheduler, and a task
    // decorator that returns each task unchanged.
    backgroundExecutorsProvider = ProviderUtils.scoped(new VpnViewModelFactory(
        new ThreadCountProvider(4), new InstanceProvider(dxy.h(false)), new TaskDecoratorProvider(task -> task),
        new ThreadPoolMonitorProvider(),
        new InstanceProvider(new ExecutorResources(android.os.Process.THREAD_PRIORITY_BACKGROUND)),
        new InstanceProvider(dxy.i()), new InstanceProvider(new ScheduledExecutor(scheduler)),
        new InstanceProvider(new PriorityThreadFactory(android.os.Process.THREAD_PRIORITY_BACKGROUND)), 2)::b);
    // The account manager binding is simply the background member of that executor set, so every
    // cast to AccountManager2 elsewhere in the graph works on this same object.
    accountManagerProvider = ProviderUtils.scoped(() -> ((BackgroundExecutors) backgroundExecutorsProvider.get()).background);
    phenotypeConfigProvider = ProviderUtils.scoped(new ProviderFactory(accountManagerProvider, flagsFactory, sharedStateProvider, 0));
    // Gives bindings a lazy handle on the phenotype config instead of the config itself; the
    // notification manager, server hosts, account controller and session all take this handle.
    configLazy = LazyProviders.lazy(phenotypeConfigProvider);
    dauLoggerProvider = ProviderUtils.scoped(new BindingProvider(contextProvider, accountManagerProvider, 1));
    secondDauLoggerProvider = ProviderUtils.scoped(new BindingProvider(
        new WildlifeConfigProvider(contextProvider), new ClientConfigProvider(contextProvider), 0));
    permissionUtilsProvider = ProviderUtils.scoped(PermissionUtils::new);
    // The notification manager takes the system NotificationManager, the settings store, the lazy
    // config and the DAU logger, all resolved when this lambda first runs.
    notificationManagerProvider = ProviderUtils.scoped(() -> new WildlifeNotificationManager(context,
        context.getSystemService(NotificationManager.class), (SettingsStore) settingsStoreProvider.get(), configLazy,
        (DauLogger) dauLoggerProvider.get()));
    // One GraphContextProvider feeds the repository, IKE and view model factories.
    GraphContextProvider appContextProvider = new GraphContextProvider(context);
    // This overload's order: context, executor, settings, permissions, network store, edit text holder,
    // the database form of the settings store, flags.
    vpnRepositoryProvider = ProviderUtils.scoped(new VpnViewModelFactory(
        appContextProvider, accountManagerProvider, settingsStoreProvider, permissionUtilsProvider,
        ProviderUtils.of(() -> new NetworkStore(databaseProvider.get())), new InstanceProvider(new EditTextHolder()),
        ProviderUtils.scoped(new WildlifeProvider(databaseProvider, 3)::b), phenotypeConfigProvider, 1, (byte[]) null)::b);
    // The IKE profile factory is made once: the profile manager binding reads through its get, and
    // the IKE VPN manager factory receives this same instance.
    IkeProfileManagerFactory ikeProfileFactory =
        new IkeProfileManagerFactory(appContextProvider, phenotypeConfigProvider, dauLoggerProvider);
    ikeProfileManagerProvider = ProviderUtils.of(ikeProfileFactory::get);
    // The IKE VPN manager factory is built inside the lambda and immediately asked for its
    // manager, so the factory itself is never kept in the graph.
    ikeVpnManagerProvider = ProviderUtils.scoped(() -> new IkeVpnManagerFactory(appContextProvider,
        accountManagerProvider, new VpnManagerProvider(appContextProvider), ikeProfileFactory, vpnRepositoryProvider,
        phenotypeConfigProvider, permissionUtilsProvider, new InstanceProvider(new TypefaceStore())).get());
    // The eligibility sync's channel to the provisioning server (host from ServerHostProvider, port from the flags).
    provisioningChannelProvider = ProviderUtils.scoped(() -> new ProviderFactory(new AppContextProvider(context),
        new HostProvider((String) new ServerHostProvider(configLazy, 1).get()),
        new PortProvider(((Long) WildlifeFlags.PROVISIONING_PORT.get(context)).intValue()), 1).get());
    // Phosphor sync is kind 1 of SwitchingProvider. It receives the provisioning channel's
    // provider rather than a channel, together with the context, logger, executor, settings and
    // config providers.
    phosphorSyncProvider = ProviderUtils.scoped(new SwitchingProvider(contextProvider, dauLoggerProvider,
        accountManagerProvider, settingsStoreProvider, phenotypeConfigProvider,
        provisioningChannelProvider, 1));
    // Premium sync talks to a ChannelRegistry whose host comes from ServerHostProvider kind 0,
    // while the provisioning channel takes kind 1. The host is read when this lambda first runs,
    // not when the graph is built.
    premiumSyncProvider = ProviderUtils.scoped(() -> new PremiumAccountSyncImpl(context,
        (AccountManager2) accountManagerProvider.get(),
        new CachedFutureSupplier(new InstanceProvider(
            new ChannelRegistry(context, (String) new ServerHostProvider(configLazy, 0).get()))).b(), null,
        (PhenotypeConfig) phenotypeConfigProvider.get()));
    // The menu config is created here so that SelectionHandler receives that same config's
    // selection model. The controller also takes both eligibility syncs, the lazy config and the
    // settings store.
    accountControllerProvider = ProviderUtils.scoped(() -> {
      AccountMenuConfig menuConfig = new AccountMenuConfig(context);
      return new AccountManagerImpl(context, (AccountManager2) accountManagerProvider.get(), menuConfig,
          new SelectionHandler(menuConfig.selectionModel), configLazy, (DauLogger) dauLoggerProvider.get(),
          (PremiumAccountSyncImpl) premiumSyncProvider.get(), (PhosphorAccountSync) phosphorSyncProvider.get(),
          (SettingsStore) settingsStoreProvider.get());
    });
    // The VPN session draws on most of the bindings above. Its Random, its
    // ListeningScheduledExecutor of 2, the telemetry manager, the backup manager and the
    // preferences wrapper are made fresh for it rather than taken from the graph.
    vpnSessionProvider = ProviderUtils.scoped(() -> new WildlifeVpnManagerImpl(context,
        (SettingsStore) settingsStoreProvider.get(), (VpnRepository) vpnRepositoryProvider.get(),
        (AccountManager2) accountManagerProvider.get(), (WildlifeNotificationManager) notificationManagerProvider.get(),
        (PermissionUtils) permissionUtilsProvider.get(), vpnManager(),
        context.getSystemService(ConnectivityManager.class), configLazy,
        (AccountController) accountControllerProvider.get(), (IkeVpnManager) ikeVpnManagerProvider.get(), new Random(),
        new ListeningScheduledExecutor(2), (DauLogger) dauLoggerProvider.get(), new WildlifeTelemetryManager(),
        new BackupRestoreManager(context), new VpnPreferences(prefsProvider.getPreferences())));
    // WorkManager builds the app's worker with the session of this graph.
    ((WorkSchedulerImpl) WorkScheduler.getInstance(context)).workerFactory = (workContext, workerClass, params) ->
        new WildlifeWorker(workContext, params, (VpnSession) vpnSessionProvider.get());
    // A new view model for each screen that asks.
    viewModelProvider = ProviderUtils.of(new VpnViewModelFactory(appContextProvider, accountManagerProvider,
        vpnRepositoryProvider, vpnSessionProvider, settingsStoreProvider, new ConnectivityManagerProvider(context),
        permissionUtilsProvider, phenotypeConfigProvider, 0)::b);
    // These bindings wrap ones above: the controller wraps the session, and the settings wrapper
    // wraps the settings store.
    vpnControllerProvider = ProviderUtils.scoped(() -> new VpnController((VpnSession) vpnSessionProvider.get()));
    vpnSettingsStoreProvider = ProviderUtils.scoped(() -> new VpnSettingsStore((SettingsStore) settingsStoreProvider.get()));
    featureFlagsProvider = ProviderUtils.scoped(() -> new FeatureFlags(context));
    flagsProvider = ProviderUtils.scoped(() -> new Flags(context));
    // The state manager gets the controller's provider, not the controller, and calls get on it
    // each time it needs the controller.
    accountStateManagerProvider = ProviderUtils.scoped(() -> new AccountStateManager(context, accountControllerProvider));
    clientStateTrackerProvider = ProviderUtils.scoped(ClientStateTracker::new);
    // Reuses the scheduler read at the start of the constructor.
    taskSchedulerProvider = ProviderUtils.scoped(() -> new TaskScheduler(scheduler));
    notificationCoordinatorProvider = ProviderUtils.scoped(() -> new NotificationCoordinator(
        (VpnSession) vpnSessionProvider.get(), (AccountManager2) accountManagerProvider.get(),
        prefsProvider.getPreferences()));
    eventLoggerProvider = ProviderUtils.scoped(() -> new EventLogger("cobalt"));
    eventTrackerProvider = ProviderUtils.scoped(EventTracker::new);
    usageTrackerProvider = ProviderUtils.scoped(UsageTracker::new);
    notificationHelperProvider = ProviderUtils.scoped(() -> new NotificationHelper(context));
    metricsLoggerProvider = ProviderUtils.scoped(() -> new MetricsLogger(context));
  }

  /** The graph of the app that the context belongs to (the Application's own, or one made once). */
  public static AppComponent from(Context context) {
    // Maps every context of one app to its application context, so they all share one graph.
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // Inside the app, the Application's own component is returned; the map serves only contexts
    // whose application is some other class.
    if (app instanceof WildlifeApplication) {
      return ((WildlifeApplication) app).component();
    }
    // Locking the map makes the lookup and the insert one step, so two threads arriving with the
    // same context get the same graph.
    synchronized (COMPONENTS) {
      AppComponent component = COMPONENTS.get(app);
      if (component == null) {
        component = new AppComponent(app);
        COMPONENTS.put(app, component);
      }
      return component;
    }
  }

  /**
   * Looks up the system service on each call instead of storing it; the session receives it once,
   * when it is built.
   */
  public VpnManager vpnManager() {
    return context.getSystemService(VpnManager.class);
  }

  /**
   * Loads the flags, reads the device accounts and builds the VPN session, which from then on hears
   * every change of the settings; run once when the app starts.
   */
  public void start() {
    ((PhenotypeConfig) phenotypeConfigProvider.get()).configLoader.load();
    ((AccountStateManager) accountStateManagerProvider.get()).refresh();
    // The result is dropped; the get exists to create the session now, after the config load and
    // the account registration above. The session's constructor then finds the account controller
    // already made by refresh.
    vpnSessionProvider.get();
  }

  /**
   * Fills every field the VPN receiver reads from shared bindings. settingsStore and userSettings
   * get the same VpnSettingsStore instance.
   */
  @Override
  public void inject(WildlifeVpnReceiver receiver) {
    receiver.connectionController = (VpnController) vpnControllerProvider.get();
    receiver.notificationCoordinator = (NotificationCoordinator) notificationCoordinatorProvider.get();
    receiver.clientStateTracker = (ClientStateTracker) clientStateTrackerProvider.get();
    receiver.accountStateManager = (AccountStateManager) accountStateManagerProvider.get();
    receiver.featureFlags = (FeatureFlags) featureFlagsProvider.get();
    receiver.scheduler = (TaskScheduler) taskSchedulerProvider.get();
    // Every injected receiver shares the one ListenerExecutor created with the graph, not one
    // taken from a provider.
    receiver.callbackExecutor = listenerExecutor;
    receiver.settingsStore = (VpnSettingsStore) vpnSettingsStoreProvider.get();
    receiver.userSettings = (VpnSettingsStore) vpnSettingsStoreProvider.get();
  }

  /**
   * The action receiver gets the same controller and notification coordinator instances as the VPN
   * receiver.
   */
  @Override
  public void inject(WildlifeNotificationActionReceiver receiver) {
    receiver.vpnController = (VpnController) vpnControllerProvider.get();
    receiver.notifier = (NotificationCoordinator) notificationCoordinatorProvider.get();
    receiver.eventLogger = (EventLogger) eventLoggerProvider.get();
    receiver.metricsLogger = (MetricsLogger) metricsLoggerProvider.get();
  }
}
