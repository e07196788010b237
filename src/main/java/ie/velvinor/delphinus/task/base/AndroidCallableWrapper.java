/*
 * Runs an AndroidCallableI lifecycle across two threads. run works on the calling thread: it may
 * first block while onPreCall runs on the handler's thread, then calls doInBackground itself.
 * postResult then sends onSuccess or onException, followed by onFinally, back to the handler's
 * thread. With no handler given, the main looper's handler is used. preCallCache is static and
 * shared by every instance.
 */
package ie.velvinor.delphinus.task.base;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class AndroidCallableWrapper<ResultT> implements Runnable {

    public static HashMap<Class<? extends AndroidCallableI<?>>, Boolean> preCallCache = new HashMap<Class<? extends AndroidCallableI<?>>, Boolean>();

    public AndroidCallableI<ResultT> callable;

    /**
     * Frames captured where the work was submitted, appended after the exception's own frames in
     * postResult; may be null.
     */
    public StackTraceElement[] stackTrace;

    public Handler handler;

    public AndroidCallableWrapper(Handler handler, AndroidCallableI<ResultT> callable, final StackTraceElement[] stackTrace) {
        this.callable = callable;
        this.stackTrace = stackTrace;
        this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }

    /**
     * Looks up the public onPreCall by reflection and returns true whenever its declaring class is
     * not AndroidCallableWrapper, caching the answer per class. A missing method surfaces as a
     * RuntimeException.
     */
    public static boolean hasPreCallOverride(Class<? extends AndroidCallableI<?>> callableClass) {
        boolean isPreCallOverriden = false;
        try {
            Boolean isOverriden = preCallCache.get(callableClass);
            if (isOverriden != null) {
                return isOverriden;
            }
            Method preCallMethod = callableClass.getMethod("onPreCall");
            isPreCallOverriden = preCallMethod.getDeclaringClass() != AndroidCallableWrapper.class;
            preCallCache.put(callableClass, isPreCallOverriden);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        return isPreCallOverriden;
    }

    public void postResult(final ResultT result, final Exception exception) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (exception != null) {
                        // merge the stacktraces where appropriate
                        if (stackTrace != null) {
                            StackTraceElement[] progenitor = exception.getStackTrace();
                            // Example: 3 frames from the exception plus 2 captured frames give a
                            // 5-element trace, with the exception's frames first.
                            StackTraceElement[] merged = new StackTraceElement[progenitor.length + stackTrace.length];
                            System.arraycopy(progenitor, 0, merged, 0, progenitor.length);
                            System.arraycopy(stackTrace, 0, merged, progenitor.length, stackTrace.length);
                            exception.setStackTrace(merged);
                        }
                        callable.onException(exception);
                    } else {
                        callable.onSuccess(result);
                    }
                } finally {
                    // Runs even when onException or onSuccess throws.
                    callable.onFinally();
                }
            }
        });
    }

    /**
     * Blocks the caller until onPreCall has run on the handler's thread, so it must not be called
     * from that thread: the posted runnable could never run while the latch waits. An exception
     * from onPreCall is stored and rethrown here unwrapped.
     */
    public void runPreCallOnMainThread() {
        final CountDownLatch latch = new CountDownLatch(1);
        final Exception[] errors = new Exception[1];
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {

                    Callable<Void> callableWrapper = new Callable<Void>() {
                        @Override
                        public Void call() {
                            callable.onPreCall();
                            return null;
                        }
                    };
                    callableWrapper.call();

                } catch (Exception e) {
                    errors[0] = e;
                } finally {
                    latch.countDown();
                }
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }

        if (errors[0] != null) {
            throw sneakyThrow(errors[0]);
        }
    }

    @Override
    public void run() {
        ResultT result;
        try {
            if (hasPreCallOverride((Class<? extends AndroidCallableI<?>>) callable.getClass())) {
                runPreCallOnMainThread();
            }
            result = callable.doInBackground();
        } catch (Exception e) {
            // Also catches exceptions from onPreCall rethrown by runPreCallOnMainThread; returning
            // skips the success post.
            postResult(null, e);
            return;
        } catch (Throwable t) {
            // Errors and other non-Exception throwables still post a result, which reaches
            // onSuccess(null) and onFinally, before being rethrown on this thread.
            postResult(null, null);
            throw t;
        }
        postResult(result, null);
    }

    // rethrows the original exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked; T is inferred as unchecked at call sites,
        // letting checked exceptions escape without a throws clause. It never returns, which is
        // why callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
