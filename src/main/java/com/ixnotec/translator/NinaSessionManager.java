/*
 * Tracks one speech session over the controller's web socket and reports its progress to the
 * registered ConnectionListeners. Start and end results arrive through the SessionResultListener
 * callbacks. onStart records the session id, also copying it onto the controller, and when a
 * vocabulary manager and dynamic vocabulary values are present it uploads the vocabulary before it
 * announces the connection. endSession sends an endSession command only while both the socket and
 * connectionState say connected, and the later onEnd result moves the state to DISCONNECTED. The
 * synthesis manager also reads connectionState to decide whether it may send.
 */
package com.ixnotec.translator;

import com.ixnotec.translator.session.SessionValues;
import com.ixnotec.translator.session.result.EndSessionResult;
import com.ixnotec.translator.session.result.SessionResultListener;
import com.ixnotec.translator.session.result.StartSessionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Nina session manager.
 */
public class NinaSessionManager implements SessionResultListener {
    /**
     * Each broadcast walks this list while holding its monitor, so code that adds or removes
     * listeners should lock the same list.
     */
    public final List<ConnectionListener> connectionListeners;
    /**
     * The Connection state.
     */
    public int connectionState;
    /**
     * Set from a successful start result and then sent with the end command and stamped onto the
     * vocabulary upload.
     */
    public String sessionId;
    public final SessionValues sessionSetting;
    /**
     * Checked before each upload; while it is false, every successful start that has a manager and
     * vocabulary values triggers an upload.
     */
    public boolean hasDynamicVocabularyLoaded;
    public NinaDynamicVocabularyManager ninaDynamicVocabularyManager;

    /**
     * Instantiates a new Nina session manager.
     */
    public NinaSessionManager() {
        connectionListeners = new ArrayList<>();
        connectionState = ConnectionState.DISCONNECTED;
        // Read once here. NinaSetting builds these values lazily from the server configuration, so
        // this stays null unless that configuration is set before this manager is created.
        sessionSetting = NinaMobileController.getInstance().getNinaSetting().getSessionValues();

    }

    private void broadCastOnDisconnection() {
        synchronized (connectionListeners) {
            for (ConnectionListener l:
                    connectionListeners) {
                l.onDisconnect();
            }
        }

    }

    /**
     * Only reached after hasConnectionError found a non-empty error array, so element zero exists;
     * listeners get just that first error.
     */
    private void broadcastConnectionError(final StartSessionResult startSessionResult) {
        synchronized (connectionListeners) {
            for (ConnectionListener l:
                    connectionListeners) {
                l.onConnectError(startSessionResult.getErrors()[0]);
            }
        }
    }

    private void broadcastDisconnectionError(final EndSessionResult endSessionResult) {
        synchronized (connectionListeners) {
            for (ConnectionListener l:
                    connectionListeners) {
                l.onDisconnectError(endSessionResult.getErrors()[0]);
            }
        }
    }

    private void broadcastNoSessionFound() {
        synchronized (connectionListeners) {
            for (ConnectionListener l:
                    connectionListeners) {
                l.onConnectionLost();
            }
        }
    }

    private void broadcastOnConnect() {
        synchronized (connectionListeners) {
            for (ConnectionListener l:
                    connectionListeners) {
                l.onConnect();
            }
        }
    }

    /**
     * A null error array and an empty one both count as success.
     */
    private boolean hasConnectionError(final StartSessionResult startSessionResult) {
        return startSessionResult.getErrors() != null && startSessionResult.getErrors().length > 0;
    }

    private boolean hasDisconnectionError(final EndSessionResult endSessionResult) {
        return endSessionResult.getErrors() != null && endSessionResult.getErrors().length > 0;
    }

    /**
     * Is connected boolean.
     *
     * @return the boolean
     */
    private boolean isConnected() {
        // Both checks must pass: the socket must report state 1 and this manager must be
        // CONNECTED. DISCONNECTING or a dropped socket counts as not connected.
        return NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1 && connectionState == ConnectionState.CONNECTED;
    }

