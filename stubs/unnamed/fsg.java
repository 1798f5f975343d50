// Stand-in for the shrunk gRPC library: client calls, as a future (a) or blocking (b).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class fsg {
  /** The call option naming how the stub calls (fse). */
  public static final fdd b = new fdd("internal-stub-type", null);

  private fsg() {}

  /** futureUnaryCall. */
  public static ListenableFuture a(UnaryCall call, Object request) {
    return call.start(request);
  }

  /** blockingUnaryCall: waits for the response; a failure is thrown as fgt. */
  public static Object b(fdf channel, ffw method, fde options, Object request) {
    Object interceptor = fde.a(options).h;
    try {
      if (interceptor instanceof fhd) {
        return ((fhd) interceptor).run(() -> once(channel, method, options, request));
      }
      return once(channel, method, options, request);
    } catch (fgt e) {
      throw e;
    } catch (Exception e) {
      throw new fgt(fgo.UNKNOWN, String.valueOf(e));
    }
  }

  private static Object once(fdf channel, ffw method, fde options, Object request) {
    try {
      return Futures.getUninterruptibly(channel.a(method, options).start(request));
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      throw cause instanceof fgt ? (fgt) cause : new fgt(fgo.UNAVAILABLE, String.valueOf(cause));
    } catch (CancellationException e) {
      throw new fgt(fgo.CANCELLED, "call cancelled");
    }
  }
}
