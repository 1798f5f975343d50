// Stand-in for the shrunk flags library: the overrides registered per payload type.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class OverrideRegistry {
  public final Executor executor;
  private final Map<Class<?>, List<FlagOverride>> overrides = new HashMap<>();

  public OverrideRegistry(Executor executor) {
    this.executor = executor;
  }

  public synchronized void register(Class<?> type, FlagOverride override) {
    overrides.computeIfAbsent(type, k -> new ArrayList<>()).add(override);
  }

  public synchronized List overridesFor(Class<?> type) {
    return new ArrayList<>(overrides.getOrDefault(type, new ArrayList<>()));
  }

  /** Replaces the upload's payload with the overridden one; the future is done once applied. */
  public static ListenableFuture applyOverride(PendingUpload upload, FlagOverride override) {
    synchronized (upload) {
      upload.payload = override.change.apply(upload.payload);
    }
    return Futures.immediateFuture(upload.payload);
  }
}
