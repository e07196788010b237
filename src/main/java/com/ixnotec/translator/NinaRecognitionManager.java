/*
 * Runs one speech recognition turn against the server: startRecognition starts the shared
 * recorder, streams its audio bytes over the controller's socket and sends the recognition
 * settings, while stopRecognition and cancelRecognition send a stop or cancel command and then
 * reset. The result parser calls the RecognitionResultListener methods, which fan events out to
 * endpointing, update and interpretation listeners. A timer forces a stop if no final result
 * arrives in time; each partial result restarts it, and a final result, an error or end of speech
 * cancels it. Start, stop and cancel commands are sent only when both the socket state and the
 * session state equal 1.
 */
package com.ixnotec.translator;

import android.util.Log;

import com.ixnotec.translator.recognition.AudioCollectionListener;
import com.ixnotec.translator.recognition.EndpointingListener;
import com.ixnotec.translator.recognition.InterpretationListener;
import com.ixnotec.translator.recognition.RecognitionUpdateListener;
import com.ixnotec.translator.recognition.RecognitionValues;
import com.ixnotec.translator.recognition.result.RecognitionCancelResult;
import com.ixnotec.translator.recognition.result.RecognitionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Nina voice recognizer
 */
public class NinaRecognitionManager implements RecognitionResultListener {

    /**
     * Request id put into every start, stop and cancel payload; it is constant, so all recognition
     * requests share it.
     */
    public static final String id = "1";
    /**
     * Floor, in milliseconds, for the forced-stop delay in startTimer.
     */
    public static final long FORCE_TASK_COMPLETION_TIME = 10000L;
    /**
     * Process-wide recorder, created lazily by the constructor and reused by every manager
     * instance.
     */
    public final Recorder recorder;
    public final List<EndpointingListener> endpointingListeners = new ArrayList<>();
    public final List<InterpretationListener> interpretationListeners = new ArrayList<>();
    public final List<RecognitionUpdateListener> recognitionUpdateListeners =
        new ArrayList<>();
    public volatile boolean isCancelled;
    /**
     * Limits delivery to one interpretation per turn; cleared on start, stop, reset and error, and
     * set when a final result with text is broadcast.
     */
    public volatile boolean isSentOnce;
    /**
     * Latest result from the server, including error results; cleared at each start.
     */
    public RecognitionResult recognitionResult;
    public InterruptSetting interruptSetting;
    /**
     * Forced-stop timer; resetTimer cancels the old one before scheduling a new one, and stopTimer
     * nulls it.
     */
    public Timer timer;

    public NinaRecognitionManager() {
        // Double-checked creation of the static Recorder.recorder under the Recorder class lock,
        // so concurrent constructors end up with one recorder.
        if (Recorder.recorder == null) {
            synchronized ( Recorder.class ) {
                if (Recorder.recorder == null) {
                    Recorder.recorder = new Recorder();
                }
            }
        }
        recorder = Recorder.recorder;
    }

    /**
     * Listener to recording audio
     */
    public AudioCollectionListener audioCollectionListener = new AudioCollectionListener() {
        @Override
        public void onAudioCollected(byte[] bytes) {
            // Every recorded chunk is sent as bytes on the controller's socket, with no connection
            // check here.
            NinaMobileController.getInstance().webSocketInterface.send(bytes);
        }

        @Override
        public void onAudioCollectionCancelled() {
        }
    };

    private void broadcastError(RecognitionResult result) {
        // The list is iterated while holding its monitor, so code that changes it under the same
        // lock waits until every listener has been called.
        synchronized ( interpretationListeners ) {
            for (InterpretationListener listener : interpretationListeners) {
                // Only the first error is passed on; a null result passes null, which
                // onRecognitionResult uses for a final result with no text.
                listener.onInterpretationError(result != null ? result.getErrors()[0] : null);
            }
        }
    }

    private void broadcastCancel() {
        synchronized ( interpretationListeners ) {
            for (InterpretationListener listener : interpretationListeners) {
                listener.onInterpretationCancel();
            }
        }
    }

    /**
     * Broad cast final recognition result
     */
    private void broadcastInterpretation(RecognitionResult finalRecognitionResult) {
        synchronized ( interpretationListeners ) {
            for (InterpretationListener listener : interpretationListeners) {
                listener.onInterpretation(finalRecognitionResult);
            }
        }
    }

