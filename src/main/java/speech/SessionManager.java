/*
 * Drives one session over the web socket held by NinaController and reports its progress to
 * registered ControllerListeners. startSession sends the serialized session values when the socket
 * is open and moves the state to STARTING. The start event that comes back takes one of two paths.
 * If it carries messages, they go straight to listeners and the state becomes IDLE. Otherwise it
 * carries a session id, the state becomes CONNECTED, and a vocabulary upload may run before
 * listeners hear the session is ready. endSession sends an endSession command while active, and
 * onEndSession returns the state to IDLE.
 */
package speech;

import com.ixnotec.translator.session.SessionValues;
import com.ixnotec.translator.vocabulary.DynamicVocabularyValues;
import app.json3.Logger;
import session.EndSessionEvent;
import session.SessionEventListener;
import session.StartSessionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * SessionManager
 */
public class SessionManager implements SessionEventListener {

    /**
     * Read once in the constructor; endSession later takes its second id from this same object.
     */
    public final SessionValues sessionValues;
    public final List<ControllerListener> connectionListeners = new ArrayList<>();
    public String sessionId;
    public boolean uploadingVocabulary;
    public DynamicVocabularyManager vocabularyManager;
    /**
     * Holds one of the State constants. It starts IDLE and is written only by startSession,
     * handleSessionStarted, endSession and onEndSession.
     */
    public int state = State.STATE_IDLE;


    public static class State {
        public static final int STATE_CONNECTED = 1;
        public static final int STATE_STARTING = 2;
        public static final int STATE_IDLE = 3;
        public static final int STATE_ENDING = 4;
    }

    /**
     * NinaController and its recognition state must already exist, because the session values are
     * fetched here once and never refreshed.
     */
    public SessionManager() {
        NinaController controller = NinaController.getInstance();
        sessionValues = controller.getRecognitionState().getSessionValues();
    }


    /**
     * True only when the event carries at least one message; a null array counts as none.
     */
    public final boolean hasResult(StartSessionEvent result) {
        return result.getMessages() != null && result.getMessages().length > 0;
    }


    public final boolean hasInitialResult(EndSessionEvent result) {
        return result.getMessages() != null && result.getMessages().length > 0;
    }


    /**
     * Needs both an open socket and a session that has reached CONNECTED, so it reports false
     * during STARTING and ENDING.
     */
    public final boolean isSessionActive() {
        return NinaController.getInstance().getWebSocket().getState() == WebSocketClient.State.STATE_OPEN
                && state == State.STATE_CONNECTED;
    }


    /**
     * An event with messages counts as a result rather than a session start: the state returns to
     * IDLE and only the first message is passed on. Otherwise the id is stored here and on
     * NinaController before the upload runs, because uploadVocabulary writes this id into the
     * vocabulary values.
     */
    public final void handleSessionStarted(StartSessionEvent result) {
        if (hasResult(result)) {
            state = State.STATE_IDLE;
            //send result to listeners
            notifyRecognitionResult(result);
            return;
        }
        state = State.STATE_CONNECTED;
        this.sessionId = result.getSessionId();
        if (NinaController.getInstance().isLoggingEnabled()) {
            Logger.debug("Session started " + sessionId);
        }
        NinaController.getInstance().setSessionId(sessionId);
        // When an upload starts, its listener announces readiness later instead of this method, so
        // listeners hear it once either way.
        boolean uploadingVocabulary = uploadVocabulary();
        //notify listeners that we are ready if not uploading vocabulary
        if (!uploadingVocabulary) {
            notifyConnectionReady();
        }
    }


    /**
     * Duplicates are ignored. The list lock keeps an add from overlapping a notify loop running on
     * another thread.
     */
    public void addConnectionListener(ControllerListener connectionListener) {
        synchronized (connectionListeners) {
            if (!connectionListeners.contains(connectionListener)) {
                connectionListeners.add(connectionListener);
            }
        }
    }


    public void setVocabularyManager(DynamicVocabularyManager manager) {
        this.vocabularyManager = manager;
    }
    

