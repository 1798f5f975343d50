/*
 * One AsyncFunction type whose behaviour is picked by caseId at construction: target is the object
 * a case acts on, and value is the result of the preceding future. Cases cover VPN repository
 * database steps, flag overrides applied to pending uploads, loading and validating flag
 * snapshots, stale-snapshot handling and metric sending. Each case returns a finished future,
 * starts further database or executor work, or throws. Every throwable, checked ones included,
 * leaves apply unchanged through rethrow.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ContinuationStep implements AsyncFunction {
    private final int caseId;
    public final Object target;

    public ContinuationStep(Object target, int caseId){
        this.caseId = caseId;
        this.target = target;
    }

        @Override
        public final ListenableFuture apply(final Object value){
            try {
            switch (caseId) {
                // A present profile is returned as is. For null, it builds an empty default
                // profile, writes it with a DaoUpdate on the shared state's database, and case 4
                // then yields that same profile once the write completes.
                case 0: {
                    VpnProfileConfig config = (VpnProfileConfig) value;
                    if (config != null) {
                        return Futures.immediateFuture(config);
                    }
                    VpnRepository repository = (VpnRepository) target;
                    VpnProfileConfig profile = VpnProfileConfig.newBuilder().build();
                    SharedState state = repository.sharedState;
                    DaoUpdate update = new DaoUpdate(state, profile, 2);
                    return TransformingFuture.transformAsync(
                            FutureUtils.from(DatabaseCalls.execute((Database) state.first, false, true, update)),
                            new ContinuationStep(profile, 4),
                            repository.executor);
                }
                // A false value hands off to a CallableFactory task on the helper's executor; true
                // answers at once with a bundle whose should_disable_vpn_key is false.
                case 1: {
                    if (!(Boolean) value) {
                        return Futures.submit(new CallableFactory(target, 8), ((VpnServiceHelper) target).executor);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("should_disable_vpn_key", false);
                    return Futures.immediateFuture(bundle);
                }
                case 2: {
                    List networkIds = (List) value;
                    StringBuilder builder = new StringBuilder();
                    builder.append("DELETE FROM wifientity WHERE networkId IN (");
                    // A null list counts as one value; with three ids the statement gets three
                    // parameter slots inside IN (...).
                    int count = networkIds == null ? 1 : networkIds.size();
                    QueryStrings.appendPlaceholders(builder, count);
                    String sql = builder.append(")").toString();
                    DaoUpdate update = new DaoUpdate(sql, networkIds, 4);
                    return DatabaseCalls.execute((Database) ((SettingsStore) target).database, false, true, update);
                }
                case 3:
                    return ((DauLogger) target).record((List) value);
                // Ignores value and completes with target, letting a chain resume with an object
                // fixed when the step was built.
                case 4:
                    return Futures.immediateFuture(target);
                case 5:
                    return DatabaseCalls.execute((Database) ((VpnRepository) target).settingsStore.database,
                            true,
                            false,
                            new DaoQuery(4));
                // Reloads accounts and maps them with AccountSyncFunction, which also receives the
                // previous stage's list.
                case 6: {
                    VpnRepository repository = (VpnRepository) target;
                    return TransformingFuture.transform(FutureUtils.from(
                            repository.loadAccounts()),
                            new AccountSyncFunction((List) value, 4),
                            repository.executor);
                }
                // Mutates target in place, so target must be a modifiable list; the returned
                // future carries that same list.
                case 7:
                    ((List) target).addAll((List) value);
                    return Futures.immediateFuture(target);
                case 8:
                    return DatabaseCalls.execute((Database) ((VpnRepository) target).networkStore.database,
                            true,
                            false,
                            new DaoQuery(1));
                // Acts as a gate: any non-null value forwards target's future, while null
                // completes with null without touching it.
                case 9:
                    return value != null ? (ListenableFuture) target : Futures.immediateFuture(null);
                // With no override, the target future is kept. Kind 4 replaces its result with the
                // override once it completes, and any other kind throws
                // UnsupportedOperationException out of apply.
                case 10: {
                    LogAuthSpecOverride override = (LogAuthSpecOverride) value;
                    ListenableFuture listenableFuture = (ListenableFuture) target;
                    return override != null
                            ? (override.kind == 4
                            ? TransformingFuture.transform(
                            listenableFuture, new ConstantFunction(override), DirectExecutor.INSTANCE)
                            : throwUnsupportedOverride())
                            : listenableFuture;
                }
                case 11: {
                    List uploads = (List) value;
                    OverrideRegistry registry = (OverrideRegistry) target;
                    int size;
                    // Capacity is twice the upload count because each successful upload adds two
                    // futures; three uploads give room for six.
                    List results = new ArrayList<>((size = uploads.size()) + size);
                    for (PendingUpload upload : (List<PendingUpload>) uploads) {
                        try {
                            List typedOverrides = registry.overridesFor(upload.payload.getClass());
                            List globalOverrides = registry.overridesFor(GlobalFlagOverride.class);
                            List pending =
                                    new ArrayList<>(typedOverrides.size() + globalOverrides.size());
                            for (FlagOverride flagOverride : (List<FlagOverride>) typedOverrides) {
                                pending.add(OverrideRegistry.applyOverride(upload, flagOverride));
                            }
                            for (FlagOverride flagOverride : (List<FlagOverride>) globalOverrides) {
                                pending.add(OverrideRegistry.applyOverride(upload, flagOverride));
                            }
                            // The overrides' futures are merged and mapped to null, so only their
                            // completion matters; the upload's own future is then added beside it.
                            results
                                    .add(
                                            TransformingFuture.transform(
                                                    Futures.allAsList(pending),
                                                    new ConstantFunction(null),
                                                    DirectExecutor.INSTANCE));
                            results.add(upload.future);
                        } catch (Throwable e) {
                            // A failure while gathering or applying overrides for one upload
                            // becomes a single failed future, and the loop goes on with the next
                            // upload.
                            results.add(Futures.immediateFailedFuture(e));
                        }
                    }
                    // whenAllComplete waits for every future, failed ones included, before
                    // ResultCollector runs on the registry's executor.
                    return Futures.whenAllComplete(results)
                            .call(new ResultCollector(4), registry.executor);
                }
                case 12: {
                    IOException error = (IOException) value;
                    int marker = RootCauses.MARKER;
                    // Walks to the root cause, detecting loops in the causal chain.
                    Throwable root = error;
                    // slow moves one link for every two that root moves, so in a cyclic chain a
                    // cause eventually equals slow and the loop is reported instead of spinning
                    // forever.
                    Throwable slow = root;
                    boolean advanceSlow = false;
                    while (true) {
                        Throwable cause = root.getCause();
                        if (cause == null) {
                            break;
                        }
                        if (cause == slow) {
                            throw new IllegalArgumentException("Loop in causal chain detected.", cause);
                        }
                        if (advanceSlow) {
                            slow = slow.getCause();
                        }
                        advanceSlow = !advanceSlow;
                        root = cause;
                    }
                    // Only a root cause of FileNotFoundException is recovered, by loading the
                    // default snapshot; anything else rethrows the original IOException, not its
                    // root.
                    if (!(root instanceof FileNotFoundException)) {
                        throw error;
                    }
                    return ((FlagSnapshotLoader) target).loadDefault();
                }
                case 13: {
                    FlagSnapshot snapshot = (FlagSnapshot) value;
                    return FlagSnapshotLoader.isValid(snapshot) ? Futures.immediateFuture(snapshot)
                            : ((FlagSnapshotLoader) target).loadDefault();
                }
                // Fetches the field info first, then hands this loader and the config message to a
                // pair step run with DirectExecutor.
                case 14: {
                    FieldInfo field = ((FlagSnapshotLoader) target).fieldInfo;
                    ConfigMessage message = (ConfigMessage) value;
                    return FutureChains.chain(field.fetch(),
                            new PairContinuationStep(target, message, 4),
                            DirectExecutor.INSTANCE);
                }
                case 15:
                    return ((VpnConnectionListener) target).handleAccounts((ImmutableList) value);
                // Cases 16, 18 and 19 behave alike: the metric snapshot is sent through the
                // ConfigLoadTask held as target.
                case 16: {
                    MetricSnapshot snapshot = (MetricSnapshot) value;
                    return ((ConfigLoadTask) target).send(snapshot);
                }
                case 17: {
                    FlagStoreException exception = (FlagStoreException) value;
                    int code = exception.errorCode;
                    // These eight codes and 29544 pass to the handling below; every other code
                    // returns a failed future carrying the exception, without logging.
                    if (code == 29501
                            || code == 29537
                            || code == 29538
                            || code == 29539
                            || code == 29540
                            || code == 29541
                            || code == 29542
                            || code == 29543) {}
                    else { if (code != 29544) {
                        return Futures.immediateFailedFuture(exception);
                    }
                        code = 29544;
                    }
                    FlagStore flagStore = (FlagStore) target;
                    // The warning text depends on whether an update is already pending. For
                    // example, code 29540 with none pending logs the message ending in "Error
                    // code: 29540. Triggering flag update." and triggers an update.
                    boolean updatePending = flagStore.updateState.isUpdatePending();
                    String errorMessage =
                            "Failed to commit due to stale snapshot for "
                                    + flagStore.configPackage +
                                    ". Experiments may be delayed til next app start."
                                    + " Error code: " + code;
                    Log.w(
                            "MobStoreFlagStore",
                            !updatePending ? errorMessage.concat(". Triggering flag update.") : errorMessage);
                    if (!updatePending) {
                        flagStore.triggerUpdate();
                    }
                    // Even after logging or triggering an update, the caller still receives the
                    // original failure.
                    return Futures.immediateFailedFuture(exception);
                }
                case 18: {
                    MetricSnapshot snapshot = (MetricSnapshot) value;
                    return ((ConfigLoadTask) target).send(snapshot);
                }
                case 19: {
                    MetricSnapshot snapshot = (MetricSnapshot) value;
                    return ((ConfigLoadTask) target).send(snapshot);
                }
                // Reached for every caseId not listed above, including negative ones and any above
                // 19.
                default:
                    return Futures.nonCancellationPropagating(
                            (ListenableFuture) ((ConfigStore) target).updateSupplier.get());
            }
            } catch (Throwable thrown) {
                // Checked exceptions from the cases, such as the IOException in case 12, pass
                // through unwrapped.
                throw rethrow(thrown);
            }
        }

    /**
     * Declared to return a future only so it can sit in case 10's conditional expression; it
     * always throws.
     */
    private static ListenableFuture throwUnsupportedOverride() {
        throw new UnsupportedOperationException("Unsupported LogAuthSpec Override");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the same throwable object is thrown; the RuntimeException return
        // type just lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
