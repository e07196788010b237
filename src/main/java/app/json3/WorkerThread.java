package app.json3;

import android.os.Handler;
import android.os.Looper;
import app.util.Preconditions;
import app.util.WorkerHandler;

/**
 * This class exists to provide a simple abstraction around the creation of a handler-based worker thread.
 */
public class WorkerThread {
    /**
     * Handler attached to the worker thread
     **/
    public final WorkerHandler handler;

    /**
     * Thread running this worker.
     **/
    public final Thread thread;

    /**
     * Constructor.
     */
    public WorkerThread() {
        // Default thread name used when the caller supplies none.
        this("com.ixnotec.dragon.toolkit.util.WorkerThread");
    }

    /**
     * Constructor.
     * @param name name of the worker thread (must not be empty).
     */
    public WorkerThread(String name) {
        // A null or empty name fails here, before any handler or thread exists.
        Preconditions.checkNotEmpty("threadName", name);
        handler = new WorkerHandler();
        thread = new Thread(new Runnable() {
            @Override
            public final void run() {
                // The looper must be prepared on this thread before the handler is initialised, so
                // that initialize runs with this thread's looper in place.
                Looper.prepare();
                handlerOf(WorkerThread.this).initialize();
                // This call blocks until the looper quits, which keeps the thread alive.
                Looper.loop();
            }

        }, name);
    }

    /**
     * Returns the Handler associated with this thread.
     * @return a {@link Handler}.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Starts the thread.
     */
    public void start() {
        thread.start();
    }

    /**
     * Stops the thread.
     */
    public void stop() {
        // Quit is posted rather than called directly, so messages queued before it still run.
        // myLooper() inside the runnable is the worker thread's own looper.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                Looper.myLooper().quit();
            }
        });
    }

    public static WorkerHandler handlerOf(WorkerThread q) {
        return q.handler;
    }
}
