package speech;

import app.recognition.ErrorResult;

/**
 * The speech session's state as the persona screen reads it. It is told through the controller's
 * connection slots, whose names don't say what SessionManager reports through them: the session
 * became ready (onDisconnected), ended (onConnected), was lost (onError), failed to start
 * (onMessageReceived) or failed to end (onMessageSent).
 */
public interface SessionListener extends ControllerListener {

    void onConnect();

    void onDisconnect();

    void onConnectError(ErrorResult errorResult);

    void onNoSessionFound();

    void onDisconnectError(ErrorResult errorResult);

    @Override
    default void onDisconnected() {
        onConnect();
    }

    @Override
    default void onConnected() {
        onDisconnect();
    }

    @Override
    default void onError() {
        onNoSessionFound();
    }

    @Override
    default void onMessageReceived(ErrorResult msg) {
        onConnectError(msg);
    }

    @Override
    default void onMessageSent(ErrorResult msg) {
        onDisconnectError(msg);
    }
}
