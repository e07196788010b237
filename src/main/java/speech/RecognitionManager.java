/*
 * Runs one speech recognition turn at a time against the server over the controller's web socket.
 * startRecognition sends the recognition values, starts AudioRecorder2 and streams each collected
 * chunk as a binary frame. Results from MessageDispatcher arrive through the SpeechListener
 * methods and are passed on to update, interpretation and endpointing listeners. A timeout timer,
 * restarted on each partial result, forces a stop if no final result comes in time.
 * finalResultSent lets only the first final text of a turn reach onInterpretation. Stop and cancel
 * send a directive only while recognition is available and recording, but always reset local
 * state.
 */
package speech;

import com.ixnotec.translator.recognition.RecognitionValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import recognition.AudioCollectionListener;
import recognition.EndpointingListener;
import recognition.InterpretationListener;
import recognition.RecognitionUpdateListener;
import recognition.RecordingListener;
import app.json3.Logger;
import app.speech.result.RecognitionResult;
import app.speech.result.StatusResult;

public class RecognitionManager implements SpeechListener {
    /**
     * Each listener list is guarded by its own monitor for adding, removing and notifying.
     */
    public final List<EndpointingListener> endpointingListeners = new ArrayList<>();
    public final AudioRecorder2 speechEngine;
    public final List<InterpretationListener> interpretationListeners = new ArrayList<>();
    public final List<RecognitionUpdateListener> recognitionUpdateListeners = new ArrayList<>();
    public static final long DEFAULT_TIMEOUT_MS = 10000;
    public RecognitionResult lastResult;
    /**
     * Written from the timer thread as well as the caller's and socket threads, hence volatile.
     */
    public volatile boolean finalResultSent;
    public volatile boolean recognitionStarted;
    public Timer timeoutTimer;
    public static final String ENABLED_VALUE = "1";
    public RecognitionManager() {
        speechEngine = AudioRecorder2.getInstance();
    }

    /**
     * Sends every recorded chunk as a binary socket frame; a stop in collection needs no action
     * here.
     */
    public AudioCollectionListener audioListener = new AudioCollectionListener() {
        @Override
        public void onAudioCollected(byte[] audioData) {
            NinaController.getInstance().getWebSocket().sendBytes(audioData);
        }

        @Override
        public void onCollectionStopped() {

        }
    };

    public void setAudioListener(AudioCollectionListener listener) {
        // Removes the given listener from the recorder rather than setting it.
        speechEngine.removeAudioCollectionListener(listener);
    }

    public void removeEndpointingListener(EndpointingListener listener) {
        synchronized (endpointingListeners) {
            endpointingListeners.remove(listener);
        }
    }

    public void setEnergyLevelListener(EnergyLevelListener listener) {
        // Removes the energy listener from the recorder.
        speechEngine.removeEnergyListener(listener);
    }

    public void removeInterpretationListener(InterpretationListener listener) {
        synchronized (interpretationListeners) {
            interpretationListeners.remove(listener);
        }
    }

    public void removeRecognitionUpdateListener(RecognitionUpdateListener listener) {
        synchronized (recognitionUpdateListeners) {
            recognitionUpdateListeners.remove(listener);
        }
    }

    public void setRecordingListener(RecordingListener listener) {
        // Removes the recording listener from the recorder.
        speechEngine.removeRecordingListener(listener);
    }

    @Override
    public void onSpeechStart(RecognitionResult result) {
        // Every "success" status lands here, whether the result is partial or final.
        handleResult(result);
    }

    public Directive directive;

    @Override
    public void onSpeechEnd(RecognitionResult result) {
        Logger.debug("RecognitionResult " + result.toString());
        // Listeners hear of this end only when the result carries errors, and then only the first
        // error; for example, a "noMatch" result without errors notifies nobody.
        cancelTimer();
        finalResultSent = false;
        if (speechEngine != null) {
            speechEngine.release2();
        }


        if (result.getErrors() != null && result.getErrors().length > 0) {
            notifyInterpretationText(result);
        }
    }

    /**
     * Synchronized with restartTimer, so a cancel and a reschedule cannot interleave.
     */
    public final synchronized void cancelTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    @Override
    public void onSpeechError(StatusResult result) {
        Logger.debug(result.toString());

        if (speechEngine != null) {
            speechEngine.release2();
        }
        // A "cancelled" status reaches listeners as onInterpretationCancelled.
        notifyInterpretationError();
    }

