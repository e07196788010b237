/*
 * Fans voice-dialog events out to registered listeners through eleven listener lists and eleven
 * inner dispatcher objects that implement the same listener interfaces. For each incoming event, a
 * dispatcher logs it, locks its list, and queues one task per listener on a single shared
 * background thread, so listener code never runs on the caller's thread. The bind and create
 * methods wrap MarkerTypeAdapter callback sets with small static adapter classes that route
 * success, error and generic event results to the matching dispatcher methods, sorting generic
 * events by their runtime type. initDispatchers must run before any notify or bind method, because
 * the dispatcher fields start out null. Session-expired vocabulary and interpretation errors also
 * produce a connection-lost notification.
 */
package bravazo;

import dialogevents.ActivityFeedTransactionDao_Impl;
import dialogevents.ActivityFeedViolationDao;
import dialogevents.ActivityFeedViolationDao_Impl;
import dialogevents.AdaptationResult;
import dialogevents.ApiCallHandler;
import dialogevents.ApiClient;
import dialogevents.ApiError;
import dialogevents.AppNotificationDao;
import dialogevents.AppNotificationDao_Impl;
import dialogevents.ArMarkerView;
import dialogevents.ArOverlayView;
import dialogevents.AudioCollected;
import dialogevents.ButtonStyler;
import dialogevents.ButtonView;
import dialogevents.CampaignDao;
import dialogevents.CardContent;
import dialogevents.Charsets2;
import dialogevents.Concepts;
import dialogevents.EditTextFormView;
import dialogevents.FileRequestBody;
import dialogevents.FinancialCaseDao;
import dialogevents.FineReasonDao;
import dialogevents.FollowupTransaction;
import dialogevents.Grammar;
import dialogevents.LabelView;
import dialogevents.MetaInfoError;
import dialogevents.RecognitionUpdateListener;
import dialogevents.RecordingStarted;
import dialogevents.RecordingStopped;
import dialogevents.SpeechStarted;
import dialogevents.TalkAgentError;
import dialogevents.TimeoutTask;
import dialogevents.WakeupWordError;
import dialogevents.WakeupWordEvent;
import dialogevents.WakeupWordListener;
import dialogevents.WakeupWordStarted;
import dialogevents.WakeupWordStopped;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VoiceEventHub {
    /**
     * Tag passed with every log message written by the dispatchers below.
     */
    public static final String TAG = DialogLog.tag("Observer");
    // All listener notifications are delivered on this single background thread.
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Each list holds distinct, non-null listeners in registration order, and listeners are
     * notified in that order. Every add, remove and dispatch loop synchronizes on the list object
     * itself, so a dispatch loop never sees the list change mid-iteration.
     */
    public List<ApiCallHandler> connectionListeners = new ArrayList<>();
    public List<FileRequestBody> dynamicVocabularyListeners = new ArrayList<>();
    public List<CardContent> speechBoundaryListeners = new ArrayList<>();
    public List<ActivityFeedTransactionDao_Impl> energyListeners = new ArrayList<>();
    public List<ActivityFeedViolationDao> interpretationListeners = new ArrayList<>();
    public List<AppNotificationDao> playbackListeners = new ArrayList<>();
    public List<CampaignDao> recordingListeners = new ArrayList<>();
    public List<FineReasonDao> dialogTimeoutListeners = new ArrayList<>();
    public List<RecognitionUpdateListener> recognitionListeners = new ArrayList<>();
    public List<AdaptationResult> audioCollectionListeners = new ArrayList<>();
    public List<WakeupWordListener> wakeupListeners = new ArrayList<>();

    /**
     * These stay null until initDispatchers runs. Each is an inner instance, so it reads this
     * hub's listener lists, and on the session-expired path it reads this hub's
     * connectionDispatcher field.
     */
    public ConnectionDispatcher connectionDispatcher = null;
    public VocabularyDispatcher vocabularyDispatcher = null;
    public SpeechBoundaryDispatcher speechBoundaryDispatcher = null;
    public EnergyLevelDispatcher energyDispatcher = null;
    public InterpretationDispatcher interpretationDispatcher = null;
    public PlaybackDispatcher playbackDispatcher = null;
    public RecordingDispatcher recordingDispatcher = null;
    public DialogTimeoutDispatcher dialogTimeoutDispatcher = null;
    public RecognitionDispatcher recognitionDispatcher = null;
    public AudioCollectionDispatcher audioCollectionDispatcher = null;
    public WakeupWordDispatcher wakeupDispatcher = null;

    /**
     * Null is ignored. A listener equal to one already present is not added again, so it gets one
     * notification per event however often it is registered.
     */
    public void addConnectionListener(ApiCallHandler listener) {
        if (listener == null) return;
        synchronized (connectionListeners) {
            if (!connectionListeners.contains(listener)) {
                connectionListeners.add(listener);
            }
        }
    }

    /**
     * Removes the first equal entry; an absent or null listener leaves the list unchanged. Tasks
     * already queued on the executor for this listener still run after removal.
     */
    public void removeConnectionListener(ApiCallHandler listener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules as addConnectionListener, applied to the vocabulary list.
     */
    public void addDynamicVocabularyListener(FileRequestBody listener) {
        if (listener == null) return;
        synchronized (dynamicVocabularyListeners) {
            if (!dynamicVocabularyListeners.contains(listener)) {
                dynamicVocabularyListeners.add(listener);
            }
        }
    }

    /**
     * Queued vocabulary notifications for this listener are not withdrawn.
     */
    public void removeDynamicVocabularyListener(FileRequestBody listener) {
        synchronized (dynamicVocabularyListeners) {
            dynamicVocabularyListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules as the other add methods; this list receives speech start and
     * end events.
     */
    public void addSpeechBoundaryListener(CardContent listener) {
        if (listener == null) return;
        synchronized (speechBoundaryListeners) {
            if (!speechBoundaryListeners.contains(listener)) {
                speechBoundaryListeners.add(listener);
            }
        }
    }

    /**
     * Removal affects only dispatches that begin after the lock is released.
     */
    public void removeSpeechBoundaryListener(CardContent listener) {
        synchronized (speechBoundaryListeners) {
            speechBoundaryListeners.remove(listener);
        }
    }

    /**
     * Energy listeners are fed from recording, interpretation and playback adapters alike.
     */
    public void addEnergyListener(ActivityFeedTransactionDao_Impl listener) {
        if (listener == null) return;
        synchronized (energyListeners) {
            if (!energyListeners.contains(listener)) {
                energyListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching energy listener if present.
     */
    public void removeEnergyListener(ActivityFeedTransactionDao_Impl listener) {
        synchronized (energyListeners) {
            energyListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules; these listeners get interpretation results and errors.
     */
    public void addInterpretationListener(ActivityFeedViolationDao listener) {
        if (listener == null) return;
        synchronized (interpretationListeners) {
            if (!interpretationListeners.contains(listener)) {
                interpretationListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching interpretation listener if present.
     */
    public void removeInterpretationListener(ActivityFeedViolationDao listener) {
        synchronized (interpretationListeners) {
            interpretationListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules; these listeners get playback start, stop, queue-emptied and
     * error events.
     */
    public void addPlaybackListener(AppNotificationDao listener) {
        if (listener == null) return;
        synchronized (playbackListeners) {
            if (!playbackListeners.contains(listener)) {
                playbackListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching playback listener if present.
     */
    public void removePlaybackListener(AppNotificationDao listener) {
        synchronized (playbackListeners) {
            playbackListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules; these listeners get recording start, stop and error events.
     */
    public void addRecordingListener(CampaignDao listener) {
        if (listener == null) return;
        synchronized (recordingListeners) {
            if (!recordingListeners.contains(listener)) {
                recordingListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching recording listener if present.
     */
    public void removeRecordingListener(CampaignDao listener) {
        synchronized (recordingListeners) {
            recordingListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules for dialog-timeout listeners.
     */
    public void addDialogTimeoutListener(FineReasonDao listener) {
        if (listener == null) return;
        synchronized (dialogTimeoutListeners) {
            if (!dialogTimeoutListeners.contains(listener)) {
                dialogTimeoutListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching dialog-timeout listener if present.
     */
    public void removeDialogTimeoutListener(FineReasonDao listener) {
        synchronized (dialogTimeoutListeners) {
            dialogTimeoutListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules for recognition-update listeners.
     */
    public void addRecognitionListener(RecognitionUpdateListener listener) {
        if (listener == null) return;
        synchronized (recognitionListeners) {
            if (!recognitionListeners.contains(listener)) {
                recognitionListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching recognition listener if present.
     */
    public void removeRecognitionListener(RecognitionUpdateListener listener) {
        synchronized (recognitionListeners) {
            recognitionListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules; these listeners get completed or cancelled audio collections.
     */
    public void addAudioCollectionListener(AdaptationResult listener) {
        if (listener == null) return;
        synchronized (audioCollectionListeners) {
            if (!audioCollectionListeners.contains(listener)) {
                audioCollectionListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching audio-collection listener if present.
     */
    public void removeAudioCollectionListener(AdaptationResult listener) {
        synchronized (audioCollectionListeners) {
            audioCollectionListeners.remove(listener);
        }
    }

    /**
     * Same null and duplicate rules; these listeners get all four wakeup-word callbacks.
     */
    public void addWakeupWordListener(WakeupWordListener listener) {
        if (listener == null) return;
        synchronized (wakeupListeners) {
            if (!wakeupListeners.contains(listener)) {
                wakeupListeners.add(listener);
            }
        }
    }

    /**
     * Removes one matching wakeup-word listener if present.
     */
    public void removeWakeupWordListener(WakeupWordListener listener) {
        synchronized (wakeupListeners) {
            wakeupListeners.remove(listener);
        }
    }

    /**
     * Builds a new adapter for the same request as existingCallbacks and registers the connection
     * dispatcher's connect success and error handlers on it. It then calls forwardTo on the
     * existing adapter with the new one and returns the new adapter. The dispatcher handlers are
     * added before forwardTo runs, and a NullPointerException results if initDispatchers has not
     * run.
     */
    public MarkerTypeAdapter<Concepts, MetaInfoError, Object> bindConnectionCallbacks(MarkerTypeAdapter<Concepts, MetaInfoError, Object> existingCallbacks) {
        MarkerTypeAdapter<Concepts, MetaInfoError, Object> resultCallbacks = new MarkerTypeAdapter<>(existingCallbacks.getRequest());
        connectionDispatcher.bindConnectCallbacks(resultCallbacks);
        existingCallbacks.forwardTo(resultCallbacks);
        return resultCallbacks;
    }

    /**
     * Creates one dispatcher per event family. Calling it again replaces the fields, but adapters
     * bound earlier keep references to the old dispatchers. Those old dispatchers still read this
     * hub's listener lists, so they keep delivering.
     */
    public void initDispatchers() {
        connectionDispatcher = new ConnectionDispatcher();
        vocabularyDispatcher = new VocabularyDispatcher();
        speechBoundaryDispatcher = new SpeechBoundaryDispatcher();
        energyDispatcher = new EnergyLevelDispatcher();
        interpretationDispatcher = new InterpretationDispatcher();
        playbackDispatcher = new PlaybackDispatcher();
        recordingDispatcher = new RecordingDispatcher();
        dialogTimeoutDispatcher = new DialogTimeoutDispatcher();
        recognitionDispatcher = new RecognitionDispatcher();
        audioCollectionDispatcher = new AudioCollectionDispatcher();
        wakeupDispatcher = new WakeupWordDispatcher();
    }

    /**
     * Goes straight to the connection dispatcher with no adapter in between, so the event is
     * logged and queued like any other connection event.
     */
    public void notifyConnectionLost(ButtonView event) {
        connectionDispatcher.onConnectionLost(event);
    }

    /**
     * Direct entry to the dialog-timeout dispatcher; no adapter in this class produces timeout
     * events.
     */
    public void notifyDialogTimeoutApproaching(TimeoutTask event) {
        dialogTimeoutDispatcher.onDialogTimeoutApproaching(event);
    }

    /**
     * Direct entry for a detected wakeup word, queued to every wakeup listener.
     */
    public void notifyWakeupWord(WakeupWordEvent event) {
        wakeupDispatcher.onWakeupWord(event);
    }

    /**
     * One adapter feeds five dispatchers. Success and error results go to interpretation
     * listeners, while generic events are offered to the recording-state, speech-boundary, energy
     * and recognition adapters. Each of those adapters ignores event types it does not handle, so
     * one event reaches at most the families whose types it matches.
     */
    public MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> bindRecognitionCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> existingCallbacks) {
        MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> resultCallbacks = new MarkerTypeAdapter<>(existingCallbacks.getRequest());
        interpretationDispatcher.bindInterpretationCallbacks(resultCallbacks);
        recordingDispatcher.bindRecordingStateCallbacks(resultCallbacks);
        speechBoundaryDispatcher.bindInterpretationBoundaryCallbacks(resultCallbacks);
        energyDispatcher.bindInterpretationEnergyCallbacks(resultCallbacks);
        recognitionDispatcher.bindRecognitionCallbacks(resultCallbacks);
        existingCallbacks.forwardTo(resultCallbacks);
        return resultCallbacks;
    }

    public boolean hasRecognitionListeners() {
        return !recognitionListeners.isEmpty();
    }

    /**
     * Unlike the bind methods, starts from an empty adapter with no request and no forwardTo call.
     * Only disconnect success and error are routed.
     */
    public MarkerTypeAdapter<ButtonStyler, ApiClient, Object> createConnectionCallbacks() {
        MarkerTypeAdapter<ButtonStyler, ApiClient, Object> resultCallbacks = new MarkerTypeAdapter<>();
        connectionDispatcher.bindDisconnectCallbacks(resultCallbacks);
        return resultCallbacks;
    }

    /**
     * Vocabulary success and error results go to vocabulary listeners. A session-expired error
     * also reaches connection listeners, through VocabularyDispatcher.
     */
    public MarkerTypeAdapter<Grammar, FollowupTransaction, Object> bindVocabularyCallbacks(MarkerTypeAdapter<Grammar, FollowupTransaction, Object> existingCallbacks) {
        MarkerTypeAdapter<Grammar, FollowupTransaction, Object> resultCallbacks = new MarkerTypeAdapter<>(existingCallbacks.getRequest());
        vocabularyDispatcher.bindVocabularyUpdateCallbacks(resultCallbacks);
        existingCallbacks.forwardTo(resultCallbacks);
        return resultCallbacks;
    }

    /**
     * Stop results, playback errors and playback-started events go to playback listeners.
     * Energy-level events arriving on the same adapter go to energy listeners.
     */
    public MarkerTypeAdapter<Charsets2, ActivityFeedViolationDao_Impl, Object> createPlaybackCallbacks() {
        MarkerTypeAdapter<Charsets2, ActivityFeedViolationDao_Impl, Object> resultCallbacks = new MarkerTypeAdapter<>();
        playbackDispatcher.bindPlaybackCallbacks(resultCallbacks);
        energyDispatcher.bindPlaybackEnergyCallbacks(resultCallbacks);
        return resultCallbacks;
    }

    /**
     * Recording errors and recording-state events, speech start and end, energy levels, and the
     * final collection result all flow from this one adapter. The collection result is either
     * complete or cancelled.
     */
    public MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> bindRecordingCallbacks(MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> existingCallbacks) {
        MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> resultCallbacks = new MarkerTypeAdapter<>(existingCallbacks.getRequest());
        recordingDispatcher.bindRecordingCallbacks(resultCallbacks);
        speechBoundaryDispatcher.bindRecordingBoundaryCallbacks(resultCallbacks);
        energyDispatcher.bindRecordingEnergyCallbacks(resultCallbacks);
        audioCollectionDispatcher.bindAudioCollectionCallbacks(resultCallbacks);
        existingCallbacks.forwardTo(resultCallbacks);
        return resultCallbacks;
    }

    /**
     * Routes only interpretation success and error. bindRecognitionCallbacks, which takes the same
     * adapter type, also routes recording, boundary, energy and recognition events.
     */
    public MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> bindInterpretationCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> existingCallbacks) {
        MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> resultCallbacks = new MarkerTypeAdapter<>(existingCallbacks.getRequest());
        interpretationDispatcher.bindInterpretationResultCallbacks(resultCallbacks);
        existingCallbacks.forwardTo(resultCallbacks);
        return resultCallbacks;
    }

    /**
     * Relays connection events, whether they come from adapters, notifyConnectionLost or the
     * session-expired paths, to every connection listener.
     */
    public class ConnectionDispatcher implements ApiCallHandler {

        /**
         * Like every dispatcher method here, it holds the list lock only while submitting tasks,
         * not while listeners run. A listener running on the executor may therefore add or remove
         * listeners; it simply waits until the submitting loop finishes. Each task captures its
         * own listener and the same shared event object. Because there is one executor thread,
         * listeners A then B with events e1 then e2 run as A(e1), B(e1), A(e2), B(e2).
         */
        @Override
        public void onConnectError(final MetaInfoError event) {
            // The event is dereferenced before anything is queued, so a null event throws here and
            // no listener is notified.
            HomeSearchDao.log(TAG, "onConnectError " + event.id + " " + event.detail);
            synchronized (connectionListeners) {
                for (final ApiCallHandler listener : connectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConnectError(event);
                        }
                    });
                }
            }
        }

        /**
         * An exception from one listener ends only that listener's task; the other queued tasks
         * still run.
         */
        @Override
        public void onDisconnect(final ButtonStyler event) {
            HomeSearchDao.log(TAG, "onDisconnect " + event.id);
            synchronized (connectionListeners) {
                for (final ApiCallHandler listener : connectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDisconnect(event);
                        }
                    });
                }
            }
        }

        /**
         * Error detail is logged along with the id before fan-out.
         */
        @Override
        public void onDisconnectError(final ApiClient event) {
            HomeSearchDao.log(TAG, "onDisconnectError " + event.id + " " + event.detail);
            synchronized (connectionListeners) {
                for (final ApiCallHandler listener : connectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDisconnectError(event);
                        }
                    });
                }
            }
        }

        /**
         * Also reached from the vocabulary and interpretation dispatchers when a session expires,
         * after they queue their own error tasks.
         */
        @Override
        public void onConnectionLost(final ButtonView event) {
            HomeSearchDao.log(TAG, "onConnectionLost " + event.id + " " + event.detail);
            synchronized (connectionListeners) {
                for (final ApiCallHandler listener : connectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConnectionLost(event);
                        }
                    });
                }
            }
        }

        /**
         * Fed by ConnectAdapter when a connect request succeeds.
         */
        @Override
        public void onConnect(final Concepts event) {
            HomeSearchDao.log(TAG, "onConnect " + event.id);
            synchronized (connectionListeners) {
                for (final ApiCallHandler listener : connectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConnect(event);
                        }
                    });
                }
            }
        }

        /**
         * Success results become onConnect and error results become onConnectError. Disconnect
         * results are wired separately by bindDisconnectCallbacks.
         */
        public void bindConnectCallbacks(MarkerTypeAdapter<Concepts, MetaInfoError, Object> callbacks) {
            callbacks.addSuccessCallback(new ConnectAdapter(ConnectionDispatcher.this));
            callbacks.addErrorCallback(new ConnectErrorAdapter(ConnectionDispatcher.this));
        }

        /**
         * Used only by createConnectionCallbacks, which gives the adapter no request.
         */
        public void bindDisconnectCallbacks(MarkerTypeAdapter<ButtonStyler, ApiClient, Object> callbacks) {
            callbacks.addSuccessCallback(new DisconnectAdapter(ConnectionDispatcher.this));
            callbacks.addErrorCallback(new DisconnectErrorAdapter(ConnectionDispatcher.this));
        }
    }

    /**
     * Each adapter class holds one dispatcher and turns a typed callback result into a single
     * dispatcher call. Listener fan-out therefore always goes through the dispatcher's logging and
     * queuing.
     */
    public static class ConnectAdapter implements Callback<Concepts> {
        public final ConnectionDispatcher dispatcher;

        public ConnectAdapter(ConnectionDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Concepts result) {
            dispatcher.onConnect(result);
        }
    }

    /**
     * Routes connect failures to onConnectError.
     */
    public static class ConnectErrorAdapter implements Callback<MetaInfoError> {
        public final ConnectionDispatcher dispatcher;

        public ConnectErrorAdapter(ConnectionDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(MetaInfoError result) {
            dispatcher.onConnectError(result);
        }
    }

    /**
     * Routes disconnect success to onDisconnect.
     */
    public static class DisconnectAdapter implements Callback<ButtonStyler> {
        public final ConnectionDispatcher dispatcher;

        public DisconnectAdapter(ConnectionDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(ButtonStyler result) {
            dispatcher.onDisconnect(result);
        }
    }

    /**
     * Routes disconnect failures to onDisconnectError.
     */
    public static class DisconnectErrorAdapter implements Callback<ApiClient> {
        public final ConnectionDispatcher dispatcher;

        public DisconnectErrorAdapter(ConnectionDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(ApiClient result) {
            dispatcher.onDisconnectError(result);
        }
    }

    /**
     * Relays vocabulary results and errors to vocabulary listeners.
     */
    public class VocabularyDispatcher implements FileRequestBody {

        @Override
        public void onDynamicVocabularySet(final Grammar event) {
            HomeSearchDao.log(TAG, "onDynamicVocabularySet " + event.id);
            synchronized (dynamicVocabularyListeners) {
                for (final FileRequestBody listener : dynamicVocabularyListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDynamicVocabularySet(event);
                        }
                    });
                }
            }
        }

        /**
         * The enum comparison with == matches only SESSION_EXPIRED. Any other error type,
         * including a null detail, produces no connection-lost event.
         */
        @Override
        public void onDynamicVocabularyError(final FollowupTransaction event) {
            HomeSearchDao.log(TAG, "onDynamicVocabularyError " + event.id + " " + event.detail);
            synchronized (dynamicVocabularyListeners) {
                for (final FileRequestBody listener : dynamicVocabularyListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDynamicVocabularyError(event);
                        }
                    });
                }
            }
            // An expired session is also reported as a lost connection.
            if (FollowupTransaction.FollowupErrorType.SESSION_EXPIRED == event.detail) {
                // The new event reuses the error's id and extra data, with null as its third
                // argument. Its tasks are queued after the vocabulary-error tasks, so on the
                // single executor thread vocabulary listeners see the error before connection
                // listeners see the loss.
                connectionDispatcher.onConnectionLost(new ButtonView(
                        event.id,
                        ButtonView.ConnectionLostReason.SESSION_EXPIRED,
                        null,
                        event.extra));
            }
        }

        /**
         * Registers typed success and error adapters only; no generic events are handled for
         * vocabulary.
         */
        public void bindVocabularyUpdateCallbacks(MarkerTypeAdapter<Grammar, FollowupTransaction, Object> callbacks) {
            callbacks.addSuccessCallback(new VocabularySetAdapter(VocabularyDispatcher.this));
            callbacks.addErrorCallback(new VocabularyErrorAdapter(VocabularyDispatcher.this));
        }
    }

    /**
     * Routes a successful vocabulary update to onDynamicVocabularySet.
     */
    public static class VocabularySetAdapter implements Callback<Grammar> {
        public final VocabularyDispatcher dispatcher;

        public VocabularySetAdapter(VocabularyDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Grammar result) {
            dispatcher.onDynamicVocabularySet(result);
        }
    }

    /**
     * Routes a vocabulary failure to onDynamicVocabularyError, which may also raise connection
     * loss.
     */
    public static class VocabularyErrorAdapter implements Callback<FollowupTransaction> {
        public final VocabularyDispatcher dispatcher;

        public VocabularyErrorAdapter(VocabularyDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(FollowupTransaction result) {
            dispatcher.onDynamicVocabularyError(result);
        }
    }

    /**
     * Relays speech start and end events, which come from the recording and interpretation
     * adapters.
     */
    public class SpeechBoundaryDispatcher implements CardContent {

        @Override
        public void onEndOfSpeech(final ArOverlayView event) {
            HomeSearchDao.log(TAG, "onEndOfSpeech " + event.id);
            synchronized (speechBoundaryListeners) {
                for (final CardContent listener : speechBoundaryListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onEndOfSpeech(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onStartOfSpeech(final SpeechStarted event) {
            HomeSearchDao.log(TAG, "onStartOfSpeech " + event.id);
            synchronized (speechBoundaryListeners) {
                for (final CardContent listener : speechBoundaryListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStartOfSpeech(event);
                        }
                    });
                }
            }
        }

        /**
         * Both bind methods share attachSpeechBoundaryCallbacks, which accepts any adapter whose
         * event type is Object.
         */
        public void bindRecordingBoundaryCallbacks(MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> callbacks) {
            attachSpeechBoundaryCallbacks(callbacks);
        }

        public void bindInterpretationBoundaryCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            attachSpeechBoundaryCallbacks(callbacks);
        }

        public final void attachSpeechBoundaryCallbacks(MarkerTypeAdapter<?, ?, Object> callbacks) {
            callbacks.addEventCallback(new SpeechBoundaryAdapter(SpeechBoundaryDispatcher.this));
        }
    }

    /**
     * Sorts generic events by runtime type. Objects of any other type, including null, are ignored
     * because instanceof is false for them.
     */
    public static class SpeechBoundaryAdapter implements Callback<Object> {
        public final SpeechBoundaryDispatcher dispatcher;

        public SpeechBoundaryAdapter(SpeechBoundaryDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Object result) {
            // These are two separate checks rather than else-if, so each event type is tested
            // independently of the other.
            if (result instanceof SpeechStarted) {
                dispatcher.onStartOfSpeech((SpeechStarted) result);
            }
            if (result instanceof ArOverlayView) {
                dispatcher.onEndOfSpeech((ArOverlayView) result);
            }
        }
    }

    /**
     * Shared by the recording, interpretation and playback flows, so energy levels from any of
     * them reach the same energy listeners.
     */
    public class EnergyLevelDispatcher implements ActivityFeedTransactionDao_Impl {

        @Override
        public void onEnergyLevel(final ArMarkerView event) {
            HomeSearchDao.log(TAG, "onEnergyLevel " + event.id + " " + event.detail);
            synchronized (energyListeners) {
                for (final ActivityFeedTransactionDao_Impl listener : energyListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onEnergyLevel(event);
                        }
                    });
                }
            }
        }

        /**
         * All three bind methods attach the same kind of adapter; they differ only in the adapter
         * type they accept.
         */
        public void bindRecordingEnergyCallbacks(MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> callbacks) {
            attachEnergyCallbacks(callbacks);
        }

        public void bindInterpretationEnergyCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            attachEnergyCallbacks(callbacks);
        }

        public void bindPlaybackEnergyCallbacks(MarkerTypeAdapter<Charsets2, ActivityFeedViolationDao_Impl, Object> callbacks) {
            attachEnergyCallbacks(callbacks);
        }

        public void attachEnergyCallbacks(MarkerTypeAdapter<?, ?, Object> callbacks) {
            callbacks.addEventCallback(new EnergyLevelAdapter(EnergyLevelDispatcher.this));
        }
    }

    /**
     * Passes on only energy-level objects from a generic event stream; other event types are left
     * to the other adapters on the same stream.
     */
    public static class EnergyLevelAdapter implements Callback<Object> {
        public final EnergyLevelDispatcher dispatcher;

        public EnergyLevelAdapter(EnergyLevelDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof ArMarkerView) {
                dispatcher.onEnergyLevel((ArMarkerView) result);
            }
        }
    }

    /**
     * Relays interpretation results and errors to interpretation listeners.
     */
    public class InterpretationDispatcher implements ActivityFeedViolationDao {

        @Override
        public void onInterpretation(final FinancialCaseDao event) {
            // Logs the result text rather than an id, so a null event fails here before any
            // listener task is queued.
            HomeSearchDao.log(TAG, "onInterpretation " + event.text);
            synchronized (interpretationListeners) {
                for (final ActivityFeedViolationDao listener : interpretationListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onInterpretation(event);
                        }
                    });
                }
            }
        }

        /**
         * Error tasks are queued first; a session-expired error then also triggers a
         * connection-lost event.
         */
        @Override
        public void onInterpretationError(final TalkAgentError event) {
            HomeSearchDao.log(TAG, "onInterpretationError " + event.id + " " + event.detail);
            synchronized (interpretationListeners) {
                for (final ActivityFeedViolationDao listener : interpretationListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onInterpretationError(event);
                        }
                    });
                }
            }
            // An expired session is also reported as a lost connection.
            if (TalkAgentError.TalkAgentErrorType.SESSION_EXPIRED == event.detail) {
                // As in the vocabulary path, the connection-lost event carries the error's id and
                // extra data, and its tasks run after the interpretation-error tasks.
                connectionDispatcher.onConnectionLost(new ButtonView(
                        event.id,
                        ButtonView.ConnectionLostReason.SESSION_EXPIRED,
                        null,
                        event.extra));
            }
        }

        /**
         * Both bind routes register identical success and error adapters through
         * attachInterpretationCallbacks.
         */
        public void bindInterpretationCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            attachInterpretationCallbacks(callbacks);
        }

        public void bindInterpretationResultCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            attachInterpretationCallbacks(callbacks);
        }

        public final void attachInterpretationCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            callbacks.addSuccessCallback(new InterpretationAdapter(InterpretationDispatcher.this));
            callbacks.addErrorCallback(new InterpretationErrorAdapter(InterpretationDispatcher.this));
        }
    }

    /**
     * Routes a successful interpretation result to onInterpretation.
     */
    public static class InterpretationAdapter implements Callback<FinancialCaseDao> {
        public final InterpretationDispatcher dispatcher;

        public InterpretationAdapter(InterpretationDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(FinancialCaseDao result) {
            dispatcher.onInterpretation(result);
        }
    }

    /**
     * Routes an interpretation failure to onInterpretationError.
     */
    public static class InterpretationErrorAdapter implements Callback<TalkAgentError> {
        public final InterpretationDispatcher dispatcher;

        public InterpretationErrorAdapter(InterpretationDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(TalkAgentError result) {
            dispatcher.onInterpretationError(result);
        }
    }

    /**
     * Relays playback start, stop, queue-emptied and error events to playback listeners.
     */
    public class PlaybackDispatcher implements AppNotificationDao {

        @Override
        public void onPlaybackStarted(final LabelView event) {
            HomeSearchDao.log(TAG, "onPlaybackStarted " + event.id);
            synchronized (playbackListeners) {
                for (final AppNotificationDao listener : playbackListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPlaybackStarted(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onPlaybackStopped(final Charsets2 event) {
            HomeSearchDao.log(TAG, "onPlaybackStopped " + event.id);
            synchronized (playbackListeners) {
                for (final AppNotificationDao listener : playbackListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPlaybackStopped(event);
                        }
                    });
                }
            }
        }

        /**
         * Reached from the stop and error adapters whenever their event reports isFinal.
         */
        @Override
        public void onPlaybackQueueEmptied(final AppNotificationDao_Impl event) {
            HomeSearchDao.log(TAG, "onPlaybackQueueEmptied " + event.id);
            synchronized (playbackListeners) {
                for (final AppNotificationDao listener : playbackListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPlaybackQueueEmptied(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onPlaybackError(final ActivityFeedViolationDao_Impl event) {
            HomeSearchDao.log(TAG, "onPlaybackError " + event.id + " " + event.detail);
            synchronized (playbackListeners) {
                for (final AppNotificationDao listener : playbackListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPlaybackError(event);
                        }
                    });
                }
            }
        }

        /**
         * Success results are stop events and error results are playback errors, and either one
         * can signal an emptied queue. Playback start arrives only as a generic event.
         */
        public void bindPlaybackCallbacks(MarkerTypeAdapter<Charsets2, ActivityFeedViolationDao_Impl, Object> callbacks) {
            callbacks.addSuccessCallback(new PlaybackStopAdapter(PlaybackDispatcher.this));
            callbacks.addErrorCallback(new PlaybackResultAdapter(PlaybackDispatcher.this));
            callbacks.addEventCallback(new PlaybackEventAdapter(PlaybackDispatcher.this));
        }
    }

    public static class PlaybackStopAdapter implements Callback<Charsets2> {
        public final PlaybackDispatcher dispatcher;

        public PlaybackStopAdapter(PlaybackDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        /**
         * Stop tasks are queued first. When the stop is final, a queue-emptied event with the same
         * id follows, so for a final stop with id r each listener sees onPlaybackStopped(r) before
         * onPlaybackQueueEmptied(r).
         */
        @Override
        public void onResult(Charsets2 event) {
            dispatcher.onPlaybackStopped(event);
            if (event.isFinal()) {
                dispatcher.onPlaybackQueueEmptied(new AppNotificationDao_Impl(event.id));
            }
        }
    }

    public static class PlaybackResultAdapter implements Callback<ActivityFeedViolationDao_Impl> {
        public final PlaybackDispatcher dispatcher;

        public PlaybackResultAdapter(PlaybackDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(ActivityFeedViolationDao_Impl result) {
            dispatcher.onPlaybackError(result);
            // Same ordering as a final stop: error tasks run before the queue-emptied tasks built
            // from the error's id.
            if (result.isFinal()) {
                dispatcher.onPlaybackQueueEmptied(new AppNotificationDao_Impl(result.id));
            }
        }
    }

    /**
     * Only LabelView events count as playback start; other generic events are ignored here.
     */
    public static class PlaybackEventAdapter implements Callback<Object> {
        public final PlaybackDispatcher dispatcher;

        public PlaybackEventAdapter(PlaybackDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof LabelView) {
                dispatcher.onPlaybackStarted((LabelView) result);
            }
        }
    }

    /**
     * Relays recording start, stop and error events to recording listeners.
     */
    public class RecordingDispatcher implements CampaignDao {

        @Override
        public void onRecordingStarted(final RecordingStarted event) {
            HomeSearchDao.log(TAG, "onRecordingStarted " + event.id);
            synchronized (recordingListeners) {
                for (final CampaignDao listener : recordingListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRecordingStarted(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onRecordingStopped(final RecordingStopped event) {
            HomeSearchDao.log(TAG, "onRecordingStopped " + event.id);
            synchronized (recordingListeners) {
                for (final CampaignDao listener : recordingListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRecordingStopped(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onRecordingError(final EditTextFormView event) {
            HomeSearchDao.log(TAG, "onRecordingError " + event.id + " " + event.detail);
            synchronized (recordingListeners) {
                for (final CampaignDao listener : recordingListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRecordingError(event);
                        }
                    });
                }
            }
        }

        /**
         * On the recording path, errors can reach onRecordingError as typed error results and also
         * as EditTextFormView objects arriving as generic events. The interpretation path
         * registers only the generic-event adapter.
         */
        public void bindRecordingCallbacks(MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> callbacks) {
            callbacks.addErrorCallback(new RecordingErrorAdapter(RecordingDispatcher.this));
            callbacks.addEventCallback(new RecordingEventAdapter(RecordingDispatcher.this));
        }

        public void bindRecordingStateCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            callbacks.addEventCallback(new RecordingEventAdapter(RecordingDispatcher.this));
        }
    }

    /**
     * Shared by both recording bind methods, so recording state is reported from both recording
     * and interpretation flows.
     */
    public static class RecordingEventAdapter implements Callback<Object> {
        public final RecordingDispatcher dispatcher;

        public RecordingEventAdapter(RecordingDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Object result) {
            // In this else-if chain, the first matching type wins, and objects of any other type
            // are ignored.
            if (result instanceof RecordingStarted) {
                dispatcher.onRecordingStarted((RecordingStarted) result);
            } else if (result instanceof RecordingStopped) {
                dispatcher.onRecordingStopped((RecordingStopped) result);
            } else if (result instanceof EditTextFormView) {
                dispatcher.onRecordingError((EditTextFormView) result);
            }
        }
    }

    /**
     * Routes a typed recording error result to onRecordingError.
     */
    public static class RecordingErrorAdapter implements Callback<EditTextFormView> {
        public final RecordingDispatcher dispatcher;

        public RecordingErrorAdapter(RecordingDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(EditTextFormView event) {
            dispatcher.onRecordingError(event);
        }
    }

    /**
     * Relays timeout warnings to dialog-timeout listeners; in this class it is fed only by
     * notifyDialogTimeoutApproaching.
     */
    public class DialogTimeoutDispatcher implements FineReasonDao {

        @Override
        public void onDialogTimeoutApproaching(final TimeoutTask event) {
            // The log line includes the id and the seconds value carried by the event.
            HomeSearchDao.log(TAG, "onBravaZoTimeoutApproaching for req:" + event.id + "; " + event.seconds + "sec");
            synchronized (dialogTimeoutListeners) {
                for (final FineReasonDao listener : dialogTimeoutListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDialogTimeoutApproaching(event);
                        }
                    });
                }
            }
        }
    }

    /**
     * Relays recognition updates to recognition listeners.
     */
    public class RecognitionDispatcher implements RecognitionUpdateListener {

        /**
         * Adds only a generic-event callback; success and error on the same adapter are handled by
         * the interpretation dispatcher.
         */
        public void bindRecognitionCallbacks(MarkerTypeAdapter<FinancialCaseDao, TalkAgentError, Object> callbacks) {
            callbacks.addEventCallback(new RecognitionCallbackAdapter(RecognitionDispatcher.this));
        }

        /**
         * Fed by RecognitionCallbackAdapter from the generic events of bindRecognitionCallbacks.
         */
        @Override
        public void onRecognitionUpdate(final RecognitionUpdate event) {
            HomeSearchDao.log(TAG, "onRecognitionUpdate for req:" + event.detail);
            synchronized (recognitionListeners) {
                for (final RecognitionUpdateListener listener : recognitionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRecognitionUpdate(event);
                        }
                    });
                }
            }
        }

    }

    public static class RecognitionCallbackAdapter implements Callback<Object> {
        public final RecognitionDispatcher dispatcher;

        public RecognitionCallbackAdapter(RecognitionDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(Object result) {
            // Other event types on the shared stream are skipped, because the other adapters bound
            // to it handle them.
            if (result instanceof RecognitionUpdate) {
                dispatcher.onRecognitionUpdate((RecognitionUpdate) result);
            }
        }
    }

    /**
     * Relays completed and cancelled audio collections to audio-collection listeners.
     */
    public class AudioCollectionDispatcher implements AdaptationResult {

        @Override
        public void onAudioCollected(final AudioCollected event) {
            // Reading data.length dereferences the audio array, so a null array throws before any
            // listener is queued.
            HomeSearchDao.log(TAG, "onAudioCollected " + event.id + " data size " + event.data.length);
            synchronized (audioCollectionListeners) {
                for (final AdaptationResult listener : audioCollectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAudioCollected(event);
                        }
                    });
                }
            }
        }

        /**
         * Reached when a collection result reports CANCELLED.
         */
        @Override
        public void onAudioCollectionCancelled(final ApiError event) {
            HomeSearchDao.log(TAG, "onAudioCollectionCancelled " + event.id);
            synchronized (audioCollectionListeners) {
                for (final AdaptationResult listener : audioCollectionListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAudioCollectionCancelled(event);
                        }
                    });
                }
            }
        }

        /**
         * Only the success channel is used; the result's state decides between the collected and
         * cancelled notifications.
         */
        public void bindAudioCollectionCallbacks(MarkerTypeAdapter<AudioCollector.Result, EditTextFormView, Object> callbacks) {
            callbacks.addSuccessCallback(new AudioCollectionResultAdapter(AudioCollectionDispatcher.this));
        }
    }

    /**
     * Converts a collection result into either an AudioCollected or an ApiError event before
     * dispatch.
     */
    public static class AudioCollectionResultAdapter implements Callback<AudioCollector.Result> {
        public final AudioCollectionDispatcher dispatcher;

        public AudioCollectionResultAdapter(AudioCollectionDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(AudioCollector.Result state) {
            // A null state makes the enum switch throw NullPointerException before any case runs.
            switch (state.state) {
                case COMPLETE: {
                    // A completed collection carries both the id and the collected audio data. A
                    // cancellation keeps only the id.
                    AudioCollected collectedEvent = new AudioCollected(state.id, state.data);
                    dispatcher.onAudioCollected(collectedEvent);
                    break;
                }
                case CANCELLED: {
                    ApiError errorEvent = new ApiError(state.id);
                    dispatcher.onAudioCollectionCancelled(errorEvent);
                    break;
                }
                // Any other state throws Error, which is not an Exception subclass and so escapes
                // handlers that catch Exception.
                default: {
                    throw new Error("unknown audio collection result state " + state.state);
                }
            }
        }
    }

    /**
     * In this class, only notifyWakeupWord calls into it; the error, started and stopped methods
     * are public entry points for callers holding wakeupDispatcher.
     */
    public class WakeupWordDispatcher implements WakeupWordListener {
        @Override
        public void onWakeupWord(final WakeupWordEvent event) {
            // Logs without reading the event, so unlike most dispatchers here a null event is
            // passed on to every listener instead of failing.
            HomeSearchDao.log(TAG, "onWakeupWord");
            synchronized (wakeupListeners) {
                for (final WakeupWordListener listener : wakeupListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onWakeupWord(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onWakeupWordError(final WakeupWordError event) {
            // Same fan-out as onWakeupWord; the error event is not inspected before queuing.
            HomeSearchDao.log(TAG, "onWakeupWordError");
            synchronized (wakeupListeners) {
                for (final WakeupWordListener listener : wakeupListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onWakeupWordError(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onWakeupWordStartedListening(final WakeupWordStarted event) {
            // Listening-started events are queued to every wakeup listener unchanged.
            HomeSearchDao.log(TAG, "onWakeupWordStartedListening");
            synchronized (wakeupListeners) {
                for (final WakeupWordListener listener : wakeupListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onWakeupWordStartedListening(event);
                        }
                    });
                }
            }
        }

        @Override
        public void onWakeupWordStoppedListening(final WakeupWordStopped event) {
            // Listening-stopped events are queued to every wakeup listener unchanged.
            HomeSearchDao.log(TAG, "onWakeupWordStoppedListening");
            synchronized (wakeupListeners) {
                for (final WakeupWordListener listener : wakeupListeners) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onWakeupWordStoppedListening(event);
                        }
                    });
                }
            }
        }
    }
}
