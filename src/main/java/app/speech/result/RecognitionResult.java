/*
 * Turns one speech recognition JSON message into typed fields. The constructor only parses the
 * text, keeping the root object in rawJson and the nested result object in result; the other
 * fields stay empty until next() fills them. next() first reads the command id, the final flag and
 * the optional noise level, then either records errors for a non-success status or reads the data
 * block and statistics. Status queries read result directly and need no prior next() call.
 */
package app.speech.result;

import java.util.ArrayList;
import java.util.List;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;
import app.recognition.Statistics;
import app.recognition.WordScore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json3.Logger;

public class RecognitionResult implements RecognitionNode {

	/**
	 * The input text as given, which toString returns.
	 */
	public final String resultString;
	public final JSONObject result;

	public RecognitionResult(String resultString) throws JSONException {
		this.resultString = resultString;
		this.result = parseResultJson(resultString);
	}

	/**
	 * Turns malformed JSON, or a root without a result object, into an unchecked RuntimeException
	 * so callers need no checked handling.
	 */
	public static RecognitionResult parse(String resultString) {
		try {
			return new RecognitionResult(resultString);
		} catch (JSONException e) {
			throw new RuntimeException("Result string is not well formed JSON");
		}
	}

	public JSONObject rawJson;
	public String commandId;
	public boolean isFinal;
	public String bestResult;
	public String[] transcriptions;
	public int confidence;
	public List<WordScore[]> words;
	public Statistics noiseLevel;
	public int[] averageWeightedConfidences;
	public app.recognition.RecognitionResult statistics;
	public ErrorResult[] errors;

	private void parseErrors(JSONObject resultJsonObject) throws JSONException {
		JSONArray errors = resultJsonObject.getJSONArray("errors");
		this.errors = new ErrorResult[errors.length()];
		// Every entry needs a numeric code and a message; the array is already stored, so a
		// missing key throws and leaves later slots null.
		for (int i = 0; i < this.errors.length; i++) {
			JSONObject error = errors.getJSONObject(i);
			ErrorResult errorResult = new ErrorResult(error.getLong("code"), error.getString("message"));
			this.errors[i] = errorResult;
		}
	}

	private void parseCommandId() throws JSONException {
		commandId = rawJson.getJSONObject("command").getString("id");
	}

	@Override
	public boolean isComplete() {
		try {
			return result.getString("status").equals("success");
		} catch (JSONException e) {
			return false;
		}
	}

	@Override
	public RecognitionNode next() {
		try {
			parseCommandId();
			parseFinal(result);
			parseNoiseLevel(result);
			// Any status other than success ends parsing here, so the data fields keep their
			// earlier values.
			if(!isComplete())
			{
				if("error".equals(getStatus()))
				{
					parseErrors(result);
				}
				// noInput and noMatch carry no errors array, so a single entry is built: code 1
				// for noInput, code 2 for noMatch.
				if("noInput".equals(getStatus())) {
					this.errors=  new ErrorResult[]{new ErrorResult(1 , "noInput")};
				}
				if("noMatch".equals(getStatus())) {
					this.errors=  new ErrorResult[]{new ErrorResult(2 , "noMatch")};
				}
				return this;
			}
			// From here, a missing data object, transcriptions, confidence or bestResult throws;
			// averageWeightedConfidences, words and statistics are skipped when absent.
			JSONObject data = result.getJSONObject("data");

			parseTranscriptions(data);
			parseConfidence(data);
			parseAverageWeightedConfidences(data);
			parseWords(data);
			// bestResult is read from the result object, not from data.
			parseBestResult(this.result);
			parseStatistics();

			return this;
		} catch (JSONException e) {
			// On any missing or mistyped key the error is logged and this is returned with the
			// fields filled so far; later fields keep their previous values.
			Logger.log("parsing error" + e);
			return this;
		}
	}

	/**
	 * Called from the constructor, so it also stores the root object in rawJson as a side effect;
	 * a root without result throws.
	 */
	public final JSONObject parseResultJson(String jsonString) throws JSONException {
		JSONObject rawJson = new JSONObject(jsonString);
		this.rawJson = rawJson;
		return rawJson.getJSONObject("result");
	}

