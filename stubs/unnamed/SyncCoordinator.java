// Stand-in for the shrunk data-sync library: joins the scheduler and the store.
package unnamed;

public final class SyncCoordinator {
  public final SyncScheduler scheduler;
  public final SyncStore store;
  public final FieldInfo fieldInfo;

  public SyncCoordinator(SyncScheduler scheduler, SyncStore store, FieldInfo fieldInfo) {
    this.scheduler = scheduler;
    this.store = store;
    this.fieldInfo = fieldInfo;
  }
}
