// Stand-in for the shrunk futures library: the future of a repeating task, holding its current run.
package unnamed;

public class bxl extends ResultFuture {
  /** The currently scheduled run. */
  public volatile epj a;

  /** setException. */
  public boolean n(Throwable t) {
    return setException(t);
  }

  @Override
  public boolean cancel(boolean mayInterrupt) {
    if (a != null) {
      a.cancel(mayInterrupt);
    }
    return super.cancel(mayInterrupt);
  }
}
