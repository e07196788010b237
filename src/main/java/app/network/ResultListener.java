/*
 * Single callback receiving an ApiResponse, as NetworkErrorHandler does for errors.
 */
package app.network;

import app.chat.ApiResponse;

public interface ResultListener {

    void onResult(ApiResponse result);

}
