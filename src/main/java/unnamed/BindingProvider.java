/*
 * Builds one of many bindings on each get() call, chosen by a case number fixed at construction
 * and fed by two injected providers. Each case casts the providers, or the instance an
 * InstanceHolder carries, to the types that case expects. It then pulls its inputs and constructs
 * a logger, service, executor, set or host from them. The class holds only final fields, so every
 * get() asks the providers again. The two constructors differ only in argument order, so callers
 * must match their order to the overload they pick.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BindingProvider extends InstanceProvider {

    /**
     * Not limited to contexts: depending on the case it also supplies registry entries, decoration
     * configs, environments, a Random or executor wrappers.
     */
    private final InstanceProvider contextProvider;

    private final InstanceProvider dependencyProvider;

    // Selects which binding get() builds.
    private final int caseId;

    /**
     * The array argument only gives this overload a distinct signature. Here the dependency
     * provider comes first and the context provider second, the reverse of the other constructor.
     */
    public BindingProvider(final InstanceProvider dependencyProviderParam, final InstanceProvider contextProviderParam, final int caseIdParam, float[] marker){
        caseId = caseIdParam; dependencyProvider = dependencyProviderParam; contextProvider = contextProviderParam;
    }

    @Override
    public final Object get(){
        // Every cast depends on the case. A provider of the wrong type for the chosen case throws
        // ClassCastException when get() runs, not at construction.
        switch (caseId) {
            case 0:{
                // Both configs come from provider classes that derive them from the application
                // context, and they are combined into a DauLogger.
                LogSourceConfig wildlifeConfig =
                        ((WildlifeConfigProvider) contextProvider).get();
                ClientConfig rpcConfig =
                        ((ClientConfigProvider) dependencyProvider).get();
                return new DauLogger(wildlifeConfig, rpcConfig);
            }
            case 1:{
                // A second DauLogger constructor, this one taking the application context and the
                // account manager.
                final Context contextResult =
                        ((ApplicationContextFactory) contextProvider).get();
                final AccountManager2 accountManager2 =
                        (AccountManager2) dependencyProvider.get();
                return new DauLogger(contextResult, accountManager2);
            }
            case 2:{
                RuntimeEnvironment environment =
                        (RuntimeEnvironment) contextProvider.get();
                final TelemetryOptions telemetryOptions =
                        (TelemetryOptions) ((DataState) ((InstanceHolder) dependencyProvider).instance).or(new TelemetryOptions());
                return new TelemetryService(null);
            }
            case 3:{
                Context applicationContext =
                        ((ApplicationContextFactory) contextProvider).get();
                EventDispatcher dispatcher = new EventDispatcher();
                // BroadcastHelper receives the dependency provider itself rather than its value,
                // plus a new EventDispatcher made on each get() call.
                return new BroadcastHelper(applicationContext, dependencyProvider, dispatcher);
            }
            case 4:{
                Set set =
                        (Set) ((InstanceHolder) dependencyProvider).instance;
                DecorationConfig decorationConfig =
                        (DecorationConfig) contextProvider.get();
                Decoration defaultDecoration = Decorations.DEFAULT;
                // Copies every element of the incoming set and then adds the config's default
                // decoration before freezing the result.
                SetBuilder builder = new SetBuilder();
                builder.addAll(set);
                builder.add(decorationConfig.defaultDecoration);
                FrozenSet decorations = builder.build();
                return new ExecutorWrapper(decorations, null);
            }
            case 5:{
                Context context =
                        ((ApplicationContextFactory) contextProvider).get();
                // or() chooses between the override's value and a fallback SwitchingSupplier over
                // the context with case 0, and the chosen supplier's get() yields the preferences.
                // The fallback is constructed on every call because Java evaluates arguments
                // first.
                SharedPreferences sharedPreferences =
                        (SharedPreferences) ((ValueSupplier) ((PreferencesOverride) dependencyProvider).value()
                                .or(new SwitchingSupplier(context, 0)))
                                .get();
                // getClass() throws NullPointerException if the supplier produced null, so this
                // case never returns null.
                sharedPreferences.getClass();
                return sharedPreferences;
            }
            case 6:{
                PoolSettings poolSettings =
                        (PoolSettings) dependencyProvider.get();
                int poolSize = poolSettings.poolSize;
                int threadPriority = poolSettings.threadPriority;
                ExecutorWrapper wrapper =
                        ((ExecutorWrapperFactory) contextProvider).get();
                PriorityThreadFactory threadFactory = new PriorityThreadFactory(threadPriority);
                RejectionHandler rejectionHandler = new RejectionHandler();
                // poolSize is used as the core size and, on the next line, as the maximum; for
                // example, 4 gives four threads at the configured priority. A negative size makes
                // this constructor throw IllegalArgumentException, while 0 passes here but makes
                // setMaximumPoolSize throw.
                ScheduledThreadPoolExecutor executor =
                        new ScheduledThreadPoolExecutor(poolSize, threadFactory, rejectionHandler);
                executor.setMaximumPoolSize(poolSize);
                // The raw executor is first passed through ExecutorDecorators.decorate and then
                // wrapped by the factory's wrapper. getClass() turns a null result into a
                // NullPointerException.
                ListeningExecutor listeningExecutor = wrapper.wrap(ExecutorDecorators.decorate(executor));
                listeningExecutor.getClass();
                return listeningExecutor;
            }
            case 7:{
                Context context =
                        ((ApplicationContextFactory) contextProvider).get();
                FlagStore flagStore =
                        (FlagStore) dependencyProvider.get();
                return new FlagReader(context, flagStore);
            }
            case 8:{
                ScopeHandle scope =
                        ((ScopeHandleFactory) dependencyProvider).get();
                Context context =
                        ((ApplicationContextFactory) contextProvider).get();
                return new ContextWorker(scope, context);
            }
            case 9:{
                ((OptionalBinding) dependencyProvider).value();
                // Returns a one-element set holding just the registry entry; case 13 builds the
                // same shape.
                RegistryEntry entry = (RegistryEntry) contextProvider.get();
                return new SingletonSet(entry);
            }
            case 10:{
                FrozenSet entries;
                // The entry provider is called only when the state is present. An absent state
                // returns the shared EmptySet.INSTANCE and creates no entry.
                boolean validState =
                        ((DataState) ((InstanceHolder) dependencyProvider).instance).isPresent();
                if (!validState) {
                    entries = EmptySet.INSTANCE;
                } else {
                    RegistryEntry entry = (RegistryEntry) contextProvider.get();
                    entries = new SingletonSet(entry);
                }
                entries.getClass();
                return entries;
            }
            case 11:{
                // toSet receives the provider itself rather than an entry, which leaves the
                // decision to call it to toSet. Case 14 is the same, and case 12 passes a held
                // DataState instead. getClass() turns a null set into a NullPointerException.
                Set set = ObjectUtils.toSet(((OptionalBinding) dependencyProvider).value(), contextProvider);
                set.getClass();
                return set;
            }
            case 12:{
                DataState state =
                        (DataState) ((InstanceHolder) dependencyProvider).instance;
                Set set = ObjectUtils.toSet(state, contextProvider);
                set.getClass();
                return set;
            }
            case 13:{
                ((OptionalBinding) dependencyProvider).value();
                RegistryEntry entry = (RegistryEntry) contextProvider.get();
                return new SingletonSet(entry);
            }
            case 14:{
                Set set = ObjectUtils.toSet(((OptionalBinding) dependencyProvider).value(), contextProvider);
                set.getClass();
                return set;
            }
            case 15:{
                Object recorderResult = contextProvider.get();
                DataState recorderOptions =
                        ((RecorderOptionsFactory) dependencyProvider).get();
                Recorder recorder = (Recorder) recorderResult;
                return new RecorderHolder(recorderOptions);
            }
            case 16:{
                // The fallback Random is fetched from contextProvider before or() runs, so that
                // provider is called even when the held state already carries a Random.
                Random random =
                        (Random) ((DataState) ((InstanceHolder) dependencyProvider).instance)
                                .or((Random) contextProvider.get());
                return new RandomSampler(random);
            }
            case 17:{
                DataState handlers =
                        (DataState) ((InstanceHolder) contextProvider).instance;
                Map map =
                        ((ProviderMapFactory) dependencyProvider).get();
                return new HandlerRegistry(handlers, map);
            }
            case 18:{
                RuntimeEnvironment environment =
                        (RuntimeEnvironment) contextProvider.get();
                // The dependency provider is passed as is, so this case creates no dependency
                // instance while building the DeferredService.
                return new DeferredService(dependencyProvider);
            }
            case 19:{
                // The context is read straight from the holder's instance field rather than
                // through a factory call.
                Object instance = ((InstanceHolder) contextProvider).instance;
                Context context = (Context) instance;
                HostSettings hostSettings = (HostSettings) dependencyProvider.get();
                return new ComponentHost(context, hostSettings);
            }
            default: {
                // Reached by every case number other than 0 to 19, negatives included. The held
                // package set is copied into a FrozenCollection before the host is built.
                Object packages = ((InstanceHolder) dependencyProvider).instance;
                HostRegistry registry = ((HostRegistryFactory) contextProvider).get();
                FrozenCollection packageCopy = FrozenCollection.copyOf((Set) packages);
                return new ComponentHost(registry, packageCopy);
            }
        }
    }

    /**
     * Primary order: context provider first, then dependency provider.
     */
    public BindingProvider(final InstanceProvider contextProviderParam, final InstanceProvider dependencyProviderParam,final int caseIdParam){
        caseId = caseIdParam; contextProvider = contextProviderParam; dependencyProvider = dependencyProviderParam;
    }
}
