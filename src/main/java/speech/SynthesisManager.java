/*
 * Plays synthesized speech for queued prompts one at a time over the shared web socket. speak and
 * queuePrompt put a text or voice prompt into promptQueue. processQueue sends a request for the
 * head of the queue only when the socket is open, the session is CONNECTED, nothing is playing and
 * synthesis was not cancelled. feedAudio hands audio bytes to the inner AudioPlayer2, which writes
 * them to an AudioTrack while a Visualizer reports energy levels. The ResultListener callbacks
 * clear the playing flag, advance the queue and request the next prompt. cancelSynthesis empties
 * everything and tells the server to stop.
 */
package speech;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;

import com.ixnotec.translator.synthesis.SynthesisValues;
import app.json3.Logger;
import prompt.VoicePrompt;
import playback.PlaybackListener;
import speech2.RecognitionResult;
import speech2.ResultWrapper;
import speech2.SpeechSynthesisResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speech synthesis manager.
 */
public class SynthesisManager implements ResultListener {

    /**
     * state becomes CANCELLED in cancelSynthesis and ACTIVE again on the next queuePrompt. While
     * it is cancelled, onFinalResult ignores results and handleFinalResult does not request the
     * next prompt.
     */
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_CANCELLED = 2;

    public final List<PlaybackListener> playbackListeners = new ArrayList<>();
    public final List<EnergyLevelListener> energyListeners = new ArrayList<>();
    public final MessageQueue promptQueue;
    public final AudioPlayer2 audioPlayer;
    /**
     * Shared by attachVisualizer and detachVisualizer. Each played chunk creates a new one and
     * releases it once the chunk is written.
     */
    public Visualizer visualizer = null;
    /**
     * Created on the first cancel and reused, so each cancel message overwrites the same
     * Directive's fields.
     */
    public Directive messageBuilder;
    public int state = STATE_ACTIVE;
    /**
     * True from the moment a request is sent until a result, a stats event or a cancel arrives. It
     * keeps processQueue from sending a second request while one is in flight.
     */
    public boolean playing;

    public SynthesisManager() {
        promptQueue = new MessageQueue();
        audioPlayer = new AudioPlayer2();
    }


    public void addPlaybackListener(PlaybackListener listener) {
        synchronized (playbackListeners) {
            if (!playbackListeners.contains(listener)) {
                playbackListeners.add(listener);
            }
        }
    }


    /**
     * Cancel speech synthesis.
     */
    public void cancelSynthesis() {
        // Playback is disabled before the track is released, so audio still arriving through
        // feedAudio writes nothing. The queue is then emptied so no prompt is left to send.
        state = STATE_CANCELLED;
        audioPlayer.setPlaybackEnabled(false);
        audioPlayer.releaseTrack();
        promptQueue.clear();

        // The server is told to cancel only when a request is in flight and the session is still
        // usable; playing is reset either way.
        if (playing && canSynthesize()) {
            playing = false;
            String cancelMessage = buildCancelMessage();
            Logger.debug(cancelMessage);
            NinaController.getInstance().getWebSocket().sendText(cancelMessage);
        }
        playing = false;
    }


    /**
     * The session id is read at call time, so a cancel sent after a new session has started
     * carries the new id.
     */
    public final String buildCancelMessage() {
        if (messageBuilder == null) {
            messageBuilder = new Directive();
        }
        messageBuilder.setAction("cancel");
        messageBuilder.setCommandName("speechSynthesis");
        messageBuilder.setValue("2");
        messageBuilder.setKey(NinaController.getInstance().getSessionId());
        return messageBuilder.toString();
    }


    /**
     * Requires both an open socket and a session manager in CONNECTED. During STARTING or ENDING
     * no request goes out, and the prompt waits in the queue.
     */
    public final boolean canSynthesize() {
        return NinaController.getInstance().getWebSocket().getState() == WebSocketClient.State.STATE_OPEN
                && NinaController.getInstance().getSessionManager().getState() == SessionManager.State.STATE_CONNECTED;
    }


    /**
     * Reuses the single SynthesisValues object from the recognition state and overwrites its
     * value, key and data. The returned object is that shared instance, so it must be serialized
     * before another prompt is built.
     */
    public final SynthesisValues buildSynthesisValues(Integer requestId, Object prompt) {
        SynthesisValues synthesisValues = NinaController.getInstance().getRecognitionState().getSynthesisValues();
        synthesisValues.setValue(String.valueOf(requestId));
        synthesisValues.setKey(NinaController.getInstance().getSessionId());
        synthesisValues.setData(prompt);
        return synthesisValues;
    }


