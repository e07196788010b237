/*
 * Gson model for a forecast JSON document: header strings plus a list of weather reports, each
 * holding forecast periods that in turn hold per-area forecasts. isValid checks that the first
 * element exists at each level of that chain, and those are the elements the layout reads.
 */
package ie.velvinor.delphinus.weather.dgzrs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DWDForecast {
    public String source;

    /**
     * The JSON keys differ from the field names, and one of them contains a space, so these
     * annotations must match the feed exactly.
     */
    @SerializedName("forecast area")
    public String forecastArea;

    @SerializedName(value = "autor")
    public String author;

    public String issued;

    @SerializedName("weatherreport")
    public List<WeatherReport> weatherReport;

    public String getSource() {
        return source;
    }

    public String getForecastArea() {
        return forecastArea;
    }

    public String getAuthor() {
        return author;
    }

    public String getIssued() {
        return issued;
    }

    public List<WeatherReport> getWeatherReport() {
        return weatherReport;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setForecastArea(String forecastArea) {
        this.forecastArea = forecastArea;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public void setWeatherReport(List<WeatherReport> weatherReport) {
        this.weatherReport = weatherReport;
    }

    /**
     * True only if weatherReport[0].weatherForecasts[0].forecasts is non-null and non-empty; a
     * null or empty list at any level along the way makes it false.
     */
    public boolean isValid() {
        return !(weatherReport == null || weatherReport.isEmpty() || weatherReport.get(0).getWeatherForecasts() == null || weatherReport.get(0).getWeatherForecasts().isEmpty() || weatherReport.get(0).getWeatherForecasts().get(0).getForecasts() == null || weatherReport.get(0).getWeatherForecasts().get(0).getForecasts().isEmpty());
    }
}