    /**
     * Broad cast recognition updates result
     */
    private void broadcastRecognitionUpdate(RecognitionResult recognitionResult) {
        synchronized ( recognitionUpdateListeners ) {
            for (RecognitionUpdateListener listener : recognitionUpdateListeners) {
                listener.onRecognitionUpdate(recognitionResult);
            }
        }
    }

    @Override
    public void onStart() {
        synchronized ( endpointingListeners ) {
            for (EndpointingListener listener : endpointingListeners) {
                listener.onStartOfSpeech();
            }
        }
    }

    @Override
    public void onResult(RecognitionResult result) {
        onRecognitionResult(result);
    }

    @Override
    public void onStop() {
        // End of speech stops the timer and recorder before telling endpointing listeners, but
        // sends no stop command to the server.
        stopTimer();
        if (recorder != null) {
            recorder.stopRecording();
        }

        synchronized ( endpointingListeners ) {
            for (EndpointingListener listener : endpointingListeners) {
                listener.onEndOfSpeech();
            }
        }
    }

    @Override
    public void onError(RecognitionResult result) {
        // toString runs even when logging is off, so the result must be non-null.
        log("@@@ onError RecognitionResult", result.toString());
        stopTimer();
        this.isSentOnce = false;
        if (recorder != null) {
            recorder.stopRecording();
        }

        // Listeners hear about the error only when it carries at least one entry; an error result
        // without entries is dropped after cleanup.
        if (result.getErrors() != null && result.getErrors().length > 0) {
            broadcastError(result);
        }
    }

    @Override
    public void onCancel(RecognitionCancelResult result) {
        // Unlike onError, the timer and isSentOnce are left unchanged here.
        log("@@@ onCancel", result.toString());
        if (recorder != null) {
            recorder.stopRecording();
        }

        broadcastCancel();
    }

    /**
     * Get stop recording payload
     */
    private synchronized String getStopPayload() {
        // One InterruptSetting is reused for stop and cancel and overwritten on each call. Both
        // builders hold the manager's lock, so its string is built before the next call changes it.
        if (interruptSetting == null) {
            interruptSetting = new InterruptSetting();
        }

        interruptSetting.setAction("stop");
        interruptSetting.setCommandName("speechRecognition");
        interruptSetting.setId(id);
        interruptSetting.setSessionId(NinaMobileController.getInstance().getSessionId());
        return interruptSetting.toString();
    }

    /**
     * Set recording payload
     */
    private RecognitionValues getRecordingNinaPayload() {
        // Stamps the request id and current session id onto the object returned by the settings
        // before it is serialized.
        RecognitionValues recognitionValues =
            NinaMobileController.getInstance().getNinaSetting().getRecognitionValues();
        recognitionValues.setId(id);
        recognitionValues.setSessionId(NinaMobileController.getInstance().getSessionId());

        return recognitionValues;
    }

    /**
     * Stop recognition
     */
    public void stopRecognition() {
        // The stop command is sent only when connected and actually recording; reset runs either
        // way, so the local recorder and timer stop even when offline.
        if (isConnected() && recorder.isRecording()) {
            isSentOnce = false;
            String stopPayload = getStopPayload();
            log("@@@", "stopping speech recog: " + stopPayload);
            NinaMobileController.getInstance().webSocketInterface.send(stopPayload);
        }
        reset();
    }

    /**
     * Get cancel payload
     */
    private synchronized String getCancelPayload() {
        if (interruptSetting == null) {
            interruptSetting = new InterruptSetting();
        }

        interruptSetting.setAction("cancel");
        interruptSetting.setCommandName("speechRecognition");
        interruptSetting.setId(id);
        interruptSetting.setSessionId(NinaMobileController.getInstance().getSessionId());
        return interruptSetting.toString();
    }

    /**
     * Cancel recognition
     */
    public void cancelRecognition() {
        // Mirrors stopRecognition with the cancel command; isSentOnce is then cleared by reset.
        if (isConnected() && recorder.isRecording()) {
            String cancelPayload = getCancelPayload();
            log("@@@", "cancelling speech recog: " + cancelPayload);
            NinaMobileController.getInstance().webSocketInterface.send(cancelPayload);
        }
        reset();
    }

