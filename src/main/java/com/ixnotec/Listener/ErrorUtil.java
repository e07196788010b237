/*
 * Maps a Volley failure to a Response carrying a status code and passes it to an OnErrorListener;
 * it does nothing when the listener is null.
 */
package com.ixnotec.Listener;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.ixnotec.chat.Responses.Response;

/**
 * Utility to allow used of public static method to trigger error listers
 */
public class ErrorUtil {

    public static void fireErrorListener(VolleyError error, OnErrorListener listener) {
        if (listener != null) {
            Response r = new Response();
            String message = "fireErrorListener " + error;
            // The server's own HTTP status is used first; otherwise 530 marks an aborted or
            // missing connection, 600 a host that cannot be resolved, and 500 anything else.
            if (error.networkResponse != null) {
                r.setStatusCode(error.networkResponse.statusCode);
            } else if (error.getMessage() != null && (error.getMessage().contains("connection abort") || error.getMessage().contains("NoConnectionException"))) {
                r.setStatusCode(530);
            } else if (error.getCause() != null && error.getCause().getMessage() != null && error.getCause().getMessage().contains("Unable to resolve host")) {
                r.setStatusCode(600);
            } else {
                r.setStatusCode(500);
            }
            listener.onErrorResponse(r);
        }
    }
}
