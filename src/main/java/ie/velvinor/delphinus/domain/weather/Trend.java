/*
 * Holds one trend entry, with "verschil" and "toestand" kept as strings. ZeeWeerResponse reads
 * these from its "data" array, and its getTrend returns the first.
 */
package ie.velvinor.delphinus.domain.weather;

import com.google.gson.annotations.SerializedName;

public class Trend {
    @SerializedName("verschil")
    public String difference;
    @SerializedName("toestand")
    public String state;

    public String getDifference() {
        return difference;
    }

    public String getState() {
        return state;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setState(String state) {
        this.state = state;
    }
}
