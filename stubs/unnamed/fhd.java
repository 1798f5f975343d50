// Stand-in for the shrunk gRPC retry library: the interceptor that retries a call by its policy.
package unnamed;

import java.util.concurrent.Callable;

public final class fhd {
  public final RetryPolicy policy;

  public fhd(RetryPolicy policy) {
    this.policy = policy;
  }

  /** Runs the attempt, again after a backoff while it fails retryably, at most MAX_ATTEMPTS times. */
  public Object run(Callable attempt) throws Exception {
    long backoff = policy.initialBackoffMillis;
    for (int i = 1; ; i++) {
      try {
        return attempt.call();
      } catch (fgt e) {
        if (i >= RetryPolicy.MAX_ATTEMPTS || !policy.isRetryable(e)) {
          throw e;
        }
        Thread.sleep(backoff);
        backoff = Math.min(backoff * 2, policy.maxBackoffMillis);
      }
    }
  }
}
