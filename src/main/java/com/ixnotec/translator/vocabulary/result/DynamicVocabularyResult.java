package com.ixnotec.translator.vocabulary.result;

import com.ixnotec.translator.result.Error;
import com.ixnotec.translator.result.Result;
import com.ixnotec.translator.result.Statistics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DynamicVocabularyResult, which contains the id and either the <code>Statistics</code> or the
 * <code>Error</code>s.
 */

public class DynamicVocabularyResult implements Result {

    public final JSONObject resultJsonObject;

    public JSONObject rootJsonObject;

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
    public DynamicVocabularyResult(String resultString) throws JSONException {
        // getResultJsonObject also assigns rootJsonObject as a side effect. setId depends on that,
        // so it must stay in the constructor.
        resultJsonObject = getResultJsonObject(resultString);
    }

    /**
     * Get the instance with the result string.
     *
     * @param resultString The result string.
     * @return The DynamicVocabularyResult instance.
     */
    public static DynamicVocabularyResult getInstance(String resultString) {
        try {
            return new DynamicVocabularyResult(resultString);
        } catch (JSONException e) {
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    /**
     * To obtain Result json object, keeping the root json object.
     *
     * @return The "result" json object.
     */
    private JSONObject getResultJsonObject(String resultString) throws JSONException {
        rootJsonObject = new JSONObject(resultString);
        return rootJsonObject.getJSONObject("result");
    }

    /**
     * Set the error information of this dynamic vocabulary result.
     *
     * @throws JSONException
     */
    private void setError(JSONObject resultJsonObject) throws JSONException {
        JSONArray errorsArrayJsonObject = resultJsonObject.getJSONArray("errors");
        // Length comes from the JSON, and an empty array gives zero errors. A missing "errors" key
        // throws, and parseResult then returns this with errors unset.
        errors = new Error[errorsArrayJsonObject.length()];
        for (int index = 0; index < errors.length; index++) {
            JSONObject errorJsonObject = errorsArrayJsonObject.getJSONObject(index);
            Error error = new Error(errorJsonObject.getLong("code"), errorJsonObject.getString("message"));
            errors[index] = error;
        }
    }

    /**
     * Set the isFinal indicator of this dynamic vocabulary result.
     *
     * @param resultJsonObject The result json object.
     * @throws JSONException
     */
    private void setFinal(JSONObject resultJsonObject) throws JSONException {
        isFinal = resultJsonObject.getBoolean("final");
    }

    /**
     * Set the id of this dynamic vocabulary result.
     *
     * @throws JSONException
     */
    private void setId() throws JSONException {
        id = rootJsonObject.getJSONObject("command").getString("id");
    }

    /**
     * Set the statistics information of this dynamic vocabulary result.
     *
     * @throws JSONException
     */
    private void setStatistics() throws JSONException {
        // Optional. Only start and end times are read here, unlike synthesis statistics.
        if (resultJsonObject.has("statistics")) {
            JSONObject statisticsJsonObject = resultJsonObject.getJSONObject("statistics");
            statistics = new Statistics();
            statistics.setEndTime(statisticsJsonObject.getString("endTime"));
            statistics.setStartTime(statisticsJsonObject.getString("startTime"));
        }
    }

    /**
     * Get the error information of this dynamic vocabulary result.
     *
     * @return The errors.
     */
    public Error[] getErrors() {
        return errors;
    }

    /**
     * Get the id of this dynamic vocabulary result.
     *
     * @return The id.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the statistics information of this dynamic vocabulary result.
     *
     * @return The statistics information.
     */
    public Statistics getStatistics() {
        return statistics;
    }

    @Override
    public String getName() {
        return "uploadDynamicVocabulary";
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
    public Result parseResult() {
        try {
            setId();
            setFinal(resultJsonObject);
            // Non-success statuses return early without statistics. "error" reads the errors
            // array. "noInput" and "noMatch" get fixed one-element errors. Other statuses leave
            // errors null.
            if (!isValid()) {
                if ("error".equals(getStatus())) {
                    setError(resultJsonObject);
                }
                if ("noInput".equals(getStatus())) {
                    // Codes 1 and 2 are assigned by this class, not read from the JSON.
                    errors = new Error[]{new Error(1L, "noInput")};
                } else if ("noMatch".equals(getStatus())) {
                    errors = new Error[]{new Error(2L, "noMatch")};
                }
                return this;
            } else {
                setStatistics();
            }

        } catch (JSONException e) {
            String plogMessage = "parsing error" + e;

        }
        // Unlike the synthesis results, a JSON failure still returns this, never null. Fields set
        // before the failure remain.
        return this;
    }
}
