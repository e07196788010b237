/*
 * Callbacks for a connection being made, lost or closed, and for failed connect or disconnect
 * attempts.
 */
package com.ixnotec.translator;

import com.ixnotec.translator.result.Error;

public interface ConnectionListener {

    void onConnect();
    void onConnectError(Error error);
    void onConnectionLost();
    void onDisconnect();
    void onDisconnectError(Error error);

}
