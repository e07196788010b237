/*
 * Records microphone audio on a background AsyncTask and hands it to listeners. Every read window
 * goes to one audio collection listener, its peak-based energy goes to all energy listeners, and
 * recording listeners hear of start, stop and failure. The single shared instance keeps the live
 * AudioRecord, the read buffer and the task in fields. startRecording2 refuses to start again
 * until state is back to IDLE. release2 ends a session by freeing the recorder and cancelling the
 * task, whose loop then exits.
 */
package speech;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Process;

import recognition.AudioCollectionListener;
import recognition.RecordingListener;

import java.util.ArrayList;
import java.util.List;

public class AudioRecorder2 {
    /**
     * The recording state.
     */
    public enum RecorderState {
        IDLE, // the recorder is not active
        RECORDING, // the recorder is recording audio
    }

    public static final String TAG = "Recorder";

    public static final int CHANNEL_CONFIG = android.media.AudioFormat.CHANNEL_IN_MONO;
    public static final int AUDIO_SOURCE = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    public static final int ENCODING = android.media.AudioFormat.ENCODING_PCM_16BIT;
    public static final int BYTES_PER_SAMPLE = 2;

    public static final int BUFFER_DURATION_MS = 400; // length of the raw audio buffer
    public static final int WINDOW_MS = 100; // length of the audio sampling window
    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * partly constructed instance.
     */
    public static volatile AudioRecorder2 instance;

