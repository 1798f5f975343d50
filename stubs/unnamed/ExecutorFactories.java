// Stand-in for the shrunk threading library: builds the app's thread pools.
package unnamed;

import android.os.Process;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorFactories {
  private ExecutorFactories() {}

  public static ThreadPriority threadPriority(ExecutorResources resources, ThreadPoolConfig config) {
    return new ThreadPriority(resources == null ? Process.THREAD_PRIORITY_BACKGROUND : resources.backgroundPriority);
  }

  public static ThreadFactory namedThreadFactory(String name, ThreadFactory factory) {
    AtomicInteger count = new AtomicInteger();
    return r -> {
      Thread t = factory.newThread(r);
      t.setName(name + "-" + count.incrementAndGet());
      return t;
    };
  }

  public static ExecutorService createExecutor(ThreadPoolConfig config, ThreadPoolMonitor monitor,
      ThreadFactory factory, ThreadPriority priority, TaskDecorator decorator) {
    ThreadFactory prioritized = r -> factory.newThread(() -> {
      Process.setThreadPriority(priority.value);
      r.run();
    });
    ThreadPoolExecutor pool = new ThreadPoolExecutor(config.threadCount, config.threadCount, 60L,
        TimeUnit.SECONDS, new LinkedBlockingQueue<>(), prioritized) {
      @Override
      public void execute(Runnable command) {
        super.execute(decorator == null ? command : decorator.decorate(command));
      }

      @Override
      protected void afterExecute(Runnable r, Throwable t) {
        monitor.tasksRun.incrementAndGet();
      }
    };
    pool.allowCoreThreadTimeOut(config.allowCoreTimeout);
    return pool;
  }
}
