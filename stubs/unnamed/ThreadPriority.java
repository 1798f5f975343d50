// Stand-in for the shrunk threading library: the process priority of a pool's threads.
package unnamed;

public final class ThreadPriority {
  public final int value;

  public ThreadPriority(int value) {
    this.value = value;
  }
}
