package speech;

import app.speech.result.RecognitionResult;
import app.speech.result.StatusResult;

public interface SpeechListener {

    // Callback result when a speech start event
    // is detected.
    void onSpeechStart(RecognitionResult result);

    // Callback result when a speech end event
    // is detected.
    void onSpeechEnd(RecognitionResult result);

    // Callback result when an error occurs.
    void onSpeechError(StatusResult result);

    // Callback result when recognition
    // process starts.
    void onStart();

    // Callback result when recognition
    // process ends.
    void onStop();

    /**
     * Interface fields are implicitly public static final, so these event names are shared
     * constants.
     */
    String startEvent = "startOfSpeech";
    String endEvent = "endOfSpeech";
    String maxEvent = "maxSpeech";
}
