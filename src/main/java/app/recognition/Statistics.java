/*
 * Mutable holder for a mean and a standard deviation, readable through public fields or accessors,
 * whose toString emits both as a JSON object built with org.json.
 */
package app.recognition;

import org.json.JSONException;
import org.json.JSONObject;

public class Statistics {
    public double mean;
    public double standardDeviation;

    public Statistics() {
    }

    public double getMean() {
        return mean;
    }

    public double getStandardDeviation() {
        return standardDeviation;
    }

    public void setMean(double mean) {
        this.mean = mean;
    }

    public void setStandardDeviation(double standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    @Override
    public String toString() {
        // Produces text such as {"mean":1.5,"standardDeviation":0.2}, keyed by the field names.
        JSONObject object = new JSONObject();
        try {
            object.put("mean", mean);
            object.put("standardDeviation", standardDeviation);
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
