/*
 * Parses one JSON speech synthesis message into a RecognitionNode. The constructor keeps the raw
 * text and requires a top-level "result" object. next() then reads command.id, result.final and
 * result.noiseLevel in that order, so the getters return defaults until it has run.
 */
package speech2;

import app.recognition.RecognitionNode;
import app.recognition.Statistics;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechSynthesisResult implements RecognitionNode {
    public final JSONObject root;
    public final JSONObject result;
    public final String rawJson;
    public String commandId;
    public boolean finalFlag;
    public Statistics noiseLevel;

    public SpeechSynthesisResult(String resultString) throws JSONException {
        rawJson = resultString;
        root = new JSONObject(resultString);
        result = root.getJSONObject("result");
    }

    public static SpeechSynthesisResult parse(String resultString) {
        try {
            return new SpeechSynthesisResult(resultString);
        } catch (JSONException e) {
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    private void readFinal() throws JSONException {
        finalFlag = result.getBoolean("final");
    }

    private void readCommandId() throws JSONException {
        JSONObject commandJsonObject = root.getJSONObject("command");
        commandId = commandJsonObject.getString("id");
    }

    /**
     * Both mean and standardDeviation are required. If either is missing, noiseLevel is already a
     * new Statistics object with only the earlier value set, or none.
     */
    private void readNoiseLevel() throws JSONException {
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
            readCommandId();
            readFinal();
            readNoiseLevel();
            return this;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCommandId() {
        return commandId;
    }

    public Statistics getNoiseLevel() {
        return noiseLevel;
    }

    public boolean isFinal() {
        return finalFlag;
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

    public void setFinal(boolean isFinal) {
        finalFlag = isFinal;
    }
}