    public final void notifyInterpretationError() {
        synchronized (interpretationListeners) {
            for (InterpretationListener listener : interpretationListeners) {
                listener.onInterpretationCancelled();
            }
        }
    }

    public final void notifyInterpretationText(RecognitionResult result) {
        synchronized (interpretationListeners) {
            for (InterpretationListener listener : interpretationListeners) {
                // Only the first error is passed on; a null result passes null, which handleResult
                // uses for a repeated or empty final result.
                listener.onInterpretationError(result != null ? result.getErrors()[0] : null);
            }
        }
    }

    public final void notifyInterpretationFinal(RecognitionResult result) {
        synchronized (interpretationListeners) {
            for (InterpretationListener listener : interpretationListeners) {
                listener.onInterpretation(result);
            }
        }
    }

    public final void notifyRecognitionUpdate(RecognitionResult result) {
        synchronized (recognitionUpdateListeners) {
            for (RecognitionUpdateListener listener : recognitionUpdateListeners) {
                listener.onRecognitionUpdate(result);
            }
        }
    }

    public void cancelRecognition() {
        // The cancel directive goes out only while the socket and session are in state 1 and the
        // recorder is recording; reset runs in every case.
        if (isRecognitionAvailable() && speechEngine.isRecording()) {
            String cancelMessage = buildCancelMessage();
            Logger.debug("cancelling speech recog: " + cancelMessage);
            NinaController.getInstance().getWebSocket().sendText(cancelMessage);
        }
        reset();
    }

    public void reset() {
        finalResultSent = false;
        if (speechEngine != null && speechEngine.isRecording()) {
            speechEngine.release2();
        }
        cancelTimer();
    }

    /**
     * One Directive is reused, and both builders are synchronized, so a concurrent stop and cancel
     * cannot mix their actions.
     */
    public final synchronized String buildCancelMessage() {
        if (directive == null) {
            directive = new Directive();
        }
        directive.setAction(Directive.CANCEL);
        directive.setCommandName("speechRecognition");
        directive.setValue(ENABLED_VALUE);
        // The key is read when the message is built; after a disconnect the session id is null.
        directive.setKey(NinaController.getInstance().getSessionId());
        return directive.toString();
    }

    /**
     * Stamps the stored recognition values with "1" and the current session id before
     * startRecognition serialises them.
     */
    public final RecognitionValues buildRecognitionValues() {
        RecognitionValues recognitionValues = NinaController.getInstance()
                .getRecognitionState().getRecognitionValues();
        recognitionValues.setValue(ENABLED_VALUE);
        recognitionValues.setKey(NinaController.getInstance().getSessionId());
        return recognitionValues;
    }

    public final synchronized String buildStopMessage() {
        if (directive == null) {
            directive = new Directive();
        }
        directive.setAction(Directive.STOP);
        directive.setCommandName("speechRecognition");
        directive.setValue(ENABLED_VALUE);
        directive.setKey(NinaController.getInstance().getSessionId());
        return directive.toString();
    }

    public final boolean isRecognitionAvailable() {
        return NinaController.getInstance().getWebSocket().getState() == 1 &&
                NinaController.getInstance().getSessionManager().getState() == 1;
    }

    public final void logMessage(String tag, String message) {
        NinaController.getInstance().isLoggingEnabled();
    }

    public final void handleResult(RecognitionResult result) {
        // Stored even when the result carries errors.
        lastResult = result;
        if (result.getErrors() != null && result.getErrors().length > 0) {
            notifyInterpretationText(result);
            return;
        }

        // A null best result is treated as empty, so a final result without text is reported as an
        // error.
        String resultText = result.getBestResult() == null ? "" : result.getBestResult();
        Logger.debug(resultText);
        notifyRecognitionUpdate(result);

        if (result.isFinal()) {
            cancelTimer();
            Logger.debug("````Is final````" + resultText);
            // Example: the first final "hello" goes to onInterpretation and sets the flag; a
            // second final result, or a final one with empty text, calls
            // onInterpretationError(null) instead.
            if (!finalResultSent && !resultText.isEmpty()) {

                finalResultSent = true;
                notifyInterpretationFinal(result);
            } else {
                notifyInterpretationText(null);
            }
        } else {
            // Each partial result restarts the timeout, so the timer measures time since the last
            // update.
            restartTimer();
        }
    }

