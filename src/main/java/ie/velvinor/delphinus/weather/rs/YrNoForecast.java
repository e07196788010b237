/*
 * Holds one parsed forecast: a timezone id, last-update text, attribution text and link, a list of
 * tabular time slots and a list of titled text forecasts. YrNoForecastXmlParser creates it empty
 * and fills it field by field, so any value whose element was absent stays null.
 */
package ie.velvinor.delphinus.weather.rs;

import java.util.List;

public class YrNoForecast {
	public String timezone;
	public String lastUpdated;
	public String attribution;
	public String attributionUrl;
	/**
	 * The parser replaces the whole list for each tabular element rather than appending to it.
	 */
	public List<YrNoTabularForecastItem> forecastTable;
	public List<YrNoTextForecast> textForecasts;
	
	public String getAttribution() {
		return attribution;
	}
	public String getAttributionUrl() {
		return attributionUrl;
	}
	public List<YrNoTabularForecastItem> getForecastTable() {
		return forecastTable;
	}
	public String getLastUpdated() {
		return lastUpdated;
	}
	public List<YrNoTextForecast> getTextForecasts() {
		return textForecasts;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setAttribution(String attribution) {
		this.attribution = attribution;
	}
	public void setAttributionUrl(String attributionUrl) {
		this.attributionUrl = attributionUrl;
	}
	public void setForecastTable(List<YrNoTabularForecastItem> forecastTable) {
		this.forecastTable = forecastTable;
	}
	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	public void setTextForecasts(List<YrNoTextForecast> textForecasts) {
		this.textForecasts = textForecasts;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
