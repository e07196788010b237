/*
 * Parses a JSON speech recognition message into public fields that the getters return. The
 * constructor parses the text and keeps both the root object and its "result" object. parseResult
 * then fills the id, the final flag and the optional noise level for every status, and reads
 * transcripts, confidences, words, best result and statistics only when the status is "success".
 * For "error", "noInput" and "noMatch" statuses it fills errors instead. Until parseResult runs,
 * every parsed field stays null, zero or false.
 */
package com.ixnotec.translator.recognition.result;

import com.ixnotec.translator.result.NoiseLevel;
import com.ixnotec.translator.result.Result;
import com.ixnotec.translator.result.Statistics;
import com.ixnotec.translator.result.Word;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognitionResult implements Result {
	/**
	 * Assigned inside getResultJsonObject during construction, which is why it is not final.
	 */
	public JSONObject rootJsonObject;
	public final JSONObject resultJsonObject;
	public final String resultString;

	public String[] transcriptions;
	public int confidence;
	public List<Word[]> words;
	public String bestResult;
	public String id;
	public com.ixnotec.translator.result.Error[] errors;
	public NoiseLevel noiseLevel;
	public int[] averageWeightedConfidences;
	public boolean isFinal;
	public Statistics statistics;

	/**
	 * Throws JSONException if the text is not a JSON object or lacks a "result" object.
	 */
	public RecognitionResult(String resultString) throws JSONException {
		this.resultString = resultString;
		this.resultJsonObject = getResultJsonObject(resultString);
	}

	public static RecognitionResult getInstance(String resultString) {
		try {
			return new RecognitionResult(resultString);
		} catch (JSONException e) {
			throw new RuntimeException("Result string is not well formed JSON");
		}
	}

	/**
	 * Sets rootJsonObject as a side effect, so setId can later read the "command" object next to
	 * "result".
	 */
	private JSONObject getResultJsonObject(String resultString) throws JSONException {
		rootJsonObject = new JSONObject(resultString);
		return rootJsonObject.getJSONObject("result");
	}

	/**
	 * Both key spellings are accepted, and the singular one wins when both exist. With neither key
	 * the field stays null, as the getter documents. Each entry goes through getInt, so [80, 65]
	 * gives {80, 65}.
	 */
	private void setAverageWeightedConfidences(JSONObject jsonObject) throws JSONException {
		JSONArray averageWeightedConfidencesArray = null;
		if (jsonObject.has("averageWeightedConfidence")) {
			averageWeightedConfidencesArray = jsonObject.getJSONArray("averageWeightedConfidence");
		}
		if (averageWeightedConfidencesArray == null && jsonObject.has("averageWeightedConfidences")) {
			averageWeightedConfidencesArray = jsonObject.getJSONArray("averageWeightedConfidences");
		}
		if (averageWeightedConfidencesArray != null) {
			averageWeightedConfidences = new int[averageWeightedConfidencesArray.length()];
			for (int i = 0; i < averageWeightedConfidences.length; i++) {
				averageWeightedConfidences[i] = averageWeightedConfidencesArray.getInt(i);
			}
		}
	}

	private void setBestResult(JSONObject jsonObject) throws JSONException {
		bestResult = jsonObject.getString("bestResult");
	}

	private void setConfidence(JSONObject jsonObject) throws JSONException {
		confidence = jsonObject.getInt("confidence");
	}

	private void setError(JSONObject jsonObject) throws JSONException {
		JSONArray errorArray = jsonObject.getJSONArray("errors");
		errors = new com.ixnotec.translator.result.Error[errorArray.length()];
		for (int i = 0; i < errors.length; i++) {
			JSONObject errorObject = errorArray.getJSONObject(i);
			final com.ixnotec.translator.result.Error error = new com.ixnotec.translator.result.Error(errorObject.getLong("code"), errorObject.getString("message"));
			errors[i] = error;
		}
	}

	private void setFinal(JSONObject jsonObject) throws JSONException {
		isFinal = jsonObject.getBoolean("final");
	}

	private void setId() throws JSONException {
		id = this.rootJsonObject.getJSONObject("command").getString("id");
	}

	/**
	 * Unlike the cancel result, the noise level is optional here; without the key the field stays
	 * null.
	 */
	private void setNoiseLevel(JSONObject jsonObject) throws JSONException {
		if (jsonObject.has("noiseLevel")) {
			final JSONObject nl = jsonObject.getJSONObject("noiseLevel");
			noiseLevel = new NoiseLevel();
			noiseLevel.setMean(nl.getDouble("mean"));
			noiseLevel.setStandardDeviation(nl.getDouble("standardDeviation"));
		}
	}

	/**
	 * The block is optional, but once it is present all six timestamps must be strings. Otherwise
	 * a JSONException ends parsing, leaving statistics created but only partly set.
	 */
	private void setStatistics() throws JSONException {
		if (this.resultJsonObject.has("statistics")) {
			final JSONObject jsonObject = this.resultJsonObject.getJSONObject("statistics");
			this.statistics = new Statistics();
			this.statistics.setEndTime(jsonObject.getString("endTime"));
			this.statistics.setStartTime(jsonObject.getString("startTime"));
			this.statistics.setParameter("firstAudioBufferReceivedTime", jsonObject.getString("firstAudioBufferReceivedTime"));
			this.statistics.setParameter("lastAudioBufferReceivedTime", jsonObject.getString("lastAudioBufferReceivedTime"));
			this.statistics.setParameter("firstIntermediateResultTime", jsonObject.getString("firstIntermediateResultTime"));
			this.statistics.setParameter("lastIntermediateResultTime", jsonObject.getString("lastIntermediateResultTime"));

		}
	}

	/**
	 * Required: a missing "transcriptions" array ends parsing before confidence and the later
	 * fields are read.
	 */
	private void setTranscriptions(JSONObject jsonObject) throws JSONException {
		JSONArray transcriptionArray = jsonObject.getJSONArray("transcriptions");
		transcriptions = new String[transcriptionArray.length()];
		for (int i = 0; i < transcriptions.length; i++) {
			transcriptions[i] = transcriptionArray.getString(i);
		}
	}

	/**
	 * Each outer entry is an inner array of word objects. For example,
	 * [[{"word":"hi","confidence":0.9}],[]] gives a list of two arrays, of length one and zero.
	 */
	private void setWords(JSONObject jsonObject) throws JSONException {
		if (jsonObject.has("words")) {
			JSONArray jsonArray = jsonObject.getJSONArray("words");
			words = new ArrayList<Word[]>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONArray word = jsonArray.getJSONArray(i);
				Word[] wordArray = new Word[word.length()];
				for (int j = 0; j < wordArray.length; j++) {
					JSONObject wordObject = word.getJSONObject(j);
					final Word w = new Word();
					w.setConfidence(wordObject.getDouble("confidence"));
					w.setWord(wordObject.getString("word"));
					wordArray[j] = w;
				}
				words.add(wordArray);
			}
		}
	}

	/**
	 * @return an int array of averageWeightedConfidences, or null if none were present
	 */
	public int[] getAverageWeightedConfidences() {
		return averageWeightedConfidences;
	}

	/**
	 * @return the best recognition result, if any
	 */
	public String getBestResult() {
		return bestResult;
	}

	/**
	 * @return confidence level of the transcription
	 */
	public int getConfidence() {
		return confidence;
	}

	public com.ixnotec.translator.result.Error[] getErrors() {
		return errors;
	}

	/**
	 * @return the recognition result id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return noise level object, which contains mean noise level and standard deviation.
	 */
	public NoiseLevel getNoiseLevel() {
		return noiseLevel;
	}

	/**
	 * @return the recognition statistics
	 */
	public Statistics getStatistics() {
		return statistics;
	}

	@Override
	public String getStatus() {
		try {
			return resultJsonObject.getString("status");
		} catch (JSONException e) {
			return null;
		}
	}
	
	/**
	 * @return a string array containing the recognition transcripts
	 */
	public String[] getTranscriptions() {
		return transcriptions;
	}

	/**
	 * @return a list of arrays containing recognized words along with their confidence scores
	 * @see Word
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

	@Override
	public boolean isValid () {
		boolean isValid;
		try {
			isValid = resultJsonObject.getString("status").equals("success");
		} catch (JSONException e) {
			isValid = false;
		}
		return isValid;
	}

	@Override
	public Result parseResult() {
		try {
			setId();
			setFinal(resultJsonObject);
			setNoiseLevel(resultJsonObject);
			// Any status other than "success", including a missing one, skips the data block. Only
			// "error" reads the error list from the message, while "noInput" and "noMatch" get one
			// built-in error with code 1 or 2. Other statuses, such as "cancelled", return with
			// errors left null.
			if (!isValid()) {
				if ("error".equals(getStatus())) {
					setError(resultJsonObject);
				}
				if ("noInput".equals(getStatus())) {
					errors = new com.ixnotec.translator.result.Error[1];
					errors[0] = new com.ixnotec.translator.result.Error(1L, "noInput");
				} else if ("noMatch".equals(getStatus())) {
					errors = new com.ixnotec.translator.result.Error[1];
					errors[0] = new com.ixnotec.translator.result.Error(2L, "noMatch");
				} 
				return this;
			}

			// The "data" object holds transcripts, confidences and words, while bestResult is read
			// directly from the result object.
			JSONObject jsonObject = resultJsonObject.getJSONObject("data");
			setTranscriptions(jsonObject);
			setConfidence(jsonObject);
			setAverageWeightedConfidences(jsonObject);
			setWords(jsonObject);
			setBestResult(resultJsonObject);
			setStatistics();

		} catch (JSONException e) {
			String message = "parsing error" + e;
		}

		return this;
	}

	/**
	 * Returns the raw JSON text that was parsed, not a view built from the fields.
	 */
	@Override
	public String toString() {
		return resultString;
	}

	/**
	 * @param isFinal whether the result is final
	 */
	public void setFinal(boolean isFinal) {
		this.isFinal = isFinal;
	}

	@Override
	public String getName() {
		return "speechRecognition";
	}


}
