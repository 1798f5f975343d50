// Stand-in for the shrunk futures library: a scheduled task's listenable future.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledListenableFuture extends ScheduledFuture, ListenableFuture {}
