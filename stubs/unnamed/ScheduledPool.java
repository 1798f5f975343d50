// Stand-in for the shrunk futures library: holds the scheduler that repeating tasks use.
package unnamed;

public final class ScheduledPool {
  public final ListeningScheduler a;

  public ScheduledPool(ListeningScheduler a) {
    this.a = a;
  }
}
