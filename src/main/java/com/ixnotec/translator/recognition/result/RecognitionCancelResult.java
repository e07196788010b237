/*
 * Parses a JSON message reporting a cancelled speech recognition into public fields. The
 * constructor only parses the text and extracts the required "result" object. The id, the final
 * flag, and either the error list or the noise level are filled in only when parseResult is
 * called, so the getters return null or false before that. isValid and getStatus read the status
 * straight from the parsed JSON on each call, and a result counts as valid only when its status is
 * "cancelled".
 */
package com.ixnotec.translator.recognition.result;

import com.ixnotec.translator.result.NoiseLevel;
import com.ixnotec.translator.result.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RecognitionCancelResult class represents 
 * the result of speech recognition being cancelled.
 */
public class RecognitionCancelResult implements Result {
	/**
	 * Whole message, kept so setId can reach the "command" object that sits beside "result".
	 */
	public final JSONObject rootJsonObject;
	public final JSONObject resultJsonObject;
	public final String resultString;

	public String id;
	public com.ixnotec.translator.result.Error[] errors;
	public NoiseLevel noiseLevel;
	public boolean isFinal;

	/**
	 * Throws JSONException if the text is not a JSON object or has no "result" object.
	 */
	public RecognitionCancelResult(String resultString) throws JSONException {
		this.resultString = resultString;
		this.rootJsonObject = new JSONObject(resultString);
		this.resultJsonObject = this.rootJsonObject.getJSONObject("result");
	}

	/**
	 * Turns the checked JSONException into a RuntimeException with a fixed message, so callers
	 * need no checked-exception handling.
	 */
	public static RecognitionCancelResult getInstance(String resultString) {
		try {
			return new RecognitionCancelResult(resultString);
		} catch (JSONException e) {
			throw new RuntimeException("Result string is not well formed JSON");
		}
	}

	/**
	 * Each entry of "errors" needs a numeric "code" and a string "message". An empty array gives a
	 * zero-length errors array. A bad entry throws after errors has been assigned, leaving it
	 * filled only up to that index.
	 */
	private void setError(JSONObject jsonObject) throws JSONException {
		JSONArray errorArray = jsonObject.getJSONArray("errors");
		errors = new com.ixnotec.translator.result.Error[errorArray.length()];
		for (int i = 0; i < errors.length; i++) {
			JSONObject errorObject = errorArray.getJSONObject(i);
			final com.ixnotec.translator.result.Error error = new com.ixnotec.translator.result.Error(errorObject.getLong("code"), errorObject.getString("message"));
			errors[i] = error;
		}
	}

	private void setFinal() throws JSONException {
		isFinal = resultJsonObject.getBoolean("final");
	}

	private void setId() throws JSONException {
		id = this.rootJsonObject.getJSONObject("command").getString("id");
	}

	private void setNoiseLevel() throws JSONException {
		final JSONObject jsonObject = this.resultJsonObject.getJSONObject("noiseLevel");
		noiseLevel = new NoiseLevel();
		noiseLevel.setMean(jsonObject.getDouble("mean"));
		noiseLevel.setStandardDeviation(jsonObject.getDouble("standardDeviation"));
	}

	/**
	 * @return array of Error objects, each Error object has code and message getter methods
	 */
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
	 * @return the noise level of the recognition, the object instance has two values: 
	 * 			mean value and standard deviation
	 */
	public NoiseLevel getNoiseLevel() {
		return noiseLevel;
	}

	/* 
	 * @see com.ixnotec.translator.result.Result#getStatus()
	 */
	@Override
	public String getStatus() {
		// A missing or non-string status gives null rather than an exception, so parseResult can
		// compare it with "error" without its own try block.
		try {
			return resultJsonObject.getString("status");
		} catch (JSONException e) {
			return null;
		}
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
		boolean isValid;
		try {
			isValid = resultJsonObject.getString("status").equals("cancelled");
		} catch (JSONException e) {
			isValid = false;
		}
		return isValid;
	}

	/* 
	 * @see com.ixnotec.translator.result.Result#parseResult()
	 */
	@Override
	public Result parseResult() {
		try {
			setId();
			setFinal();
			// An error result carries no noise level, so parsing stops here. Any other status
			// requires "noiseLevel" with "mean" and "standardDeviation", or the whole parse yields
			// null.
			if ("error".equals(getStatus())) {
				setError(resultJsonObject);
				return this;
			}
			setNoiseLevel();
		} catch (JSONException e) {
			// Fields set before the failing step, such as id, keep their values even though null
			// is returned.
			return null;
		}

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