    /**
     * Start recognition
     */
    public void startRecognition() {
        // When not connected the call does nothing, leaving any earlier recorder and timer state
        // untouched.
        if (isConnected()) {

            // The listener is attached before recording starts so the first audio chunk is already
            // forwarded.
            recorder.audioCollectionListener = audioCollectionListener;
            String recordingPayload = getRecordingNinaPayload().toString();
            log("@@@", "starting speech recog" + recordingPayload);

            recognitionResult = null;
            isSentOnce = false;
            isCancelled = false;
            // Starts the forced-stop countdown for this turn.
            resetTimer();

            // Order: the recorder is started with the configured audio type, then the start
            // command is sent.
            recorder.startRecording(NinaMobileController.getInstance().getNinaSetting()
                .getRecognitionValues().getAudioType());
            NinaMobileController.getInstance().webSocketInterface.send(recordingPayload);
        }
    }

    /**
     * Reset
     */
    public void reset() {
        // Returns local state to idle without contacting the server; the controller also calls
        // this on disconnect.
        isSentOnce = false;
        if (recorder != null && recorder.isRecording()) {
            recorder.stopRecording();
        }
        stopTimer();
    }

    /**
     * on Recognition result
     */
    private void onRecognitionResult(RecognitionResult result) {
        // Stored before the error check, so errors also replace the latest result.
        recognitionResult = result;
        if (result.getErrors() != null && result.getErrors().length > 0) {
            broadcastError(result);
            return;
        }

        // A null best result counts as empty, so a final result without text takes the error path.
        String bestResult = result.getBestResult() == null ? "" : result.getBestResult();
        log("@@@", bestResult);
        broadcastRecognitionUpdate(result);

        if (result.isFinal()) {
            stopTimer();
            log("@@@", "````Is final````" + bestResult);
            // Example: a first final result with text hi is broadcast and sets isSentOnce; a
            // second final result in the same turn, or any final result with empty text, gives
            // onInterpretationError(null).
            if (!isSentOnce && !bestResult.isEmpty()) {
                // Final recognition, and has result
                isSentOnce = true;
                broadcastInterpretation(result);
            } else {
                // Final recognition, no result
                broadcastError(null);
            }
        } else {
            // Each partial result pushes the forced-stop deadline back by a full interval.
            resetTimer();
        }
    }

    /**
     * Start recording timer
     */
    private void startTimer() {
        // The configured seconds are turned into milliseconds and compared with 10000. For
        // example, 5 gives 10000 ms and 20 gives 20010 ms.
        long startOfSpeechTimeoutSeconds =
            NinaMobileController.getInstance().getNinaSetting().getRecognitionValues()
                .getStartOfSpeechTimeoutSeconds();
        long milliseconds;
        if (startOfSpeechTimeoutSeconds * 1000 > FORCE_TASK_COMPLETION_TIME) {
            milliseconds = startOfSpeechTimeoutSeconds * 1000 + 10;
        } else {
            milliseconds = FORCE_TASK_COMPLETION_TIME;
        }

        // Each call creates a new Timer with its own background thread; stopTimer cancels it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                log("@@@", "forced stop recording");
                // Runs on the timer thread; stopRecognition sends the stop command when connected
                // and calls reset, which also cancels this timer.
                stopRecognition();
                if (recorder != null) {
                    recorder.stopRecording();
                }
            }
        }, milliseconds);
    }

    /**
     * Stop recording timer
     */
    private synchronized void stopTimer() {
        // Synchronized like resetTimer, so a stop and a reset from different threads cannot leave
        // two timers scheduled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reset and start recording timer
     */
    private synchronized void resetTimer() {
        stopTimer();
        startTimer();
    }

    /**
     * Debug log hook; writes the message only while the debug flag is on
     */
    private void log(String tag, String message) {
        // String.valueOf turns a null message into the text null instead of failing.
        if (NinaMobileController.getInstance().debugLog()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /**
     * Check if Nina is connected
     */
    private boolean isConnected() {
        // Same test as the controller's isConnected: socket state and session state must both be
        // 1.
        return NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1
            && NinaMobileController.getInstance().getNinaSessionManager().connectionState == 1;
    }
}
