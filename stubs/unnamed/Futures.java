// Stand-in for the shrunk futures library: static future helpers, and the fluent future they return.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Futures extends ResultFuture {

  // ---- creation ----

  public static FutureUtils immediateFuture(Object value) {
    FutureUtils f = new FutureUtils();
    f.set(value);
    return f;
  }

  public static FutureUtils immediate(Object value) {
    return immediateFuture(value);
  }

  public static FutureUtils immediateFailedFuture(Throwable t) {
    FutureUtils f = new FutureUtils();
    f.setException(t);
    return f;
  }

  public static FutureUtils failed(Throwable t) {
    return immediateFailedFuture(t);
  }

  public static FutureUtils failedFuture(Throwable t) {
    return immediateFailedFuture(t);
  }

  public static FutureUtils immediateFailure(Throwable t) {
    return immediateFailedFuture(t);
  }

  /** Wraps any future (or a plain value's future) as a fluent future. */
  public static FutureUtils from(Future future) {
    FutureUtils f = new FutureUtils();
    f.follow(future);
    return f;
  }

  public static FutureUtils toFuture(Object future) {
    return from((Future) future);
  }

  /** A Future is followed; any other result is taken as the already-computed value. */
  public static FutureUtils toListenable(Object result) {
    return result instanceof Future ? from((Future) result) : immediateFuture(result);
  }

  /** Follows the given future; a plain Future is waited for on a new thread. */
  final void follow(Future future) {
    if (future instanceof ListenableFuture) {
      setFuture((ListenableFuture) future);
    } else if (future.isDone()) {
      copy(future);
    } else {
      // A plain Future gets a new thread of its own that blocks on it; Guava's FluentFuture.from
      // accepts only a ListenableFuture.
      new Thread(() -> copy(future)).start();
    }
  }

  private void copy(Future future) {
    try {
      set(getUninterruptibly(future));
    } catch (CancellationException e) {
      cancel(false);
    } catch (ExecutionException e) {
      setException(e.getCause());
    }
  }

  public static FutureUtils submit(Object callable, Executor executor) {
    FutureUtils f = new FutureUtils();
    executor.execute(() -> f.runCall(callable));
    return f;
  }

  public static FutureUtils submitAsync(Object callable) {
    // Without an executor the callable runs on the calling thread before this returns; Guava's
    // submitAsync always takes an executor.
    return submit(callable, DirectExecutor.INSTANCE);
  }

  public static FutureUtils submitAsync(Object callable, Executor executor) {
    return submit(callable, executor);
  }

  public static FutureUtils callAsync(Object callable) {
    return submit(callable, DirectExecutor.INSTANCE);
  }

  /** Runs an AsyncCallable, Callable or Runnable and completes this future with its result. */
  final void runCall(Object callable) {
    try {
      if (callable instanceof AsyncCallable) {
        ListenableFuture next = ((AsyncCallable) callable).call();
        if (next == null) {
          throw new NullPointerException("AsyncCallable returned null");
        }
        setFuture(next);
      } else if (callable instanceof Callable) {
        set(((Callable) callable).call());
      } else {
        ((Runnable) callable).run();
        set(null);
      }
    } catch (Throwable t) {
      setException(t);
    }
  }

  // ---- reading ----

  public static Object getDone(Future future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return getUninterruptibly(future);
  }

  public static Object getUninterruptibly(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Waits for the future at most the given time. */
  public static Object await(Future future, long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return future.get(timeout, unit);
  }

  // ---- callbacks ----

  public static void addCallback(ListenableFuture future, eor callback, Executor executor) {
    future.addListener(() -> {
      Object value;
      try {
        value = getDone(future);
      } catch (ExecutionException e) {
        callback.a(e.getCause());
        return;
      } catch (Throwable t) {
        callback.a(t);
        return;
      }
      callback.b(value);
    }, executor);
  }

  public void addCallback(eor callback, Executor executor) {
    addCallback(this, callback, executor);
  }

  // ---- transforms ----

  /**
   * Applies fn to the future's value on the executor. fn is an AsyncFunction (its future is
   * followed) or a java.util.function.Function.
   */
  public static FutureUtils transform(ListenableFuture input, Object fn, Executor executor) {
    // Unlike Guava, transform also takes an AsyncFunction, so transform and transformAsync act the
    // same; a cancelled input fails the output with a CancellationException instead of cancelling
    // it, and cancelling the output does not reach the input.
    FutureUtils out = new FutureUtils();
    input.addListener(() -> {
      Object value;
      try {
        value = getDone(input);
      } catch (ExecutionException e) {
        out.setException(e.getCause());
        return;
      } catch (Throwable t) {
        out.setException(t);
        return;
      }
      out.apply(fn, value);
    }, executor);
    return out;
  }

  public static FutureUtils transformAsync(ListenableFuture input, Object fn, Executor executor) {
    return transform(input, fn, executor);
  }

  public static FutureUtils chain(ListenableFuture input, Object fn, Executor executor) {
    return transform(input, fn, executor);
  }

  public FutureUtils transform(Object fn, Executor executor) {
    return transform(this, fn, executor);
  }

  public FutureUtils transformAsync(Object fn, Executor executor) {
    return transform(this, fn, executor);
  }

  final void apply(Object fn, Object value) {
    try {
      if (fn instanceof AsyncFunction) {
        ListenableFuture next = ((AsyncFunction) fn).apply(value);
        if (next == null) {
          throw new NullPointerException("AsyncFunction returned null");
        }
        setFuture(next);
      } else {
        set(((java.util.function.Function) fn).apply(value));
      }
    } catch (Throwable t) {
      setException(t);
    }
  }

  /** On a failure of the given type, the result comes from fn applied to the exception. */
  public static FutureUtils catching(ListenableFuture input, Class type, Object fn, Executor executor) {
    FutureUtils out = new FutureUtils();
    input.addListener(() -> {
      try {
        out.set(getDone(input));
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        if (type.isInstance(cause)) {
          executor.execute(() -> out.apply(fn, cause));
        } else {
          out.setException(cause);
        }
      } catch (CancellationException e) {
        if (type.isInstance(e)) {
          executor.execute(() -> out.apply(fn, e));
        } else {
          out.cancel(false);
        }
      } catch (Throwable t) {
        out.setException(t);
      }
    }, DirectExecutor.INSTANCE);
    return out;
  }

  public FutureUtils catching(Class type, Object fn, Executor executor) {
    return catching(this, type, fn, executor);
  }

  /** The same result, but cancelling the returned future leaves the input running. */
  public static FutureUtils nonCancellationPropagating(ListenableFuture input) {
    FutureUtils out = new FutureUtils();
    out.setFuture(input);
    return out;
  }

  /** Reads the input once and hands the same outcome to every later reader. */
  public static FutureUtils memoize(ListenableFuture input) {
    return nonCancellationPropagating(input);
  }

  /** Fails with a TimeoutException (and cancels the input) if the input is not done in time. */
  public static FutureUtils withTimeout(
      ListenableFuture input, long millis, ScheduledExecutorService scheduler, Object unused) {
    // The fourth argument is ignored and the delay is always in milliseconds, where Guava's
    // withTimeout takes a TimeUnit; on expiry both fail the output with a TimeoutException and
    // cancel the input with interruption.
    FutureUtils out = new FutureUtils();
    out.setFuture(input);
    Future timer = scheduler.schedule(() -> {
      if (out.setException(new TimeoutException("Timed out after " + millis + " ms"))) {
        input.cancel(true);
      }
    }, millis, TimeUnit.MILLISECONDS);
    out.addListener(() -> timer.cancel(false), DirectExecutor.INSTANCE);
    return out;
  }

  // ---- combining ----

  static List<ListenableFuture> list(Object[] futures) {
    if (futures.length == 1 && futures[0] instanceof Collection) {
      return new ArrayList<>((Collection<ListenableFuture>) futures[0]);
    }
    List<ListenableFuture> out = new ArrayList<>();
    for (Object f : futures) {
      out.add((ListenableFuture) f);
    }
    return out;
  }

  /** Succeeds with the list of all values, or fails with the first failure. */
  public static CombinedFuture allAsList(Object... futures) {
    return new CombinedFuture(list(futures), false);
  }

  public static CombinedFuture collectFutures(Object... futures) {
    return allAsList(futures);
  }

  public static Combiner whenAllComplete(Object... futures) {
    return new Combiner(list(futures), false);
  }

  public static Combiner whenAll(Object... futures) {
    return whenAllComplete(futures);
  }

  public static Combiner whenAllSucceed(Object... futures) {
    return new Combiner(list(futures), true);
  }

  public static ListenableFuture combine(Object combiner, Object callable, Executor executor) {
    return ((Combiner) combiner).call(callable, executor);
  }

  /** Runs a task once all the given futures are done (or, if allMustSucceed, once one fails). */
  public static final class Combiner {
    private final List<ListenableFuture> futures;
    private final boolean allMustSucceed;

    Combiner(List<ListenableFuture> futures, boolean allMustSucceed) {
      this.futures = futures;
      this.allMustSucceed = allMustSucceed;
    }

    public FutureUtils call(Object callable, Executor executor) {
      FutureUtils out = new FutureUtils();
      CombinedFuture all = new CombinedFuture(futures, !allMustSucceed);
      all.addListener(() -> {
        try {
          getDone(all);
        } catch (ExecutionException e) {
          out.setException(e.getCause());
          return;
        } catch (Throwable t) {
          out.setException(t);
          return;
        }
        executor.execute(() -> out.runCall(callable));
      }, DirectExecutor.INSTANCE);
      return out;
    }

    public FutureUtils callAsync(Object callable, Executor executor) {
      return call(callable, executor);
    }

    public FutureUtils run(Runnable runnable, Executor executor) {
      return call(runnable, executor);
    }
  }

  public static List asList(Object... values) {
    return Arrays.asList(values);
  }
}
