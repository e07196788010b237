/*
 * A process-wide singleton that owns the web socket and the session, recognition, synthesis and
 * dynamic vocabulary managers, and exposes the app-facing speech calls. initialize must run first:
 * it builds the socket URL from the server configuration, creates every component, and wires them
 * into the dispatcher, session manager and component registry. Socket events then drive the flow:
 * opening starts a session, text frames go to the dispatcher, binary frames feed synthesis audio,
 * and failure or closing tears everything down. When not standalone, connect and disconnect are
 * sent as broadcasts instead of acting on the socket.
 */
package speech;

import android.content.Context;
import android.content.Intent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;
import prompt.VoicePrompt;

public class NinaController {
    public static final String EXTRA_ACTION = "ACTION";
    public static final String ACTION_DISCONNECT = "DISCONNECT";
    public static final String ACTION_CONNECT = "CONNECT";
    public static final String ACTION_WEB_SOCKET_CLOSED = "WEB_SOCKET_CLOSED";
    public static final String ACTION_BROADCAST = "com.example.translatorpersona.NINA_MOBILE_CONNECTION_ACTION";
    public static final int REQUEST_CODE_PRIMARY = 911;
    public static final int REQUEST_CODE_SECONDARY = 912;
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads see a
     * fully constructed controller.
     */
    public static volatile NinaController INSTANCE;
    public boolean loggingEnabled;

    public int mode;
    public String sessionId;
    public SpeechService componentRegistry;
    public MessageDispatcher messageDispatcher;
    /**
     * Defaults to true, so connect and disconnect act on the socket directly unless
     * setStandAlone(false) is called.
     */
    public boolean standAlone = true;
    public ServiceConfig serverConfiguration;
    public ValueStore recognitionState;
    public Context context;
    public WebSocketClient webSocket;
    public SessionManager sessionManager;
    public RecognitionManager recognitionManager;
    public SynthesisManager synthesisManager;
    public DynamicVocabularyManager dynamicVocabularyManager;
    /**
     * Set at the start of initialize, before any component exists.
     */
    public boolean initialized;
    /**
     * Forwards web socket events to the session, dispatcher and synthesis components.
     */
    public WebSocketClient.WebSocketListener webSocketListener =
            new WebSocketClient.WebSocketListener() {
                @Override
                public void onFailure(String error) {
                    // A failure runs the same teardown as a close: the session id is cleared, the
                    // session ended, synthesis stopped, recognition reset and the socket closed.
                    disconnectSocket();
                }

                @Override
                public void onOpened() {
                    // A session is started only after the socket reports that it is open.
                    sessionManager.startSession();
                }

                @Override
                public void onMessage(String message) {
                    messageDispatcher.dispatchMessage(message);
                }

                @Override
                public void onBinaryMessage(byte[] chunk) {
                    // Binary frames are treated as synthesized audio, while text frames go to the
                    // dispatcher.
                    synthesisManager.feedAudio(chunk);
                }

                @Override
                public void onClosed(int code, String reason) {
                    disconnectSocket();
                    // Teardown happens in both modes; only the non-standalone mode also broadcasts
                    // the closure.
                    if (!standAlone) {
                        sendBroadcastAction(ACTION_WEB_SOCKET_CLOSED);
                    }
                }

            };

    public static NinaController getInstance() {
        // The unlocked check avoids the lock once the instance exists; the locked check stops two
        // threads from both constructing one.
        if (INSTANCE == null) {
            synchronized (NinaController.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NinaController();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isSynthesizing() {
        // This has no initialization check, so calling it before initialize fails on the null
        // synthesisManager.
        return synthesisManager.isPlaying();
    }

    /**
     * Plays a raw audio resource bundled with the app.
     *
     * @param rawFileId
     */
    public void speakResource(int rawFileId) {
        // The speak, recognition, stopSpeaking, cancelRecognition and getComponentRegistry calls
        // all throw this RuntimeException before initialize.
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        synthesisManager.playResource(context, rawFileId);
    }

    public void speakText(String text) {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        synthesisManager.speak(text);
    }

    public void speakPrompt(VoicePrompt prompt) {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        synthesisManager.speak(prompt);
    }

    public void setMode(@ControllerMarker int mode) {
        this.mode = mode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStandAlone(boolean standAlone) {
        this.standAlone = standAlone;
    }

    public void setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
    }

    /**
     * Starts speech recognition if the record audio permission is granted.
     */

    public void startRecognition() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        // Without the RECORD_AUDIO permission this returns quietly, with no callback to any
        // listener.
        if (!hasRecordAudioPermission()) {
            return;
        }
        recognitionManager.startRecognition();
    }

    /**
     * Stops the recording, but does not cancel it.
     */
    public void stopRecognition() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        recognitionManager.stopRecognition();
    }

    public void stopSpeaking() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        synthesisManager.cancelSynthesis();
    }

