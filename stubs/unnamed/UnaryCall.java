// Stand-in for the shrunk gRPC library: one unary call on a channel (fdf). The channel's transport
// sends the request; start() holds the call to the deadline of its options.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class UnaryCall {
  private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "rpc-deadline");
    t.setDaemon(true);
    return t;
  });
  public final ffw method;
  public final fde options;

  protected UnaryCall(ffw method, fde options) {
    this.method = method;
    this.options = options;
  }

  /** Sends the request; the future gets the response, or fails with fgt. */
  protected abstract ListenableFuture send(Object request);

  public final ListenableFuture start(Object request) {
    Long deadline = fde.a(options).deadlineNanoTime;
    if (deadline != null && deadline - System.nanoTime() <= 0) {
      return Futures.immediateFailedFuture(new fgt(fgo.DEADLINE_EXCEEDED, "deadline passed before the call"));
    }
    ListenableFuture sent;
    try {
      sent = send(request);
    } catch (RuntimeException e) {
      return Futures.immediateFailedFuture(e instanceof fgt ? e : new fgt(fgo.UNAVAILABLE, String.valueOf(e)));
    }
    if (deadline == null) {
      return sent;
    }
    FutureUtils result = Futures.from(sent);
    TIMER.schedule(() -> {
      if (result.setException(new fgt(fgo.DEADLINE_EXCEEDED, "deadline exceeded"))) {
        sent.cancel(true);
      }
    }, deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
    return result;
  }
}
