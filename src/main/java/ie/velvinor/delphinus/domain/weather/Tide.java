/*
 * Holds one tide entry from Dutch-keyed JSON, mapping uur, getij, latniveau and verschil onto
 * time, tide, lat and difference as strings. ZeeWeerResponse gathers these entries in its tides
 * list.
 */
package ie.velvinor.delphinus.domain.weather;

import com.google.gson.annotations.SerializedName;

public class Tide {
    @SerializedName("uur")
    public String time;
    @SerializedName("getij")
    public String tide;
    @SerializedName("latniveau")
    public String lat;
    @SerializedName("verschil")
    public String difference;

    public String getDifference() {
        return difference;
    }

    public String getLat() {
        return lat;
    }

    public String getTide() {
        return tide;
    }

    public String getTime() {
        return time;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setTide(String tide) {
        this.tide = tide;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
