/*
 * Lets a callable run as a Runnable: run wraps it in AndroidCallableWrapper with a main-looper
 * handler and stackTrace, then runs it inline.
 */
package ie.velvinor.delphinus.task.base;

public abstract class AndroidCallable<ResultT> implements AndroidCallableI<ResultT>, Runnable {
    public StackTraceElement[] stackTrace = null;

    @Override
    public void run() {
        AndroidCallableWrapper<ResultT> wrapper = new AndroidCallableWrapper<ResultT>(null, this, stackTrace);
        wrapper.run();
    }

    public void onFinally() {
    }

    public void onPreCall() {
    }

}
