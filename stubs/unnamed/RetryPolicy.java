// Stand-in for the shrunk gRPC retry library: retries of a request whose server is unavailable,
// with doubling backoff.
package unnamed;

public final class RetryPolicy {
  public static final long INITIAL_BACKOFF = 200L;
  public static final long MAX_BACKOFF = 2000L;
  public static final int MAX_ATTEMPTS = 3;
  public final RequestKey key;
  public final long initialBackoffMillis;
  public final long maxBackoffMillis;

  public RetryPolicy(RequestKey key, long initialBackoffMillis, long maxBackoffMillis) {
    this.key = key;
    this.initialBackoffMillis = initialBackoffMillis;
    this.maxBackoffMillis = maxBackoffMillis;
  }

  /** Only an unavailable server is worth another try. */
  public boolean isRetryable(fgt e) {
    return e.a.n == fgo.UNAVAILABLE;
  }
}