    /**
     * Set to RECORDING in onPreExecute and back to IDLE in onPostExecute or onCancelled; it is the
     * only guard startRecording2 checks against overlapping sessions.
     */
    public RecorderState state = RecorderState.IDLE;
    /**
     * Bytes per read window, not the 400 ms size the AudioRecord is opened with.
     */
    public int bufferSize;
    public byte[] buffer;
    public AudioRecord audioRecord;
    /**
     * Each listener list is locked on itself by add, remove and notify, so callbacks run while
     * that lock is held.
     */
    public final List<EnergyLevelListener> energyListeners = new ArrayList<>();
    public final List<RecordingListener> recordingListeners = new ArrayList<>();
    public AudioCollectionListener audioCollectionListener;
    public AudioBuffer levelMeter = new AudioBuffer();
    public AsyncTask<Void, Void, Void> recordTask;


    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static AudioRecorder2 getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder2.class) {
                if (instance == null)
                    instance = new AudioRecorder2();
            }
        }
        return instance;
    }

    /**
     * Adds a listener for audio energy level.
     *
     * @param energyLevelListener the listener
     */
    public void addEnergyListener(EnergyLevelListener energyLevelListener) {
        synchronized (energyListeners) {
            if (!energyListeners.contains(energyLevelListener))
                energyListeners.add(energyLevelListener);
        }
    }

    /**
     * Adds a listener for recording events.
     *
     * @param recordingListener the listener
     */
    public void addRecordingListener(RecordingListener recordingListener) {
        synchronized (recordingListeners) {
            if (!recordingListeners.contains(recordingListener))
                recordingListeners.add(recordingListener);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void startRecording2(final AudioFormat format) {
        // onPreExecute runs inside execute on the calling thread and sets RECORDING, so a second
        // call made after the first returns is rejected here.
        if (state != RecorderState.IDLE) {
            log(TAG, "Requesting to start recording while state was not IDLE");
            return;
        }

        // Recording needs to happen on a separate thread so as to not clog the caller's thread
        recordTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                // AudioRecord buffer holding 400 ms of 16-bit mono audio, e.g. 400 * 2 * 16000 /
                // 1000 = 12800 bytes at 16000 Hz.
                int bufferSize = BUFFER_DURATION_MS * BYTES_PER_SAMPLE * format.getSampleRate() / 1000;
                int minSize = AudioRecord.getMinBufferSize(format.getSampleRate(),
                        CHANNEL_CONFIG, ENCODING);

                // getMinBufferSize returns ERROR_BAD_VALUE or ERROR for an unsupported
                // configuration; only a valid minimum larger than the 400 ms size replaces it.
                if (minSize != AudioRecord.ERROR_BAD_VALUE && minSize != AudioRecord.ERROR &&
                        minSize > bufferSize) {
                    bufferSize = minSize;
                }

                audioRecord = new AudioRecord(
                        AUDIO_SOURCE,
                        format.getSampleRate(),
                        CHANNEL_CONFIG,
                        format.getEncoding(),
                        bufferSize);
                // An uninitialized recorder cannot start. release2 frees it and cancels this task,
                // and listeners get onRecordingFailed; because the task is now cancelled,
                // onCancelled follows with a stop notification too.
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    log(TAG, "not AudioRecord.STATE_INITIALIZED ");
                    release2();
                    notifyMaxDuration();
                    return null;
                }
                try {

                    log(TAG, "AudioRecord.STATE_INITIALIZED and recording");
                    // Per-read window in bytes at 2 bytes per sample, e.g. 16000 Hz gives
                    // 16000*2*100/1000 = 3200. This sets the field, not the local above.
                    AudioRecorder2.this.bufferSize = format.getSampleRate() * BYTES_PER_SAMPLE * WINDOW_MS / 1000;
                    buffer = new byte[AudioRecorder2.this.bufferSize];
                    audioRecord.startRecording();
                    // Runs until the task is cancelled, as release2 does; each read blocks until
                    // the window is filled or an error occurs.
                    while (!isCancelled()) {
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        // The listener gets the whole buffer even when read returned fewer bytes
                        // or an error code, so bytes from an earlier window may be included.
                        notifyAudioCollected();
                        processBuffer(read);
                    }
                } catch (NullPointerException | IndexOutOfBoundsException ex) {
                    // These exceptions end the loop; failure is reported only while the recorder
                    // still exists, and the finally block then releases it.
                    log(TAG, "Failed to record data: " + ex);
                    if (audioRecord != null) {
                        notifyMaxDuration();
                    }
                } finally {

                    // Freed and nulled here first, so release2 only cancels the task if the field
                    // still holds it; a cancelled task gets onCancelled instead of onPostExecute.
                    if (audioRecord != null) {
                        audioRecord.release();
                        audioRecord = null;
                    }
                    release2();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                state = RecorderState.IDLE;
                recordTask = null;
            }

            @Override
            public void onCancelled() {
                // Stop listeners are notified on every cancellation, including the one release2
                // triggers from inside the task, whether or not state was RECORDING.
                if (state == RecorderState.RECORDING) {
                    log(TAG, "Stopping the recording ...");
                    state = RecorderState.IDLE;
                } else {
                    log(TAG, "Requesting to stop recording while state was not RECORDING");
                }
                recordTask = null;
                notifyRecordingStopped();
            }

            @Override
            public void onPreExecute() {
                notifyRecordingStarted();
                state = RecorderState.RECORDING;
            }
        };
        recordTask.execute();

    }

    /**
     * Every step checks for null first, so calling this with nothing recording does nothing;
     * cancel(true) also interrupts the worker thread.
     */
    public void release2() {
        if ((audioRecord != null)
                && (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)) {
            audioRecord.stop();
        }

        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }

        if (recordTask != null) {
            recordTask.cancel(true);
            recordTask = null;
        }
    }

    public boolean isRecording() {
        return state == RecorderState.RECORDING;
    }

    /**
     * Removes a previously registered audio energy level listener.
     *
     * @param energyLevelListener the audio listener to remove
     */
    public void removeEnergyListener(EnergyLevelListener energyLevelListener) {
        synchronized (energyListeners) {
            energyListeners.remove(energyLevelListener);
        }
    }

    /**
     * Removes a previously registered recording listener.
     *
     * @param recordingListener the listener to remove
     */
    public void removeRecordingListener(RecordingListener recordingListener) {
        synchronized (recordingListeners) {
            recordingListeners.remove(recordingListener);
        }
    }

    /**
     * Removes a previously registered audio collection listener
     *
     * @param audioCollectionListener the audio listener to remove
     */
    public void removeAudioCollectionListener(AudioCollectionListener audioCollectionListener) {
        // Clears the only listener slot whatever argument is passed.
        this.audioCollectionListener = null;
    }


    public void setAudioCollectionListener(AudioCollectionListener audioCollectionListener) {
        this.audioCollectionListener = audioCollectionListener;
    }

    /**
     * Notifies the audio energy level event.
     *
     * @param energyLevel the current energy level
     */
    public final void notifyEnergyLevel(double energyLevel) {
        synchronized (energyListeners) {
            for (EnergyLevelListener listener : energyListeners) {
                listener.onEnergyLevel(new LevelEvent(101, energyLevel));

            }
        }
    }

    /**
     * Issues a notification of the recording start event.
     */
    public final void notifyRecordingStarted() {
        synchronized (recordingListeners) {
            for (RecordingListener listener : recordingListeners) {
                listener.onRecordingStarted();
            }
        }

    }

    /**
     * Issues a notification of the recording stop event.
     */
    public final void notifyRecordingStopped() {
        synchronized (recordingListeners) {
            for (RecordingListener listener : recordingListeners) {
                listener.onRecordingStopped();
            }
        }
    }

    /**
     * Issues a notification when the recording cannot go on.
     */
    public final void notifyMaxDuration() {
        synchronized (recordingListeners) {
            for (RecordingListener listener : recordingListeners) {
                listener.onRecordingFailed();
            }
        }
    }

    public final void notifyAudioCollected() {
        // The field array itself is passed, so the next read overwrites what the listener
        // received.
        if (audioCollectionListener != null) {
            audioCollectionListener.onAudioCollected(buffer);
        }
    }

    /**
     * Processes the raw audio buffer to find the energy level and notifies listeners.
     *
     * @param read the number of bytes read
     */
    public final void processBuffer(int read) {
        // AudioRecord.read returns zero or a negative error code when nothing was read, and such
        // windows raise no energy event.
        if (read > 0) {
            levelMeter.setData(buffer);
            // Energy is the square root of the peak amplitude, e.g. a peak of 10000 gives 100.
            double energy = Math.sqrt(levelMeter.getPeakAmplitude());
            notifyEnergyLevel(energy);
        }
    }

    public final void log(String TAG, String message) {
        NinaController.getInstance().isLoggingEnabled();
    }


}
