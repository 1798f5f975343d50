// Stand-in for the shrunk data-sync library: schedules syncs.
package unnamed;

public final class SyncScheduler {}
