// Stand-in for the shrunk futures library: the settable future all other futures here build on.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements CancelableFuture<V>, eph<V> {
  private boolean done;
  private boolean cancelled;
  private V value;
  private Throwable failure;
  private final List<Runnable> listeners = new ArrayList<>();

  public boolean set(V v) {
    return complete(v, null, false);
  }

  public boolean setException(Throwable t) {
    return complete(null, t, false);
  }

  /** Completes this future as the given one completes. */
  public boolean setFuture(ListenableFuture<? extends V> future) {
    // Unlike Guava's AbstractFuture, this does not mark the future as set, so a later set or
    // cancel still wins, and cancelling this future does not cancel the given one.
    synchronized (this) {
      if (done) {
        return false;
      }
    }
    future.addListener(() -> {
      try {
        set((V) Futures.getDone(future));
      } catch (CancellationException e) {
        cancel(false);
      } catch (ExecutionException e) {
        setException(e.getCause());
      } catch (Throwable t) {
        setException(t);
      }
    }, DirectExecutor.INSTANCE);
    return true;
  }

  private boolean complete(V v, Throwable t, boolean cancel) {
    List<Runnable> toRun;
    synchronized (this) {
      if (done) {
        return false;
      }
      done = true;
      value = v;
      failure = t;
      cancelled = cancel;
      notifyAll();
      toRun = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Runnable r : toRun) {
      // Guava logs a RuntimeException thrown by a listener's executor and goes on to the next
      // listener; here it propagates and skips the remaining listeners.
      r.run();
    }
    return true;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    Runnable r = () -> executor.execute(listener);
    synchronized (this) {
      if (!done) {
        listeners.add(r);
        return;
      }
    }
    r.run();
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return complete(null, null, true);
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return done;
  }

  @Override
  public synchronized V get() throws InterruptedException, ExecutionException {
    while (!done) {
      wait();
    }
    return result();
  }

  @Override
  public synchronized V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long end = System.nanoTime() + unit.toNanos(timeout);
    while (!done) {
      long left = end - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException();
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return result();
  }

  private V result() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return value;
  }
}
