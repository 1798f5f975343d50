/*
 * File-backed store that keeps the last value read or written in `cachedValue`, guarded by `lock`.
 * Reads are queued on `readSequencer` and updates on `writeSequencer`, both on `executor`. An
 * update reads the current value through `ReadWithFallback`. Writes go through `transform`, which
 * reaches `applyTransform`. When the signal limit is non-negative, that first broadcasts the data
 * URI to the recipient packages before the `AsyncTask` continues.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class CachingFileStore implements Store {
    public final Serializer serializer;
    public final DataState logger;
    public final FileSystem fileSystem;
    public final String name;
    public final ListenableFuture dataFuture;
    public final SignalConfig options;
    private final Sequencer readSequencer;
    public final Executor executor;
    public final Sequencer writeSequencer;
    public final CacheTransform transform;
    public final Object lock;
    public boolean invalidated;
    public Object cachedValue;

    public CachingFileStore(String name, ListenableFuture dataFuture, Serializer serializer, 
                          Executor executor, FileSystem fileSystem, SignalConfig options, DataState logger) {
        // Kind 1 makes the adapter call back into `applyTransform` on this store.
        this.transform = new TransformAdapter(this, 1);
        this.lock = new Object();
        this.writeSequencer = new Sequencer((byte[]) null);
        this.readSequencer = new Sequencer((byte[]) null);
        new Sequencer((byte[]) null);
        this.cachedValue = null;
        this.name = name;
        // Memoizing lets every consumer that calls `getDone` on `dataFuture` share one resolution
        // of the URI.
        this.dataFuture = Futures.memoize(dataFuture);
        this.serializer = serializer;
        this.executor = executor;
        this.fileSystem = fileSystem;
        this.options = options;
        this.logger = logger;
        // The previous thread policy is restored in `finally`, so the relaxed disk-read rule never
        // outlives the constructor, even on an exception.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            UUID.randomUUID().toString();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public static ListenableFuture closeAfter(ListenableFuture future, Closeable closeable, Executor executor) {
        // `whenAllComplete` runs the close on both success and failure, so the resource is
        // released however the future ends.
        return Futures.whenAllComplete(future).run(new CloseTask(closeable, future, 8, null), executor);
    }

    public final ListenableFuture applyTransform(final ListenableFuture input) {
        ListenableFuture config;
        SignalConfig signalConfig = this.options;
        Integer limit = (Integer) ((ValueHolder) signalConfig.limit).value;
        Executor directExecutor;
        // A negative limit skips broadcasting entirely; for example, -1 yields an empty completed
        // future, while 500 sends broadcasts with a timeout value of 500.
        if (limit.intValue() < 0) {
            config = ImmediateEmptyFuture.INSTANCE;
        } else {
            ListenableFuture dataFuture = this.dataFuture;
            directExecutor = DirectExecutor.INSTANCE;
            ListenableFuture recipients = FutureTransforms.transform(dataFuture, signalConfig.transform, directExecutor);
            // Kind 1 `BroadcastTask`: it needs both the URI and the recipient set complete, which
            // `whenAll` below guarantees.
            AsyncCallable asyncCallable = new BroadcastTask(signalConfig, dataFuture, recipients, limit, 1);
            directExecutor = DirectExecutor.INSTANCE;
            config = Futures.whenAll(dataFuture, recipients).call(asyncCallable, directExecutor);
        }
        // `AsyncTask` kind 10 runs only after the broadcast step, or its skipped placeholder, has
        // finished.
        AsyncFunction asyncFunction = Adapters.function(new AsyncTask(this, input, 10));
        Executor directExecutor2 = DirectExecutor.INSTANCE;
        return FutureTransforms.transform(config, asyncFunction, directExecutor2);
    }

    public static boolean isRetriable(IOException e) {
        // Only one level of cause is inspected: a `CorruptException` wrapped twice is not matched.
        return e instanceof CorruptException || e.getCause() instanceof CorruptException;
    }

    // Returns null when the lock cannot be taken right away.
    private Closeable openLock(Uri uri) throws IOException {
        try {
            OpenOptions openOptions = new OpenOptions(true, true);
            // Non-blocking mode makes `open` return at once rather than wait for the lock.
            openOptions.nonBlocking = true;
            return (Closeable) this.fileSystem.open(uri, openOptions);
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public final AsyncCallable callable() {
        return new CallableTask(this, 6);
    }

    public final Object readFromFile(Uri uri) throws IOException {
        try {
            try (TraceSpan span = Tracing.start("Read " + this.name)) {
                try (InputStream inputStream = (InputStream) this.fileSystem.open(uri, new ReadMode(2))) {
                    return this.serializer.read(inputStream);
                }
            }
        } catch (FileNotFoundException e) {
            // The first open can report the file as missing even though it exists, so existence is
            // checked and the read retried once; a file that is truly absent yields the
            // serializer's default value.
            try {
                if (this.fileSystem.exists(uri)) {
                    try (InputStream inputStream2 = (InputStream) this.fileSystem.open(uri, new ReadMode(2))) {
                        return this.serializer.read(inputStream2);
                    }
                }
                return this.serializer.defaultValue;
            } catch (IOException e2) {
                // Failures in the retry path are wrapped the same way as in the first attempt.
                throw Checks.readFailure(this.fileSystem, uri, e2, this.name);
            }
        } catch (IOException e2) {
            throw Checks.readFailure(this.fileSystem, uri, e2, this.name);
        }
    }

    /**
     * A cached value is returned without any file access; otherwise the file is read under the
     * file lock when it can be taken.
     */
    public final Object getOrRead(Uri uri) throws IOException {
        synchronized (this.lock) {
            Object value = this.cachedValue;
            if (value != null) {
                return value;
            }
        }
        
        Closeable lockResource;
        try {
            lockResource = openLock(uri);
        } catch (FileNotFoundException e) {
            // If opening the lock reports the file missing, the value is read without a lock and
            // cached unless the store was invalidated; a null result falls through to a second
            // lock attempt.
            Object readValue = readFromFile(uri);
            synchronized (this.lock) {
                if (!this.invalidated) {
                    this.cachedValue = readValue;
                } else {
                    readValue = null;
                }
            }
            if (readValue != null) {
                return readValue;
            }
            lockResource = openLock(uri);
        }
        
        // Try-with-resources accepts a null resource and simply skips closing it.
        try (Closeable lock = lockResource) {
            Object readValue = readFromFile(uri);
            synchronized (this.lock) {
                // Without the file lock, the value read may be stale with respect to other
                // writers, so it is returned but not cached.
                if (lockResource == null) {
                    return readValue;
                }
                this.cachedValue = readValue;
            }
            return readValue;
        }
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final ListenableFuture update(AsyncFunction asyncFunction, Executor executor) {
        // Queuing on `writeSequencer` runs updates one at a time, each reading the current value
        // through `ReadWithFallback`.
        AsyncCallable asyncCallable = Adapters.callable(new ReadWithFallback(this, asyncFunction, executor));
        Executor executor2 = this.executor;
        return writeSequencer.submit(asyncCallable, executor2);
    }

    @Override
    public final ListenableFuture read() {
        // A non-null cached value completes immediately and bypasses the read queue.
        synchronized (lock) {
            Object value = this.cachedValue;
            if (value != null) {
                return Futures.immediate(value);
            }
        }
        
        AsyncCallable asyncCallable = Adapters.callable(new CallableTask(this, 5));
        Executor executor = this.executor;
        // Memoizing the queued read lets several listeners share one result.
        return Futures.memoize(readSequencer.submit(asyncCallable, executor));
    }
}
