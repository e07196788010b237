package recognition;

import app.speech.result.RecognitionResult;

/**
 * Receives the partial results of a recognition still in progress.
 */
public interface RecognitionUpdateListener {

    void onRecognitionUpdate(RecognitionResult result);
}
