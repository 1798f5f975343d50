/*
 * Builds one object per kind from three providers named first, second and third, acting as a
 * single factory for many bindings. Most kinds call get() on a provider to resolve it now. Some
 * cast a provider to a narrower provider type, and some pass the provider itself or a lazy wrapper
 * so the built object resolves the value later. The overloads taking a marker array accept the
 * providers in another parameter order and store them by field name, so each case sees the same
 * roles whichever constructor was used.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.util.concurrent.Executor;

/**
 * Creates one of several bindings, selected by {@code kind}, from three providers.
 */
public final class ProviderFactory implements BindingFactory {
  private final int kind;
  private final InstanceProvider first;
  private final InstanceProvider second;
  private final InstanceProvider third;

  public ProviderFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        AccountManager2 accountManager = (AccountManager2) first.get();
        SharedState settings = (SharedState) third.get();
        // second is passed as a provider, not a value; PhenotypeConfig later casts it to
        // WildlifeFlagsFactory to create flags.
        return new PhenotypeConfig(accountManager, second, settings);
      }

      case 1: {
        Context context = ((AppContextProvider) first).get();
        String host = ((HostProvider) second).host();
        int port = ((PortProvider) third).port();
        // The channel targets the host and port from the second and third providers, has its size
        // field set to 10240, and is built with the application context.
        ChannelBuilder builder = new ChannelBuilder(ChannelTargets.forAddress(host, port));
        Checks.checkArgument(true, "negative max");
        builder.maxSize = 10240;
        ContextChannelBuilder channelBuilder = new ContextChannelBuilder(builder);
        channelBuilder.context = context;
        return channelBuilder.build();
      }

      case 2: {
        // Kinds 2, 3 and 4 build the same thing: third's executor decorated by second's decorator,
        // paired with the first provider.
        ListeningExecutor executor = ((ExecutorProvider) third).executor();
        ListeningExecutor decorated = ((ExecutorDecoratorProvider) second).get().decorate(executor);
        return new ExecutorBinding(decorated, first);
      }

      case 3: {
        ListeningExecutor executor = ((ExecutorProvider) third).executor();
        ListeningExecutor decorated = ((ExecutorDecoratorProvider) second).get().decorate(executor);
        return new ExecutorBinding(decorated, first);
      }

      case 4: {
        ListeningExecutor executor = ((ExecutorProvider) third).executor();
        ListeningExecutor decorated = ((ExecutorDecoratorProvider) second).get().decorate(executor);
        return new ExecutorBinding(decorated, first);
      }

      case 5: {
        SyncScheduler scheduler = (SyncScheduler) first.get();
        SyncStore store = (SyncStore) second.get();
        FieldInfo fieldInfo = ((FieldInfoProvider) third).get();
        return new SyncCoordinator(scheduler, store, fieldInfo);
      }

      case 6:
        return new DeferredSyncService(third, second, first);

      case 7: {
        LoggerBackendHolder holder = (LoggerBackendHolder) first.get();
        DataState configState = (DataState) ((FixedInstanceProvider) second).instance;
        LogSink sink = (LogSink) third.get();
        // An absent log config falls back to a new DefaultLogConfig.
        LogConfig config = (LogConfig) configState.or(new DefaultLogConfig());
        LoggerBackend backend = holder.backend;
        return new LoggerClient(backend, sink, config);
      }

      case 8: {
        ListeningExecutor executor = (ListeningExecutor) second.get();
        PreferenceStore store = (PreferenceStore) third.get();
        return new PreferenceSyncTask(executor, store, first);
      }

      // The repository gets third as a provider, while the store and serializer are resolved now.
      case 9: {
        PreferenceStore store = (PreferenceStore) first.get();
        PreferenceSerializer serializer = (PreferenceSerializer) second.get();
        return new PreferenceRepository(store, serializer, third);
      }

      case 10: {
        Object instance = ((FixedInstanceProvider) first).instance;
        ProtoSchema schema = ((ProtoSchemaProvider) second).get();
        DataState state = (DataState) instance;
        return new PreferenceMigration(state, third, schema);
      }

      case 11: {
        SyncRequestFactory requestFactory = ((SyncRequestFactoryProvider) third).get();
        // first is wrapped lazily rather than resolved, while the executor from second is resolved
        // now.
        LazyValue lazy = LazyProviders.lazy(first);
        Executor executor = (Executor) second.get();
        return new SyncRequestRunner(requestFactory, lazy, executor);
      }

      case 12: {
        Object instance = ((FixedInstanceProvider) third).instance;
        LazyValue lazy = LazyProviders.lazy(second);
        DataState state = (DataState) instance;
        Executor executor = (Executor) first.get();
        return new OptionalSyncRunner(lazy, state, executor);
      }

      case 13: {
        PreferenceRepository repository = (PreferenceRepository) first.get();
        LazyValue lazy = LazyProviders.lazy(second);
        return new PreferenceSyncWorker(repository, third, lazy);
      }

      case 14: {
        DataState primary = (DataState) ((FixedInstanceProvider) third).instance;
        DataState secondary = (DataState) ((FixedInstanceProvider) second).instance;
        ReadOnlySet listeners;
        // Only resolve the listener when one of the optional bindings is present.
        if (!primary.isPresent() && !secondary.isPresent()) {
          listeners = EmptySet.EMPTY;
        } else {
          SyncListener listener = (SyncListener) first.get();
          // Gives a single-element set holding the listener when either binding is present.
          listeners = new ImmutableStringSet(listener);
        }
        return listeners;
      }

      case 15: {
        Object instance = ((FixedInstanceProvider) second).instance;
        Context context = ((AppContextProvider) first).get();
        DataState state = (DataState) instance;
        MetricSnapshotConfig config = ((MetricSnapshotConfigProvider) third).get();
        ClearcutMetricSnapshotTransmitter transmitter = new ClearcutMetricSnapshotTransmitter();
        return new ConfigLoadTask(context, state, config, transmitter);
      }

      case 16: {
        MetricRecorder recorder = ((MetricRecorderProvider) first).get();
        // The metric service receives the delegates behind third and second, in that order, not
        // the providers themselves.
        return new MetricService(recorder, ((DelegatingProvider) third).delegate,
            ((DelegatingProvider) second).delegate);
      }

      // Serves every kind not listed above, negative ones included; when the optional boolean is
      // absent, the field info is enabled.
      default: {
        FieldInfo fieldInfo = (FieldInfo) third.get();
        PreferenceCache cache = (PreferenceCache) first.get();
        boolean enabled = (Boolean) ((DataState) ((FixedInstanceProvider) second).instance).or(true);
        return new ConditionalFieldInfo(fieldInfo, enabled);
      }
    }
  }

  /**
   * The marker array only selects this overload and is not stored; parameters arrive as third,
   * first, second.
   */
  public ProviderFactory(InstanceProvider third, InstanceProvider first, InstanceProvider second, int kind,
      char[] marker) {
    this.kind = kind;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  /**
   * Same as the other marker overloads, with parameters ordered third, second, first.
   */
  public ProviderFactory(InstanceProvider third, InstanceProvider second, InstanceProvider first, int kind,
      float[] marker) {
    this.kind = kind;
    this.third = third;
    this.second = second;
    this.first = first;
  }

  /**
   * Same as the other marker overloads, with parameters ordered second, third, first.
   */
  public ProviderFactory(InstanceProvider second, InstanceProvider third, InstanceProvider first, int kind,
      char[][] marker) {
    this.kind = kind;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * Same as the other marker overloads, with parameters ordered first, third, second.
   */
  public ProviderFactory(InstanceProvider first, InstanceProvider third, InstanceProvider second, int kind,
      byte[][][] marker) {
    this.kind = kind;
    this.first = first;
    this.third = third;
    this.second = second;
  }
}
