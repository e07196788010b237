/*
 * Parses a status message for a speech recognition command. The constructor keeps the root object
 * and its result object. next() then reads the command id and final flag, collects the errors
 * array when status is error, and otherwise requires a noiseLevel object. Unlike
 * RecognitionResult, any JSON failure in next() yields null rather than this, and isComplete is
 * true only for a cancelled status.
 */
package app.speech.result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;
import app.recognition.Statistics;

public class StatusResult implements RecognitionNode {
	public final String resultString;
	public final JSONObject rootObject;
	public final JSONObject result;

	public String commandId;
	public boolean isFinal;
	public Statistics noiseLevel;
	public ErrorResult[] errors;

	public StatusResult(String resultString) throws JSONException {
		this.resultString = resultString;
		this.rootObject = new JSONObject(resultString);
		this.result = rootObject.getJSONObject("result");
	}

	public static StatusResult parse(String resultString) {
		try {
			return new StatusResult(resultString);
		} catch (JSONException e) {
			throw new RuntimeException("Result string is not well formed JSON");
		}
	}

	/**
	 * The errors array is stored before it is filled, so an entry without a code or message leaves
	 * the remaining slots null.
	 */
	public final void parseErrors(JSONObject resultJsonObject) throws JSONException {
		JSONArray errors = resultJsonObject.getJSONArray("errors");
		this.errors = new ErrorResult[errors.length()];
		for (int i = 0; i < this.errors.length; i++) {
			JSONObject error = errors.getJSONObject(i);
			ErrorResult errorResult = new ErrorResult(error.getLong("code"), error.getString("message"));
			this.errors[i] = errorResult;
		}
	}

	public final void parseCommandId() throws JSONException {
		commandId = rootObject.getJSONObject("command").getString("id");
	}

	public final void parseFinal() throws JSONException {
		isFinal = result.getBoolean("final");
	}

	/**
	 * Required here: a missing noiseLevel, mean or standardDeviation throws, which makes next()
	 * return null.
	 */
	public final void parseNoiseLevel() throws JSONException {
		JSONObject noiseLevelJsonObject = result.getJSONObject("noiseLevel");
		noiseLevel = new Statistics();
		noiseLevel.setMean(noiseLevelJsonObject.getDouble("mean"));
		noiseLevel.setStandardDeviation(noiseLevelJsonObject.getDouble("standardDeviation"));
	}

	@Override
	public boolean isComplete() {
		try {
			return result.getString("status").equals("cancelled");
		} catch (JSONException e) {
			return false;
		}
	}

	@Override
	public RecognitionNode next() {
		try {
			parseCommandId();
			parseFinal();
			// A missing status also throws at this point, so next() returns null.
			if(result.getString("status").equals("error"))
			{
				parseErrors(result);
				return this;
			}
			parseNoiseLevel();
			return this;
		} catch (JSONException e) {
			// Callers must check for null; fields set before the failure keep their values.
			return null;
		}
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