    public final void logDebug(String tag, String message) {
        NinaController.getInstance().isLoggingEnabled();
    }


    @Override
    public void onPartialResult(RecognitionResult result) {
        // Partial results go through handleFinalResult, which acts only once a result reports
        // isComplete.
        handleFinalResult(result);
    }


    /**
     * Ignored unless ACTIVE. Any error goes to playback listeners first, then the queue advances
     * and the next prompt is requested, so a failed prompt is skipped rather than retried.
     */
    @Override
    public void onFinalResult(RecognitionResult result) {
        Logger.debug(result.toString());
        if (state == STATE_ACTIVE) {
            playing = false;
            notifyResultReceived(result);
            promptQueue.moveToNext();
            processQueue();
        }
    }


    @Override
    public void onRecognitionError(ResultWrapper resultWrapper) {
        Logger.debug(resultWrapper.toString());
    }


    /**
     * Unlike onFinalResult, this advances the queue and reports playback stopped even when
     * cancelled; only the next request is held back.
     */
    public final void handleFinalResult(RecognitionResult result) {
        if (result.isComplete()) {
            playing = false;
            promptQueue.moveToNext();
            notifyPlaybackFinished();
            if (state != STATE_CANCELLED) {
                processQueue();
            }
        }

    }


    /**
     * Clears playing and reports playback stopped, but leaves the queue where it is and sends no
     * new request.
     */
    @Override
    public void onRecognitionStats(SpeechSynthesisResult result) {
        playing = false;
        notifyPlaybackFinished();
        Logger.debug(result.toString());
    }


    /**
     * Each listener gets its own new LevelEvent carrying the given level, so listeners never share
     * one event object.
     */
    public final void notifyEnergyLevel(double level) {
        synchronized (energyListeners) {
            for (EnergyLevelListener listener : energyListeners) {
                listener.onEnergyLevel(new LevelEvent(102, level));
            }
        }
    }


    /**
     * Notify playback listeners that we got a result.
     *
     * @param result Result
     */
    public final void notifyResultReceived(RecognitionResult result) {
        // Only a result carrying errors reaches listeners, and only its first error is passed; a
        // result with a null or empty error array notifies nobody.
        synchronized (playbackListeners) {
            if (result.getErrors() != null && result.getErrors().length > 0) {
                for (PlaybackListener listener : playbackListeners) {
                    listener.onPlaybackError(result.getErrors()[0]);
                }
            }
        }
    }


    /**
     * Notify all playback listeners playback cancelled.
     */
    public final void notifyPlaybackCancelled() {
        // processQueue calls this when the queue is empty, so onPlaybackCompleted serves as the
        // end-of-queue signal.
        synchronized (playbackListeners) {
            for (PlaybackListener listener : playbackListeners) {
                listener.onPlaybackCompleted();
            }
        }
    }


    /**
     * Notify playback listeners that we started playing.
     */
    public final void notifyPlaybackStarted() {
        synchronized (playbackListeners) {
            for (PlaybackListener listener : playbackListeners) {
                listener.onPlaybackStarted();
            }
        }
    }


    /**
     * Notify playback listeners that we stopped playing.
     */
    public final void notifyPlaybackFinished() {
        synchronized (playbackListeners) {
            for (PlaybackListener listener : playbackListeners) {
                listener.onPlaybackStopped();
            }
        }
    }


    /**
     * Clears queued prompts and stops the current audio track.
     */
    public void stop() {
        // Unlike cancelSynthesis, this leaves state and playing unchanged and sends no cancel
        // message to the server.
        promptQueue.clear();
        if (audioPlayer.isTrackPlaying()) {
            audioPlayer.stopPlayback();
        }
    }


