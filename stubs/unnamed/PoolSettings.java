// Stand-in for the shrunk futures library: the size and thread priority of a pool.
package unnamed;

public final class PoolSettings {
  public final int poolSize;
  public final int threadPriority;

  public PoolSettings(int poolSize, int threadPriority) {
    this.poolSize = poolSize;
    this.threadPriority = threadPriority;
  }
}
