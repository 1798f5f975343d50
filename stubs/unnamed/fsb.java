// Stand-in for the shrunk gRPC library: a stub, a channel with call options. The option methods
// return a new stub of the same kind.
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class fsb {
  public final fdf a;
  public final fde b;

  protected fsb(fdf channel, fde options) {
    this.a = channel;
    this.b = options;
  }

  /** build: the same kind of stub with other options. */
  protected abstract fsb a(fdf channel, fde options);

  /** withDeadlineAfter. */
  public final fsb b(long duration, TimeUnit unit) {
    fdc builder = fde.a(this.b);
    builder.deadlineNanoTime = System.nanoTime() + unit.toNanos(duration);
    return a(this.a, new fde(builder));
  }

  /** withOption. */
  public final fsb c(fdd key, Object value) {
    return a(this.a, this.b.f(key, value));
  }
}
