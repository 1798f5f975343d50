// Runs listener callbacks on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ListenerExecutor implements Executor {
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    // On the main thread the command runs at once, before execute returns; from any other thread
    // it is queued to run later on the main looper.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      command.run();
    } else {
      handler.post(command);
    }
  }
}
