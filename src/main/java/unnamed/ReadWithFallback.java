/*
 * Reads the current stored value for an update, then applies the caller's `reader` function to it.
 * The data URI is opened first, and that resource stays held until the whole chain completes. A
 * failed read is either returned as failed, or routed through the logger's recovery, depending on
 * `isLoggable` and `isRetriable`.
 */
package unnamed;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ReadWithFallback implements AsyncCallable {
    public final CachingFileStore store;
    public final AsyncFunction reader;
    public final Executor executor;

    public ReadWithFallback(CachingFileStore store, AsyncFunction reader, Executor executor) {
        this.store = store;
        this.reader = reader;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture call() throws IOException {
        CachingFileStore store = this.store;
        Uri dataUri = (Uri) Futures.getDone(store.dataFuture);
        OpenOptions openOptions = new OpenOptions(false, false);
        
        // The guard holds the open resource; `guard.get()` is passed to `closeAfter` below, which
        // closes it once the result future finishes.
        try (CloseableGuard guard = new CloseableGuard((Closeable) store.fileSystem.open(dataUri, openOptions))) {
            AsyncFunction reader = this.reader;
            Executor executor = this.executor;
            ListenableFuture readFuture;
            try {
                readFuture = Futures.immediate(store.readFromFile(dataUri));
            } catch (IOException e) {
                // With the logger not loggable, any read failure immediately fails the result.
                if (!store.logger.isLoggable()) {
                    ListenableFuture failedFuture = Futures.failed(e);
                    return failedFuture;
                }
                
                ListenableFuture recoveryFuture;
                if (CachingFileStore.isRetriable(e)) {
                    // A `CorruptException` directly or as the cause yields a failed future, so
                    // `recoveryFn` never runs and the failure propagates.
                    recoveryFuture = Futures.failed(e);
                } else {
                    Object rec = store.logger.getRecovery();
                    CacheTransform transform = store.transform;
                    recoveryFuture = ((Recovery) rec).recover(e, transform);
                }
                
                AsyncFunction recoveryFn = Adapters.function(
                    new AsyncTask(store, dataUri, 12, null));
                readFuture = FutureTransforms.transform(recoveryFuture, recoveryFn, store.executor);
            }
            
            // Kind 4 of the mapper receives both the value read and the reader's output.
            ListenableFuture transformed = FutureTransforms.transform(readFuture, reader, executor);
            return CachingFileStore.closeAfter(
                FutureTransforms.transform(
                    transformed,
                    Adapters.function(new ConfigResultMapper(store, readFuture, transformed, 4, null)),
                    DirectExecutor.INSTANCE),
                guard.get(),
                store.executor);
        }
    }
}
