/*
 * Parses a JSON reply for the uploadDynamicVocabulary command into a recognition node. The
 * constructor only parses the text and extracts its "result" object, leaving the command id, final
 * flag, errors and statistics unset until next() runs. next() reads the command id and the final
 * flag, then builds errors for a non-success status or reads statistics on success, and returns
 * this object.
 */
package app.vocab;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;
import app.recognition.RecognitionResult;

import app.json3.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadVocabularyResponse implements RecognitionNode {
    public final JSONObject result;
    public boolean finalResult;
    public RecognitionResult statistics;
    public ErrorResult[] errors;
    public String commandId;
    public JSONObject rawResponse;

    public UploadVocabularyResponse(String response) throws JSONException {
        result = parseResult(response);
    }

    public static UploadVocabularyResponse parse(String response) {
        try {
            return new UploadVocabularyResponse(response);
        } catch (JSONException e) {
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    /**
     * Keeps the whole parsed reply, because the command id sits outside the result object.
     */
    private JSONObject parseResult(String response) throws JSONException {
        rawResponse = new JSONObject(response);
        return this.rawResponse.getJSONObject("result");
    }

    /**
     * Builds one ErrorResult from the code and message of each array element; a missing field
     * throws and ends next()'s parsing.
     */
    private void parseErrors(JSONObject resultObj) throws JSONException {
        JSONArray errArray = resultObj.getJSONArray("errors");
        errors = new ErrorResult[errArray.length()];
        for (int i = 0; i < errors.length; i++) {
            JSONObject o = errArray.getJSONObject(i);
            ErrorResult err = new ErrorResult(o.getLong("code"), o.getString("message"));
            errors[i] = err;
        }
    }

    private void parseFinal(JSONObject resultObj) throws JSONException {
        finalResult = resultObj.getBoolean("final");
    }

    private void parseCommandId() throws JSONException {
        commandId = rawResponse.getJSONObject("command").getString("id");
    }

    private void parseStatistics() throws JSONException {
        // Statistics are optional: without this key the field stays null even on success.
        if (result.has("statistics")) {
            JSONObject statisticsObj = result.getJSONObject("statistics");
            statistics = new RecognitionResult();
            statistics.setEndTime(statisticsObj.getString("endTime"));
            statistics.setStartTime(statisticsObj.getString("startTime"));
        }
    }

    @Override
    public boolean isComplete() {
        try {
            // Only the exact, case-sensitive status "success" counts as complete; a missing status
            // returns false.
            return result.getString("status").equals("success");
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public RecognitionNode next() {
        try {
            // Read first, so a JSON error here leaves errors and statistics unset as well.
            parseCommandId();
            parseFinal(result);
            if (!isComplete()) {
                if ("error".equals(getStatus())) {
                    parseErrors(result);
                }

                // noInput and noMatch get locally built errors, with codes 1 and 2 and the status
                // as the message.
                if ("noInput".equals(getStatus())) {
                    errors = new ErrorResult[]{new ErrorResult(1L, "noInput")};
                }

                if ("noMatch".equals(getStatus())) {
                    errors = new ErrorResult[]{new ErrorResult(2L, "noMatch")};
                }

                return this;
            }
            parseStatistics();

            return this;

        } catch (JSONException e) {
            // Failures are logged and swallowed, so callers get a partly filled object rather than
            // an exception.
            Logger.log("parsing error" + e);
            return this;
        }
    }

    public ErrorResult[] getErrors() {
        return errors;
    }

    public String getCommandId() {
        return commandId;
    }

    public RecognitionResult getStatistics() {
        return statistics;
    }

    @Override
    public String getName() {
        return "uploadDynamicVocabulary";
    }

    @Override
    public String getStatus() {
        // Null when there is no status, so every status comparison in next() falls through.
        try {
            return this.result.getString("status");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Holds the default false until next() has read the flag.
     */
    public boolean isFinal() {
        return finalResult;
    }

}
