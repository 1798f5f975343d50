// Stand-in for WorkManager's WorkerParameters: the id and tags of the work request a worker runs for.
package androidx.work;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
  public final UUID id;
  public final Set<String> tags;

  public WorkerParameters(UUID id, Collection<String> tags) {
    this.id = id;
    this.tags = Collections.unmodifiableSet(new HashSet<>(tags));
  }
}
