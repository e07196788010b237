package app.network;

/**
 * Use this callback if no error needs to be handled
 */
public interface ResponseCallback<T> {

    /**
     * Takes the successful result only. Failures never reach this callback.
     */
    void onResponse(T t);
}
