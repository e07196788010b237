/*
 * Callbacks for partial and final recognition results, a wrapped recognition error, and a stats
 * callback carrying a SpeechSynthesisResult.
 */
package speech;

import speech2.RecognitionResult;
import speech2.ResultWrapper;
import speech2.SpeechSynthesisResult;

public interface ResultListener {
    void onPartialResult(RecognitionResult recognitionResult);

    void onFinalResult(RecognitionResult recognitionResult);

    void onRecognitionError(ResultWrapper recognitionErrorResult);

    void onRecognitionStats(SpeechSynthesisResult speechSynthesisResult);
}
