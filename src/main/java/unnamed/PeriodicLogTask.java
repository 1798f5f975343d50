package unnamed;

import android.os.SystemClock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One run of the periodic log; it schedules the next run at the next deadline (elapsedRealtime),
 * so runs keep a fixed rate. It stops once the outer future is done (cancelled).
 */
public final class PeriodicLogTask implements Runnable {
    private final ResultFuture outer;
    private final Runnable callback;
    private final AtomicReference scheduled;
    private final ListeningScheduledExecutor executor;
    private long deadline;
    private final long intervalMillis;

    public PeriodicLogTask(ResultFuture outer, Runnable callback, AtomicReference scheduled, ListeningScheduledExecutor executor, long deadline, long intervalMillis) {
        this.outer = outer;
        this.callback = callback;
        this.scheduled = scheduled;
        this.executor = executor;
        this.deadline = deadline;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void run() {
        if (outer.isDone()) {
            return;
        }
        try {
            callback.run();
        } finally {
            deadline += intervalMillis;
            long delay = Math.max(0L, deadline - SystemClock.elapsedRealtime());
            if (!outer.isDone()) {
                scheduled.set(executor.schedule(this, delay, TimeUnit.MILLISECONDS));
            }
        }
    }
}