    /**
     * Stops recognition and speech, then treats the message as a new dynamic vocabulary JSON array
     * and uploads it.
     */
    public void dispatchMessage(String message) {
        stopRecognition();
        stopSpeaking();
        dynamicVocabularyManager.updateVocabulary(message);
    }

    /**
     * The intent carries the request under EXTRA_ACTION and uses ACTION_BROADCAST as its action,
     * so a receiver registered for that action handles connect, disconnect and closure.
     */
    public final void sendBroadcastAction(String action) {
        Intent i = new Intent();
        i.putExtra(EXTRA_ACTION, action);
        i.setAction(ACTION_BROADCAST);
        context.sendBroadcast(i);
    }

    public void cancelRecognition() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        recognitionManager.cancelRecognition();
    }

    public void connect() {
        if (standAlone) {
            connectSocket();
        } else {
            sendBroadcastAction(ACTION_CONNECT);
        }
    }

    public void connectSocket() {
        if (!initialized) {
            // Before initialize, this returns without connecting and without throwing.
            new IllegalAccessException("Controller is not initialized");
            return;
        }
        webSocket.connect();
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public final void stopComponents() {
        // Order of teardown: end the session, stop synthesis, then reset recognition, which
        // releases the recorder and cancels its timer.
        sessionManager.endSession();
        synthesisManager.stop();
        recognitionManager.reset();

    }

    public void disconnect() {
        if (standAlone) {
            disconnectSocket();
        } else {
            sendBroadcastAction(ACTION_DISCONNECT);
        }

    }

    public void disconnectSocket() {
        if (!initialized) {
            new IllegalAccessException("Controller is not initialized");
            return;
        }
        // Clearing the id first makes the vocabulary manager's session-id guard fail from here on.
        sessionId = null;
        stopComponents();
        webSocket.close();
    }

    /**
     * building the url for websocket connection
     *
     * @param serverConfiguration {@link ServiceConfig}
     * @return url as a string
     */
    @NonNull
    public final String buildUrl(ServiceConfig serverConfiguration) {
        StringBuilder url = new StringBuilder();
        url.append(serverConfiguration.getGateWayScheme()).append("://");
        url.append(serverConfiguration.getGateWayAddress());
        if (serverConfiguration.getGateWayPort() != -1) {
            url.append(":");
            url.append(serverConfiguration.getGateWayPort());
        }

        if (serverConfiguration.getGateWayPath() != null) {
            // A non-null path must not be empty, because charAt(0) throws on an empty string; a
            // path that already starts with "/" is appended as is.
            if (serverConfiguration.getGateWayPath().charAt(0) != '/') {
                url.append("/");
            }
            url.append(serverConfiguration.getGateWayPath());
        }

        return url.toString();

    }

    public int getMode() {
        return mode;
    }

    public ServiceConfig getServerConfiguration() {
        return serverConfiguration;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public ValueStore getRecognitionState() {
        return recognitionState;
    }

    public SpeechService getComponentRegistry() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }
        return componentRegistry;
    }

    public String getSessionId() {
        return sessionId;
    }

    public WebSocketClient getWebSocket() {
        return webSocket;
    }

    public final boolean hasRecordAudioPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0;
    }

    public void initialize(Context context, ServiceConfig serverConfiguration) {
        this.context = context;
        // The flag is set before the components exist; calling initialize again builds a new
        // socket and new components and replaces the references held here.
        initialized = true;
        this.serverConfiguration = serverConfiguration;
        recognitionState = new ValueStore();
        webSocket = new WebSocketClient(buildUrl(serverConfiguration));
        webSocket.addListener(webSocketListener);
        componentRegistry = new SpeechService();
        messageDispatcher = new MessageDispatcher();
        sessionManager = new SessionManager();
        synthesisManager = new SynthesisManager();
        recognitionManager = new RecognitionManager();
        dynamicVocabularyManager = new DynamicVocabularyManager();

        // Every component is created before any wiring, since each setter takes references to the
        // others.
        sessionManager.setVocabularyManager(dynamicVocabularyManager);
        messageDispatcher.setSessionManager(sessionManager);
        messageDispatcher.setSynthesisManager(synthesisManager);
        messageDispatcher.setRecognitionManager(recognitionManager);
        messageDispatcher.setVocabularyManager(dynamicVocabularyManager);
        componentRegistry.setSessionManager(sessionManager);
        componentRegistry.setSynthesisManager(synthesisManager);
        componentRegistry.setRecognitionManager(recognitionManager);
        componentRegistry.setVocabularyManager(dynamicVocabularyManager);
    }

    public boolean canRecognize() {
        // Same condition as RecognitionManager.isRecognitionAvailable: socket state 1 and session
        // manager state 1.
        return getInstance().getWebSocket().getState() == 1 &&
                getInstance().getSessionManager().getState() == 1;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ControllerMarker {
    }

}
