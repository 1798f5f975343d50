/*
 * Builds one of seven objects on each get() call, chosen by a case number fixed at construction
 * and fed by up to six injected providers. Each case reads some providers for values, wraps others
 * with LazyProviders.lazy, or hands providers on untouched to the object it builds. The seven
 * constructors store the same fields and differ only in parameter order, told apart by the type of
 * a trailing array argument. Callers must pass providers in the order of the overload they pick.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SwitchingProvider extends InstanceProvider {

    /**
     * Its type depends on the case: an ApplicationContextFactory in cases 0 to 2, an Executor in
     * case 3, a provider handed on in case 4, a lazy source in case 5, and a
     * ClientEnvironmentFactory in the default case.
     */
    private final InstanceProvider contextProvider;

    private final InstanceProvider secondProvider;

    private final InstanceProvider thirdProvider;

    private final InstanceProvider fourthProvider;

    private final InstanceProvider fifthProvider;

    private final InstanceProvider sixthProvider;

    // Selects which binding get() builds.
    private final int caseId;

    /**
     * Primary parameter order: context, second, third, fourth, fifth, sixth, then the case number.
     */
    public SwitchingProvider(
            final InstanceProvider contextProviderParam,
            final InstanceProvider secondProviderParam,
            final InstanceProvider thirdProviderParam,
            final InstanceProvider fourthProviderParam,
            final InstanceProvider fifthProviderParam,
            final InstanceProvider sixthProviderParam,
            final int caseIdParam){
        caseId = caseIdParam; contextProvider = contextProviderParam; secondProvider = secondProviderParam;thirdProvider = thirdProviderParam;
        fourthProvider = fourthProviderParam; fifthProvider = fifthProviderParam; sixthProvider = sixthProviderParam;
    }

    @Override
    public final Object get() {
        // Every cast depends on the case. A provider of the wrong type for the chosen case throws
        // ClassCastException from get(), not from a constructor.
        switch(caseId){
            case 0:{
                final Context context =
                        ((ApplicationContextFactory) contextProvider).get();
                final AccountController accountController =
                        (AccountController) secondProvider.get();
                final AccountManager2 accountManager2 =
                        (AccountManager2) thirdProvider.get();
                final SettingsStore settingsStore =
                        (SettingsStore) fourthProvider.get();
                // The fifth provider is wrapped lazily rather than called, so AccountInitializer
                // receives a handle instead of a built config.
                final ConfigProvider config =
                        LazyProviders.lazy(fifthProvider);
                final PermissionUtils permissionUtils =
                        (PermissionUtils) sixthProvider.get();
                return new AccountInitializer(
                        context,
                        accountController,
                        accountManager2,
                        settingsStore,
                        config);
            }
            case 1:{
                // Reads all six providers directly, in an order that differs from the
                // constructor's, and builds the account sync from their values.
                final Context context =
                        ((ApplicationContextFactory) contextProvider).get();
                final AccountManager2 accountManager2 =
                        (AccountManager2) thirdProvider.get();
                final PhenotypeClient phenotypeClient =
                        (PhenotypeClient) sixthProvider.get();
                final DauLogger dauLogger =
                        (DauLogger) secondProvider.get();
                final PhenotypeConfig phenotypeConfig =
                        (PhenotypeConfig) fifthProvider.get();
                final SettingsStore settingsStore =
                        (SettingsStore) fourthProvider.get();
                return new PhosphorAccountSync(
                        context,
                        accountManager2,
                        phenotypeClient,
                        dauLogger,
                        phenotypeConfig,
                        settingsStore);
            }
            case 2:{
                Context context =
                        ((ApplicationContextFactory) contextProvider).get();
                // Each option is the instance an InstanceHolder carries. orNull() turns an absent
                // option into null, so the defaults below can fill it in.
                DataState executorOption =
                        (DataState) ((InstanceHolder) secondProvider).instance;
                DataState scheduledExecutorOption =
                        (DataState) ((InstanceHolder) fifthProvider).instance;
                DataState handlerOption = (DataState) ((InstanceHolder) thirdProvider).instance;
                DataState fourthOption =
                        (DataState) ((InstanceHolder) fourthProvider).instance;
                DataState tuningOption =
                        (DataState) ((InstanceHolder) sixthProvider).instance;
                ExecutorConfig config = new ExecutorConfig();
                // Stores the application context derived from the given one. The getClass() call
                // below throws NullPointerException if that is null.
                config.context = context.getApplicationContext();
                config.executorService = (ExecutorService) executorOption.orNull();
                config.scheduledExecutor = (ScheduledExecutorService) scheduledExecutorOption.orNull();
                config.handler = (Handler) handlerOption.orNull();
                config.tuning = (ExecutorTuning) tuningOption.orNull();
                config.context.getClass();
                // The order of these two blocks matters: the executor service is resolved while
                // the scheduled executor is still only the supplied one. A supplied scheduled
                // executor therefore doubles as the executor service, but a defaulted one does
                // not. For example, with neither supplied, the service becomes a cached pool and
                // the scheduler a separate single-thread scheduled executor, both using the
                // config's thread factory.
                if (config.executorService == null) {
                    // Reuse the scheduled executor when one was supplied.
                    ExecutorService scheduledExecutor = config.scheduledExecutor;
                    config.executorService = scheduledExecutor == null
                            ? Executors.newCachedThreadPool((ThreadFactory) config.threadFactorySupplier.get())
                            : scheduledExecutor;
                }
                if (config.scheduledExecutor == null) {
                    config.scheduledExecutor =
                            Executors.newSingleThreadScheduledExecutor((ThreadFactory) config.threadFactorySupplier.get());
                }
                // ManagedExecutor gets the resolved service and a SwitchingSupplier with case 1
                // over the finished config, so it sees the filled-in defaults.
                return new ManagedExecutor(config.executorService, new SwitchingSupplier(config, 1), 1);
            }
            case 3:{
                TaskManager taskManager =
                        (TaskManager) sixthProvider.get();
                ListeningExecutor listeningExecutor =
                        (ListeningExecutor) thirdProvider.get();
                Executor executor = (Executor) contextProvider.get();
                // The second and fifth providers are both wrapped lazily, and only the second's
                // wrapper goes into TaskScheduler.
                ConfigProvider config =
                        LazyProviders.lazy(secondProvider);
                LazyProviders.lazy(fifthProvider);
                Random random = (Random) fourthProvider.get();
                return new TaskScheduler(taskManager,
                        listeningExecutor,
                        executor,
                        config);
            }
            case 4:{
                Context context =
                        ((ApplicationContextFactory) secondProvider).get();
                ContextWorker worker =
                        (ContextWorker) fifthProvider.get();
                ScopeHandle scope =
                        ((ScopeHandleFactory) thirdProvider).get();
                // The context, fourth and sixth providers are handed over as providers, so this
                // case calls none of them. Only the context factory, the worker and the scope are
                // resolved now.
                return new ScopedService(contextProvider, context, fourthProvider,
                        sixthProvider, worker, scope);
            }
            case 5:{
                ClientEnvironment environment =
                        ((ClientEnvironmentFactory) thirdProvider).get();
                Executor executor =
                        (Executor) secondProvider.get();
                ConfigProvider config =
                        LazyProviders.lazy(fourthProvider);
                LazyProviders.lazy(contextProvider);
                FlagStore flagStore =
                        ((FlagStoreFactory) sixthProvider).get();
                // Recorder receives the fifth provider itself as its clock, plus a lazy wrapper of
                // the fourth.
                InstanceProvider clock = fifthProvider;
                return new Recorder(environment, config, clock, flagStore);
            }
            default:{
                // Reached for every case number other than 0 to 5. It mirrors case 5 with a
                // listening executor added, taking its clock from the sixth provider and its flag
                // store from the third.
                ClientEnvironment environment =
                        ((ClientEnvironmentFactory) contextProvider).get();
                ListeningExecutor listeningExecutor =
                        (ListeningExecutor) secondProvider.get();
                LazyProviders.lazy(fifthProvider);
                ConfigProvider config =
                        LazyProviders.lazy(fourthProvider);
                FlagStore flagStore =
                        ((FlagStoreFactory) thirdProvider).get();
                InstanceProvider clock = sixthProvider;
                return new ScheduledRecorder(environment, listeningExecutor, config, clock, flagStore);
            }
        }
    }

    /**
     * Order: context, third, sixth, second, fifth, fourth. The byte array only selects this
     * overload.
     */
    public SwitchingProvider(
        final InstanceProvider contextProviderParam,
        final InstanceProvider thirdProviderParam,
        final InstanceProvider sixthProviderParam,
        final InstanceProvider secondProviderParam,
        final InstanceProvider fifthProviderParam,
        final InstanceProvider fourthProviderParam,
        final int caseIdParam,
        byte[] marker){
        caseId = caseIdParam; contextProvider = contextProviderParam; thirdProvider = thirdProviderParam;sixthProvider = sixthProviderParam;
        secondProvider = secondProviderParam; fifthProvider = fifthProviderParam; fourthProvider = fourthProviderParam;
    }

    /**
     * Order: context, third, second, fifth, fourth, sixth. The char array only selects this
     * overload.
     */
    public SwitchingProvider(
            final InstanceProvider contextProviderParam,
            final InstanceProvider thirdProviderParam,
            final InstanceProvider secondProviderParam,
            final InstanceProvider fifthProviderParam,
            final InstanceProvider fourthProviderParam,
            final InstanceProvider sixthProviderParam,
            final int caseIdParam,
            char[] marker){
        caseId = caseIdParam; contextProvider = contextProviderParam; thirdProvider = thirdProviderParam;secondProvider = secondProviderParam;
        fifthProvider = fifthProviderParam; fourthProvider = fourthProviderParam; sixthProvider = sixthProviderParam;
    }

    /**
     * Order: context, second, fifth, fourth, sixth, third. The float array only selects this
     * overload.
     */
    public SwitchingProvider(
            final InstanceProvider contextProviderParam,
            final InstanceProvider secondProviderParam,
            final InstanceProvider fifthProviderParam,
            final InstanceProvider fourthProviderParam,
            final InstanceProvider sixthProviderParam,
            final InstanceProvider thirdProviderParam,
            final int caseIdParam,
            float[] marker){
        caseId = caseIdParam; contextProvider = contextProviderParam; secondProvider = secondProviderParam;fifthProvider = fifthProviderParam;
        fourthProvider = fourthProviderParam; sixthProvider = sixthProviderParam; thirdProvider = thirdProviderParam;
    }

    /**
     * Order: context, second, fourth, sixth, fifth, third. The int array only selects this
     * overload.
     */
    public SwitchingProvider(
            final InstanceProvider contextProviderParam,
            final InstanceProvider secondProviderParam,
            final InstanceProvider fourthProviderParam,
            final InstanceProvider sixthProviderParam,
            final InstanceProvider fifthProviderParam,
            final InstanceProvider thirdProviderParam,
            final int caseIdParam,
            int[] marker){
        caseId = caseIdParam; contextProvider = contextProviderParam; secondProvider = secondProviderParam;fourthProvider = fourthProviderParam;
        sixthProvider = sixthProviderParam; fifthProvider = fifthProviderParam; thirdProvider = thirdProviderParam;
    }

    /**
     * Order: sixth, third, context, second, fifth, fourth. The short array only selects this
     * overload.
     */
    public SwitchingProvider(
            final InstanceProvider sixthProviderParam,
            final InstanceProvider thirdProviderParam,
            final InstanceProvider contextProviderParam,
            final InstanceProvider secondProviderParam,
            final InstanceProvider fifthProviderParam,
            final InstanceProvider fourthProviderParam,
            final int caseIdParam,
            short[] marker){
        caseId = caseIdParam; sixthProvider = sixthProviderParam; thirdProvider = thirdProviderParam;contextProvider = contextProviderParam;
        secondProvider = secondProviderParam; fifthProvider = fifthProviderParam; fourthProvider = fourthProviderParam;
    }

    /**
     * Order: third, second, fourth, context, fifth, sixth. The boolean array only selects this
     * overload.
     */
    public SwitchingProvider(
            final InstanceProvider thirdProviderParam,
            final InstanceProvider secondProviderParam,
            final InstanceProvider fourthProviderParam,
            final InstanceProvider contextProviderParam,
            final InstanceProvider fifthProviderParam,
            final InstanceProvider sixthProviderParam,
            final int caseIdParam,
            boolean[] marker){
        caseId = caseIdParam; thirdProvider = thirdProviderParam; secondProvider = secondProviderParam; fourthProvider = fourthProviderParam;contextProvider = contextProviderParam;
        fifthProvider = fifthProviderParam; sixthProvider = sixthProviderParam;
    }
}
