// The broadcast-timeout task: logs that the receiver's async work did not finish in time.
package unnamed;

public final class TimeoutTask implements Runnable {
  private static final AppLogger logger =
      AppLogger.forClass("com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver");
  private final int kind;

  public TimeoutTask(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    ((LogApi) logger.atWarning()).log("Broadcast work timed out.");
  }
}
