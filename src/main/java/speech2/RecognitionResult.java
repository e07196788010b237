/*
 * Parses one JSON recognition message into a RecognitionNode. The constructor only parses the text
 * and requires a top-level "result" object. next() then reads the command id and the final flag.
 * If status is "success" it reads the optional statistics, and otherwise it reads the required
 * errors array. The getters return defaults until next() has run.
 */
package speech2;

import app.recognition.ErrorResult;
import app.recognition.RecognitionNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognitionResult implements RecognitionNode {
    public final JSONObject root;
    public JSONObject result;
    public ErrorResult[] errors;
    public boolean finalFlag;
    public String commandId;
    public app.recognition.RecognitionResult statistics;
    public final String rawJson;

    /**
     * Throws JSONException when the text is not a JSON object or has no "result" object.
     */
    public RecognitionResult(String resultString) throws JSONException {
        rawJson = resultString;
        root = new JSONObject(resultString);
        result = root.getJSONObject("result");
    }

    /**
     * Turns the checked JSONException into an unchecked RuntimeException that carries no cause.
     */
    public static RecognitionResult parse(String resultString) {
        try {
            return new RecognitionResult(resultString);
        } catch (JSONException e) {
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    private void readErrors(JSONObject resultJsonObject) throws JSONException {
        JSONArray errorsJsonArray = resultJsonObject.getJSONArray("errors");

        // The array is sized before any entry is read, so an entry missing its code or message
        // leaves the remaining slots null when the JSONException escapes.
        errors = new ErrorResult[errorsJsonArray.length()];
        for (int i = 0; i < this.errors.length; i++) {
            JSONObject errorJsonObject = errorsJsonArray.getJSONObject(i);
            ErrorResult error = new ErrorResult(errorJsonObject.getLong("code"),
                    errorJsonObject.getString("message"));
            errors[i] = error;
        }
    }

    public final void readFinal() throws JSONException {
        finalFlag = result.getBoolean("final");
    }

    private void readCommandId() throws JSONException {
        JSONObject commandJsonObject = root.getJSONObject("command");
        commandId = commandJsonObject.getString("id");
    }

    private void readStatistics() throws JSONException {
        // Without a "statistics" key the field stays null; once the key is present, all four time
        // values are required.
        if (result.has("statistics")) {
            JSONObject statisticsJsonObject = result.getJSONObject("statistics");
            statistics = new app.recognition.RecognitionResult();
            statistics.setEndTime(statisticsJsonObject.getString("endTime"));
            statistics.setStartTime(statisticsJsonObject.getString("startTime"));
            statistics.putExtra("firstAudioBufferSentTime",
                    statisticsJsonObject.getString("firstAudioBufferSentTime"));
            statistics.putExtra("lastAudioBufferSentTime",
                    statisticsJsonObject.getString("lastAudioBufferSentTime"));
        }
    }

    @Override
    public boolean isComplete() {
        try {
            // Also false when status is absent.
            return result.getString("status").equals("success");
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public RecognitionNode next() {
        // On the first missing field this returns null and keeps whatever was read before it. A
        // successful result never fills errors, and an unsuccessful one never fills statistics.
        try {
            readCommandId();
            readFinal();
            if (isComplete()) {
                readStatistics();
            } else {
                readErrors(result);
            }
            return this;
        } catch (JSONException e) {
            return null;
        }
    }

    public ErrorResult[] getErrors() {
        return errors;
    }

    public String getCommandId() {
        return commandId;
    }

    public boolean isFinal() {
        return finalFlag;
    }

    public app.recognition.RecognitionResult getStatistics() {
        return statistics;
    }

    @Override
    public String getName() {
        return "speechSynthesis";
    }

    @Override
    public String getStatus() {
        try {
            return result.getString("status");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same flag as isFinal(); ResultWrapper reads it through this method.
     */
    public boolean isFinished() {
        return finalFlag;
    }

    public void setFinal(boolean isFinal) {
        finalFlag = isFinal;
    }

    @Override
    public String toString() {
        return rawJson;
    }
}
