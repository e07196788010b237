package recognition;

/**
 * Told when the speaker starts and stops talking.
 */
public interface EndpointingListener {

    void onStartOfSpeech();

    void onEndOfSpeech();
}
