/*
 * Response callback that adds a failure signal carrying no error detail.
 */
package app.network;

public interface FallibleResponseCallback<T> extends ResponseCallback<T> {

    void onError();
}
