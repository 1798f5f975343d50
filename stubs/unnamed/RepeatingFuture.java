// Stand-in for the shrunk futures library: the future of a repeating task, holding its current run.
package unnamed;

public class RepeatingFuture extends ResultFuture {
  /** The currently scheduled run. */
  public volatile ScheduledListenableFuture currentRun;

  /** setException. */
  public boolean fail(Throwable t) {
    return setException(t);
  }

  @Override
  public boolean cancel(boolean mayInterrupt) {
    if (currentRun != null) {
      currentRun.cancel(mayInterrupt);
    }
    return super.cancel(mayInterrupt);
  }
}
