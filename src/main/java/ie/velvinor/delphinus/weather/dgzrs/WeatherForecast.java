/*
 * Gson model of one forecast period: the until text, shown as the validity time, and the per-area
 * forecasts read from the JSON key forecast.
 */
package ie.velvinor.delphinus.weather.dgzrs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherForecast {
    public String until;

    @SerializedName("forecast")
    public List<Forecast> forecasts;

    public List<Forecast> getForecasts() {
        return forecasts;
    }

    public String getUntil() {
        return until;
    }

    public void setForecasts(List<Forecast> forecasts) {
        this.forecasts = forecasts;
    }

    public void setUntil(String until) {
        this.until = until;
    }
}
