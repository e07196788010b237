/*
 * Presents a stop-recognition message through the same fields as RecognitionResult by wrapping one
 * and copying its parsed values. The constructor only builds the wrapped result, so malformed JSON
 * throws a RuntimeException here. getStatus and isValid delegate to the wrapped result and work at
 * once, while the other getters return null, zero or false until parseResult has run. Validity
 * means a "success" status, as in the wrapped class.
 */
package com.ixnotec.translator.recognition.result;

import com.ixnotec.translator.result.NoiseLevel;
import com.ixnotec.translator.result.Result;
import com.ixnotec.translator.result.Statistics;
import com.ixnotec.translator.result.Word;

import java.util.List;

/**
 * The RecognitionStopResult class represents 
 * the result of stopping speech recognition.
 * @see RecognitionResult
 */
public class RecognitionStopResult implements Result {

	/**
	 * Does the actual parsing; the fields below are snapshots copied from it by parseResult.
	 */
	public final RecognitionResult speechRecognitionResult;
	public String[] transcriptions;
	public int confidence;
	public List<Word[]> words;
	public String bestResult;
	public String id;
	public NoiseLevel noiseLevel;
	public com.ixnotec.translator.result.Error[] errors;
	public Statistics statistics;
	public int[] averageWeightedConfidences;
	public boolean isFinal;

	public RecognitionStopResult(String resultString) {
		this.speechRecognitionResult = RecognitionResult.getInstance(resultString);
	}

	public static RecognitionStopResult getInstance(String resultString) {
		return new RecognitionStopResult(resultString);
	}

	/**
	 * @return an int array of average weighted confidences
	 * @see RecognitionResult#getAverageWeightedConfidences()
	 */
	public int[] getAverageWeightedConfidences() {
		return averageWeightedConfidences;
	}

	
	/**
	 * @see RecognitionResult#getBestResult()
	 */
	public String getBestResult() {
		return bestResult;
	}

	/**
	 * @see RecognitionResult#getConfidence()
	 */
	public int getConfidence() {
		return confidence;
	}

	/**
	 * @see RecognitionResult#getErrors()
	 */
	public com.ixnotec.translator.result.Error[] getErrors() {
		return errors;
	}

	/**
	 * @see RecognitionResult#getId()
	 */
	public String getId() {
		return id;
	}

	/**
	 * @see RecognitionResult#getNoiseLevel()
	 */
	public NoiseLevel getNoiseLevel() {
		return noiseLevel;
	}

	/**
	 * @see RecognitionResult#getStatistics()
	 */
	public Statistics getStatistics() {
		return statistics;
	}

	/* 
	 * @see com.ixnotec.translator.result.Result#getStatus()
	 */
	@Override
	public String getStatus() {
		return speechRecognitionResult.getStatus();
	}

	/**
	 * @see RecognitionResult#getTranscriptions()
	 */
	public String[] getTranscriptions() {
		return transcriptions;
	}

	/**
	 * @see RecognitionResult#getWords()
	 */
	public List<Word[]> getWords() {
		return words;
	}

	/**
	 * @return true if the result is final, false if not
	 */
	public boolean isFinal() {
		return isFinal;
	}

	/* 
	 * @see com.ixnotec.translator.result.Result#isValid()
	 */
	@Override
	public boolean isValid () {
		return speechRecognitionResult.isValid();
	}

	/* 
	 * @see com.ixnotec.translator.result.Result#parseResult()
	 */
	@Override
	public Result parseResult() {
		// The wrapped parse always returns itself, even after stopping early, so these fields copy
		// whatever it managed to fill. Arrays, lists and objects are shared by reference with the
		// wrapped result, not duplicated.
		speechRecognitionResult.parseResult();
		id = speechRecognitionResult.getId();
		isFinal = speechRecognitionResult.isFinal();
		transcriptions = speechRecognitionResult.getTranscriptions();
		confidence = speechRecognitionResult.getConfidence();
		words = speechRecognitionResult.getWords();
		bestResult = speechRecognitionResult.getBestResult();
		noiseLevel = speechRecognitionResult.getNoiseLevel();
		statistics = speechRecognitionResult.getStatistics();
		averageWeightedConfidences = speechRecognitionResult.getAverageWeightedConfidences();
		errors = speechRecognitionResult.getErrors();

		// Returned in every case, so isValid and getErrors are the way to tell a failed or
		// non-success parse.
		return this;
	}

	/* 
	 * @see com.ixnotec.translator.result.Result#getName()
	 */
	@Override
	public String getName() {
		return "speechRecognition";
	}

}
