/*
 * Turns text or SSML into server speech requests one at a time and plays the audio chunks the
 * server returns. Requests go into synthesisQueue, an index-based queue over a message list.
 * processQueue sends the item at front only while connected, idle and not stopped. Each result or
 * error advances front and sends the next item. stopSynthesis flips currentAction, silences the
 * player, clears the queue and sends a cancel when a request is in flight. The inner AudioPlayer
 * writes each chunk to a new AudioTrack, attaches a Visualizer to feed energy levels to listeners,
 * and releases the track afterwards.
 */
package com.ixnotec.translator;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.util.Log;

import com.ixnotec.translator.ssml.SsmlObject;
import com.ixnotec.translator.synthesis.PlaybackListener;
import com.ixnotec.translator.synthesis.SynthesisValues;
import com.ixnotec.translator.synthesis.result.SynthesisCancelResult;
import com.ixnotec.translator.synthesis.result.SynthesisResult;
import com.ixnotec.translator.synthesis.result.SynthesisStopResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Nina synthesis manager.
 */
public class NinaSynthesisManager implements SynthesisResultListener {
    /**
     * Values of currentAction: only SYNTHESIS_ACTION lets processQueue send or onError advance the
     * queue.
     */
    public static final int SYNTHESIS_ACTION = 1;
    public static final int SYNTHESIS_STOP_ACTION = 2;
    /**
     * Both listener lists are locked while broadcasting, so changes made to them elsewhere should
     * lock the same list.
     */
    public final List<PlaybackListener> playbackListeners = new ArrayList<>();
    public final List<EnergyLevelListener> energyLevelListeners = new ArrayList<>();
    /**
     * The Audio player.
     */
    public final AudioPlayer audioPlayer;
    /**
     * The Is playing.
     */
    public boolean isPlaying;
    /**
     * Set back to SYNTHESIS_ACTION by every new synthesis request, which undoes an earlier stop.
     */
    public int currentAction = SYNTHESIS_ACTION;
    /**
     * Visualizer for the current track; play creates a new one per chunk and releases it back to
     * null once the chunk is written.
     */
    public Visualizer audioOutput = null;
    /**
     * Kept between calls and rewritten in full by getStopPayload each time.
     */
    public InterruptSetting interruptSetting;
    /**
     * front indexes the item in flight and rear the last one added; stopSynthesis sets both to -1.
     */
    public final SynthesisQueue<Object> synthesisQueue;

    /**
     * Instantiates a new Nina synthesis manager.
     */
    public NinaSynthesisManager() {
        synthesisQueue = new SynthesisQueue<>();
        audioPlayer = new AudioPlayer();
    }

    private void broadCastEnergyLevel(double level) {

        synchronized (energyLevelListeners) {
            for (EnergyLevelListener l :
                    energyLevelListeners) {
                // Each listener gets its own EnergyLevel object carrying the level, which lies in
                // 0 to 100.
                l.onEnergyLevel(new EnergyLevel(102, level));
            }
        }
    }

    private void broadcastPlaybackError(SynthesisResult synthesisResult) {

        synchronized (playbackListeners) {
            for (PlaybackListener l :
                    playbackListeners) {
                // Callers pass results that carry at least one error; listeners get only the
                // first.
                l.onPlaybackError(synthesisResult.getErrors()[0]);
            }
        }
    }

    private void broadcastPlaybackQueueEmpty() {

        synchronized (playbackListeners) {
            for (PlaybackListener l :
                    playbackListeners) {
                l.onPlaybackQueueEmptied();
            }
        }
    }

    private void broadcastPlaybackStarted() {

        synchronized (playbackListeners) {
            for (PlaybackListener l :
                    playbackListeners) {
                l.onPlaybackStarted();
            }
        }
    }

    private void broadcastPlaybackStopped() {
        synchronized (playbackListeners) {
            for (PlaybackListener l :
                    playbackListeners) {
                l.onPlaybackStopped();
            }
        }
    }

