// Stand-in for the shrunk threading library: threads that run under a StrictMode policy, the same
// class as StrictModeThreadFactory under another shrunk name.
package unnamed;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;

public final class bxa extends StrictModeThreadFactory {
  public bxa(ThreadFactory factory, StrictMode.ThreadPolicy policy) {
    super(factory, policy);
  }
}