    /**
     * A session that is not active gets no command; listeners are called through
     * notifyConnectionClosed instead, so the caller still hears back.
     */
    public void endSession() {

        if (isSessionActive()) {
            state = State.STATE_ENDING;
            // The command carries the id from the start event as its key and the id held in the
            // session values as its value.
            Directive directive = new Directive("command");
            directive.setKey(sessionId);
            directive.setValue(sessionValues.getSessionId());
            directive.setCommandName("endSession");
            NinaController.getInstance().getWebSocket().sendText(directive.toString());
        } else {
            notifyConnectionClosed();
        }
    }


    public int getState() {
        return state;
    }


    public final void notifyConnectionClosed() {
        synchronized (connectionListeners) {
            for (ControllerListener listener : connectionListeners) {
                listener.onError();
            }
        }
    }


    public final void notifyConnectionFailed() {
        synchronized (connectionListeners) {
            for (ControllerListener listener : connectionListeners) {
                listener.onConnected();
            }
        }
    }


    public final void notifyConnectionReady() {
        synchronized (connectionListeners) {
            for (ControllerListener listener : connectionListeners) {
                listener.onDisconnected();
            }
        }
    }


    /**
     * Passes on only the first message. Callers check hasInitialResult first, because an empty
     * array would throw at index 0.
     */
    public final void notifyInitialResult(EndSessionEvent result) {
        synchronized (connectionListeners) {
            for (ControllerListener listener : connectionListeners) {
                listener.onMessageSent(result.getMessages()[0]);
            }
        }
    }


    public final void notifyRecognitionResult(StartSessionEvent result) {
        synchronized (connectionListeners) {
            for (ControllerListener listener : connectionListeners) {
                listener.onMessageReceived(result.getMessages()[0]);
            }
        }
    }


    @Override
    public void onEndSession(EndSessionEvent result) {
        // The state drops to IDLE before listeners run, so isSessionActive already reports false
        // inside their callbacks.
        state = State.STATE_IDLE;
        if (hasInitialResult(result)) {
            notifyInitialResult(result);
        } else {
            notifyConnectionFailed();
        }
    }


    @Override
    public void onStartSession(StartSessionEvent result) {
        handleSessionStarted(result);
    }
    

    /**
     * Starts an upload only when a vocabulary manager is set and the recognition state holds
     * vocabulary values, and returns true so the caller leaves readiness to the upload listener.
     * That listener announces readiness on both finish and failure and then unregisters itself, so
     * one upload yields one notification.
     */
    public final boolean uploadVocabulary() {

        if (vocabularyManager != null && !uploadingVocabulary) {
            DynamicVocabularyValues vocabularyValues = NinaController.getInstance().getRecognitionState().getDynamicVocabularyValues();
            if (vocabularyValues != null) {
                DynamicVocabularyUploadListener vocabularyUploadListener = new DynamicVocabularyUploadListener() {
                    @Override
                    public void onUploadFinished() {
                        notifyConnectionReady();
                        NinaController.getInstance().getComponentRegistry().removeVocabularyUploadListener(this);
                    }

                    @Override
                    public void onUploadFailed() {
                        notifyConnectionReady();
                        NinaController.getInstance().getComponentRegistry().removeVocabularyUploadListener(this);
                    }
                };
                NinaController.getInstance().getComponentRegistry().addVocabularyUploadListener(vocabularyUploadListener);
                vocabularyValues.setValue("1");
                // Relies on sessionId, which handleSessionStarted sets before calling this method.
                vocabularyValues.setKey(sessionId);
                vocabularyManager.sendVocabulary();
                return true;
            }
        }
        return false;
    }


    /**
     * Removing a listener that is not in the list changes nothing.
     */
    public void removeConnectionListener(ControllerListener connectionListener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(connectionListener);
        }
    }


    /**
     * While the socket is not open this does nothing: no state change and no callback. Otherwise
     * the serialized session values go out as the request and the state becomes STARTING until
     * onStartSession arrives.
     */
    public void startSession() {
        if (NinaController.getInstance().getWebSocket().getState() == WebSocketClient.State.STATE_OPEN) {
            state = State.STATE_STARTING;
            NinaController.getInstance().getWebSocket().sendText(sessionValues.toString());
        }

    }

    
}
