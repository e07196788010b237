package com.ixnotec.Listener;

import com.ixnotec.chat.Responses.Response;

/**
 * Error callback of the messaging requests, given a response that carries the status code.
 */
public interface OnErrorListener {

    void onErrorResponse(Response response);
}
