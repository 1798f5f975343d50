// Stand-in for the shrunk performance-monitoring library: the executors a monitor runs on.
package unnamed;

import android.content.Context;
import android.os.Handler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.function.Supplier;

public final class ExecutorConfig {
  public Context context;
  public ExecutorService executorService;
  public ScheduledExecutorService scheduledExecutor;
  public Handler handler;
  public ExecutorTuning tuning;
  public final Supplier threadFactorySupplier = () -> new PriorityThreadFactory(10);
}
