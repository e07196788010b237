package com.ixnotec.translator.synthesis.result;

import com.ixnotec.translator.result.Error;
import com.ixnotec.translator.result.Result;
import com.ixnotec.translator.result.Statistics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SynthesisResult, which contains the id and either the <code>Statistics</code> or the
 * <code>Error</code>s.
 */

public class SynthesisResult implements Result {

    public final String resultString;

    public final JSONObject rootJsonObject;

    public JSONObject resultJsonObject;

    public String id;

    public boolean isFinal;

    public Statistics statistics;

    public Error[] errors;


    /**
     * Constructor.
     *
     * @param resultString The result string.
     * @throws JSONException
     */
    public SynthesisResult(String resultString) throws JSONException {
        this.resultString = resultString;
        // Throws JSONException if the text is not a JSON object or lacks a "result" object.
        // Everything else is read lazily by parseResult.
        rootJsonObject = new JSONObject(resultString);
        resultJsonObject = rootJsonObject.getJSONObject("result");
    }

    /**
     * Get the instance with the result string.
     *
     * @param resultString The result string.
     * @return The SynthesisResult instance.
     */
    public static SynthesisResult getInstance(String resultString) {
        try {
            return new SynthesisResult(resultString);
        } catch (JSONException e) {
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    /**
     * Set the error information of this speech synthesis result.
     *
     * @throws JSONException
     */
    private void setError(JSONObject resultJsonObject) throws JSONException {
        JSONArray errorsArrayJsonObject = resultJsonObject.getJSONArray("errors");
        // The array length comes from the JSON, so an empty "errors" array gives a zero-length
        // array. A missing "errors" key throws, and parseResult then returns null.
        errors = new Error[errorsArrayJsonObject.length()];
        for (int index = 0; index < errors.length; index++) {
            JSONObject errorJsonObject = errorsArrayJsonObject.getJSONObject(index);
            Error error = new Error(errorJsonObject.getLong("code"), errorJsonObject.getString("message"));
            errors[index] = error;
        }
    }

    /**
     * Set the id of this speech synthesis result.
     *
     * @throws JSONException
     */
    private void setId() throws JSONException {
        id = rootJsonObject.getJSONObject("command").getString("id");
    }

    /**
     * Set the isFinal indicator of this speech synthesis result.
     *
     * @throws JSONException
     */
    private void setIsFinal() throws JSONException {
        isFinal = resultJsonObject.getBoolean("final");
    }

    /**
     * Set the statistics information of this speech synthesis result.
     *
     * @throws JSONException
     */
    private void setStatistics() throws JSONException {
        // Statistics are optional and stay null when absent. Once present, all four keys are
        // required. A missing one throws after statistics was assigned, leaving it partly filled.
        if (resultJsonObject.has("statistics")){
            JSONObject statisticsJsonObject = resultJsonObject.getJSONObject("statistics");
            statistics = new Statistics();
            statistics.setEndTime(statisticsJsonObject.getString("endTime"));
            statistics.setStartTime(statisticsJsonObject.getString("startTime"));
            statistics.setParameter("firstAudioBufferSentTime", statisticsJsonObject.getString("firstAudioBufferSentTime"));
            statistics.setParameter("lastAudioBufferSentTime", statisticsJsonObject.getString("lastAudioBufferSentTime"));
        }
    }

    /**
     * Get the error information of this speech synthesis result.
     *
     * @return The errors.
     */
    public Error[] getErrors() {
        return errors;
    }

    /**
     * Get the id of this speech synthesis result.
     *
     * @return The id.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the isFinal indicator of this speech synthesis result.
     *
     * @return <code>true</code> if final, <code>false</code> otherwise.
     */
    public boolean getIsFinal() {
        return isFinal;
    }

    /**
     * Get the statistics information of this speech synthesis result.
     *
     * @return The statistics information.
     */
    public Statistics getStatistics() {
        return statistics;
    }

    @Override
    public String getName() {
        return "speechSynthesis";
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
     * Is final.
     *
     * @return <code>true</code> if final, <code>false</code> otherwise.
     */
    public boolean isFinal() {
        // Returns the same field as getIsFinal.
        return isFinal;
    }

    @Override
    public boolean isValid() {
        try {
            String status = resultJsonObject.getString("status");
            return status.equals("success");
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        // Returns the raw server text, not a rebuilt JSON.
        return resultString;
    }

    @Override
    public Result parseResult() {
        try {
            setId();
            setIsFinal();
            // Only "success" reads statistics. Any other status, including a missing one, requires
            // an "errors" array.
            if (isValid()) {
                setStatistics();
            } else {
                setError(resultJsonObject);
            }
            return this;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Sets the value of is final
     * @param isFinal The isFinal indicator.
     */
    public void setFinal(boolean isFinal) {
        // A later parseResult call overwrites this value with the one from the JSON.
        this.isFinal = isFinal;
    }
}
