package recognition;

import app.recognition.ErrorResult;
import app.speech.result.RecognitionResult;

/**
 * Receives what the recognition server made of the speech, or why it made nothing of it.
 */
public interface InterpretationListener {

    void onInterpretation(RecognitionResult result);

    void onInterpretationCancelled();

    void onInterpretationError(ErrorResult error);
}
