// The app's background executor and its scheduled executor.
package unnamed;

public final class BackgroundExecutors {
  public final AccountManager2 background;
  public final ScheduledExecutor scheduled;

  public BackgroundExecutors(AccountManager2 background, ScheduledExecutor scheduled) {
    this.background = background;
    this.scheduled = scheduled;
  }
}
