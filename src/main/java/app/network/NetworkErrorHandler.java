/*
 * Turns a Volley failure into an ApiResponse with a status code and hands it to a ResultListener.
 */
package app.network;

import com.android.volley.VolleyError;

import app.chat.ApiResponse;
import app.json3.Logger;

public class NetworkErrorHandler {
    /**
     * Checks run in order and the first match wins: the server's HTTP status if a response
     * arrived, else 530 for abort or no-connection messages, else 600 when the cause cannot
     * resolve a host, else 500; a null handler means nothing is logged or delivered.
     */
    public static void deliverError(VolleyError error, ResultListener mHandler) {

        if (mHandler != null) {

            ApiResponse errorResponse = new ApiResponse();
            Logger.log(error + "");
            if (error.networkResponse != null) {
                errorResponse.withStatusCode(error.networkResponse.statusCode);
            } else if (error.getMessage() != null && (error.getMessage().contains("connection abort") || error.getMessage().contains("NoConnectionException"))) {
                errorResponse.withStatusCode(530);

            } else if (error.getCause() != null && error.getCause().getMessage() != null && error.getCause().getMessage().contains("Unable to resolve host")) {
                errorResponse.withStatusCode(600);
            } else {
                errorResponse.withStatusCode(500);
            }
            mHandler.onResult(errorResponse);
        }
    }
}
