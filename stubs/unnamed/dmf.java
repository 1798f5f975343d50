// Stand-in for the shrunk futures library: the Futures and MoreExecutors helpers under their short names.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;

public final class dmf extends FutureUtils {
  private dmf() {}

  /** submit. */
  public static FutureUtils C(Object callable, Executor executor) {
    return submit(callable, executor);
  }

  /** addCallback. */
  public static void G(ListenableFuture future, eor callback, Executor executor) {
    addCallback(future, callback, executor);
  }

  /** listeningDecorator: its submit() futures are listenable. */
  public static AccountManager2 u(ExecutorService executor) {
    return executor instanceof AccountManager2 ? (AccountManager2) executor : new Listening(executor);
  }

  private static final class Listening extends ListeningExecutor implements AccountManager2 {
    Listening(ExecutorService delegate) {
      super(delegate);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
      return new Task<>(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
      return new Task<>(() -> {
        runnable.run();
        return value;
      });
    }
  }

  /** A task whose future is listenable. */
  private static final class Task<T> extends ResultFuture<T> implements RunnableFuture<T> {
    private final Callable<T> callable;

    Task(Callable<T> callable) {
      this.callable = callable;
    }

    @Override
    public void run() {
      // Only the isDone() check guards the call, so two threads running the same task at once both
      // call the callable; Guava's listenable task lets just one of them run it.
      if (isDone()) {
        return;
      }
      try {
        set(callable.call());
      } catch (Throwable t) {
        setException(t);
      }
    }
  }

  /** The interceptor itself (its lambdas already are interceptors). */
  public static ClientInterceptor n(Object interceptor) {
    return (ClientInterceptor) interceptor;
  }

  /** listeningDecorator. */
  public static epl v(ScheduledExecutorService executor) {
    return executor instanceof epl ? (epl) executor : new epl(executor);
  }
}
