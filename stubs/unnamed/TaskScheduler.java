// Stand-in for the shrunk background-task library: schedules delayed tasks.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
  public final TaskManager taskManager;
  public final ListeningExecutor listeningExecutor;
  public final Executor executor;
  public final ConfigProvider config;
  private final ScheduledExecutorService timer;

  public TaskScheduler(TaskManager taskManager, ListeningExecutor listeningExecutor, Executor executor,
      ConfigProvider config) {
    this.taskManager = taskManager;
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
    this.config = config;
    this.timer = executor instanceof ScheduledExecutorService
        ? (ScheduledExecutorService) executor : Executors.newSingleThreadScheduledExecutor();
  }

  public TaskScheduler(ScheduledExecutorService timer) {
    this.taskManager = null;
    this.listeningExecutor = null;
    this.executor = timer;
    this.config = null;
    this.timer = timer;
  }

  public ScheduledTask schedule(Runnable task, long delay, TimeUnit unit) {
    return new ScheduledTask(timer.schedule(task, delay, unit));
  }
}
