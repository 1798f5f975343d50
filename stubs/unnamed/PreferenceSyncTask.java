// Stand-in for the shrunk data-store library: a task that syncs a preference store.
package unnamed;

public final class PreferenceSyncTask {
  public final ListeningExecutor executor;
  public final PreferenceStore store;
  public final InstanceProvider provider;

  public PreferenceSyncTask(ListeningExecutor executor, PreferenceStore store, InstanceProvider provider) {
    this.executor = executor;
    this.store = store;
    this.provider = provider;
  }
}
