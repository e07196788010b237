package com.ixnotec.translator.synthesis.result;

import com.ixnotec.translator.result.NoiseLevel;
import com.ixnotec.translator.result.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cancel result, which contains the id, isFinal indicator and noise level.
 */

public class SynthesisCancelResult implements Result {

    public String id;

    public boolean isFinal;

    public NoiseLevel noiseLevel;

    public final String resultString;

    public final JSONObject rootJsonObject;

    public final JSONObject resultJsonObject;


    /**
     * Constructor.
     *
     * @param resultString The result string.
     * @throws JSONException
     */
    public SynthesisCancelResult(String resultString) throws JSONException {
        this.resultString = resultString;
        // Throws JSONException if the text is not a JSON object or has no "result" object. Id,
        // isFinal and noiseLevel stay unset until parseResult runs.
        rootJsonObject = new JSONObject(resultString);
        resultJsonObject = rootJsonObject.getJSONObject("result");
    }

    /**
     * Get the instance with the result string.
     *
     * @param resultString The result string.
     * @return The SynthesisCancelResult instance.
     */
    public static SynthesisCancelResult getInstance(String resultString) {
        try {
            return new SynthesisCancelResult(resultString);
        } catch (JSONException e) {
            // Turns the checked parse failure into an unchecked one. The original JSONException is
            // not kept as the cause.
            throw new RuntimeException("Result string is not well formed JSON");
        }
    }

    /**
     * Set the isFinal indicator of this speech synthesis result.
     *
     * @throws JSONException
     */
    private void setFinal() throws JSONException {
        isFinal = resultJsonObject.getBoolean("final");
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
     * Set the noise level information of this speech synthesis result.
     *
     * @throws JSONException
     */
    private void setNoiseLevel() throws JSONException {
        JSONObject noiseJsonObject = resultJsonObject.getJSONObject("noiseLevel");
        // The NoiseLevel is created before "mean" is read. A missing "mean" or "standardDeviation"
        // therefore leaves a non-null but unfilled noiseLevel.
        noiseLevel = new NoiseLevel();
        noiseLevel.setMean(noiseJsonObject.getDouble("mean"));
        noiseLevel.setStandardDeviation(noiseJsonObject.getDouble("standardDeviation"));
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
     * Is final.
     *
     * @return <code>true</code> if final, <code>false</code> otherwise.
     */
    public boolean isFinal() {
        return isFinal;
    }

    /**
     * Get the noise level of this speech synthesis result.
     *
     * @return The noise level information.
     */
    public NoiseLevel getNoiseLevel() {
        return noiseLevel;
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

    @Override
    public boolean isValid() {
        try {
            String status = resultJsonObject.getString("status");
            // Only the status "cancelled" counts as valid. A missing status gives false.
            return status.equals("cancelled");
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public Result parseResult() {
        try {
            // Any missing key makes this return null. Fields set before the failure keep their
            // values, for example an id with no noiseLevel.
            setId();
            setFinal();
            setNoiseLevel();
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
        this.isFinal = isFinal;
    }
}
