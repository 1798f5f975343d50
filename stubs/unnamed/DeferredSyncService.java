// Stand-in for the shrunk data-sync library: a sync service that resolves its providers later.
package unnamed;

public final class DeferredSyncService {
  public final InstanceProvider first;
  public final InstanceProvider second;
  public final InstanceProvider third;

  public DeferredSyncService(InstanceProvider first, InstanceProvider second, InstanceProvider third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
