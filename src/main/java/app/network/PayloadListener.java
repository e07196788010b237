/*
 * Callbacks for a payload's load, send and failure: success gets parameter, header and canDisplay
 * maps, failure a status code.
 */
package app.network;

import java.util.HashMap;

public interface PayloadListener {

    void onPayloadLoaded(HashMap<String, String> params , HashMap<String, String> headers, HashMap<String, String> canDisplay);

    void onPayloadSent(HashMap<String, String> params , HashMap<String, String> headers, HashMap<String, String> canDisplay);

    void onFailed(int statuscode);
}
