/*
 * Keeps the outcome in fields guarded by this object's monitor. complete is their only writer, so
 * whichever of set, setException or cancel runs first wins and the others return false. Listeners
 * wait in a list until completion and then run outside the lock, while get blocks in wait until
 * complete calls notifyAll.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The settable future that the other future types build on: completes once, with a value, a
 * failure or a cancellation, then runs its listeners.
 */
public class ResultFutureBase<V> implements ListenableFuture<V> {
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    /**
     * Each entry is {Runnable, Executor}; completion sets the list to null, and addListener stops
     * adding to it once done is true.
     */
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    /** Completes this future as the given one does, once that one is done. */
    public void setFuture(ListenableFuture<?> future) {
        // When the source finishes, its result is copied here; an ExecutionException from reading
        // it is unwrapped, so this future fails with the original cause.
        future.addListener(() -> {
            try {
                set(ValueEquality.getValue(future));
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (RuntimeException e) {
                setException(e);
            }
        }, DirectExecutor.INSTANCE);
    }

    private boolean complete(Object value, Throwable failure, boolean cancel) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        // Listeners run only after the lock is released; for example, set(1) followed by set(2)
        // runs them once, and the second call returns false.
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        // Already done: the listener runs at once on the given executor instead of being queued.
        executor.execute(listener);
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
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once and each wake recomputes what is left, so a spurious wakeup
        // does not extend the wait: with a 1s timeout and a wake at 0.4s, it waits 0.6s more.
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
        // Cancellation is checked before failure; a null value with no failure is a normal
        // success.
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return (V) value;
    }
}
