// Stand-in for a shrunk library lock-guarded callback: runs action under lock.
package unnamed;

public class LockedCallback {
  public final Object lock = new Object();
  public final LockedAction action;

  public LockedCallback(LockedAction action) {
    this.action = action;
  }
}