	public final void parseAverageWeightedConfidences(JSONObject data) throws JSONException {
		// Accepts either the singular or the plural key.
		JSONArray averageWeightedConfidences = null;
		if (data.has("averageWeightedConfidence")) {
			averageWeightedConfidences = data.getJSONArray("averageWeightedConfidence");
		}

		// The plural key is read only when the singular one is absent, so the singular wins if
		// both exist; with neither, the field stays as it was. For
		// {"averageWeightedConfidences":[80,75]} the result is {80, 75}.
		if (averageWeightedConfidences == null && data.has("averageWeightedConfidences")) {
			averageWeightedConfidences = data.getJSONArray("averageWeightedConfidences");
		}

		if (averageWeightedConfidences != null) {
			this.averageWeightedConfidences = new int[averageWeightedConfidences.length()];
			for (int i = 0; i < this.averageWeightedConfidences.length; i++) {
				this.averageWeightedConfidences[i] = averageWeightedConfidences.getInt(i);
			}
		}
	}

	public final void parseBestResult(JSONObject data) throws JSONException {
		bestResult = data.getString("bestResult");
	}

	public final void parseConfidence(JSONObject data) throws JSONException {
		confidence = data.getInt("confidence");
	}

	public final void parseFinal(JSONObject data) throws JSONException {
		isFinal = data.getBoolean("final");
	}

	/**
	 * The next call to next() re-reads final from the JSON and overwrites this value.
	 */
	public void setFinal(boolean finalResult) {
		this.isFinal = finalResult;
	}

	@Override
	public String toString() {
		return resultString;
	}

	/**
	 * Optional here: without noiseLevel the field keeps its previous value, but a present object
	 * must carry mean and standardDeviation.
	 */
	public final void parseNoiseLevel(JSONObject data) throws JSONException {
		if (data.has("noiseLevel")) {
			JSONObject noiseLevelJsonObject = data.getJSONObject("noiseLevel");
			noiseLevel = new Statistics();
			noiseLevel.setMean(noiseLevelJsonObject.getDouble("mean"));
			noiseLevel.setStandardDeviation(noiseLevelJsonObject.getDouble("standardDeviation"));
		}
	}

	public final void parseStatistics() throws JSONException {
		if (this.result.has("statistics")) {
			JSONObject statistics = this.result.getJSONObject("statistics");

			// The new object is stored before its keys are read, so a missing timing key leaves a
			// partly filled object in the field.
			this.statistics = new app.recognition.RecognitionResult();
			this.statistics.setEndTime(statistics.getString("endTime"));
			this.statistics.setStartTime(statistics.getString("startTime"));

			this.statistics.putExtra("firstAudioBufferReceivedTime", statistics.getString("firstAudioBufferReceivedTime"));
			this.statistics.putExtra("lastAudioBufferReceivedTime", statistics.getString("lastAudioBufferReceivedTime"));
			this.statistics.putExtra("firstIntermediateResultTime", statistics.getString("firstIntermediateResultTime"));
			this.statistics.putExtra("lastIntermediateResultTime", statistics.getString("lastIntermediateResultTime"));
		}
	}

	public final void parseTranscriptions(JSONObject data) throws JSONException {
		JSONArray transcriptions = data.getJSONArray("transcriptions");
		this.transcriptions = new String[transcriptions.length()];
		for (int i = 0; i < this.transcriptions.length; i++) {
			this.transcriptions[i] = transcriptions.getString(i);
		}
	}

	/**
	 * words is an array of arrays, and each inner array becomes one WordScore[] in the same order.
	 * For [[{"word":"hi","confidence":0.9}]] the list holds one array of length one.
	 */
	public final void parseWords(JSONObject data) throws JSONException {
		if (data.has("words")) {
			JSONArray outerArray = data.getJSONArray("words");
			this.words = new ArrayList<WordScore[]>();
			for (int i = 0; i < outerArray.length(); i++) {
				JSONArray middleArray = outerArray.getJSONArray(i);
				WordScore[] innerArray = new WordScore[middleArray.length()];
				for (int j = 0; j < innerArray.length; j++) {
					JSONObject innerJsonObject = middleArray.getJSONObject(j);
					WordScore wordScore = new WordScore();
					wordScore.setConfidence(innerJsonObject.getDouble("confidence"));
					wordScore.setWord(innerJsonObject.getString("word"));
					innerArray[j] = wordScore;
				}
				words.add(innerArray);
			}
		}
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
		return isFinal;
	}

	@Override
	public String getName() {
		return "speechRecognition";
	}

	@Override
	public String getStatus() {
		try {
			return result.getString("status");
		} catch (JSONException e) {
			return null;
		}
	}
}
