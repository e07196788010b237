/*
 * Top-level Gson target for the weather JSON, holding each section as a list. getWeather and
 * getTrend return the first entry of their list, while the other getters return whole lists.
 */
package ie.velvinor.delphinus.domain.weather;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class ZeeWeerResponse implements IWeatherResponse {
    @SerializedName("liveweer")
    public List<LiveWeather> liveWeather;
    @SerializedName("getijnaam")
    public List<TideName> tideName;
    @SerializedName("getij")
    public List<Tide> tides;
    @SerializedName("data")
    public List<Trend> trends;
    /**
     * This field has no annotation, so the key is "barometer". Each element is a LinkedHashMap,
     * which keeps the JSON object's key order and holds only string values.
     */
    public List<LinkedHashMap<String, String>> barometer;

    public List<LinkedHashMap<String, String>> getBarometer() {
        return barometer;
    }

    public List<LiveWeather> getLiveWeather() {
        return liveWeather;
    }

    public List<TideName> getTideName() {
        return tideName;
    }

    public List<Tide> getTides() {
        return tides;
    }

    /**
     * Returns null when the list is null or empty, so callers must check before use.
     */
    public Trend getTrend() {
        if(trends != null && !trends.isEmpty()) {
            return trends.get(0);
        } else {
            return null;
        }
    }

    public List<Trend> getTrends() {
        return trends;
    }

    /**
     * Like getTrend, this returns the first live-weather record, or null for a missing or empty
     * list.
     */
    public LiveWeather getWeather() {
        if(liveWeather != null && !liveWeather.isEmpty()) {
            return liveWeather.get(0);
        } else {
            return null;
        }
    }

    public void setBarometer(List<LinkedHashMap<String, String>> barometer) {
        this.barometer = barometer;
    }

    public void setLiveWeather(List<LiveWeather> liveWeather) {
        this.liveWeather = liveWeather;
    }

    public void setTideName(List<TideName> tideName) {
        this.tideName = tideName;
    }

    public void setTides(List<Tide> tides) {
        this.tides = tides;
    }

    public void setTrends(List<Trend> trends) {
        this.trends = trends;
    }
}
