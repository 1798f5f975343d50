// Finishes a goAsync broadcast once its work is done, and cancels the timeout.
package unnamed;

import android.content.BroadcastReceiver;

public final class FinishBroadcastTask implements Runnable {
  private final ScheduledTask timeout;
  private final BroadcastReceiver.PendingResult result;
  private final int kind;

  public FinishBroadcastTask(ScheduledTask timeout, BroadcastReceiver.PendingResult result, int kind) {
    this.timeout = timeout;
    this.result = result;
    this.kind = kind;
  }

  @Override
  public void run() {
    timeout.cancel(false);
    result.finish();
  }
}
