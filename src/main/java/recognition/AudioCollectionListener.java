package recognition;

/**
 * Receives the recorded audio, one chunk at a time, while speech is being collected.
 */
public interface AudioCollectionListener {

    void onAudioCollected(byte[] audioData);

    void onCollectionStopped();
}
