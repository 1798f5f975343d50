/*
 * Builds one object graph of factory and provider objects from a single ResultCallback and hands
 * the finished providers to two broadcast receivers and to subcomponent builders. Construction
 * runs in a strict sequence: initCoreGraph, the rest of the constructor body, initFirstGraph,
 * initSecondGraph, then the constructor's tail. Each factory receives the current value of the
 * fields passed to it, so a field read before its assignment would hand that factory null. One
 * DelegateProvider is created empty, shared with the factories that need it, and filled once later
 * so a cyclic dependency can be wired. The inject methods copy instances out of the VPN
 * controller, network monitor, notification presenter and logger providers into receiver fields;
 * most other providers are reachable only through the providers that consume them.
 */
package unnamed;

import android.content.Context;
import android.net.VpnManager;

import com.google.android.apps.privacy.wildlife.receiver.WildlifeNotificationActionReceiver;
import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;

import java.util.List;
import java.util.Set;

/** Application-wide dependency graph that wires the providers used by the receivers and subcomponents. */
public final class WildlifeAppComponent implements NotificationActionReceiverInjector, VpnReceiverInjector,
        ComponentEntryPoint, AllowlistRegistersEntryPoint, ServiceComponentBuilderEntryPoint,
        RetainedComponentBuilderEntryPoint, ComponentInitializer {
    /**
     * Provider of notification channels built from the ResultCallback; assigned in initCoreGraph
     * and consumed only by linkedBinding0Factory to build the logger.
     */
    private Provider notificationChannelProvider;
    private Provider notificationBuilderProvider;
    private Provider linkedBinding0Factory;
    private Provider vpnSessionProvider;
    private Provider vpnManagerProvider;
    private Provider vpnServiceIntentProvider;
    private Provider accountsModelProvider;
    /**
     * Public so code outside this class can reach it; wraps CoreBindingsFactory variant 7 over
     * contextBinding1 and is handed to several VPN, worker and manager factories as well as
     * injected into the notification action receiver.
     */
    public Provider notificationPresenterProvider;
    /**
     * Public shared-state provider from SharedStateFactory.INSTANCE; it is passed to more than ten
     * factories, from workerBinding1Factory to workerBinding0, so all of them are handed this same
     * provider object.
     */
    public Provider sharedStateProvider;
    public Provider timeSourceProvider;
    /**
     * Public composite over shared state, context and coreBinding5; the CoreBindingsFactory
     * variants 8 through 14, both ExecutorBindingsFactory variants and metricBinding1 are all
     * built on top of it.
     */
    public Provider compositeBinding0;
    private Provider serviceBinding3;
    private Provider storageBinding6;
    private Provider schedulerBinding1;
    private Provider linkedBinding9;
    private Provider accountBinding13Option;
    private Provider accountBinding13;
    private Provider compositeBinding11;
    private Provider linkedBinding12;
    private Provider coreBinding11;
    private Provider coreBinding11Forwarder;
    private Provider accountBinding14;
    private Provider taskBinding0Delegate;
    private Provider compositeBinding12Option;
    private Provider compositeBinding12;
    private Provider workPolicyProvider;
    private Provider storageBinding15;
    private Provider coreBinding17;
    private Provider coreBinding17Forwarder;
    private Provider syncBinding14;
    private Provider workQueueProvider;
    private Provider storageBinding7;
    private Provider workRegistryProvider;
    private Provider storageBinding14;
    private Provider storageBinding2;
    private Provider syncBinding12;
    private Provider workRunnerProvider;
    private Provider stateStoreProvider;
    private Provider compositeBinding9;
    private Provider stateReaderProvider;
    private Provider syncSchedulerProvider;
    private Provider syncTriggerProvider;
    private Provider syncConditionProvider;
    /**
     * Public logger provider built from the notification channel and builder providers; inject
     * casts its value to DauLogger and stores it as the receiver's eventLogger.
     */
    public Provider dauLoggerProvider;
    private Provider linkedBinding13;
    private Provider coreBinding10;
    private Provider coreBinding10Forwarder;
    private Provider accountBinding12;
    private Provider taskBinding1Option;
    private Provider configStoreProvider;
    private Provider syncBinding0;
    private Provider storageBinding10;
    private Provider storageBinding9;
    private Provider cacheReaderProvider;
    private Provider cacheWriterProvider;
    private Provider cacheManagerProvider;
    private Provider cacheControllerProvider;
    private Provider stateSyncProvider;
    private Provider linkedBinding8;
    private Provider stateObserverProvider;
    private Provider taskBinding1;
    private Provider resultCallbackProvider;
    private Provider contextBinding1;
    private Provider coreBinding7Factory;
    private Provider coreBinding2;
    private Provider coreBinding3;
    private Provider coreBinding0;
    private Provider coreBinding1;
    private Provider contextProvider;
    private Provider coreBinding5;
    private Provider compositeBinding0Factory;
    private Provider workerBinding1Factory;
    private Provider workerBinding1;
    private Provider preferencesProvider;
    /**
     * Always refers to this instance, set first in the constructor; both subcomponent builder
     * methods pass it so subcomponents reach this graph.
     */
    private final WildlifeAppComponent component;
    /**
     * The constructor argument kept as-is; getVpnManager reads its context field, while the graph
     * itself uses it through resultCallbackProvider.
     */
    public final ResultCallback resultCallback;
    private Provider accountBinding8;
    private Provider managerDefault;
    private Provider managerOption;
    private Provider managerOptionAlias;
    private Provider managerOptionAlias2;
    private Provider managerOptionAlias3;
    private Provider managerBinding2;
    private Provider accountsOption;
    private Provider accountsOptionAlias;
    private Provider accountsOptionAlias2;
    private Provider accountsOptionAlias3;
    private Provider accountBinding0;
    private Provider accountBinding0Set;
    private Provider accountDataOption;
    private Provider accountDataProvider;
    private Provider accountBinding9;
    private Provider libraryProviderMap;
    private Provider accountBinding4;
    private Provider accountPolicyOption;
    private Provider accountPolicyOptionAlias;
    private Provider accountPolicyProvider;
    private Provider linkedBinding3;
    private Provider featureMap;
    private Provider accountBinding6;
    private Provider featureRegistryProvider;
    private Provider compositeBinding5;
    private Provider accountServiceOption;
    private Provider extraFeatureMap;
    private Provider accountBinding5;
    private Provider accountBinding7;
    private Provider featureCombinerProvider;
    private Provider accountServiceBinding0;
    private Provider accountServiceSet;
    private Provider defaultEntrySet;
    private Provider backgroundExecutorProvider;
    private Provider accountServiceBinding1;
    private Provider menuOption;
    private Provider menuOptionAlias;
    private Provider linkedBinding2;
    private Provider menuOptionAlias2;
    private Provider menuOptionAlias3;
    private Provider menuOptionAlias4;
    private Provider menuOptionAlias5;
    private Provider menuOptionAlias6;
    private Provider menuOptionAlias7;
    private Provider menuOptionAlias8;
    private Provider accountMenuProvider;
    private Provider linkedBinding4;
    private Provider accountBinding3;
    private Provider accountBinding2;
    private Provider menuConfigOption;
    private Provider accountMenuConfigProvider;
    private Provider compositeBinding6;
    private Provider accountsControllerProvider;
    private Provider compositeBinding7Option;
    private Provider compositeBinding7;
    private Provider linkedBinding1Factory;
    public Provider linkedBinding1;
    private Provider clientEntrySet;
    private Provider schedulerOption;
    private Provider schedulerOptionAlias;
    private Provider schedulerOptionAlias2;
    private Provider schedulerOptionAlias3;
    private Provider schedulerOptionAlias4;
    private Provider schedulerBinding2;
    private Provider clientBinding0;
    private Provider clientAdapterProvider;
    private Provider standaloneBinding5;
    private Provider metricConfigOption;
    private Provider metricConfigProvider;
    private Provider coreBinding18;
    private Provider metricOption;
    private Provider metricBinding0;
    private Provider metricOptionAlias;
    private Provider samplingDefaultsForwarder;
    private Provider samplerProvider;
    private Provider samplerOption;
    private Provider samplerSecondOption;
    private Provider coreBinding20;
    private Provider samplingOptionsProvider;
    private Provider workerBinding2;
    private Provider metricServiceOption;
    private Provider metricServiceBinding1;
    private Provider metricServiceOptionAlias;
    private Provider compositeBinding2;
    private Provider compositeBinding2Scoped;
    private Provider standaloneBinding7;
    private Provider timerOptionsProvider;
    private Provider jobBinding1;
    private Provider metricServiceSecondOption;
    private Provider metricServiceBinding2;
    private Provider compositeBinding4;
    private Provider standaloneBinding6;
    private Provider serviceBinding2;
    private Provider metricServiceThirdOption;
    private Provider metricServiceBinding0;
    private Provider compositeBinding3;
    private Provider compositeBinding3Scoped;
    private Provider clientBinding1;
    private Provider compositeBinding17Option;
    private Provider compositeBinding17;
    private Provider monitoringSetupProvider;
    private Provider linkedBinding20;
    private Provider monitoringStarterProvider;
    private Provider executorBinding0;
    private Provider serviceBinding1Factory;
    private Provider serviceBinding1;
    private Provider executorBinding1;
    private Provider metricBinding1;
    private Provider compositeBinding1;
    private Provider managerBinding1Factory;
    private Provider managerBinding1;
    private Provider controllerBinding1Factory;
    /**
     * Public, although it wraps a ControllerBindingsFactory rather than a dedicated monitor
     * factory; inject casts its value to NetworkMonitor for the VPN receiver.
     */
    public Provider networkMonitorProvider;
    private Provider vpnStatusProvider;
    private Provider systemServiceProvider;
    private Provider coreBinding4Factory;
    private Provider coreBinding4;
    private Provider vpnConnectionProvider;
    private Provider vpnStateHolderProvider;
    private Provider vpnStatsProvider;
    private Provider managerBinding0Factory;
    private Provider managerBinding0;
    private Provider contextBinding0;
    private Provider coreBinding6Factory;
    private Provider coreBinding6;
    private Provider unscopedVpnControllerProvider;
    /**
     * Public provider that both inject methods read to set a receiver's vpnController; it wraps
     * unscopedVpnControllerProvider with ProviderUtils.scoped.
     */
    public Provider vpnControllerProvider;
    private Provider coreBinding16;
    private Provider coreBinding16Set;
    /**
     * Public provider built on coreBinding16Set, a one-element set holding the factory that reads
     * vpnControllerProvider.
     */
    public Provider accountBinding1;
    private Provider linkedBinding17Option;
    private Provider startupListenerProvider;
    private Provider syncBinding19;
    private Provider referenceManagerMap;
    private Provider failureDefaultsForwarder;
    private Provider coreBinding19;
    private Provider syncTaskOption;
    private Provider syncTaskOptionAlias;
    private Provider syncTaskOptionAlias2;
    private Provider syncTaskOptionAlias3;
    private Provider syncTaskOptionAlias4;
    private Provider syncTaskProvider;
    private Provider compositeBinding15;
    private Provider compositeBinding15Set;
    private Provider syncBinding10;
    private Provider configBinding1Option;
    private Provider configBinding1;
    private Provider syncBinding11;
    private Provider syncBinding1;
    private Provider accountServiceBinding3;
    private Provider syncStateProvider;
    private Provider accountBinding16Option;
    private Provider accountBinding16;
    private Provider linkedBinding6;
    private Provider accountBinding20;
    private Provider syncBinding7;
    private Provider syncBinding8;
    private Provider linkedBinding7;
    private Provider compositeBinding8Option;
    private Provider compositeBinding8;
    private Provider accountServiceBinding2Option;
    private Provider accountServiceBinding2;
    private Provider accountServiceBinding4Option;
    private Provider backgroundExecutorForwarder;
    private Provider storageBinding0;
    private Provider storageBinding1;
    private Provider linkedBinding16Option;
    private Provider linkedBinding16;
    private Provider syncBinding18;
    private Provider accountServiceBinding4;
    private Provider serviceBinding6Option;
    private Provider serviceBinding6;
    private Provider serviceBinding6OptionAlias;
    private Provider syncEngineOption;
    private Provider serviceBinding6OptionAlias2;
    private Provider storageBinding11;
    private Provider syncEngineProvider;
    private Provider serviceBinding6OptionAlias3;
    private Provider syncHandlerProvider;
    private Provider storageBinding12;
    private Provider storageBinding16;
    private Provider syncLoaderProvider;
    private Provider serviceBinding6OptionAlias4;
    private Provider configBinding0;
    private Provider linkedBinding5;
    private Provider syncObserverOption;
    private Provider accountBinding10;
    private Provider syncObserverOptionAlias;
    private Provider syncObserverProvider;
    private Provider storageBinding4;
    private Provider storageBinding5;
    private Provider storageBinding13;
    private Provider schedulerBinding0;
    private Provider syncBinding13;
    private Provider coreBinding9;
    private Provider coreBinding9Forwarder;
    private Provider syncBinding9;
    private Provider stateStoreOption;
    private Provider linkedBinding11;
    private Provider coreBinding12;
    private Provider coreBinding12Forwarder;
    private Provider taskRunnerProvider;
    private Provider syncBinding15;
    private Provider storageBinding19;
    private Provider controllerBinding0;
    private Provider linkedBinding14;
    private Provider accountBinding11Option;
    private Provider accountBinding11;
    private Provider storageBinding8;
    private Provider taskPolicyProvider;
    private Provider jobBinding0;
    private Provider linkedBinding10;
    private Provider coreBinding13;
    private Provider coreBinding13Forwarder;
    private Provider accountBinding15;
    private Provider taskSchedulerProvider;
    private Provider syncBinding3;
    private Provider jobBinding2;
    private Provider syncBinding17;
    private Provider coreBinding14;
    private Provider coreBinding14Forwarder;
    private Provider taskMonitorOption;
    private Provider taskMonitorOptionAlias;
    private Provider accountBinding17;
    private Provider accountBinding19;
    private Provider syncBinding5;
    private Provider managerBinding6;
    private Provider taskMonitorProvider;
    private Provider accountBinding18;
    private Provider syncBinding4;
    private Provider managerBinding5;
    private Provider linkedBinding15;
    private Provider serviceBinding5;
    private Provider compositeBinding14;
    private Provider coreBinding8;
    private Provider coreBinding8Forwarder;
    private Provider storageBinding3;
    private Provider storageBinding20;
    private Provider managerBinding3;
    private Provider storageBinding17;
    private Provider managerBinding4;
    private Provider storageBinding18;
    private Provider taskBinding2Option;
    private Provider taskBinding2;
    private Provider syncBinding16Option;
    private Provider syncBinding16;
    private Provider syncBinding2;
    private Provider syncBinding6;
    private Provider compositeBinding13;
    private Provider taskSet;
    private Provider taskBinding1Forwarder;
    private Provider taskCoordinatorOption;
    private Provider taskBinding2Forwarder;
    private Provider taskCoordinatorProvider;
    private Provider compositeBinding10;
    private Provider serviceBinding7Option;
    private Provider serviceBinding7OptionAlias;
    private Provider serviceBinding7;
    private Provider startupHookMap;
    private Provider compositeBinding16;
    private Provider linkedBinding18;
    private Provider startupHookProviderMap;
    /**
     * Public provider combining linkedBinding17Option with the startup hook map keyed by
     * StartupHookType; assigned near the end of construction.
     */
    public Provider linkedBinding17;
    private Provider serviceBinding0Factory;
    public Provider serviceBinding0;
    private Provider workerBinding0;
    private Provider workerMap;
    private Provider coreBinding15Factory;
    /**
     * Public provider wrapping coreBinding15Factory over the worker map, whose only key is
     * WorkerTask.class; it is the last field assigned in the constructor.
     */
    public Provider coreBinding15;

    /**
     * Throwing null raises a NullPointerException, so this constructor never yields an instance;
     * the only usable constructor is the one taking a ResultCallback.
     */
    public WildlifeAppComponent() {
        throw null;
    }

    /**
     * Must run after the constructor body has assigned stateStoreOption, linkedBinding7,
     * syncBinding9, linkedBinding5, syncEngineProvider, accountServiceBinding2,
     * coreBinding9Forwarder, storageBinding0 and standaloneBinding7, because every factory here is
     * handed those field values at the moment it is built.
     */
    private final void initFirstGraph() {
        this.stateStoreProvider = new StateStoreFactory(this.stateStoreOption);
        // Depends on stateStoreProvider from the line above and on linkedBinding7 and syncBinding9
        // from the constructor; the same compositeBinding9 is later reused by stateSyncProvider,
        // taskBinding1, controllerBinding0, jobBinding2, managerBinding3 and compositeBinding13.
        this.compositeBinding9 = ProviderUtils.scoped(new CompositeBindingsFactory(this.linkedBinding7, this.syncBinding9, this.stateStoreProvider, 9));
        this.stateReaderProvider = new StateReaderFactory(this.coreBinding9Forwarder);
        // linkedBinding5 is assigned in the constructor just before this method is called; calling
        // this method earlier would pass null here.
        this.syncSchedulerProvider = new SyncSchedulerFactory(this.resultCallbackProvider, this.linkedBinding5);
        this.syncTriggerProvider = new SyncTriggerFactory(this.syncSchedulerProvider);
        this.syncConditionProvider = new SyncConditionFactory(this.resultCallbackProvider);
        // The cast null picks a particular ServiceBindingsFactory constructor overload by its
        // parameter type; the same trick with other array types selects the other overloads used
        // throughout this class.
        this.serviceBinding3 = ProviderUtils.scoped(new ServiceBindingsFactory(this.syncBinding11, this.syncConditionProvider, this.storageBinding0, this.stateReaderProvider, this.resultCallbackProvider, 3, (short[]) null));
        this.storageBinding6 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 6));
        // Collects ten providers, three of them built on the lines just above (compositeBinding9,
        // serviceBinding3, storageBinding6), so moving this line up would hand the factory null
        // for those slots.
        this.schedulerBinding1 = ProviderUtils.scoped(new SchedulerBindingsFactory(this.syncEngineProvider, this.resultCallbackProvider, this.linkedBinding7, this.compositeBinding9, this.linkedBinding6, this.stateReaderProvider, this.syncTriggerProvider, this.serviceBinding3, this.storageBinding6, this.accountServiceBinding2, 1, (byte[]) null));
        // The result becomes one of the ten collection providers added to taskSet at the end of
        // the constructor.
        this.linkedBinding9 = new LinkedBindingsFactory(this.coreBinding9Forwarder, this.schedulerBinding1, 9, null);
        this.accountBinding13Option = AbsentProvider.INSTANCE;
        // accountBinding13Option must be assigned on the previous line first; the same option is
        // passed again to linkedBinding12 two lines below.
        this.accountBinding13 = new AccountBindingsFactory(this.accountBinding13Option, 13);
        this.compositeBinding11 = ProviderUtils.scoped(new CompositeBindingsFactory(this.syncEngineProvider, this.accountBinding13, this.accountServiceBinding2, 11, (char[]) null));
        this.linkedBinding12 = new LinkedBindingsFactory(this.accountBinding13Option, this.compositeBinding11, 12, null);
        this.coreBinding11 = new CoreBindingsFactory(this.compositeBinding0, 11);
        // Wraps coreBinding11 so accountBinding14 consumes the forwarder instead; the same pattern
        // of CoreBindingsFactory over compositeBinding0 plus a ForwardingProvider recurs for
        // variants 9, 10, 12, 13, 14 and 8.
        this.coreBinding11Forwarder = new ForwardingProvider(this.coreBinding11, 0);
        this.accountBinding14 = new AccountBindingsFactory(this.coreBinding11Forwarder, 14);
        // Created empty so compositeBinding12 and workRegistryProvider can hold it before the task
        // binding it will stand for exists; initSecondGraph fills it in.
        this.taskBinding0Delegate = new DelegateProvider();
        this.compositeBinding12Option = AbsentProvider.INSTANCE;
        // Receives the still-empty delegate; the task binding built in initSecondGraph in turn
        // takes this compositeBinding12, which is the cycle the delegate makes possible to wire.
        this.compositeBinding12 = ProviderUtils.scoped(new CompositeBindingsFactory(this.taskBinding0Delegate, this.compositeBinding12Option, this.accountServiceBinding2, 12, (char[][]) null));
        this.workPolicyProvider = new WorkPolicyFactory(this.storageBinding0);
        this.storageBinding15 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 15));
        this.coreBinding17 = ProviderUtils.scoped(new CoreBindingsFactory(this.standaloneBinding7, 17));
        this.coreBinding17Forwarder = new ForwardingProvider(this.coreBinding17, 1, null);
        // syncBinding14 feeds workQueueProvider and workRegistryProvider in initSecondGraph, which
        // is one reason initFirstGraph has to run before it.
        this.syncBinding14 = ProviderUtils.scoped(new SyncBindingsFactory(this.coreBinding17Forwarder, 14));
    }

    /**
     * Returns a new SubcomponentBuilder on every call, each tied to this component's graph through
     * the component field.
     */
    @Override
    public final SubcomponentBuilder serviceComponentBuilder() {
        return new SubcomponentBuilder(this.component);
    }

    /**
     * Relies on syncBinding14, taskBinding0Delegate, compositeBinding12, workPolicyProvider,
     * storageBinding15 and stateStoreProvider from initFirstGraph, and on accountBinding14 and
     * compositeBinding9 also built there, so it must follow that method.
     */
    private final void initSecondGraph() {
        this.workQueueProvider = new WorkQueueFactory(this.syncBinding14, this.linkedBinding6);
        this.storageBinding7 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 7));
        // Takes the same delegate as compositeBinding12; both resolve to the task binding only
        // after the delegate is filled a few lines below.
        this.workRegistryProvider = new WorkRegistryFactory(this.taskBinding0Delegate, this.syncBinding14);
        this.storageBinding14 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 14));
        this.storageBinding2 = LazyUtils.reusable(new StorageBindingsFactory(this.storageBinding0, 2));
        this.syncBinding12 = ProviderUtils.scoped(new SyncBindingsFactory(this.storageBinding2, 12));
        // Combines three storage and sync providers with accountBinding14, all assigned earlier;
        // this runner is then passed as the twelfth provider to the task binding below.
        this.workRunnerProvider = new WorkRunnerFactory(this.resultCallbackProvider, this.storageBinding14, this.syncBinding12, this.accountBinding14);
        // Kept in a local rather than a field because callers reach it only through
        // taskBinding0Delegate; its inputs include compositeBinding12 and workRegistryProvider,
        // both of which hold that delegate.
        Provider taskBinding = ProviderUtils.scoped(new TaskBindingsFactory(this.syncEngineProvider, this.resultCallbackProvider, this.linkedBinding7, this.accountBinding14, this.compositeBinding12, this.workPolicyProvider, this.storageBinding15, this.accountServiceBinding2, this.workQueueProvider, this.storageBinding7, this.workRegistryProvider, this.workRunnerProvider, 0));
        // The delegate may be bound only once.
        DelegateProvider delegateProvider = (DelegateProvider) this.taskBinding0Delegate;
        // The delegate field is read directly; a fresh DelegateProvider from initFirstGraph holds
        // null here, so a second fill attempt on the same delegate fails with
        // IllegalStateException instead of silently replacing the binding.
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, any get through taskBinding0Delegate reaches the task binding built above,
        // which closes the cycle opened in initFirstGraph.
        delegateProvider.delegate = taskBinding;
        // Built after the delegate is filled but holds the delegate itself, so it would reach the
        // task binding through it either way; it is later added to taskSet as a collection
        // provider.
        this.linkedBinding13 = new LinkedBindingsFactory(this.coreBinding11Forwarder, this.taskBinding0Delegate, 13, null);
        this.coreBinding10 = new CoreBindingsFactory(this.compositeBinding0, 10);
        this.coreBinding10Forwarder = new ForwardingProvider(this.coreBinding10, 0);
        // accountBinding12 reads the forwarder, not coreBinding10 directly; both taskBinding1 and
        // cacheControllerProvider below take accountBinding12.
        this.accountBinding12 = new AccountBindingsFactory(this.coreBinding10Forwarder, 12);
        this.taskBinding1Option = AbsentProvider.INSTANCE;
        // storageBinding1 comes from the constructor; configStoreProvider is reused later by
        // managerBinding6 and managerBinding5.
        this.configStoreProvider = new ConfigStoreFactory(this.storageBinding1);
        this.syncBinding0 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 0));
        this.storageBinding10 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 10));
        this.storageBinding9 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 9));
        this.cacheReaderProvider = new CacheReaderFactory(this.resultCallbackProvider);
        this.cacheWriterProvider = new CacheWriterFactory(this.resultCallbackProvider);
        // The manager and the controller on the next line receive the same cacheReaderProvider and
        // cacheWriterProvider objects, plus storageBinding9 built two lines above.
        this.cacheManagerProvider = new CacheManagerFactory(this.cacheReaderProvider, this.cacheWriterProvider, this.storageBinding9);
        this.cacheControllerProvider = new CacheControllerFactory(this.cacheManagerProvider, this.cacheReaderProvider, this.cacheWriterProvider, this.accountServiceBinding2, this.accountBinding12, this.syncEngineProvider, this.storageBinding9);
        this.stateSyncProvider = new StateSyncFactory(this.resultCallbackProvider, this.compositeBinding9, this.stateStoreProvider);
        // linkedBinding8 depends on stateSyncProvider from the line above and is later also read
        // by controllerBinding0 and managerBinding4 in the constructor's tail.
        this.linkedBinding8 = LazyUtils.reusable(new LinkedBindingsFactory(this.stateSyncProvider, this.resultCallbackProvider, 8, null));
        // Paired with ProviderSetFactory.EMPTY, so the observer is given no set elements besides
        // linkedBinding8.
        this.stateObserverProvider = new StateObserverFactory(this.linkedBinding8, ProviderSetFactory.EMPTY);
        // Twelve providers are combined, taskBinding1Option assigned at the start of this group
        // among them; the constructor's tail wraps this result both in linkedBinding11 and in
        // taskBinding1Forwarder.
        this.taskBinding1 = ProviderUtils.scoped(new TaskBindingsFactory(this.syncEngineProvider, this.accountServiceBinding2, this.accountBinding12, this.taskBinding1Option, this.linkedBinding7, this.compositeBinding9, this.configStoreProvider, this.syncBinding0, this.storageBinding10, this.storageBinding9, this.cacheControllerProvider, this.stateObserverProvider, 1, (byte[]) null));
    }

    /**
     * Runs first in the constructor because it creates resultCallbackProvider, which almost every
     * factory in the class takes, and the notification, shared-state, time and composite providers
     * that later steps read.
     */
    private final void initCoreGraph(ResultCallback resultCallback) {
        // The root provider of the graph; every factory that takes resultCallbackProvider is
        // handed this InstanceProvider around the constructor's argument.
        this.resultCallbackProvider = new InstanceProvider(resultCallback);
        this.contextBinding1 = new ContextBindingsFactory(this.resultCallbackProvider, 1);
        this.coreBinding7Factory = new CoreBindingsFactory(this.contextBinding1, 7);
        // Chain of three: contextBinding1 over the callback, CoreBindingsFactory variant 7 over
        // that, then the scoped wrapper exposed as notificationPresenterProvider.
        this.notificationPresenterProvider = ProviderUtils.scoped(this.coreBinding7Factory);
        this.sharedStateProvider = ProviderUtils.scoped(SharedStateFactory.INSTANCE);
        this.coreBinding2 = ProviderUtils.scoped(new CoreBindingsFactory(this.resultCallbackProvider, 2));
        // coreBinding3, coreBinding0 and coreBinding1 each sit on coreBinding2, so coreBinding2
        // must be assigned first or those three factories would receive null.
        this.coreBinding3 = ProviderUtils.scoped(new CoreBindingsFactory(this.coreBinding2, 3));
        this.timeSourceProvider = ProviderUtils.scoped(TimeSourceFactory.INSTANCE);
        this.coreBinding0 = ProviderUtils.scoped(new CoreBindingsFactory(this.coreBinding2, 0));
        this.coreBinding1 = ProviderUtils.scoped(new CoreBindingsFactory(this.coreBinding2, 1));
        this.contextProvider = new ContextProvider(this.resultCallbackProvider);
        this.coreBinding5 = ProviderUtils.scoped(new CoreBindingsFactory(this.resultCallbackProvider, 5));
        // Gathers shared state, the context provider and coreBinding5, all from the lines just
        // above; compositeBinding0 then feeds the worker, VPN, executor, metric and
        // CoreBindingsFactory variants built later.
        this.compositeBinding0Factory = new CompositeBindingsFactory(this.sharedStateProvider, this.contextProvider, this.coreBinding5, 0);
        this.compositeBinding0 = ProviderUtils.scoped(this.compositeBinding0Factory);
        // Takes eight providers, all assigned earlier in this method;
        // notificationPresenterProvider and compositeBinding0 in particular must already be set.
        this.workerBinding1Factory = new WorkerBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, this.coreBinding3, this.timeSourceProvider, this.coreBinding0, this.coreBinding1, this.notificationPresenterProvider, this.compositeBinding0, 1, (byte[]) null);
        this.workerBinding1 = ProviderUtils.scoped(this.workerBinding1Factory);
        this.preferencesProvider = new PreferencesFactory(this.resultCallbackProvider);
        this.notificationChannelProvider = new NotificationChannelFactory(this.resultCallbackProvider);
        this.notificationBuilderProvider = new NotificationBuilderFactory(this.resultCallbackProvider);
        this.linkedBinding0Factory = new LinkedBindingsFactory(this.notificationChannelProvider, this.notificationBuilderProvider, 0);
        // The logger is built from the notification channel and builder providers of the two lines
        // above; vpnSessionProvider on the next line already consumes it.
        this.dauLoggerProvider = ProviderUtils.scoped(this.linkedBinding0Factory);
        // Needs preferences, notification presenter, composite, logger and time source providers,
        // so it can only come after all of them in this method.
        this.vpnSessionProvider = new VpnSessionFactory(this.resultCallbackProvider, this.preferencesProvider, this.notificationPresenterProvider, this.compositeBinding0, this.dauLoggerProvider, this.timeSourceProvider);
        this.vpnManagerProvider = new VpnManagerFactory(this.resultCallbackProvider);
        this.vpnServiceIntentProvider = new VpnServiceIntentFactory(this.resultCallbackProvider);
        // accountsModelProvider is read right after this method returns, by accountBinding8 and
        // later by accountsControllerProvider.
        this.accountsModelProvider = ProviderUtils.scoped(AccountsModelFactory.INSTANCE);
    }

    /**
     * Calls VpnManagerFactory.provideVpnManager directly with the callback's context, without
     * going through vpnManagerProvider; the context field is cast to Context, so a value of
     * another type would raise ClassCastException.
     */
    public final VpnManager getVpnManager() {
        return VpnManagerFactory.provideVpnManager((Context) this.resultCallback.context);
    }

    @Override
    public final Set certifiedAllowlistRegisters() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final void inject(WildlifeNotificationActionReceiver wildlifeNotificationActionReceiver) {
        wildlifeNotificationActionReceiver.vpnController = (VpnController) this.vpnControllerProvider.get();
        wildlifeNotificationActionReceiver.notificationPresenter = (NotificationPresenter) this.notificationPresenterProvider.get();
        wildlifeNotificationActionReceiver.eventLogger = (DauLogger) this.dauLoggerProvider.get();
    }

    @Override
    public final void inject(WildlifeVpnReceiver wildlifeVpnReceiver) {
        wildlifeVpnReceiver.vpnController = (VpnController) this.vpnControllerProvider.get();
        wildlifeVpnReceiver.networkMonitor = (NetworkMonitor) this.networkMonitorProvider.get();
    }

    @Override
    public final void initialize() {}

    @Override
    public final SubcomponentBuilder retainedComponentBuilder() {
        return new SubcomponentBuilder(this.component);
    }

    /**
     * Order inside this constructor is load-bearing: initCoreGraph first, then the account,
     * metric, VPN and sync groups, then initFirstGraph and initSecondGraph, then the task and
     * startup groups, since each factory is handed the field values that exist at the moment it is
     * created.
     */
    public WildlifeAppComponent(ResultCallback resultCallback) {
        // Set before anything else so later code in the class can rely on component being this
        // instance.
        this.component = this;
        this.resultCallback = resultCallback;
        initCoreGraph(resultCallback);
        // Reads accountsModelProvider, which exists only because initCoreGraph ran on the line
        // above.
        this.accountBinding8 = ProviderUtils.scoped(new AccountBindingsFactory(this.accountsModelProvider, 8));
        this.managerDefault = AbsentProvider.INSTANCE;
        this.managerOption = AbsentProvider.INSTANCE;
        this.managerOptionAlias = this.managerOption;
        this.managerOptionAlias2 = this.managerOptionAlias;
        this.managerOptionAlias3 = this.managerOptionAlias2;
        // Five option slots resolve to AbsentProvider.INSTANCE: managerDefault directly, and
        // managerOptionAlias3 through the chain Alias3 to Alias2 to Alias to managerOption; the
        // factory receives that one object five times.
        this.managerBinding2 = ProviderUtils.scoped(new ManagerBindingsFactory(this.resultCallbackProvider, this.managerDefault, this.managerOptionAlias3, this.managerOptionAlias3, this.managerOptionAlias3, this.managerOptionAlias3, 2, (char[]) null));
        this.accountsOption = AbsentProvider.INSTANCE;
        this.accountsOptionAlias = this.accountsOption;
        this.accountsOptionAlias2 = this.accountsOptionAlias;
        this.accountsOptionAlias3 = this.accountsOptionAlias2;
        // accountsOptionAlias3 is again AbsentProvider.INSTANCE after three alias hops, so
        // accountBinding0 is built over it.
        this.accountBinding0 = new AccountBindingsFactory(this.accountsOptionAlias3, 0);
        BaseFactory emptySet = ProviderSetFactory.EMPTY;
        List accountElements = CollectionUtils.presizedList(1);
        List accountCollections = CollectionUtils.presizedList(0);
        DaggerUtils.addProvider(this.accountBinding0, accountElements);
        // A set with one element provider and no collection providers; presizedList(1) and
        // presizedList(0) match exactly the one addProvider call and zero collection calls.
        this.accountBinding0Set = new ProviderSetFactory(accountElements, accountCollections);
        this.accountDataOption = AbsentProvider.INSTANCE;
        this.accountDataProvider = new AccountDataFactory(this.accountBinding0Set, this.accountDataOption);
        this.accountBinding9 = new AccountBindingsFactory(this.resultCallbackProvider, 9);
        Provider none = EmptyProviders.NONE;
        MapFactoryBuilder libraryBuilder = new MapFactoryBuilder(1, null);
        // The library map has capacity 1 and exactly one string key, bound to accountBinding9.
        libraryBuilder.put("onegoogle-android", this.accountBinding9);
        this.libraryProviderMap = DaggerUtils.buildMapProviderFactory(libraryBuilder);
        this.accountBinding4 = LazyUtils.reusable(new AccountBindingsFactory(this.libraryProviderMap, 4));
        this.accountPolicyOption = AbsentProvider.INSTANCE;
        this.accountPolicyOptionAlias = this.accountPolicyOption;
        // The same option alias is passed for both of the factory's parameters, so both slots hold
        // AbsentProvider.INSTANCE.
        this.accountPolicyProvider = new AccountPolicyFactory(this.accountPolicyOptionAlias, this.accountPolicyOptionAlias);
        this.linkedBinding3 = ProviderUtils.scoped(new LinkedBindingsFactory(this.resultCallbackProvider, this.accountPolicyProvider, 3));
        MapFactoryBuilder featureBuilder = new MapFactoryBuilder(6, null);
        // Six integer keys are added, matching the builder's declared capacity of 6; each value is
        // a singleton factory instance rather than a provider built in this class.
        featureBuilder.put(200000050, FeatureEntry200000050Factory.INSTANCE);
        featureBuilder.put(200000013, FeatureEntry200000013Factory.INSTANCE);
        featureBuilder.put(200000017, FeatureEntry200000017Factory.INSTANCE);
        featureBuilder.put(200000028, FeatureEntry200000028Factory.INSTANCE);
        featureBuilder.put(200000043, FeatureEntry200000043Factory.INSTANCE);
        featureBuilder.put(200000076, FeatureEntry200000076Factory.INSTANCE);
        this.featureMap = DaggerUtils.buildMapFactory(featureBuilder);
        this.accountBinding6 = LazyUtils.reusable(new AccountBindingsFactory(this.featureMap, 6));
        // featureRegistryProvider and featureCombinerProvider below both read accountBinding6, so
        // they receive the same provider object over the six-entry feature map.
        this.featureRegistryProvider = new FeatureRegistryFactory(this.accountBinding6);
        this.compositeBinding5 = new CompositeBindingsFactory(this.accountBinding4, this.linkedBinding3, this.featureRegistryProvider, 5);
        this.accountServiceOption = AbsentProvider.INSTANCE;
        MapFactoryBuilder extraFeatureBuilder = new MapFactoryBuilder(1, null);
        // A separate one-entry map is built for this key; it reaches featureCombinerProvider
        // through accountBinding5.
        extraFeatureBuilder.put(100000012, FeatureEntry100000012Factory.INSTANCE);
        this.extraFeatureMap = DaggerUtils.buildMapFactory(extraFeatureBuilder);
        this.accountBinding5 = LazyUtils.reusable(new AccountBindingsFactory(this.extraFeatureMap, 5));
        this.accountBinding7 = LazyUtils.reusable(new AccountBindingsFactory(EmptyProviders.NONE, 7));
        // Merges the six-entry map provider, the one-entry map provider, and accountBinding7,
        // which was built over EmptyProviders.NONE.
        this.featureCombinerProvider = new FeatureCombinerFactory(this.accountBinding6, this.accountBinding5, this.accountBinding7);
        this.accountServiceBinding0 = new AccountServiceFactory(this.accountBinding4, this.linkedBinding3, this.accountServiceOption, this.featureCombinerProvider, 0);
        List serviceElements = CollectionUtils.presizedList(2);
        List serviceCollections = CollectionUtils.presizedList(0);
        DaggerUtils.addProvider(this.compositeBinding5, serviceElements);
        DaggerUtils.addProvider(this.accountServiceBinding0, serviceElements);
        // Two element providers, compositeBinding5 then accountServiceBinding0, matching
        // presizedList(2); no collection providers are added.
        this.accountServiceSet = new ProviderSetFactory(serviceElements, serviceCollections);
        List entryElements = CollectionUtils.presizedList(1);
        List entryCollections = CollectionUtils.presizedList(0);
        // A one-element set whose only member is DefaultSetEntryFactory.INSTANCE.
        DaggerUtils.addProvider(DefaultSetEntryFactory.INSTANCE, entryElements);
        this.defaultEntrySet = new ProviderSetFactory(entryElements, entryCollections);
        this.backgroundExecutorProvider = LazyUtils.reusable(BackgroundExecutorFactory.INSTANCE);
        // Combines the account data provider, the two-element service set, the one-element default
        // set and backgroundExecutorProvider.
        this.accountServiceBinding1 = ProviderUtils.scoped(new AccountServiceFactory(this.accountDataProvider, this.accountServiceSet, this.defaultEntrySet, this.backgroundExecutorProvider, 1, (byte[]) null));
        this.menuOption = AbsentProvider.INSTANCE;
        this.menuOptionAlias = this.menuOption;
        // Reads menuOptionAlias before Alias2 to Alias8 are assigned, which does not matter
        // because every alias holds the same AbsentProvider.INSTANCE.
        this.linkedBinding2 = LazyUtils.reusable(new LinkedBindingsFactory(this.backgroundExecutorProvider, this.menuOptionAlias, 2));
        this.menuOptionAlias2 = this.menuOptionAlias;
        this.menuOptionAlias3 = this.menuOptionAlias2;
        this.menuOptionAlias4 = this.menuOptionAlias3;
        this.menuOptionAlias5 = this.menuOptionAlias4;
        this.menuOptionAlias6 = this.menuOptionAlias5;
        this.menuOptionAlias7 = this.menuOptionAlias6;
        this.menuOptionAlias8 = this.menuOptionAlias7;
        // Of the eleven arguments, menuOption and seven copies of menuOptionAlias8 are all
        // AbsentProvider.INSTANCE; only accountServiceBinding1, accountDataProvider and
        // linkedBinding2 differ.
        this.accountMenuProvider = ProviderUtils.scoped(new AccountMenuFactory(this.accountServiceBinding1, this.menuOption, this.accountDataProvider, this.linkedBinding2, this.menuOptionAlias8, this.menuOptionAlias8, this.menuOptionAlias8, this.menuOptionAlias8, this.menuOptionAlias8, this.menuOptionAlias8, this.menuOptionAlias8));
        this.linkedBinding4 = ProviderUtils.scoped(new LinkedBindingsFactory(ProviderSetFactory.EMPTY, this.accountMenuProvider, 4, null));
        this.accountBinding3 = ProviderUtils.scoped(new AccountBindingsFactory(this.linkedBinding4, 3));
        // accountBinding2 wraps accountBinding3 from the line above, which wraps linkedBinding4;
        // all three are then combined in compositeBinding6.
        this.accountBinding2 = ProviderUtils.scoped(new AccountBindingsFactory(this.accountBinding3, 2));
        this.menuConfigOption = AbsentProvider.INSTANCE;
        this.accountMenuConfigProvider = new AccountMenuConfigFactory(this.accountServiceBinding1, this.linkedBinding2, this.menuConfigOption);
        this.compositeBinding6 = ProviderUtils.scoped(new CompositeBindingsFactory(this.accountBinding3, this.accountBinding2, this.accountMenuConfigProvider, 6, (float[]) null));
        // accountsOption, accountsOptionAlias and accountsOptionAlias2 are passed separately but
        // are the same AbsentProvider.INSTANCE; the controller also takes the accounts model,
        // accountBinding8 and managerBinding2 built earlier.
        this.accountsControllerProvider = ProviderUtils.scoped(new AccountsControllerFactory(this.resultCallbackProvider, this.accountsModelProvider, this.accountBinding8, this.managerBinding2, this.accountsOption, this.accountsOptionAlias, this.accountsOptionAlias2, this.compositeBinding6));
        this.compositeBinding7Option = AbsentProvider.INSTANCE;
        this.compositeBinding7 = ProviderUtils.scoped(new CompositeBindingsFactory(this.accountsControllerProvider, this.compositeBinding7Option, this.managerBinding2, 7));
        this.linkedBinding1Factory = new LinkedBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, 1);
        // Public scoped wrapper over linkedBinding1Factory; managerBinding1Factory,
        // controllerBinding1Factory and vpnStatusProvider all read it.
        this.linkedBinding1 = ProviderUtils.scoped(this.linkedBinding1Factory);
        List clientElements = CollectionUtils.presizedList(0);
        List clientCollections = CollectionUtils.presizedList(1);
        // Unlike the other sets, this one has zero element providers and one collection provider,
        // so presizedList(0) and presizedList(1) are swapped compared with them.
        DaggerUtils.addCollectionProvider(ClientSetEntryFactory.INSTANCE, clientCollections);
        this.clientEntrySet = new ProviderSetFactory(clientElements, clientCollections);
        this.schedulerOption = AbsentProvider.INSTANCE;
        this.schedulerOptionAlias = this.schedulerOption;
        this.schedulerOptionAlias2 = this.schedulerOptionAlias;
        this.schedulerOptionAlias3 = this.schedulerOptionAlias2;
        this.schedulerOptionAlias4 = this.schedulerOptionAlias3;
        // Receives the client set, ProviderSetFactory.EMPTY three times and five scheduler option
        // slots that all hold AbsentProvider.INSTANCE.
        this.schedulerBinding2 = ProviderUtils.scoped(new SchedulerBindingsFactory(this.resultCallbackProvider, this.clientEntrySet, ProviderSetFactory.EMPTY, this.schedulerOption, this.schedulerOptionAlias, this.schedulerOptionAlias2, this.schedulerOptionAlias3, ProviderSetFactory.EMPTY, ProviderSetFactory.EMPTY, this.schedulerOptionAlias4, 2, (char[]) null));
        this.clientBinding0 = ProviderUtils.scoped(new ClientBindingsFactory(this.schedulerBinding2, ProviderSetFactory.EMPTY, 0));
        this.clientAdapterProvider = new ClientAdapterFactory(this.clientBinding0);
        this.standaloneBinding5 = ProviderUtils.scoped(new StandaloneBindingsFactory(5));
        this.metricConfigOption = AbsentProvider.INSTANCE;
        this.metricConfigProvider = new MetricConfigFactory(this.metricConfigOption);
        this.coreBinding18 = ProviderUtils.scoped(new CoreBindingsFactory(this.metricConfigProvider, 18));
        this.metricOption = AbsentProvider.INSTANCE;
        this.metricBinding0 = new MetricBindingsFactory(this.metricOption, 0);
        this.metricOptionAlias = this.metricOption;
        this.samplingDefaultsForwarder = new ForwardingProvider(SamplingDefaults.PROVIDER, 1, null);
        // The sampler takes the absent metric option, the forwarder around
        // SamplingDefaults.PROVIDER and coreBinding18 built above; workerBinding2, jobBinding1 and
        // serviceBinding2 all reuse it.
        this.samplerProvider = new SamplerFactory(this.metricOptionAlias, this.samplingDefaultsForwarder, this.coreBinding18);
        this.samplerOption = AbsentProvider.INSTANCE;
        this.samplerSecondOption = AbsentProvider.INSTANCE;
        this.coreBinding20 = ProviderUtils.scoped(new CoreBindingsFactory(this.coreBinding18, 20));
        this.samplingOptionsProvider = new SamplingOptionsFactory(EmptyProviders.NONE);
        // Eight providers including samplerOption and samplerSecondOption, both
        // AbsentProvider.INSTANCE, and samplingOptionsProvider built over EmptyProviders.NONE.
        this.workerBinding2 = ProviderUtils.scoped(new WorkerBindingsFactory(this.standaloneBinding5, this.coreBinding18, this.metricBinding0, this.samplerProvider, this.samplerOption, this.samplerSecondOption, this.coreBinding20, this.samplingOptionsProvider, 2, (char[]) null));
        this.metricServiceOption = AbsentProvider.INSTANCE;
        this.metricServiceBinding1 = new MetricServiceFactory(this.workerBinding2, this.metricServiceOption, 1);
        this.metricServiceOptionAlias = this.metricServiceOption;
        // This composite, and the ones built further down over metricServiceBinding2 and
        // metricServiceBinding0, share metricServiceOptionAlias and metricConfigProvider and
        // differ only by their first provider and integer argument (2, 4, 3).
        this.compositeBinding2 = ProviderUtils.scoped(new CompositeBindingsFactory(this.metricServiceBinding1, this.metricServiceOptionAlias, this.metricConfigProvider, 2, (char[]) null));
        this.compositeBinding2Scoped = ProviderUtils.scoped(this.compositeBinding2);
        this.standaloneBinding7 = ProviderUtils.scoped(new StandaloneBindingsFactory(7));
        this.timerOptionsProvider = new TimerOptionsFactory(EmptyProviders.NONE, this.samplingOptionsProvider);
        // Same sampler inputs as workerBinding2, but built over standaloneBinding7 and
        // timerOptionsProvider instead of standaloneBinding5 and metricBinding0.
        this.jobBinding1 = ProviderUtils.scoped(new JobBindingsFactory(this.standaloneBinding7, this.coreBinding18, this.samplerProvider, this.samplerOption, this.samplerSecondOption, this.coreBinding20, this.timerOptionsProvider, 1, (byte[]) null));
        this.metricServiceSecondOption = AbsentProvider.INSTANCE;
        this.metricServiceBinding2 = new MetricServiceFactory(this.jobBinding1, this.metricServiceSecondOption, 2);
        this.compositeBinding4 = ProviderUtils.scoped(new CompositeBindingsFactory(this.metricServiceBinding2, this.metricServiceOptionAlias, this.metricConfigProvider, 4, (char[]) null));
        this.standaloneBinding6 = ProviderUtils.scoped(new StandaloneBindingsFactory(6));
        // The third metric source uses standaloneBinding6, the shared sampler and samplerOption,
        // and the same sampling options as the worker above.
        this.serviceBinding2 = ProviderUtils.scoped(new ServiceBindingsFactory(this.standaloneBinding6, this.coreBinding18, this.samplerProvider, this.samplerOption, this.samplingOptionsProvider, 2, (char[]) null));
        this.metricServiceThirdOption = AbsentProvider.INSTANCE;
        this.metricServiceBinding0 = new MetricServiceFactory(this.serviceBinding2, this.metricServiceThirdOption, 0);
        this.compositeBinding3 = ProviderUtils.scoped(new CompositeBindingsFactory(this.metricServiceBinding0, this.metricServiceOptionAlias, this.metricConfigProvider, 3, (char[]) null));
        this.compositeBinding3Scoped = ProviderUtils.scoped(this.compositeBinding3);
        this.clientBinding1 = ProviderUtils.scoped(new ClientBindingsFactory(this.resultCallbackProvider, this.backgroundExecutorProvider, 1, null));
        this.compositeBinding17Option = AbsentProvider.INSTANCE;
        this.compositeBinding17 = ProviderUtils.scoped(new CompositeBindingsFactory(this.clientBinding1, this.backgroundExecutorProvider, this.compositeBinding17Option, 17, (char[]) null));
        // Gathers the three metric composites, the client adapter and compositeBinding17, so every
        // one of them must be assigned before this line.
        this.monitoringSetupProvider = new MonitoringSetupFactory(this.resultCallbackProvider, this.backgroundExecutorProvider, this.clientAdapterProvider, this.compositeBinding2Scoped, this.compositeBinding4, this.compositeBinding3Scoped, this.compositeBinding17);
        this.linkedBinding20 = ProviderUtils.scoped(new LinkedBindingsFactory(this.monitoringSetupProvider, ProviderSetFactory.EMPTY, 20));
        this.monitoringStarterProvider = new MonitoringStarterFactory(this.linkedBinding20);
        this.executorBinding0 = new ExecutorBindingsFactory(this.compositeBinding0, 0);
        // serviceBinding1 depends on the monitoring starter built two lines above, which links the
        // VPN-side service to the monitoring setup.
        this.serviceBinding1Factory = new ServiceBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, this.monitoringStarterProvider, this.executorBinding0, this.compositeBinding0, 1, (byte[]) null);
        this.serviceBinding1 = ProviderUtils.scoped(this.serviceBinding1Factory);
        this.executorBinding1 = new ExecutorBindingsFactory(this.compositeBinding0, 1);
        this.metricBinding1 = new MetricBindingsFactory(this.compositeBinding0, 1);
        this.compositeBinding1 = ProviderUtils.scoped(new CompositeBindingsFactory(this.resultCallbackProvider, this.executorBinding1, this.metricBinding1, 1));
        this.managerBinding1Factory = new ManagerBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, this.compositeBinding1, this.linkedBinding1, this.compositeBinding0, this.notificationPresenterProvider, 1, (byte[]) null);
        this.managerBinding1 = ProviderUtils.scoped(this.managerBinding1Factory);
        // controllerBinding1Factory takes nine providers including the accounts controller,
        // serviceBinding1 and managerBinding1; its scoped wrapper becomes networkMonitorProvider.
        this.controllerBinding1Factory = new ControllerBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, this.accountsControllerProvider, this.compositeBinding7, this.compositeBinding0, this.linkedBinding1, this.serviceBinding1, this.managerBinding1, this.notificationPresenterProvider, 1, null);
        this.networkMonitorProvider = ProviderUtils.scoped(this.controllerBinding1Factory);
        this.vpnStatusProvider = new VpnStatusFactory(this.resultCallbackProvider, this.compositeBinding0, this.linkedBinding1);
        this.systemServiceProvider = new SystemServiceFactory(this.resultCallbackProvider);
        this.coreBinding4Factory = new CoreBindingsFactory(this.systemServiceProvider, 4);
        this.coreBinding4 = ProviderUtils.scoped(this.coreBinding4Factory);
        // The connection provider needs vpnStatusProvider and coreBinding4 from the lines above
        // plus workerBinding1 and vpnManagerProvider from initCoreGraph.
        this.vpnConnectionProvider = new VpnConnectionFactory(this.resultCallbackProvider, this.sharedStateProvider, this.vpnManagerProvider, this.vpnStatusProvider, this.workerBinding1, this.compositeBinding0, this.timeSourceProvider, this.coreBinding4);
        this.vpnStateHolderProvider = ProviderUtils.scoped(VpnStateHolderFactory.INSTANCE);
        this.vpnStatsProvider = ProviderUtils.scoped(VpnStatsFactory.INSTANCE);
        // managerBinding0 consumes networkMonitorProvider, so it has to come after that provider
        // is assigned on the lines above.
        this.managerBinding0Factory = new ManagerBindingsFactory(this.resultCallbackProvider, this.networkMonitorProvider, this.sharedStateProvider, this.notificationPresenterProvider, this.compositeBinding0, this.timeSourceProvider, 0);
        this.managerBinding0 = ProviderUtils.scoped(this.managerBinding0Factory);
        this.contextBinding0 = new ContextBindingsFactory(this.resultCallbackProvider, 0);
        this.coreBinding6Factory = new CoreBindingsFactory(this.contextBinding0, 6);
        this.coreBinding6 = ProviderUtils.scoped(this.coreBinding6Factory);
        // Eighteen providers feed the VPN controller; among them networkMonitorProvider,
        // vpnConnectionProvider, managerBinding0 and coreBinding6 are all built only a few lines
        // earlier in this group.
        this.unscopedVpnControllerProvider = new VpnControllerFactory(this.resultCallbackProvider, this.notificationPresenterProvider, this.workerBinding1, this.sharedStateProvider, this.vpnSessionProvider, this.timeSourceProvider, this.vpnManagerProvider, this.vpnServiceIntentProvider, this.compositeBinding0, this.networkMonitorProvider, this.vpnConnectionProvider, this.vpnStateHolderProvider, this.backgroundExecutorProvider, this.compositeBinding4, this.dauLoggerProvider, this.vpnStatsProvider, this.managerBinding0, this.coreBinding6);
        this.vpnControllerProvider = ProviderUtils.scoped(this.unscopedVpnControllerProvider);
        this.coreBinding16 = new CoreBindingsFactory(this.vpnControllerProvider, 16);
        List vpnElements = CollectionUtils.presizedList(1);
        List vpnCollections = CollectionUtils.presizedList(0);
        DaggerUtils.addProvider(this.coreBinding16, vpnElements);
        // One-element set holding coreBinding16, which reads vpnControllerProvider;
        // accountBinding1 on the next line is built on it.
        this.coreBinding16Set = new ProviderSetFactory(vpnElements, vpnCollections);
        this.accountBinding1 = ProviderUtils.scoped(new AccountBindingsFactory(this.coreBinding16Set, 1));
        this.linkedBinding17Option = AbsentProvider.INSTANCE;
        this.startupListenerProvider = new StartupListenerFactory(this.resultCallbackProvider, EmptyProviders.NONE);
        this.syncBinding19 = new SyncBindingsFactory(this.resultCallbackProvider, 19);
        MapFactoryBuilder referenceBuilder = new MapFactoryBuilder(1, null);
        // One string key bound to syncBinding19 from the line above; the resulting map later feeds
        // compositeBinding16.
        referenceBuilder.put("FirmReferenceManager", this.syncBinding19);
        this.referenceManagerMap = DaggerUtils.buildMapFactory(referenceBuilder);
        this.failureDefaultsForwarder = new ForwardingProvider(FailureModeDefaults.PROVIDER, 1, null);
        this.coreBinding19 = new CoreBindingsFactory(this.failureDefaultsForwarder, 19);
        this.syncTaskOption = AbsentProvider.INSTANCE;
        this.syncTaskOptionAlias = this.syncTaskOption;
        this.syncTaskOptionAlias2 = this.syncTaskOptionAlias;
        this.syncTaskOptionAlias3 = this.syncTaskOptionAlias2;
        this.syncTaskOptionAlias4 = this.syncTaskOptionAlias3;
        // Four option slots hold syncTaskOptionAlias4, which after four alias hops is
        // AbsentProvider.INSTANCE, and the last slot reuses accountPolicyOptionAlias from the
        // account group.
        this.syncTaskProvider = new SyncTaskFactory(this.resultCallbackProvider, this.syncTaskOptionAlias4, this.syncTaskOptionAlias4, this.syncTaskOptionAlias4, this.syncTaskOptionAlias4, this.accountPolicyOptionAlias);
        this.compositeBinding15 = ProviderUtils.scoped(new CompositeBindingsFactory(this.resultCallbackProvider, this.syncTaskOption, this.syncTaskProvider, 15));
        List syncElements = CollectionUtils.presizedList(1);
        List syncCollections = CollectionUtils.presizedList(0);
        DaggerUtils.addProvider(this.compositeBinding15, syncElements);
        this.compositeBinding15Set = new ProviderSetFactory(syncElements, syncCollections);
        // syncBinding10 wraps the one-element set around compositeBinding15; it is the first
        // argument to syncEngineProvider below.
        this.syncBinding10 = LazyUtils.reusable(new SyncBindingsFactory(this.compositeBinding15Set, 10));
        this.configBinding1Option = AbsentProvider.INSTANCE;
        this.configBinding1 = new ConfigBindingsFactory(this.configBinding1Option, 1);
        this.syncBinding11 = ProviderUtils.scoped(new SyncBindingsFactory(this.resultCallbackProvider, 11));
        this.syncBinding1 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 1));
        this.accountServiceBinding3 = ProviderUtils.scoped(new AccountServiceFactory(this.resultCallbackProvider, this.configBinding1, this.syncBinding11, this.syncBinding1, 3, (short[]) null));
        this.syncStateProvider = ProviderUtils.scoped(SyncStateFactory.INSTANCE);
        this.accountBinding16Option = AbsentProvider.INSTANCE;
        this.accountBinding16 = ProviderUtils.scoped(new AccountBindingsFactory(this.accountBinding16Option, 16));
        this.linkedBinding6 = ProviderUtils.scoped(new LinkedBindingsFactory(this.accountBinding16, this.metricConfigProvider, 6, null));
        this.accountBinding20 = LazyUtils.reusable(new AccountBindingsFactory(this.resultCallbackProvider, 20));
        this.syncBinding7 = ProviderUtils.scoped(new SyncBindingsFactory(this.accountBinding20, 7));
        this.syncBinding8 = ProviderUtils.scoped(new SyncBindingsFactory(this.syncBinding7, 8));
        this.linkedBinding7 = ProviderUtils.scoped(new LinkedBindingsFactory(this.resultCallbackProvider, this.syncBinding8, 7));
        this.compositeBinding8Option = AbsentProvider.INSTANCE;
        this.compositeBinding8 = ProviderUtils.scoped(new CompositeBindingsFactory(this.linkedBinding6, this.linkedBinding7, this.compositeBinding8Option, 8, (char[][]) null));
        this.accountServiceBinding2Option = AbsentProvider.INSTANCE;
        // accountServiceBinding2 is one of the most widely shared providers: initFirstGraph,
        // initSecondGraph and the constructor's tail pass it to schedulers, task bindings,
        // managers and caches, so it must be assigned before those methods run.
        this.accountServiceBinding2 = ProviderUtils.scoped(new AccountServiceFactory(this.compositeBinding8, this.linkedBinding6, this.accountBinding16, this.accountServiceBinding2Option, 2, (byte[]) null));
        this.accountServiceBinding4Option = AbsentProvider.INSTANCE;
        this.backgroundExecutorForwarder = new ForwardingProvider(this.backgroundExecutorProvider, 1, null);
        // storageBinding0 reads backgroundExecutorProvider through a forwarder; storageBinding1,
        // syncBinding18, workPolicyProvider, taskPolicyProvider and several task bindings build on
        // it.
        this.storageBinding0 = LazyUtils.reusable(new StorageBindingsFactory(this.backgroundExecutorForwarder, 0));
        this.storageBinding1 = LazyUtils.reusable(new StorageBindingsFactory(this.storageBinding0, 1));
        this.linkedBinding16Option = AbsentProvider.INSTANCE;
        this.linkedBinding16 = ProviderUtils.scoped(new LinkedBindingsFactory(this.linkedBinding16Option, this.storageBinding1, 16, null));
        this.syncBinding18 = ProviderUtils.scoped(new SyncBindingsFactory(this.storageBinding0, 18));
        this.accountServiceBinding4 = ProviderUtils.scoped(new AccountServiceFactory(this.accountServiceBinding4Option, this.storageBinding1, this.linkedBinding16, this.syncBinding18, 4, (int[]) null));
        this.serviceBinding6Option = AbsentProvider.INSTANCE;
        // ServiceBindingsFactory variant 6 takes SyncDefaults.PROVIDER directly alongside the two
        // account services and an absent option.
        this.serviceBinding6 = new ServiceBindingsFactory(this.resultCallbackProvider, this.accountServiceBinding2, this.accountServiceBinding4, SyncDefaults.PROVIDER, this.serviceBinding6Option, 6, (float[]) null);
        this.serviceBinding6OptionAlias = this.serviceBinding6Option;
        this.syncEngineOption = AbsentProvider.INSTANCE;
        this.serviceBinding6OptionAlias2 = this.serviceBinding6OptionAlias;
        this.storageBinding11 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 11));
        // syncEngineProvider is handed to most scheduler, task, job, manager and controller
        // factories built afterwards, including those in initFirstGraph and initSecondGraph.
        this.syncEngineProvider = new SyncEngineFactory(this.syncBinding10, this.accountServiceBinding3, this.syncStateProvider, this.serviceBinding6, this.configBinding1, this.serviceBinding6OptionAlias, this.syncEngineOption, this.serviceBinding6OptionAlias2, this.storageBinding11);
        this.serviceBinding6OptionAlias3 = this.serviceBinding6OptionAlias2;
        this.syncHandlerProvider = new SyncHandlerFactory(this.serviceBinding6OptionAlias3);
        this.storageBinding12 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 12));
        this.storageBinding16 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 16));
        this.syncLoaderProvider = new SyncLoaderFactory(this.resultCallbackProvider, this.syncHandlerProvider, this.storageBinding12, this.storageBinding16);
        this.serviceBinding6OptionAlias4 = this.serviceBinding6OptionAlias3;
        this.configBinding0 = new ConfigBindingsFactory(this.serviceBinding6OptionAlias4, 0);
        // linkedBinding5 is read by syncSchedulerProvider in initFirstGraph and by
        // taskSchedulerProvider in the constructor's tail.
        this.linkedBinding5 = ProviderUtils.scoped(new LinkedBindingsFactory(this.resultCallbackProvider, this.configBinding0, 5));
        this.syncObserverOption = AbsentProvider.INSTANCE;
        this.accountBinding10 = new AccountBindingsFactory(this.syncObserverOption, 10);
        this.syncObserverOptionAlias = this.syncObserverOption;
        this.syncObserverProvider = new SyncObserverFactory(this.syncObserverOptionAlias);
        this.storageBinding4 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 4));
        this.storageBinding5 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 5));
        this.storageBinding13 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 13));
        // schedulerBinding0 takes ten providers, most built in this group; syncBinding13 on the
        // next line wraps it for taskSet.
        this.schedulerBinding0 = ProviderUtils.scoped(new SchedulerBindingsFactory(this.syncEngineProvider, this.resultCallbackProvider, this.accountServiceBinding2, this.syncLoaderProvider, this.linkedBinding5, this.accountBinding10, this.syncObserverProvider, this.storageBinding4, this.storageBinding5, this.storageBinding13, 0));
        this.syncBinding13 = new SyncBindingsFactory(this.schedulerBinding0, 13);
        this.coreBinding9 = new CoreBindingsFactory(this.compositeBinding0, 9);
        // initFirstGraph reads this forwarder twice, for stateReaderProvider and linkedBinding9.
        this.coreBinding9Forwarder = new ForwardingProvider(this.coreBinding9, 0);
        this.syncBinding9 = ProviderUtils.scoped(new SyncBindingsFactory(this.resultCallbackProvider, 9));
        // This is the last field initFirstGraph needs from the constructor; its first line hands
        // stateStoreOption to StateStoreFactory.
        this.stateStoreOption = AbsentProvider.INSTANCE;
        // initFirstGraph must come before initSecondGraph because the latter reads syncBinding14,
        // compositeBinding12 and the still-empty delegate created by the former.
        initFirstGraph();
        initSecondGraph();
        // Reads taskBinding1 and coreBinding10Forwarder, both assigned in initSecondGraph, so this
        // line must follow that call.
        this.linkedBinding11 = new LinkedBindingsFactory(this.coreBinding10Forwarder, this.taskBinding1, 11, null);
        this.coreBinding12 = new CoreBindingsFactory(this.compositeBinding0, 12);
        this.coreBinding12Forwarder = new ForwardingProvider(this.coreBinding12, 0);
        this.taskRunnerProvider = new TaskRunnerFactory(this.coreBinding12Forwarder);
        this.syncBinding15 = new SyncBindingsFactory(this.taskRunnerProvider, 15);
        this.storageBinding19 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 19));
        // controllerBinding0 uses linkedBinding8 and compositeBinding9 from the two init methods,
        // plus taskRunnerProvider and syncBinding15 from the lines above.
        this.controllerBinding0 = ProviderUtils.scoped(new ControllerBindingsFactory(this.syncEngineProvider, this.resultCallbackProvider, this.compositeBinding9, this.linkedBinding6, this.taskRunnerProvider, this.syncBinding15, this.storageBinding19, this.accountServiceBinding2, this.linkedBinding8, 0));
        this.linkedBinding14 = new LinkedBindingsFactory(this.coreBinding12Forwarder, this.controllerBinding0, 14, null);
        this.accountBinding11Option = AbsentProvider.INSTANCE;
        this.accountBinding11 = new AccountBindingsFactory(this.accountBinding11Option, 11);
        this.storageBinding8 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 8));
        this.taskPolicyProvider = new TaskPolicyFactory(this.storageBinding0, this.accountBinding11, this.resultCallbackProvider);
        // jobBinding0 combines storageBinding8 and storageBinding0 with taskPolicyProvider, all
        // assigned earlier; linkedBinding10 wraps it for taskSet.
        this.jobBinding0 = ProviderUtils.scoped(new JobBindingsFactory(this.syncEngineProvider, this.resultCallbackProvider, this.linkedBinding6, this.accountBinding11, this.storageBinding8, this.storageBinding0, this.taskPolicyProvider, 0));
        this.linkedBinding10 = new LinkedBindingsFactory(this.accountBinding11Option, this.jobBinding0, 10, null);
        this.coreBinding13 = new CoreBindingsFactory(this.compositeBinding0, 13);
        this.coreBinding13Forwarder = new ForwardingProvider(this.coreBinding13, 0);
        this.accountBinding15 = new AccountBindingsFactory(this.coreBinding13Forwarder, 15);
        this.taskSchedulerProvider = new TaskSchedulerFactory(this.resultCallbackProvider, this.storageBinding0, this.linkedBinding5);
        this.syncBinding3 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 3));
        // jobBinding2 reads taskSchedulerProvider, which reuses linkedBinding5 from the sync
        // group; syncBinding17 then wraps it for taskSet.
        this.jobBinding2 = ProviderUtils.scoped(new JobBindingsFactory(this.syncEngineProvider, this.resultCallbackProvider, this.compositeBinding9, this.accountServiceBinding2, this.accountBinding15, this.taskSchedulerProvider, this.syncBinding3, 2, (char[]) null));
        this.syncBinding17 = new SyncBindingsFactory(this.jobBinding2, 17);
        this.coreBinding14 = new CoreBindingsFactory(this.compositeBinding0, 14);
        this.coreBinding14Forwarder = new ForwardingProvider(this.coreBinding14, 0);
        this.taskMonitorOption = AbsentProvider.INSTANCE;
        this.taskMonitorOptionAlias = this.taskMonitorOption;
        this.accountBinding17 = new AccountBindingsFactory(this.taskMonitorOptionAlias, 17);
        // accountBinding17 receives the alias and accountBinding19 the option itself, but both
        // hold the same AbsentProvider.INSTANCE.
        this.accountBinding19 = new AccountBindingsFactory(this.taskMonitorOption, 19);
        this.syncBinding5 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 5));
        this.managerBinding6 = ProviderUtils.scoped(new ManagerBindingsFactory(this.syncEngineProvider, this.linkedBinding6, this.accountBinding17, this.accountBinding19, this.syncBinding5, this.configStoreProvider, 6, (float[]) null));
        // The monitor takes the absent option twice, as option and alias, plus managerBinding6
        // from the line above.
        this.taskMonitorProvider = new TaskMonitorFactory(this.taskMonitorOption, this.taskMonitorOptionAlias, this.managerBinding6);
        this.accountBinding18 = new AccountBindingsFactory(this.coreBinding14Forwarder, 18);
        this.syncBinding4 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 4));
        this.managerBinding5 = ProviderUtils.scoped(new ManagerBindingsFactory(this.syncEngineProvider, this.accountServiceBinding2, this.accountBinding18, this.configBinding1, this.syncBinding4, this.configStoreProvider, 5, (boolean[]) null));
        this.linkedBinding15 = ProviderUtils.scoped(new LinkedBindingsFactory(this.managerBinding5, this.taskMonitorProvider, 15));
        // Combines coreBinding14Forwarder, the monitor, managerBinding5 and linkedBinding15, which
        // itself wraps managerBinding5 and the monitor.
        this.serviceBinding5 = new ServiceBindingsFactory(this.coreBinding14Forwarder, this.taskMonitorOption, this.taskMonitorProvider, this.managerBinding5, this.linkedBinding15, 5, (int[]) null);
        this.compositeBinding14 = new CompositeBindingsFactory(this.taskMonitorOption, this.taskMonitorOptionAlias, this.managerBinding6, 14, (float[]) null);
        this.coreBinding8 = new CoreBindingsFactory(this.compositeBinding0, 8);
        this.coreBinding8Forwarder = new ForwardingProvider(this.coreBinding8, 0);
        this.storageBinding3 = new StorageBindingsFactory(this.coreBinding8Forwarder, 3);
        this.storageBinding20 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 20));
        // managerBinding3 and managerBinding4 both consume storageBinding3, the
        // StorageBindingsFactory over coreBinding8Forwarder.
        this.managerBinding3 = ProviderUtils.scoped(new ManagerBindingsFactory(this.compositeBinding9, this.linkedBinding6, this.accountServiceBinding2, this.storageBinding3, this.storageBinding20, this.storageBinding1, 3, (short[]) null));
        this.storageBinding17 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 17));
        this.managerBinding4 = ProviderUtils.scoped(new ManagerBindingsFactory(this.storageBinding3, this.resultCallbackProvider, this.syncBinding1, this.storageBinding17, this.linkedBinding8, this.stateSyncProvider, 4, (int[]) null));
        this.storageBinding18 = LazyUtils.reusable(new StorageBindingsFactory(this.resultCallbackProvider, 18));
        this.taskBinding2Option = AbsentProvider.INSTANCE;
        // taskBinding2 takes twelve providers including managerBinding3 and managerBinding4 just
        // above; it is both added to taskSet and wrapped in taskBinding2Forwarder.
        this.taskBinding2 = ProviderUtils.scoped(new TaskBindingsFactory(this.syncEngineProvider, this.storageBinding0, this.resultCallbackProvider, this.managerBinding3, this.linkedBinding6, this.storageBinding3, this.managerBinding4, this.syncStateProvider, this.storageBinding18, this.accountServiceBinding2, this.taskBinding2Option, this.stateSyncProvider, 2, (char[]) null));
        this.syncBinding16Option = AbsentProvider.INSTANCE;
        this.syncBinding16 = new SyncBindingsFactory(this.syncBinding16Option, 16);
        this.syncBinding2 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 2));
        ProviderUtils.scoped(new ServiceBindingsFactory(this.syncEngineProvider, this.linkedBinding6, this.accountServiceBinding2, this.syncBinding16, this.syncBinding2, 4, (int[]) null));
        this.syncBinding6 = LazyUtils.reusable(new SyncBindingsFactory(this.resultCallbackProvider, 6));
        this.compositeBinding13 = new CompositeBindingsFactory(this.compositeBinding9, this.syncBinding6, this.configBinding1, 13, (byte[][][]) null);
        List taskElements = CollectionUtils.presizedList(2);
        List taskCollections = CollectionUtils.presizedList(10);
        DaggerUtils.addCollectionProvider(this.syncBinding13, taskCollections);
        DaggerUtils.addCollectionProvider(this.linkedBinding9, taskCollections);
        DaggerUtils.addCollectionProvider(this.linkedBinding12, taskCollections);
        DaggerUtils.addCollectionProvider(this.linkedBinding13, taskCollections);
        DaggerUtils.addCollectionProvider(this.linkedBinding11, taskCollections);
        DaggerUtils.addCollectionProvider(this.linkedBinding14, taskCollections);
        DaggerUtils.addCollectionProvider(this.linkedBinding10, taskCollections);
        DaggerUtils.addCollectionProvider(this.syncBinding17, taskCollections);
        DaggerUtils.addCollectionProvider(this.serviceBinding5, taskCollections);
        DaggerUtils.addCollectionProvider(this.compositeBinding14, taskCollections);
        DaggerUtils.addProvider(this.taskBinding2, taskElements);
        DaggerUtils.addProvider(this.compositeBinding13, taskElements);
        // Ten collection providers and two element providers, matching presizedList(10) and
        // presizedList(2); syncBinding13, the linked bindings 9, 12, 13, 11, 14 and 10,
        // syncBinding17, serviceBinding5 and compositeBinding14 go in as collections.
        this.taskSet = new ProviderSetFactory(taskElements, taskCollections);
        this.taskBinding1Forwarder = new ForwardingProvider(this.taskBinding1, 0);
        this.taskCoordinatorOption = AbsentProvider.INSTANCE;
        this.taskBinding2Forwarder = new ForwardingProvider(this.taskBinding2, 0);
        // The coordinator reads taskBinding1 and taskBinding2 through forwarders, with the absent
        // coordinator option between them.
        this.taskCoordinatorProvider = new TaskCoordinatorFactory(this.taskBinding1Forwarder, this.taskCoordinatorOption, this.taskBinding2Forwarder);
        // compositeBinding10 joins the task set with the coordinator; it becomes the value of the
        // second startup key below.
        this.compositeBinding10 = new CompositeBindingsFactory(this.taskSet, this.taskCoordinatorProvider, this.taskBinding2Option, 10, (float[]) null);
        this.serviceBinding7Option = AbsentProvider.INSTANCE;
        this.serviceBinding7OptionAlias = this.serviceBinding7Option;
        this.serviceBinding7 = new ServiceBindingsFactory(this.resultCallbackProvider, ProviderSetFactory.EMPTY, this.serviceBinding7Option, this.startupListenerProvider, this.serviceBinding7OptionAlias, 7, (byte[][]) null);
        MapFactoryBuilder startupBuilder = new MapFactoryBuilder(3, null);
        startupBuilder.put("Set BlockableFutures failure mode", this.coreBinding19);
        startupBuilder.put("PrimesMetricServices", this.compositeBinding10);
        startupBuilder.put("ActivityLifecycleCallbacks", this.serviceBinding7);
        // Three string keys, matching the builder capacity of 3, mapping to coreBinding19,
        // compositeBinding10 and serviceBinding7.
        this.startupHookMap = DaggerUtils.buildMapFactory(startupBuilder);
        // Joins the startup listener, the one-entry reference map and the three-entry startup hook
        // map; it is stored under StartupHookType.STARTUP_LISTENERS below.
        this.compositeBinding16 = new CompositeBindingsFactory(this.startupListenerProvider, this.referenceManagerMap, this.startupHookMap, 16);
        this.linkedBinding18 = new LinkedBindingsFactory(ProviderSetFactory.EMPTY, this.backgroundExecutorProvider, 18, null);
        MapFactoryBuilder hookBuilder = new MapFactoryBuilder(2, null);
        hookBuilder.put(StartupHookType.STARTUP_LISTENERS, this.compositeBinding16);
        hookBuilder.put(StartupHookType.UNCAUGHT_EXCEPTION_HANDLER, this.linkedBinding18);
        // Two StartupHookType keys: STARTUP_LISTENERS to compositeBinding16 and
        // UNCAUGHT_EXCEPTION_HANDLER to linkedBinding18, which wraps backgroundExecutorProvider
        // with an empty set.
        this.startupHookProviderMap = DaggerUtils.buildMapProviderFactory(hookBuilder);
        this.linkedBinding17 = ProviderUtils.scoped(new LinkedBindingsFactory(this.linkedBinding17Option, this.startupHookProviderMap, 17));
        this.serviceBinding0Factory = new ServiceBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, this.networkMonitorProvider, this.notificationPresenterProvider, this.vpnControllerProvider, 0);
        // Public scoped service provider built from shared state, network monitor, notification
        // presenter and VPN controller, so it must come after vpnControllerProvider is assigned.
        this.serviceBinding0 = ProviderUtils.scoped(this.serviceBinding0Factory);
        // Also reads vpnControllerProvider and vpnServiceIntentProvider; this factory is the
        // single value of the worker map keyed by WorkerTask.class.
        this.workerBinding0 = new WorkerBindingsFactory(this.resultCallbackProvider, this.sharedStateProvider, this.workerBinding1, this.vpnControllerProvider, this.notificationPresenterProvider, this.vpnServiceIntentProvider, this.timeSourceProvider, this.compositeBinding0, 0);
        MapFactoryBuilder workerBuilder = new MapFactoryBuilder(1, null);
        workerBuilder.put(WorkerTask.class, this.workerBinding0);
        this.workerMap = DaggerUtils.buildMapFactory(workerBuilder);
        this.coreBinding15Factory = new CoreBindingsFactory(this.workerMap, 15);
        // Final step of construction; the public coreBinding15 wraps the one-entry worker map, so
        // a worker lookup by WorkerTask.class resolves through workerBinding0.
        this.coreBinding15 = ProviderUtils.scoped(this.coreBinding15Factory);
    }
}
