/*
 * Acts as a process-wide singleton that wires the speech service pieces together and fronts them
 * for the app. initialize builds one web socket client from the server configuration, one result
 * parser, the session, synthesis, recognition and dynamic vocabulary managers and an Observer, and
 * hands the same manager instances to both the parser and the Observer so they share state.
 * Incoming socket text goes to the parser, incoming bytes go straight to the synthesis audio
 * player, and a close or failure tears the local session down. connect and disconnect either drive
 * the socket directly or, when not stand-alone, broadcast an intent so another component can do
 * it. initialize must run before the listening and prompt methods, which throw otherwise.
 */
package com.ixnotec.translator;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixnotec.translator.ssml.SsmlObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * NinaMobileController
 */
public class NinaMobileController {

    /**
     * The two allowed listening modes, checked by the ListeningMode annotation below; the
     * controller itself only stores and returns the chosen value.
     */
    public static final int CONTINUOUS = 911;
    public static final int INTERMITTENT = 912;
    /**
     * Intent action used by broadcast; receivers read the ACTION extra to get one of the three
     * ACTION_ values below.
     */
    public static final String NINA_MOBILE_CONNECTION_ACTION =
        "com.ixnotec.translatorpersona.NINA_MOBILE_CONNECTION_ACTION";
    public static final String ACTION = "ACTION";
    public static final String ACTION_WEB_SOCKET_CLOSED = "WEB_SOCKET_CLOSED";
    public static final String ACTION_CONNECT = "CONNECT";
    public static final String ACTION_DISCONNECT = "DISCONNECT";

    /**
     * Created lazily by getInstance; volatile so the double-checked locking there publishes a
     * fully built instance to other threads.
     */
    public static volatile NinaMobileController ninaMobileController;
    /**
     * Set by initialize and not cleared anywhere here; the listening and prompt methods check it
     * before touching the managers, which are null until initialize runs.
     */
    public boolean initialized;
    public boolean shouldLog;
    public int listeningMode;
    /**
     * Defaults to true, so connect and disconnect act on the socket directly unless the app
     * switches to broadcast mode.
     */
    public boolean standAlone = true;
    public Observer observer;
    public NinaSetting ninaSetting;
    public NinaWebSocketInterface webSocketInterface;
    public NinaResultParser ninaResultParser;
    public NinaSessionManager ninaSessionManager;
    public NinaSynthesisManager ninaSynthesisManager;
    public NinaRecognitionManager ninaRecognitionManager;
    public NinaDynamicVocabularyManager ninaDynamicVocabularyManager;
    public NinaServerConfiguration ninaServerConfiguration;
    public Context context;
    /**
     * Nulled by disconnectWebSocket; the recognition manager copies it into each start, stop and
     * cancel payload.
     */
    public String sessionId;

    /**
     * Get singleton instance
     */
    public static NinaMobileController getInstance() {
        // The outer check skips the class lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two controllers.
        if (ninaMobileController == null) {
            synchronized ( NinaMobileController.class ) {
                if (ninaMobileController == null) {
                    ninaMobileController = new NinaMobileController();
                }
            }
        }
        return ninaMobileController;
    }

    /**
     * Initialize controller
     */
    public void initialize(Context context, NinaServerConfiguration configuration) {
        // The context is kept for broadcasts, the microphone permission check and raw audio
        // prompts.
        this.context = context;
        initialized = true;
        ninaServerConfiguration = configuration;
        ninaSetting = new NinaSetting();

        // The endpoint is assembled from scheme, address, optional port and optional path by
        // getNinaApiUrl.
        webSocketInterface = new NinaWebSocketInterface(
            getNinaApiUrl(configuration)
        );

        // Instance field initializers run before any method, so the listener registered here is
        // already non-null; it routes every socket callback back into this controller.
        webSocketInterface.registerNinaWebSocketListener(ninaWebSocketListener);

        observer = new Observer();

        ninaResultParser = new NinaResultParser();

        ninaSessionManager = new NinaSessionManager();
        ninaSynthesisManager = new NinaSynthesisManager();
        ninaRecognitionManager = new NinaRecognitionManager();
        ninaDynamicVocabularyManager = new NinaDynamicVocabularyManager();
        // The same four manager objects go to the parser, which feeds them server messages, and to
        // the Observer, so both sides see one shared state.
        ninaSessionManager.setNinaDynamicVocabularyManager(ninaDynamicVocabularyManager);

        ninaResultParser.setNinaSessionManager(ninaSessionManager);
        ninaResultParser.ninaSynthesisManager = ninaSynthesisManager;
        ninaResultParser.ninaRecognitionManager = ninaRecognitionManager;
        ninaResultParser.setNinaDynamicVocabularyManager(ninaDynamicVocabularyManager);

        observer.sessionManager = ninaSessionManager;
        observer.synthesisManager = ninaSynthesisManager;
        observer.recognitionManager = ninaRecognitionManager;
        observer.ninaDynamicVocabularyManager = ninaDynamicVocabularyManager;
    }

