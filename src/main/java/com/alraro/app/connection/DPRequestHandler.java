package com.alraro.app.connection;

import org.json.JSONObject;

/**
 * Receives the outcome of one DPRequest call on the main thread: the server's JSON answer, or the
 * error that ended the request.
 */
public interface DPRequestHandler {

    void requestRecieved(JSONObject response);

    void requestFailed(DPRequestError error);

}
