/*
 * Dispatches on `kind` to one of several steps used by the file stores, casting `target` and
 * `input` per case. Case 0 writes a value to a `.tmp` sibling, commits it, renames it over the
 * data file and then caches the value. Cases 3 through 6 read, write, restore or return a
 * `SimpleFileStore` value. The remaining cases forward to a converter, a connection source, a
 * store read, or rethrow `target` with `input` added as suppressed.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public final class DispatchTask implements AsyncFunction {
  public final Object target;
  private final int kind;

  public DispatchTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Throwable {
    switch (this.kind) {
      case 0: {
        CachingFileStore store = (CachingFileStore) this.target;
        Uri uri = (Uri) Futures.getDone(store.dataFuture);
        // Writing to a sibling `.tmp` file and then renaming it means the data file is only ever
        // replaced whole.
        Uri tmpUri = Checks.appendSuffix(uri, ".tmp");
        try {
          try (TraceSpan span = Tracing.start("Write " + store.name)) {
            WriteGuard guard = new WriteGuard((char[]) null);
            try {
              WriteOptions writeOptions = new WriteOptions();
              writeOptions.guards = new WriteGuard[] {guard};
              try (OutputStream out = (OutputStream) store.fileSystem.open(tmpUri, writeOptions)) {
                Serializer.write(input, out);
                // `commit` runs only after serialization finishes without throwing.
                guard.commit();
              }
            } catch (IOException e) {
              throw Checks.readFailure(store.fileSystem, uri, e, store.name);
            }
          }
          store.fileSystem.rename(tmpUri, uri);
        } catch (IOException e) {
          // On any failure, the partial temp file is removed; a cleanup failure is attached as
          // suppressed so the original error still propagates.
          if (store.fileSystem.exists(tmpUri)) {
            try {
              store.fileSystem.delete(tmpUri);
            } catch (IOException cleanupException) {
              e.addSuppressed(cleanupException);
            }
          }
          throw e;
        }
        // The cache is updated only after the rename has succeeded.
        synchronized (store.lock) {
          store.cachedValue = input;
        }
        return ImmediateEmptyFuture.INSTANCE;
      }
      case 1: {
        DataValue option = (DataValue) input;
        return ((ConnectionSource) this.target).connect();
      }
      case 2: {
        Void ignored = (Void) input;
        return (ListenableFuture) this.target;
      }
      case 3: {
        SimpleFileStore store = (SimpleFileStore) this.target;
        store.writeValue((Uri) Futures.getDone(store.uriFuture), input);
        return ImmediateEmptyFuture.INSTANCE;
      }
      case 4: {
        Void empty = (Void) input;
        SimpleFileStore store = (SimpleFileStore) this.target;
        return Futures.immediate(store.readValue((Uri) Futures.getDone(store.uriFuture)));
      }
      case 5: {
        Uri dataUri = (Uri) input;
        // If a `.bak` copy exists, it is renamed over the data URI; a rename failure is returned
        // as a failed future rather than thrown.
        Uri bakUri = Checks.appendSuffix(dataUri, ".bak");
        SimpleFileStore store = (SimpleFileStore) this.target;
        try {
          if (store.fileSystem.exists(bakUri)) {
            store.fileSystem.rename(bakUri, dataUri);
          }
          return ImmediateEmptyFuture.INSTANCE;
        } catch (IOException e) {
          return Futures.failed(e);
        }
      }
      case 6: {
        SimpleFileStore store = (SimpleFileStore) this.target;
        synchronized (store.lock) {
          return store.value;
        }
      }
      case 7:
        return Futures.immediate(((Converter) this.target).convert(input));
      case 8: {
        Trigger trigger = (Trigger) input;
        return ((StoreHandle) this.target).source.connect();
      }
      case 9:
        return ((StoreHandle) this.target).store.read();
      default: {
        // `target` must be an `IOException`; `input` is attached to it as suppressed before it is
        // thrown.
        IOException suppressed = (IOException) input;
        Object error = this.target;
        ((IOException) error).addSuppressed(suppressed);
        throw (Throwable) error;
      }
    }
  }
}
