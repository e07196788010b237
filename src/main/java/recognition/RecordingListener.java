package recognition;

/**
 * Told when the microphone recording starts, stops, or can't go on.
 */
public interface RecordingListener {

    void onRecordingStarted();

    void onRecordingStopped();

    void onRecordingFailed();
}
