// Loads the app's flags and then marks them loaded; a failure marks them failed.
package unnamed;

public final class FlagLoader {
  private final PhenotypeConfig config;

  public FlagLoader(PhenotypeConfig config) {
    this.config = config;
  }

  public ListenableFuture load() {
    try {
      ((WildlifeFlagsFactory) config.contextProvider).createFlags().isAutoRefreshEnabled();
      config.loaded.set(true);
      return Futures.immediateFuture(null);
    } catch (RuntimeException e) {
      config.failed.set(true);
      return Futures.immediateFailedFuture(e);
    }
  }
}
