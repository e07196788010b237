package com.ixnotec.Listener;

/**
 * Receives each polled message, and a signal once a restored transcript has been delivered.
 */
public interface GetMessageListener<T> extends OnSuccessListener<T> {

    void onRestoreFinished();
}
