package bravazo;

/**
 * onResult receives Object rather than T, so callers must cast the result.
 */
public interface Callback<T> {

    /**
     * Called with a result.
     */
     void onResult(Object result);

}