    /**
     * Play resource specified.
     *
     * @param context    Context
     * @param resourceId Resource identifier
     */
    public void playResource(final Context context, int resourceId) {
        // The player releases itself on completion or error. If create or start throws, the player
        // is released here and the failure goes to listeners as a built error result. A null from
        // MediaPlayer.create makes the listener setup throw, which lands in the same catch.
        MediaPlayer player = null;
        try {
            player = MediaPlayer.create(context, resourceId);

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.reset();
                        mp.release();
                    }
                }
            });

            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp != null) {
                        mp.reset();
                        mp.release();
                    }
                    // Returning true tells MediaPlayer the error was handled, so the completion
                    // listener does not also run and release the player a second time.
                    return true;
                }
            });

            player.start();

        } catch (Exception exception) {
            if (player != null) {
                player.reset();
                player.release();
            }
            //notify exception
            notifyResultReceived(createErrorResult(exception));
        }
    }


    /**
     * Builds a JSON object shaped like a synthesis result: final true, status "error", and one
     * error with code 1 and the exception's message. It parses that object and advances it once
     * with next() before returning, so notifyResultReceived finds the error in getErrors().
     */
    public final RecognitionResult createErrorResult(Exception exception) {
        JSONObject result = new JSONObject();

        try {
            JSONObject errorObject = new JSONObject();
            errorObject.put("code", 1);
            errorObject.put("message", exception.getLocalizedMessage());

            JSONArray errorsArray = new JSONArray();
            errorsArray.put(errorObject);

            JSONObject resultDataObject = new JSONObject();
            resultDataObject.put("final", true);
            resultDataObject.put("status", "error");
            resultDataObject.put("errors", errorsArray);

            JSONObject commandObject = new JSONObject();
            commandObject.put("id", 1);
            commandObject.put("name", "speechSynthesis");

            result.put("type", "result");
            result.put("sessionId", NinaController.getInstance().getSessionId());
            result.put("command", commandObject);
            result.put("result", resultDataObject);

        } catch (JSONException e) {
            // A JSON failure is only printed, and the object, possibly partly filled, is still
            // parsed.
            e.printStackTrace();
        }
        RecognitionResult recognitionResult = RecognitionResult.parse(result.toString());
        recognitionResult.next();
        return recognitionResult;
    }


    public void removeEnergyListener(EnergyLevelListener energyLevelListener) {
        synchronized (energyListeners) {
            energyListeners.remove(energyLevelListener);
        }
    }


    public void removePlaybackListener(PlaybackListener listener) {
        synchronized (playbackListeners) {
            playbackListeners.remove(listener);
        }
    }


    public final void queuePrompt(Object object) {
        // Setting ACTIVE before enqueuing re-arms synthesis after a cancel. If something is
        // already playing, the new prompt waits until a result advances the queue.
        state = STATE_ACTIVE;
        promptQueue.enqueue(object);
        processQueue();
    }


    /**
     * Synthesize a text prompt.
     *
     * @param textPrompt Text prompt to synthesize.
     */
    public synchronized void speak(String textPrompt) {
        // Text and voice prompts share one queue and are sent as the data object of the same kind
        // of request.
        queuePrompt(textPrompt);
    }


    /**
     * Synthesize a voice prompt.
     *
     * @param cachedPrompt Prompt to synthesize.
     */
    public synchronized void speak(VoicePrompt cachedPrompt) {
        queuePrompt(cachedPrompt);
    }


    /**
     * Feed audio to the audio player.
     *
     * @param bytes Bytes to feed.
     */
    public void feedAudio(byte[] bytes) {
        // Bytes are dropped unless playback is enabled; processQueue turns it on and
        // cancelSynthesis turns it off.
        audioPlayer.playBytes(bytes);
    }


    /**
     * An empty queue ends playback and notifies listeners even when nothing was playing. Otherwise
     * the head prompt is only peeked, so it stays queued until a result moves past it. The request
     * id is the read index plus one, e.g. index 0 gives "1".
     */
    public final void processQueue() {

        if (promptQueue.isEmpty()) {
            playing = false;
            notifyPlaybackCancelled();
        } else if (canSynthesize() && !playing && state == STATE_ACTIVE) {
            // process next request
            playing = true;
            audioPlayer.setPlaybackEnabled(true);
            notifyPlaybackStarted();
            Object prompt = promptQueue.peek();
            SynthesisValues synthesisValues = buildSynthesisValues(promptQueue.getReadIndex() + 1, prompt);
            String message = synthesisValues.toString();
            if (NinaController.getInstance().isLoggingEnabled()) {
                Logger.debug("starting speech synthesis " + message);
            }
            NinaController.getInstance().getWebSocket().sendText(message);
        }

    }


    /**
     * Is the synthesizer playing?
     *
     * @return boolean
     */
    public boolean isPlaying() {
        return playing;
    }


    public void addEnergyListener(EnergyLevelListener energyLevelListener) {
        synchronized (energyListeners) {
            if (!energyListeners.contains(energyLevelListener)) {
                energyListeners.add(energyLevelListener);
            }
        }
    }


    public class AudioPlayer2 {

        public static final int SAMPLE_RATE = 16000;

        public AudioFormat audioFormat;
        public AudioTrack audioTrack;
        public boolean playbackEnabled;


        /**
         * A track in the wrong state raises IllegalStateException, which is logged rather than
         * thrown, so cancelSynthesis still goes on to clear the queue.
         */
        public void releaseTrack() {

            try {
                boolean wasPlaying = isTrackPlaying();
                if (audioTrack != null) {
                    audioTrack.pause();
                }
                if (wasPlaying) {
                    audioTrack.pause();
                    audioTrack.flush();
                    audioTrack.release();
                }
            } catch (IllegalStateException exception) {
                Logger.error(exception.getMessage());
            }
        }


        /**
         * Captures at half the highest rate the device allows, with waveform on and FFT off, so
         * only onWaveFormDataCapture delivers levels.
         */
        public final void attachVisualizer(int audioSessionId) {
            int maxRate = Visualizer.getMaxCaptureRate();
            visualizer = new Visualizer(audioSessionId);
            visualizer.setDataCaptureListener(
                    new Visualizer.OnDataCaptureListener() {
                        public void onWaveFormDataCapture(Visualizer visualizer,
                                                          final byte[] bytes, int samplingRate) {
                            // The first waveform byte is unsigned, 0..255. Dividing by 256 maps it
                            // to 0..0.996, so listeners get 0..99.6; silence (128) gives 0.5 and a
                            // level of 50.
                            float normalizedLevel = (bytes[0] & 0xFF) / 256f;
                            notifyEnergyLevel(normalizedLevel * 100);
                        }

                        public void onFftDataCapture(Visualizer visualizer,
                                                     byte[] bytes, int samplingRate) {
                        }
                    },
                    maxRate / 2,
                    true,
                    false);

            visualizer.setEnabled(true);

        }


        /**
         * True only while the current track reports PLAYSTATE_PLAYING; a null track gives false.
         */
        public boolean isTrackPlaying() {
            return audioTrack != null && audioTrack.getPlayState() != 0
                    && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
        }


        /**
         * The format is read from the shared synthesis values for every chunk, so a format change
         * takes effect from the next chunk on.
         */
        public void playBytes(byte[] bytes) {
            audioFormat = NinaController.getInstance().getRecognitionState().getSynthesisValues().getAudioFormat();
            playPcm(bytes, audioFormat.getSampleRate(), audioFormat.getEncoding());
        }


        /**
         * Each chunk gets its own mono AudioTrack sized to the minimum buffer. In stream mode
         * write blocks until the data is queued, so this call returns only after the chunk and its
         * trailing silence are written and the track is stopped. Nothing happens while playback is
         * disabled.
         */
        public void playPcm(byte[] bytes, int sampleRate, int audioFormat) {

            if (playbackEnabled) {
                int minBuffer = AudioTrack.getMinBufferSize(sampleRate, android.media.AudioFormat.CHANNEL_OUT_MONO,
                        audioFormat);

                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                        android.media.AudioFormat.CHANNEL_OUT_MONO, audioFormat, minBuffer,
                        AudioTrack.MODE_STREAM);

                // A track that failed to initialize is skipped without an error, and the chunk's
                // bytes are lost.
                if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                    audioTrack.play();
                    attachVisualizer(audioTrack.getAudioSessionId());

                    audioTrack.write(bytes, 0, bytes.length);
                    // A buffer of silence pushes the chunk's last audio out of the track's buffer
                    // before stopPlayback pauses the track.
                    audioTrack.write(new byte[minBuffer], 0, minBuffer);

                    detachVisualizer();
                    Logger.debug("audio player playing stopped");
                    stopPlayback();
                }

            }
        }


        public void setPlaybackEnabled(boolean playbackEnabled) {
            this.playbackEnabled = playbackEnabled;
        }


        public void stopPlayback() {
            if (visualizer != null) {
                visualizer.setEnabled(false);
            }

            boolean wasPlaying = isTrackPlaying();
            // A track that releaseTrack released meanwhile can no longer be paused.
            if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.pause();
            }
            // Release happens only when the track was playing at the check, so a paused or
            // unstarted track is left unreleased here.
            if (wasPlaying) {
                if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    try {
                        audioTrack.stop();
                    } catch (IllegalStateException exception) {
                        Logger.error(exception.getMessage());
                    }
                }
                audioTrack.release();
            }
        }


        /**
         * Clearing the field lets the next chunk attach a fresh visualizer and keeps stopPlayback
         * from touching a released one.
         */
        public void detachVisualizer() {
            if (visualizer != null) {
                visualizer.setEnabled(false);
                visualizer.release();
                visualizer = null;
            }
        }
    }
}