    /**
     * Check if controller is initialized
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Set should log
     */
    public void shouldDebugLog(boolean shouldLog) {
        this.shouldLog = shouldLog;
    }

    /**
     * Get should log
     */
    public boolean debugLog() {
        return shouldLog;
    }

    /**
     * Set to establish a web socket connection
     */
    public void setStandAlone(boolean standAlone) {
        this.standAlone = standAlone;
    }

    /**
     * Broadcast connection action
     */
    private void broadcast(String action) {
        // The intent names no component, so it reaches receivers registered for
        // NINA_MOBILE_CONNECTION_ACTION, which read the ACTION extra to choose connect, disconnect
        // or closed.
        Intent intent = new Intent();
        intent.putExtra(ACTION, action);
        intent.setAction(NINA_MOBILE_CONNECTION_ACTION);
        context.sendBroadcast(intent);
    }

    /**
     * Connect web socket
     */
    public void connect() {
        // In stand-alone mode this process owns the socket; otherwise it only asks another
        // component, by broadcast, to connect.
        if (standAlone) {
            connectWebSocket();
        } else {
            broadcast(ACTION_CONNECT);
        }
    }

    /**
     * Disconnect web socket
     */
    public void disconnect() {
        if (standAlone) {
            disconnectWebSocket();
        } else {
            broadcast(ACTION_DISCONNECT);
        }
    }

    /**
     * Check if device has the required recording audio permission.
     */
    private boolean hasRecordingAudioPermission() {
        // Only checks whether RECORD_AUDIO is granted; it never requests the permission.
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Start speech recognition
     */
    public void startListening() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        // Without the microphone permission the call returns quietly, so callers get no exception
        // and no recognition starts.
        if (!hasRecordingAudioPermission()) {
            return;
        }

        ninaRecognitionManager.startRecognition();
    }

