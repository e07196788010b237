/*
 * Wraps a RecognitionResult and, on next(), copies the delegate's parsed fields into its own
 * public fields. Before next() those fields hold defaults (null, 0, false), while isComplete and
 * getStatus answer straight from the delegate's JSON. The copied arrays and lists are the
 * delegate's own objects, so changing an element through one shows in the other.
 */
package app.speech.result;

import java.util.List;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;
import app.recognition.Statistics;
import app.recognition.WordScore;

public class RecognitionResultWrapper implements RecognitionNode {
	public final RecognitionResult delegate;
	public String commandId;
	public boolean finalResult;
	public String bestResult;
	public String[] transcriptions;
	public int confidence;
	public List<WordScore[]> words;
	public Statistics noiseLevel;
	public int[] averageWeightedConfidences;
	public app.recognition.RecognitionResult statistics;
	public ErrorResult[] errors;

	/**
	 * Malformed JSON surfaces here as the RuntimeException thrown by RecognitionResult.parse.
	 */
	public RecognitionResultWrapper(String resultString) {
		delegate = RecognitionResult.parse(resultString);
	}

	public static RecognitionResultWrapper parse(String data) {
		return new RecognitionResultWrapper(data);
	}

	@Override
	public boolean isComplete() {
		return delegate.isComplete();
	}

	@Override
	public RecognitionNode next() {
		// The delegate's return value is ignored. Because the delegate logs and swallows parse
		// failures, the copy below takes whatever fields it managed to fill.
		delegate.next();

		commandId = delegate.getCommandId();
		finalResult = delegate.isFinal();
		transcriptions = delegate.getTranscriptions();
		confidence = delegate.getConfidence();
		words = delegate.getWords();
		bestResult = delegate.getBestResult();
		noiseLevel = delegate.getNoiseLevel();
		statistics = delegate.getStatistics();
		averageWeightedConfidences = delegate.getAverageWeightedConfidences();
		errors = delegate.getErrors();
		return this;
	}

	public int[] getAverageWeightedConfidences() {
		return averageWeightedConfidences;
	}

	public String getBestResult() {

		return bestResult;
	}

	public int getConfidence() {
		return confidence;
	}

	public ErrorResult[] getErrors() {
		return errors;
	}

	public String getCommandId() {
		return commandId;
	}

	@Override
	public String getName() {
		return "speechRecognition";
	}

	@Override
	public String getStatus() {
		return delegate.getStatus();
	}

	public Statistics getNoiseLevel() {
		return noiseLevel;
	}

	public app.recognition.RecognitionResult getStatistics() {
		return statistics;
	}

	public String[] getTranscriptions() {
		return transcriptions;
	}

	public List<WordScore[]> getWords() {
		return words;
	}

	public boolean isFinal() {
		return finalResult;
	}
}