    public void addAudioListener(AudioCollectionListener listener) {
        speechEngine.setAudioCollectionListener(listener);
    }

    public void addEndpointingListener(EndpointingListener listener) {
        synchronized (endpointingListeners) {
            if (!endpointingListeners.contains(listener)) {
                endpointingListeners.add(listener);
            }
        }
    }

    public void addEnergyLevelListener(EnergyLevelListener listener) {
        speechEngine.addEnergyListener(listener);
    }

    public void addInterpretationListener(InterpretationListener listener) {
        synchronized (interpretationListeners) {
            if (!interpretationListeners.contains(listener)) {
                interpretationListeners.add(listener);
            }
        }
    }

    public void addRecognitionUpdateListener(RecognitionUpdateListener listener) {
        synchronized (recognitionUpdateListeners) {
            if (!recognitionUpdateListeners.contains(listener)) {
                recognitionUpdateListeners.add(listener);
            }
        }
    }

    public void addRecordingListener(RecordingListener listener) {
        speechEngine.addRecordingListener(listener);
    }

    @Override
    public void onStart() {
        synchronized (endpointingListeners) {
            for (EndpointingListener endpointingListener : endpointingListeners) {
                // Only endpointing listeners are told; the recorder and timer are left as they
                // are.
                endpointingListener.onStartOfSpeech();
            }
        }
    }

    public final synchronized void restartTimer() {
        cancelTimer();
        scheduleTimeout();
    }

    public void startRecognition() {
        // If the socket or session is not ready, nothing starts and no listener is called.
        if (isRecognitionAvailable()) {
            // The chunk listener is set before recording starts, so chunks from the start are sent
            // to the socket.
            speechEngine.setAudioCollectionListener(audioListener);
            String message = buildRecognitionValues().toString();
            Logger.debug("starting speech recog" + message);
            lastResult = null;
            finalResultSent = false;
            recognitionStarted = false;
            // Per-turn state is cleared and the timeout armed before recording begins.
            restartTimer();

            speechEngine.startRecording2(
                    NinaController.getInstance().getRecognitionState()
                            .getRecognitionValues().getAudioFormat());
            NinaController.getInstance().getWebSocket().sendText(message);
        }
    }

    // Forces a stop if no final result arrives in time
    public final void scheduleTimeout() {
        // Each call creates a new Timer with its own thread; restartTimer cancels the previous one
        // first.
        timeoutTimer = new Timer();
        long interval;
        // The configured seconds are turned into milliseconds and compared with the millisecond
        // constant. For example, 15 gives 15010 ms, and 5 gives 10000 ms.
        if (NinaController.getInstance().getRecognitionState()
                .getRecognitionValues().getStartOfSpeechTimeoutSeconds() * 1000L >
                DEFAULT_TIMEOUT_MS) {
            interval = NinaController.getInstance().getRecognitionState()
                    .getRecognitionValues().getStartOfSpeechTimeoutSeconds() * 1000L + 10;
        } else {
            interval = DEFAULT_TIMEOUT_MS;
        }
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.debug("forced stop recording");
                // Runs on the Timer thread; stopRecognition calls reset, which cancels this same
                // timer, and cancelling from inside a task lets that task finish.
                stopRecognition();
                if (speechEngine != null) {
                    speechEngine.release2();
                }
            }
        }, interval);
    }

    /**
     * Sends a stop directive for the running recognition and resets the local state.
     */
    public void stopRecognition() {
        if (isRecognitionAvailable() && speechEngine.isRecording()) {
            finalResultSent = false;
            String message = buildStopMessage();
            Logger.debug("stopping speech recog: " + message);
            NinaController.getInstance().getWebSocket().sendText(message);
        }
        // Reset runs even when no stop was sent, clearing the flag, the recorder and the timer.
        reset();
    }

    @Override
    public void onStop() {
        Logger.debug("stopping recording on end of speech");
        // On the server's end-of-speech event, the timeout is dropped and the recorder released
        // before endpointing listeners are told.
        cancelTimer();
        if (speechEngine != null) {
            speechEngine.release2();
        }
        synchronized (endpointingListeners) {
            for (EndpointingListener endpointingListener : endpointingListeners) {
                endpointingListener.onEndOfSpeech();
            }
        }
    }

}
