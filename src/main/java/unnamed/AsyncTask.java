/*
 * An AsyncFunction whose run behavior is picked by caseIndex, fixed at construction. Each case
 * casts the two captured objects, first and second, to the types that case expects, and turns the
 * input into a ListenableFuture. The cases cover loading stored lists, VPN state updates and
 * checks, state loads chained through a transform, config clean-up, a per-account fan-out combined
 * into one future, tagging a metric snapshot before it is transmitted, deleting snapshot files,
 * and cached file reads and writes. Most cases either wrap a ready value with immediateFuture or
 * chain further work with transformAsync on an executor taken from a captured object.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncTask implements AsyncFunction {

    /**
     * Selects the branch of run. Values 0 to 12 have their own case, and any other value falls to
     * the default cache-write branch.
     */
    private final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, index. The four-argument constructor below takes
     * second before first.
     */
    public AsyncTask(Object first, Object second, int index) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order is second, then first, which is the reverse of the three-argument
     * constructor, so callers must pass them accordingly.
     */
    public AsyncTask(Object second, Object first, int index, byte[] marker) {
        this.caseIndex = index;
        this.second = second;
        this.first = first;
    }

    @Override
    public final ListenableFuture run(final Object object)
            throws IOException {
        switch (this.caseIndex) {
            case 0: {
                // Reads the list held in the shared AtomicReference when run is called, not when
                // the task was built, so the load sees whatever was last set there. The input
                // object is ignored.
                List list = (List) ((AtomicReference) this.second).get();
                return ((VpnRepository) this.first).store.load(list);
            }
            case 1: {
                // The Integer input is passed through as the third argument of updateVpnState. A
                // null input would fail on unboxing.
                int intValue = (Integer) object;
                Object manager = this.second;
                Object vpnStatus = this.first;
                // State is written, and an account callback queued, only when a status was
                // captured. With no status, the future below resolves to 3 without side effects.
                if (vpnStatus != null) {
                    VpnStatus current = (VpnStatus) vpnStatus;
                    int reason = current.reason;
                    int status = current.status;
                    VpnStateManager stateManager = (VpnStateManager) manager;
                    stateManager.updateVpnState(current, status, intValue, reason);
                    stateManager.findAccountByName(current.accountName)
                            .ifPresent(new AccountCallback(manager, 4));
                }
                ListenableFuture result;
                // Resolves to 3 when there is no status or VPN is disabled, and to -1 with no
                // active network. Otherwise it resolves to the stored status when that is neither
                // 0 nor -1, else to an async AccountUpdate. Example: status 5 resolves to 5, while
                // status 0 runs AccountUpdate.
                if (vpnStatus == null) {
                    result = FailedFutureFactory.immediateFuture(3);
                } else {
                    VpnStateManager stateManager = (VpnStateManager) manager;
                    if (!((VpnConfig) stateManager.accountComponentProvider.get()).isVpnEnabled()) {
                        result = FailedFutureFactory.immediateFuture(3);
                    } else if (!ConnectionUtils.hasActiveNetwork(stateManager.context)) {
                        result = FailedFutureFactory.immediateFuture(-1);
                    } else {
                        VpnStatus current = (VpnStatus) vpnStatus;
                        int status = current.status;
                        result = status != 0 && status != -1
                                ? FailedFutureFactory.immediateFuture(Integer.valueOf(status))
                                : FutureUtils.callAsync(new AccountUpdate(stateManager, current, 3));
                    }
                }
                return result;
            }
            case 2: {
                // Looks up by the captured entity's subscription id. The input object is ignored.
                int subscriptionId = ((MobileNetworkInfoEntity) this.first).subscriptionId;
                return ((VpnRepository) this.second).lookup(subscriptionId, 0, "mobile_network");
            }
            case 3: {
                StateChange change = (StateChange) object;
                int state = change.state;
                Object store = this.second;
                ListenableFuture future;
                // State 1 skips loading and continues with true. Any other state loads a snapshot
                // through the store's lazily created loader.
                if (state == 1) {
                    future = FailedFutureFactory.immediateFuture(true);
                } else {
                    StateStore stateStore = (StateStore) store;
                    LazyLoader loader = stateStore.loader;
                    // Double-checked creation. The unlocked read avoids taking the lock once a
                    // loader exists, and the second read under the store's monitor keeps two
                    // threads from each installing their own loader.
                    if (loader == null) {
                        synchronized (store) {
                            loader = ((StateStore) store).loader;
                            if (loader == null) {
                                loader = new LazyLoader();
                                ((StateStore) store).loader = loader;
                            }
                        }
                    }
                    future = loader.load(stateStore.key, ((StateSource) stateStore.source).snapshot(), true);
                }
                StateRequest request = (StateRequest) this.first;
                StateStore stateStore = (StateStore) store;
                // Both paths feed StateTransform on the store's executor, so the transform
                // receives either true or the loaded value.
                return FutureTransform.transformAsync(
                        future, new StateTransform(stateStore, request, change, 1), stateStore.executor);
            }
            case 4: {
                ConfigUpdate update = (ConfigUpdate) object;
                Flags flags = FlagProvider.INSTANCE.get();
                ConfigRefresher refresher = (ConfigRefresher) this.first;
                // The backing file is deleted only when the flag is on, the captured config has
                // items and the incoming config has none. A null incoming config is measured
                // through the default instance.
                if (flags.isEnabled(refresher.flagName) && ((ConfigProto) this.second).items.size() > 0) {
                    ConfigProto config = update.config;
                    if ((config == null ? ConfigProto.DEFAULT_INSTANCE : config).items.size() == 0) {
                        FileTarget target = refresher.holder;
                        Object storage = ((ServiceBundle) target.bundle).fileStorage;
                        Uri uri = (Uri) target.uri;
                        ((FileStorage) storage).deleteFile(uri);
                        // After the deletion, the result comes from the refresher's supplier
                        // rather than from the update.
                        return refresher.futureSupplier.get();
                    }
                }
                return FailedFutureFactory.immediateFuture(update);
            }
            case 5: {
                ChangeEvent event = (ChangeEvent) object;
                ((AtomicReference) ((EventHolder) this.first).latest).set(event);
                return (ListenableFuture) ((FutureMapper) this.second).map(event);
            }
            case 6: {
                List accounts = (List) object;
                List futures = new ArrayList<>();
                Iterator accIterator = accounts.iterator();
                // Builds one mapped future per account, in list order, so index i of futures
                // belongs to index i of accounts. An empty list gives an empty future list.
                while (accIterator.hasNext()) {
                    Account account = (Account) accIterator.next();
                    futures.add((ListenableFuture) ((FutureMapper) this.second)
                            .map(((ServiceBundle) ((AccountFetcher) this.first).client).forAccount(account)));
                }
                CombinedFuture combined = FailedFutureFactory.allAsList(futures);
                AccountFetcher fetcher = (AccountFetcher) this.first;
                // AccountResults gets the accounts and their matching futures and is run on the
                // direct executor through combine, with the combined all-as-list future as its
                // input.
                return FutureCombiner.combine(
                        new AccountResults(fetcher, accounts, futures),
                        DirectExecutor.INSTANCE,
                        combined);
            }
            case 7: {
                Request request = (Request) object;
                Handler handler = (Handler) this.first;
                // handle must run before handler.event is read, because the event that gets mapped
                // is the one left after handling.
                handler.handle(request);
                ChangeEvent event = handler.event;
                return (ListenableFuture) ((FutureMapper) this.second).map(event);
            }
            case 8: {
                GeneratedMessageBase snapshot = (MetricSnapshot) object;
                // Builds from the snapshot and merges it in, so the changes below go to a builder
                // rather than to the input message.
                MessageBuilder builder = (MessageBuilder) snapshot.dynamicMethod(5);
                builder.mergeFrom(snapshot);
                ExtendableBuilder extendableBuilder = (ExtendableBuilder) builder;
                // The builder's message must be mutable before its fields are written directly.
                if (!extendableBuilder.message.isMutable()) {
                    extendableBuilder.makeMutable();
                }
                MetricSnapshot message = (MetricSnapshot) extendableBuilder.message;
                MetricSnapshot defaultInstance = MetricSnapshot.DEFAULT_INSTANCE;
                // getClass acts as a null check: null client info throws NullPointerException
                // here, before anything is built or sent.
                this.second.getClass();
                message.clientInfo = (ClientInfo) this.second;
                // Marks the client info field as present in the bit field, alongside setting it.
                message.bitField0 |= 1;
                MetricSnapshot updated = (MetricSnapshot) extendableBuilder.build();
                ConfigLoadTask task = (ConfigLoadTask) this.first;
                Object transmitter = task.transmitter;
                Context context = (Context) task.context;
                // The transmitter's future for the tagged snapshot becomes the result.
                return ((ClearcutMetricSnapshotTransmitter) transmitter).a(context, updated);
            }
            case 9: {
                ConcurrentMap cache = SnapshotStore.CACHE;
                // Collects the app context and its device-protected counterpart, so snapshots are
                // removed from both storage areas.
                ListBuilder builder = new ListBuilder();
                PhenotypeContext source = (PhenotypeContext) this.first;
                builder.add(source.context);
                int mode = StorageContexts.MODE;
                builder.add(StorageContexts.deviceProtectedContext(source.context));
                List contexts = builder.build();
                int size = ((ArrayBackedList) contexts).size;
                boolean isDeleted = true;
                // A missing file counts as already removed. isDeleted turns false if any deletion
                // fails, but the loop still tries every context. Example: with two contexts, if
                // the first deletes and the second fails, the result is the failed IOException
                // future.
                for (int i = 0; i < size; i++) {
                    String path = ((Context) contexts.get(i)).getFilesDir() + "/phenotype/shared/" + (String) this.second;
                    File file = new File(path);
                    Log.i("PhenotypeAccountStore", "Removing snapshots for removed user");
                    if (file.exists()) {
                        isDeleted &= SnapshotStore.deleteFile(file);
                    }
                }
                return isDeleted ? ImmediateEmptyFuture.INSTANCE
                        : FailedFutureFactory.failedFuture(
                                new IOException("Unable to remove snapshots for removed user"));
            }
            case 10: {
                Object store = this.first;
                // Defers the store's work until the captured future completes, then runs it on the
                // store's executor.
                AsyncFunction function = AsyncFunctions.create(new DeferredCall(store, 0));
                Executor executor = ((CachingFileStore) store).executor;
                return FutureTransform.transformAsync((ListenableFuture) this.second, function, executor);
            }
            case 11:
                // The read runs on the calling thread. An IOException from it leaves run as a
                // thrown exception, not as a failed future.
                return FailedFutureFactory.immediateFuture(
                        ((CachingFileStore) second).getOrRead((Uri) first));
            case 12:
                // As in case 11, the read is synchronous and its IOException is thrown from run.
                return FailedFutureFactory.immediateFuture(
                        ((CachingFileStore) second).readFromFile((Uri) first));
            default: {
                CacheWriter writer = (CacheWriter) first;
                // The target Uri comes from the writer's future, read with getDone. The input is
                // written there before anything else changes.
                writer.write((Uri) FailedFutureFactory.getDone(writer.future), object);
                Object lock = writer.lock;
                // pending is replaced under the writer's lock only after the write returns, so a
                // write that throws leaves the previous pending future in place.
                synchronized (lock) {
                    writer.pending = (ListenableFuture) this.second;
                }
                return FailedFutureFactory.immediateFuture(object);
            }
        }
    }
}