    private void onStartSessionResult(final StartSessionResult startSessionResult) {
        if (hasConnectionError(startSessionResult)) {
            // A failed start resets the state so that endSession will report connection lost
            // rather than send a command.
            connectionState = ConnectionState.DISCONNECTED;
            broadcastConnectionError(startSessionResult);
            return;
        }
        connectionState = ConnectionState.CONNECTED;
        sessionId = startSessionResult.getSessionId();
        NinaMobileController.getInstance().debugLog();
        NinaMobileController.getInstance().sessionId = sessionId;
        // When an upload was started, onConnect is deferred to the upload listener, so listeners
        // hear of the connection only once, after the upload.
        if (!uploadVocabulary()) {
            broadcastOnConnect();
        }
    }

    private boolean uploadVocabulary() {
        if (ninaDynamicVocabularyManager != null && !hasDynamicVocabularyLoaded && (NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues() != null)) {
            // Both outcomes announce the connection, so an upload failure never blocks connecting.
            // The listener unregisters itself so that a later upload does not announce this
            // connection again.
            final DynamicVocabularyUploadListener dynamicVocabularyListener = new DynamicVocabularyUploadListener() {
                @Override
                public void onUploadFailed() {
                    broadcastOnConnect();
                    NinaMobileController.getInstance().getObserver().unregisterDynamicVocabularyUploadListener(this);
                }

                @Override
                public void onUploadSuccess() {
                    broadcastOnConnect();
                    NinaMobileController.getInstance().getObserver().unregisterDynamicVocabularyUploadListener(this);
                }
            };
            NinaMobileController.getInstance().getObserver().registerDynamicVocabularyUploadListener(dynamicVocabularyListener);
            // The shared vocabulary values get their id and the new session id before the upload
            // starts.
            NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues().setId("1");
            NinaMobileController.getInstance().getNinaSetting().getDynamicVocabularyValues().setSessionId(sessionId);
            ninaDynamicVocabularyManager.uploadDynamicVocabulary();
            return true;
        }
        return false;
    }

    /**
     * End session.
     */
    public void endSession() {
        if (isConnected()) {
            // DISCONNECTING makes isConnected false, so a second endSession before onEnd arrives
            // broadcasts connection lost instead of sending again.
            this.connectionState = ConnectionState.DISCONNECTING;
            InterruptSetting interruptSetting = new InterruptSetting("command");
            interruptSetting.setSessionId(sessionId);
            interruptSetting.setId(sessionSetting.getId());
            interruptSetting.setCommandName("endSession");
            NinaMobileController.getInstance().webSocketInterface.send(interruptSetting.toString());
        } else {
            // No live session: listeners get onConnectionLost, not a disconnect error.
            broadcastNoSessionFound();
        }
    }

    @Override
    public void onEnd(EndSessionResult result) {
        // The state becomes DISCONNECTED whether or not the end result carried errors; only the
        // callback the listeners receive differs.
        this.connectionState = ConnectionState.DISCONNECTED;
        if (hasDisconnectionError(result)) {
            broadcastDisconnectionError(result);
            return;
        }
        broadCastOnDisconnection();
    }

    @Override
    public void onStart(StartSessionResult result) {
        onStartSessionResult(result);
    }

    /***
     * Sets dynamic vocabulary manager
     * @param ninaDynamicVocabularyManager
     */
    public void setNinaDynamicVocabularyManager(NinaDynamicVocabularyManager ninaDynamicVocabularyManager) {
        this.ninaDynamicVocabularyManager = ninaDynamicVocabularyManager;
    }

    /**
     * The type Connection state.
     */
    public static class ConnectionState {

        /**
         * The constant CONNECTED.
         */
        public static final int CONNECTED = 1;
        /**
         * The constant CONNECTING.
         */
        public static final int CONNECTING = 2;
        /**
         * The constant DISCONNECTED.
         */
        public static final int DISCONNECTED = 3;
        /**
         * The constant DISCONNECTING.
         */
        public static final int DISCONNECTING = 4;

    }
}
