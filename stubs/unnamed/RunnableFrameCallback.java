// Stand-in for a shrunk library helper: runs a runnable on the next frame.
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
  private final Runnable runnable;

  public RunnableFrameCallback(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    runnable.run();
  }
}
