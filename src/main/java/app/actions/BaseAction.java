/*
 * Abstract API-response base that nests a callback interface for delivering action results.
 */
package app.actions;

import api.ApiResponse;

abstract public class BaseAction implements ApiResponse {
    public interface ResultCallback {

        void onResult(ActionResult result);

    }

}
