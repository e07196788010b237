/*
 * Gson model of one weather report, pairing the synoptic situation text with its forecast periods;
 * DWDWeatherLayout reads only the first period.
 */
package ie.velvinor.delphinus.weather.dgzrs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherReport {
    @SerializedName("weatherforecast")
    public List<WeatherForecast> weatherForecasts;

    /**
     * The JSON key contains a space, so the field name alone would not match it.
     */
    @SerializedName("synoptic situation")
    public String situation;

    public String getSituation() {
        return situation;
    }

    public List<WeatherForecast> getWeatherForecasts() {
        return weatherForecasts;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public void setWeatherForecasts(List<WeatherForecast> weatherForecast) {
        this.weatherForecasts = weatherForecast;
    }
}
