// Stand-in for a shrunk library callback run under a lock.
package unnamed;

public interface LockedAction {
  void run();
}
