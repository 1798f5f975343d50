// Stand-in for the shrunk threading library: a pool's name, size and whether it may grow.
package unnamed;

public final class ThreadPoolConfig {
  public final String name;
  public final int threadCount;
  public final boolean allowCoreTimeout;

  public ThreadPoolConfig(String name, int threadCount, boolean allowCoreTimeout) {
    this.name = name;
    this.threadCount = threadCount;
    this.allowCoreTimeout = allowCoreTimeout;
  }
}