    /**
     * Gets custom synthesis error.
     *
     * @param e the exception to report
     * @return the custom synthesis error
     */
    private SynthesisResult getCustomSynthesisError(Exception e) {
        // Builds a result envelope with status error, code 1 and the exception message. Parsing it
        // through SynthesisResult lets local failures reach playback listeners in the same shape
        // as server errors.
        JSONObject json = new JSONObject();
        try {
            JSONObject errors = new JSONObject();
            errors.put("code", 1);
            errors.put("message", e.getLocalizedMessage());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(errors);

            JSONObject result = new JSONObject();
            result.put("final", true);
            result.put("status", "error");
            result.put("errors", jsonArray);

            JSONObject command = new JSONObject();
            command.put("id", 1);
            command.put("name", "speechSynthesis");

            json.put("type", "result");
            json.put("sessionId", NinaMobileController.getInstance().getSessionId());
            json.put("command", command);
            json.put("result", result);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        SynthesisResult synthesisResult = SynthesisResult.getInstance(json.toString());
        synthesisResult.parseResult();
        return synthesisResult;
    }

    /**
     * Builds the cancel command for speechSynthesis, using the current session id from the
     * controller.
     */
    private String getStopPayload() {
        if (interruptSetting == null) {
            interruptSetting = new InterruptSetting();
        }
        interruptSetting.setAction("cancel");
        interruptSetting.setCommandName("speechSynthesis");
        interruptSetting.setId("2");
        interruptSetting.setSessionId(NinaMobileController.getInstance().getSessionId());
        return interruptSetting.toString();
    }

    /**
     * Mutates and returns the single SynthesisValues object cached in NinaSetting, so id, session
     * id and data hold only the most recent request. The id is the queue position plus one: the
     * item at front 0 is sent as id 1.
     */
    private SynthesisValues getTtsNinaPayload(Integer number, Object text) {
        SynthesisValues synthesisValues = NinaMobileController.getInstance().getNinaSetting().getSynthesisValues();
        synthesisValues.setId(String.valueOf(number));
        synthesisValues.setSessionId(NinaMobileController.getInstance().getSessionId());
        synthesisValues.setData(text);
        return synthesisValues;
    }

    /**
     * Is connected boolean.
     *
     * @return the boolean
     */
    private boolean isConnected() {
        return NinaMobileController.getInstance().webSocketInterface.getConnectionState() == 1 && NinaMobileController.getInstance().getNinaSessionManager().connectionState == NinaSessionManager.ConnectionState.CONNECTED;
    }

    /**
     * String.valueOf turns a null message into the text null before it reaches Log.
     */
    private void log(String tag, String message) {
        if (NinaMobileController.getInstance().debugLog()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /**
     * An invalid result changes nothing; the queue waits for a later callback. A valid one drops
     * the finished item: a last item resets both indices to -1, otherwise front moves on, so with
     * front 0 and rear 1, front becomes 1 and the next send uses message 1 with id 2.
     */
    private void onSpeechSynthesisResult(SynthesisResult synthesisResult) {
        if (synthesisResult.isValid()) {
            isPlaying = false;
            if (!synthesisQueue.isEmpty()) {
                if (synthesisQueue.front == synthesisQueue.rear) {
                    synthesisQueue.front = -1;
                    synthesisQueue.rear = -1;
                } else {
                    synthesisQueue.front++;
                }
            }

            broadcastPlaybackStopped();
            // After stopSynthesis the result only reports playback stopped and sends nothing new.
            if (currentAction != SYNTHESIS_STOP_ACTION) {
                processQueue();
            }
        }
    }

    private void processQueue() {
        if (synthesisQueue.isEmpty()) {
            isPlaying = false;
            broadcastPlaybackQueueEmpty();
            return;
        }
        // Any failing condition leaves the item queued; it is retried only when a later result,
        // error or new request calls processQueue again.
        if (isConnected() && !isPlaying && currentAction == SYNTHESIS_ACTION) {
            isPlaying = true;
            // Re-arms the player, which stopSynthesis may have silenced, before the request goes
            // out.
            audioPlayer.setShouldPlay(true);
            broadcastPlaybackStarted();
            int index = synthesisQueue.front + 1;
            String payload = getTtsNinaPayload(index,
                    synthesisQueue.isEmpty() ? null : synthesisQueue.messages.get(synthesisQueue.front)).toString();
            if (NinaMobileController.getInstance().debugLog()) {
                log("@@@", "starting speech synthesis " + payload);
            }
            NinaMobileController.getInstance().webSocketInterface.send(payload);
        }

    }

    /**
     * On an empty queue front is reset to 0, then the item is inserted at ++rear. Starting from
     * rear -1 the first item lands at index 0, which matches front, so processQueue sends it right
     * away when idle.
     */
    private void synthesis(Object text) {
        currentAction = SYNTHESIS_ACTION;
        if (synthesisQueue.isEmpty()) {
            synthesisQueue.front = 0;
        }
        synthesisQueue.messages.add(++synthesisQueue.rear, text);
        processQueue();
    }

    /**
     * Synthesize ssml.
     *
     * @param ssml the ssml
     */
    public synchronized void synthesizeSsml(SsmlObject ssml) {
        synthesis(ssml);

    }

    /**
     * Synthesize text.
     *
     * @param text the text
     */
    public synchronized void synthesizeText(String text) {
        synthesis(text);
    }

    /**
     * Stop synthesis.
     */
    public void stopSynthesis() {
        // Set first so that results and errors arriving for the cancelled request neither advance
        // nor restart the queue.
        currentAction = SYNTHESIS_STOP_ACTION;
        // Makes AudioPlayer.play drop any audio chunks still arriving.
        audioPlayer.setShouldPlay(false);
        try {
            // Sampled before pausing, because a paused track no longer reports PLAYSTATE_PLAYING.
            boolean wasPlaying = audioPlayer.isPlaying();
            if (audioPlayer.audioTrack != null) {
                audioPlayer.audioTrack.pause();
            }
            if (wasPlaying) {
                audioPlayer.audioTrack.pause();
                audioPlayer.audioTrack.flush();
                audioPlayer.audioTrack.release();
            }
        } catch (IllegalStateException e) {
            log("@@@", e.getMessage());
        }
        // Both the messages and the indices are cleared, so queued items are discarded, not
        // resumed.
        synthesisQueue.messages.clear();
        synthesisQueue.front = -1;
        synthesisQueue.rear = -1;
        // A cancel is sent only when a request is in flight on a live session; otherwise the flag
        // is just cleared locally.
        if (isPlaying && isConnected()) {
            isPlaying = false;
            String payload = getStopPayload();
            log("@@@", "stopping speech synthesis " + payload);
            NinaMobileController.getInstance().webSocketInterface.send(payload);
        }
        isPlaying = false;
    }

    /**
     * Has started boolean.
     *
     * @return the boolean
     */
    public boolean hasStarted() {
        // Reflects whether a request is in flight with the server, not the state of the
        // AudioTrack.
        return isPlaying;
    }

    @Override
    public void onCancel(SynthesisCancelResult synthesisCancelResult) {
        // Leaves the queue alone, since stopSynthesis has already cleared it.
        isPlaying = false;
        broadcastPlaybackStopped();
        log("@@@ playback onCancel", synthesisCancelResult.toString());
    }

    @Override
    public void onError(SynthesisResult synthesisResult) {
        log("@@@ onError SynthesisResult", synthesisResult.toString());
        // During a stop, errors are ignored. Otherwise the failed item is dropped just as
        // onSpeechSynthesisResult drops a finished one, and the next item is tried.
        if (currentAction == SYNTHESIS_ACTION) {
            isPlaying = false;
            broadcastPlaybackError(synthesisResult);
            if (!synthesisQueue.isEmpty()) {
                if (synthesisQueue.front == synthesisQueue.rear) {
                    synthesisQueue.front = -1;
                    synthesisQueue.rear = -1;
                } else {
                    synthesisQueue.front++;
                }
            }
            processQueue();
        }
    }

    @Override
    public void onResult(SynthesisResult synthesisResult) {
        onSpeechSynthesisResult(synthesisResult);
    }

    @Override
    public void onStop(SynthesisStopResult synthesisStopResult) {
        // Only logged; the stop path's state changes happen in stopSynthesis and onCancel.
        log("@@@ SynthesisStopResult", synthesisStopResult.toString());
    }

    /**
     * Play prompt.
     *
     * @param context the context
     * @param id      the id
     */
    public void playPrompt(final Context context, final int id) {
        // Plays a bundled sound resource apart from the synthesis queue and its flags.
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = MediaPlayer.create(context, id);
            // Each player frees itself when it completes, so callers keep no reference.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.reset();
                        mp.release();
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp != null) {
                        mp.reset();
                        mp.release();
                    }
                    return true;
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            broadcastPlaybackError(getCustomSynthesisError(e));
        }
    }

    /**
     * The type Audio player.
     */
    public class AudioPlayer {
        /**
         * Not used by the playback path, which takes its rate from the synthesis audio type.
         */
        public static final int RECORDER_SAMPLE_RATE = 16000;
        public AudioTrack audioTrack;
        public boolean shouldPlay;
        public AudioType audioType;

        /**
         * Requests waveform capture only, not FFT, at half the maximum rate the Visualizer
         * supports.
         */
        private void initVisualizer(final int audiSessionId) {
            int scalingFactor = Visualizer.getMaxCaptureRate();
            audioOutput = new Visualizer(audiSessionId);

            Visualizer.OnDataCaptureListener audioListener = new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                    // The first waveform byte is an unsigned sample, recentered to signed and
                    // shifted into 0..1. For example, sample 128 gives 0.5 and an energy level of
                    // 50; 0 gives 0; 255 gives about 99.6.
                    float a = (bytes[0] & 0xFF) - 128;
                    a = (a + 128) / 256;
                    broadCastEnergyLevel(a * 100);
                }

                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                }
            };
            audioOutput.setDataCaptureListener(audioListener, scalingFactor / 2, true, false);
            audioOutput.setEnabled(true);
        }

        /**
         * Stop playback.
         */
        public void stopPlayback() {
            if (audioOutput != null) {
                audioOutput.setEnabled(false);
            }
            // Sampled before the pause for the same reason as in stopSynthesis: once paused, the
            // track stops reporting PLAYSTATE_PLAYING.
            boolean wasPlaying = isPlaying();
            // A track that stopSynthesis released meanwhile can no longer be paused.
            if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.pause();
            }
            if (wasPlaying) {
                if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    try {
                        audioTrack.stop();
                    } catch (IllegalStateException e) {
                        log("@@@", e.getMessage());
                    }
                }
                // Frees the track; the next chunk builds a new one in play.
                audioTrack.release();
            }

        }

        /**
         * Is playing boolean.
         *
         * @return the boolean
         */
        public boolean isPlaying() {
            // True only when a track exists and reports PLAYSTATE_PLAYING, so paused, stopped and
            // null tracks all count as not playing.
            return (audioTrack != null && audioTrack.getPlayState() != 0 && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
        }

        /**
         * Play.
         *
         * @param audio the audio
         */
        public void play(byte[] audio) {
            // Reads the audio type on every chunk, so each chunk follows the current synthesis
            // settings for frequency and format.
            audioType = NinaMobileController.getInstance().getNinaSetting().getSynthesisValues().getAudioType();
            play(audio, audioType.getFrequency(), audioType.getFormat());
        }

        /**
         * Sets should play.
         *
         * @param shouldPlay the should play
         */
        public void setShouldPlay(boolean shouldPlay) {
            this.shouldPlay = shouldPlay;
        }

        public void play(byte[] audio, int sampleRate, int encodingBit) {
            // Chunks arriving after stopSynthesis cleared shouldPlay are dropped.
            if (shouldPlay) {
                int mAudioMinimumBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, encodingBit);
                // One mono track per chunk, buffered at the minimum size for its rate and
                // encoding; mode 1 is AudioTrack.MODE_STREAM.
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO, encodingBit, mAudioMinimumBufferSize, 1);
                // A track that failed to initialise is skipped, and the chunk is dropped without
                // an error.
                if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                    audioTrack.play();
                    // The Visualizer is attached to this track's session before the writes, so
                    // levels are captured while the chunk plays.
                    initVisualizer(audioTrack.getAudioSessionId());
                    // In stream mode, write blocks until all bytes are queued to the track. A
                    // buffer of silence after the chunk pushes its last audio out of the track's
                    // buffer before stopPlayback pauses the track.
                    audioTrack.write(audio, 0, audio.length);
                    audioTrack.write(new byte[mAudioMinimumBufferSize], 0, mAudioMinimumBufferSize);
                    // Released here because the next chunk gets a new track and a new session id.
                    if (audioOutput != null) {
                        audioOutput.setEnabled(false);
                        audioOutput.release();
                        audioOutput = null;
                    }
                    log("@@@", "audio player playing stopped");
                    stopPlayback();

                }
            }
        }
    }
}
