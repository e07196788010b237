/*
 * Lifecycle callbacks, driven by AndroidCallableWrapper in the order onPreCall, doInBackground,
 * onSuccess or onException, then onFinally.
 */
package ie.velvinor.delphinus.task.base;

public interface AndroidCallableI<ResultT> {

    public ResultT doInBackground() throws Exception;

    public void onException(Exception e);

    public void onFinally();

    public void onPreCall();

    public void onSuccess(ResultT result);

}
