// Stand-in for the shrunk futures library: the future of a list of futures' values.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CombinedFuture extends FutureUtils {
  /**
   * Completes with the values in order once all inputs are done. Unless waitForAll, the first
   * failure fails it at once; with waitForAll, failed inputs give null entries.
   */
  public CombinedFuture(List<ListenableFuture> futures, boolean waitForAll) {
    int n = futures.size();
    Object[] values = new Object[n];
    int[] left = {n};
    if (n == 0) {
      set(new ArrayList<>());
      return;
    }
    for (int i = 0; i < n; i++) {
      int index = i;
      ListenableFuture f = futures.get(i);
      f.addListener(() -> {
        try {
          values[index] = getDone(f);
        } catch (ExecutionException e) {
          if (!waitForAll) {
            setException(e.getCause());
          }
        } catch (Throwable t) {
          if (!waitForAll) {
            setException(t);
          }
        }
        boolean last;
        synchronized (left) {
          last = --left[0] == 0;
        }
        if (last) {
          List<Object> out = new ArrayList<>();
          Collections.addAll(out, values);
          set(out);
        }
      }, DirectExecutor.INSTANCE);
    }
  }
}
