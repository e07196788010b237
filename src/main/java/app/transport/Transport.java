package app.transport;

/**
 * Sends Event2 values with payloads of type T, optionally reporting failures.
 */
public interface Transport<T> {
    void send(Event2<T> event);

    void sendWithCallback(Event2<T> event2, FailureCallback callback);
}
