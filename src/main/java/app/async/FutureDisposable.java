/*
 * Keeps a task's Future in an atomic reference, with two shared sentinel FutureTasks standing for
 * the finished and disposed states. dispose swaps in DISPOSED by compare-and-set and cancels
 * whatever real future it replaced. replaceFuture retries until it installs the new future; it
 * drops the future if the state is FINISHED and cancels it if the state is DISPOSED. cancelFuture
 * interrupts only when interruptOnCancel is set and the caller is not the runner thread.
 */
package app.async;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An abstract {@link Future}-based {@link Disposable} base class.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>>
        implements Disposable, SchedulerRunnableIntrospection {

    /**
     * Indicates the delegate has finished.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    /**
     * Indicates the delegate has been disposed.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public static final long serialVersionUID = 1811839108042568751L;

    public final Runnable runnable;

    public final boolean interruptOnCancel;

    /**
     * Thread running the task, or null. toString reports it, and cancelFuture compares it with the
     * calling thread.
     */
    public Thread runner;

    public FutureDisposable(Runnable decoratedRunnable, boolean interruptOnCancel) {
        this.runnable = decoratedRunnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public final boolean isDisposed() {
        Future<?> a = get();
        // The sentinels are compared by identity. Null or any real future counts as not disposed.
        return a == FINISHED || a == DISPOSED;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            // Only the thread whose swap succeeds cancels the old future. A null value means no
            // future was installed yet, so only the state changes.
            if (compareAndSet(f, DISPOSED) && f != null) {
                cancelFuture(f);
            }
        }
    }

    /**
     * Replaces the underlying Future with the given Future.
     * <p>
     * The given Future is ignored if the task has finished and cancelled if it was already disposed.
     * @param f the future to set
     */
    public final void replaceFuture(Future<?> f) {
        // Retries when another thread changes the reference between get and compareAndSet.
        for (; ; ) {
            Future<?> a = get();
            if (a == FINISHED) {
                return;
            }
            if (a == DISPOSED) {
                // A future that arrives after disposal is cancelled at once rather than left
                // running.
                cancelFuture(f);
                return;
            }
            if (compareAndSet(a, f)) {
                return;
            }
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return runnable;
    }

    @Override
    public String toString() {
        String status;

        Future<?> f = get();
        if (f == FINISHED) {
            status = "Finished";
        } else if (f == DISPOSED) {
            status = "Disposed";
        } else if (runner != null) {
            status = "Running on " + runner;
        } else {
            status = "Waiting";
        }

        return getClass().getSimpleName() + "[" + status + "]";
    }

    public final void cancelFuture(Future<?> f) {
        // A task that cancels itself from its own thread passes false, so that thread is never
        // interrupted.
        if (runner == Thread.currentThread()) {
            f.cancel(false);
        } else {
            f.cancel(interruptOnCancel);
        }
    }
}
