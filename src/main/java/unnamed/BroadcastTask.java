/*
 * Builds a future-producing task whose behaviour is chosen by `kind`, and whose four fields hold
 * different types per kind. Kind 0 chains `input` through a `DispatchTask`, then through the
 * `action` function on the `timeout` executor, then through a result mapper. Kind 1 sends one
 * ordered broadcast per recipient package and waits for their responses under a timeout. Any other
 * kind maps `input` through a `ConfigResultMapper` built from `action` and `timeout`.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BroadcastTask implements AsyncCallable {
    /**
     * Typed as `Object` because each kind casts them differently: kind 1 expects `context` to be a
     * `SignalConfig`, `action` a done `Uri` future, `input` a done `Set` future and `timeout` an
     * `Integer`.
     */
    public final Object context;
    public final Object action;
    public final ListenableFuture input;
    public final Object timeout;
    private final int kind;

    /**
     * `CachingFileStore.applyTransform` calls this with kind 1, passing the data URI future as
     * `action`, the recipient-set future as `input` and the limit as `timeout`.
     */
    public BroadcastTask(SignalConfig context, ListenableFuture action, ListenableFuture input, 
                         Integer timeout, int kind) {
        this.kind = kind;
        this.context = context;
        this.action = action;
        this.input = input;
        this.timeout = timeout;
    }

    /**
     * The kind 0 shape: `action` is the `AsyncFunction` and `timeout` is the executor it runs on.
     */
    public BroadcastTask(Object context, ListenableFuture input, AsyncFunction action, 
                         Executor timeout, int kind) {
        this.kind = kind;
        this.context = context;
        this.input = input;
        this.action = action;
        this.timeout = timeout;
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 0:
                DispatchTask transformTask = new DispatchTask(context, 6);
                // `inputFuture` is used twice: the second transform chains from it, and the final
                // mapper receives it alongside `actionFuture`.
                ListenableFuture inputFuture = FutureTransforms.transform(
                    this.input, transformTask, DirectExecutor.INSTANCE);
                ListenableFuture actionFuture = FutureTransforms.transform(
                    inputFuture, (AsyncFunction) this.action, (Executor) this.timeout);
                AsyncFunction resultMapper = Adapters.function(
                    new ConfigResultMapper(context, inputFuture, actionFuture, 5, null));
                return FutureTransforms.transform(actionFuture, resultMapper, DirectExecutor.INSTANCE);
                
            case 1:
                // `getDone` needs both futures already complete; `applyTransform` ensures that by
                // running this task through `whenAll(dataFuture, recipients)`.
                Uri configUri = (Uri) Futures.getDone((Future) this.action);
                Set recipients = (Set) Futures.getDone(this.input);
                ResponseCollector collector = new ResponseCollector(recipients);
                
                // Each package gets its own targeted intent, but all of them share one
                // `ResponseCollector`, so the responses end up in `collector.responses`.
                for (String recipient : (Set<String>) recipients) {
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction("com.google.android.libraries.storage.protostore.MULTI_APP");
                    // When the config's `useUriPrefix` flag holds `true`, the URI is passed
                    // through `SignalConfig.wrapUri` first; otherwise the raw data URI is sent.
                    broadcastIntent.setData(
                        (Boolean) ((ValueHolder) ((SignalConfig) context).useUriPrefix).value 
                            ? SignalConfig.wrapUri(configUri) 
                            : configUri);
                    broadcastIntent.setPackage(recipient);
                    // `FLAG_RECEIVER_FOREGROUND` asks Android to let receivers run at foreground
                    // priority, which shortens delivery delay.
                    broadcastIntent.setFlags(Intent.FLAG_RECEIVER_FOREGROUND);
                    ((SignalConfig) context).context.sendOrderedBroadcast(
                        broadcastIntent, null, collector, 
                        ((SignalConfig) context).handler, Activity.RESULT_OK, null, null);
                }
                
                Integer timeoutMs = (Integer) timeout;
                // The stopwatch starts only after every broadcast has been sent, so it measures
                // the wait for responses rather than the dispatch.
                Stopwatch stopwatch = Stopwatch.start(Clock.SYSTEM);
                AtomicBoolean cancelled = new AtomicBoolean(true);
                
                ListenableFuture collectedResponses = FutureUtils.collectFutures(collector.responses);
                ListenableFuture withTimeout = Futures.withTimeout(
                    collectedResponses,
                    timeoutMs.intValue(),
                    ((SignalConfig) context).scheduler,
                    null);
                
                // A `TimeoutException` from the timed wait is handed to `ConfigCallback` together
                // with the shared `cancelled` flag, instead of failing the returned future
                // directly.
                ListenableFuture caught = FutureCatcher.catching(
                    withTimeout, 
                    TimeoutException.class, 
                    new ConfigCallback(cancelled, 2), 
                    DirectExecutor.INSTANCE);
                
                // The callback receives the elapsed-time stopwatch, the recipients, the collector
                // and the timeout, so it can act on how the wait ended.
                BroadcastCallback callback = new BroadcastCallback(
                    (SignalConfig) context, cancelled, recipients, stopwatch, collector, timeoutMs);
                Futures.addCallback(caught, callback, DirectExecutor.INSTANCE);
                
                return caught;
                
            default:
                AsyncFunction configMapper = Adapters.function(
                    new ConfigResultMapper(context, action, timeout, 6, null));
                return FutureTransforms.transform(input, configMapper, DirectExecutor.INSTANCE);
        }
    }
}
