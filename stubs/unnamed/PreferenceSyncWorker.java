// Stand-in for the shrunk data-store library: a worker syncing a repository.
package unnamed;

public final class PreferenceSyncWorker {
  public final PreferenceRepository repository;
  public final InstanceProvider provider;
  public final LazyValue lazy;

  public PreferenceSyncWorker(PreferenceRepository repository, InstanceProvider provider, LazyValue lazy) {
    this.repository = repository;
    this.provider = provider;
    this.lazy = lazy;
  }
}
