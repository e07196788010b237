/*
 * Callback contract for connection changes, errors and messages sent or received, each message
 * passed as an ErrorResult.
 */
package speech;

import app.recognition.ErrorResult;

public interface ControllerListener {
    void onConnected();

    void onDisconnected();

    void onError();

    void onMessageSent(ErrorResult msg);

    void onMessageReceived(ErrorResult msg);

}