    /**
     * Stop speech recognition
     */
    public void stopListening() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        ninaRecognitionManager.stopRecognition();
    }

    /**
     * Cancel speech recognition
     */
    public void cancelListening() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        ninaRecognitionManager.cancelRecognition();
    }

    /**
     * Set listening mode
     */
    public void setListeningMode(@ListeningMode int listeningMode) {
        // The IntDef annotation restricts callers to CONTINUOUS or INTERMITTENT during lint and
        // compile checks, not at run time.
        this.listeningMode = listeningMode;
    }

    /**
     * Get listening mode
     */
    public int getListeningMode() {
        return listeningMode;
    }

    /**
     * Play text to speech
     */
    public void playPrompt(String text) {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        ninaSynthesisManager.synthesizeText(text);
    }

    /**
     * Play audio file
     */
    public void playPrompt(int audioRawId) {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        ninaSynthesisManager.playPrompt(context, audioRawId);
    }

    /**
     * Play SSML text to speech
     */
    public void playPrompt(SsmlObject ssmlObject) {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        ninaSynthesisManager.synthesizeSsml(ssmlObject);
    }

    /**
     * Stop all prompts
     */
    public void stopPrompts() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        ninaSynthesisManager.stopSynthesis();
    }

    /**
     * Upload dynamic vocabulary
     */
    public void uploadDynamicVocabulary(String collectedContacts) {
        // Listening and prompts are stopped first; both calls throw RuntimeException before the
        // upload when the controller is not initialized.
        stopListening();
        stopPrompts();

        ninaDynamicVocabularyManager.uploadDynamicVocabulary(collectedContacts);
    }

    /**
     * Get synthesis manager is playing
     */
    public boolean isPlaying() {
        return ninaSynthesisManager.hasStarted();
    }

    /**
     * Get recognition observer
     */
    public Observer getObserver() {
        if (!initialized) {
            throw new RuntimeException("Controller is not initialized");
        }

        return observer;
    }

    /**
     * Connect Nina web socket
     */
    public void connectWebSocket() {
        // Unlike the listening and prompt methods, an uninitialized controller returns here
        // without throwing.
        if (!initialized) {
            new IllegalAccessException("Controller is not initialized");
            return;
        }

        webSocketInterface.connect();
    }

    /**
     * Disconnect Nina web socket
     */
    public void disconnectWebSocket() {
        if (!initialized) {
            new IllegalAccessException("Controller is not initialized");
            return;
        }

        // Order: the session id is dropped and the local session, playback and recognition state
        // are torn down before the socket is closed.
        sessionId = null;
        destroy();
        webSocketInterface.disconnect();
    }

    /**
     * Check if Nina is connected
     */
    public boolean isConnected() {
        // Connected means both the socket state and the session manager state equal 1; onOpen
        // moves the session state to 2, so an open socket alone is not enough.
        return NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1
            && NinaMobileController.getInstance().getNinaSessionManager().connectionState == 1;
    }

    /**
     * Get Nina setting object
     */
    public NinaSetting getNinaSetting() {
        return ninaSetting;
    }

    /**
     * Get Nina gateway api
     */
    @NonNull
    private String getNinaApiUrl(NinaServerConfiguration configuration) {
        StringBuilder url = new StringBuilder();
        url.append(configuration.getGateWayScheme())
            .append("://")
            .append(configuration.getGateWayAddress());

        if (configuration.getGateWayPort() != -1) {
            url.append(":")
                .append(configuration.getGateWayPort());
        }

        if (configuration.getGateWayPath() != null) {
            // A non-null path has its first character read, so it is expected to be non-empty.
            if (configuration.getGateWayPath().charAt(0) != '/') {
                url.append("/");
            }

            url.append(configuration.getGateWayPath());
        }

        return url.toString();
    }

    /**
     * Get Nina server configuration
     */
    public NinaServerConfiguration getNinaServerConfiguration() {
        return ninaServerConfiguration;
    }

    /**
     * End the session, clear queued prompts, stop playback and reset recognition
     */
    private void destroy() {
        // Ends the session first, then empties the synthesis queue and sets front and rear to -1
        // so it reads as empty, stops audio only if it is playing, and finally resets recognition,
        // which stops the recorder and the forced-stop timer.
        ninaSessionManager.endSession();
        SynthesisQueue synthesisQueue = ninaSynthesisManager.synthesisQueue;
        synthesisQueue.messages.clear();
        synthesisQueue.front = -1;
        synthesisQueue.rear = -1;
        if (ninaSynthesisManager.audioPlayer.isPlaying()) {
            ninaSynthesisManager.audioPlayer.stop();
        }
        ninaRecognitionManager.reset();
    }

    public NinaSessionManager getNinaSessionManager() {
        return ninaSessionManager;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Listener to web socket
     */
    public NinaWebSocketInterface.NinaWebSocketListener ninaWebSocketListener
        = new NinaWebSocketInterface.NinaWebSocketListener() {
        @Override
        public void onOpen() {
            // Once the socket is connected, mark the session as starting and send its settings
            if (NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1) {
                // Setting 2 here keeps isConnected false until connectionState becomes 1.
                ninaSessionManager.connectionState = 2;
                NinaMobileController.getInstance().webSocketInterface
                    .send(ninaSessionManager.sessionSetting.toString());
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            // A closed socket is handled like a disconnect, clearing session, playback and
            // recognition; only in broadcast mode is the other component told.
            disconnectWebSocket();
            if (!standAlone) {
                broadcast(ACTION_WEB_SOCKET_CLOSED);
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            // A failure clears state the same way but sends no broadcast, even when not
            // stand-alone.
            disconnectWebSocket();
        }

        @Override
        public void onMessage(byte[] bytes) {
            // Binary frames are treated as synthesized audio and played directly, without passing
            // through the parser.
            ninaSynthesisManager.audioPlayer.play(bytes);
        }

        @Override
        public void onMessage(String text) {
            // Text frames are JSON results and events, dispatched by the parser to the managers.
            ninaResultParser.processText(text);
        }
    };

    /**
     * SOURCE retention keeps the annotation for compile-time and lint checks only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ CONTINUOUS, INTERMITTENT })
    public @interface ListeningMode {
    }
}
