/*
 * Pairs a parsed location list with a parsed forecast; each stays null until its setter or field
 * is assigned.
 */
package ie.velvinor.delphinus.weather.rs;

public class YrNoWeatherData {
	public YrNoLocations yrNoLocations;
	public YrNoForecast yrNoForecast;
	
	public YrNoForecast getYrNoForecast() {
		return yrNoForecast;
	}
	public YrNoLocations getYrNoLocations() {
		return yrNoLocations;
	}
	public void setYrNoForecast(YrNoForecast yrNoForecast) {
		this.yrNoForecast = yrNoForecast;
	}
	public void setYrNoLocations(YrNoLocations yrNoLocations) {
		this.yrNoLocations = yrNoLocations;
	}
}
