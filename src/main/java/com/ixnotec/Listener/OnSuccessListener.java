package com.ixnotec.Listener;

import app.network.ResponseCallback;

/**
 * Success callback of the messaging requests: the parsed response, or null when there is none.
 */
public interface OnSuccessListener<T> extends ResponseCallback<T> {
}
