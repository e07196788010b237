package ie.velvinor.delphinus.task.base;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * A task whose call() runs on a pool thread; onPreExecute, onSuccess or onException, then
 * onFinally run on the main thread (through AndroidCallable).
 */
public abstract class SafeAsyncTask<ResultT> implements Callable<ResultT> {

    public static final int DEFAULT_POOL_SIZE = 25;
    protected static final Executor DEFAULT_EXECUTOR = Executors.newFixedThreadPool(DEFAULT_POOL_SIZE);

    protected Executor executor = DEFAULT_EXECUTOR;
    protected FutureTask<Void> future;

    public void execute() {
        final AndroidCallable<ResultT> task = new AndroidCallable<ResultT>() {
            @Override
            public ResultT doInBackground() throws Exception {
                return call();
            }

            @Override
            public void onException(Exception e) {
                SafeAsyncTask.this.onException(e);
            }

            @Override
            public void onFinally() {
                SafeAsyncTask.this.onFinally();
            }

            @Override
            public void onPreCall() {
                SafeAsyncTask.this.onPreExecute();
            }

            @Override
            public void onSuccess(ResultT result) {
                SafeAsyncTask.this.onSuccess(result);
            }
        };
        task.stackTrace = Thread.currentThread().getStackTrace();
        future = new FutureTask<Void>(task, null);
        executor.execute(future);
    }

    /** Stops the task if it has not run yet (or interrupts it); its callbacks may still run. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future != null && future.cancel(mayInterruptIfRunning);
    }

    public void onPreExecute() {
    }

    public void onSuccess(ResultT result) {
    }

    public void onException(Exception e) {
    }

    public void onFinally() {
    }
}
