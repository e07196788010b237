/*
 * Collects weather warnings in the order they are added. The list is created on the first add, so
 * getWeatherWarnings returns null until then; the layout checks for that.
 */
package ie.velvinor.delphinus.weather.ie;

import java.util.ArrayList;
import java.util.List;

public class IEMetWeatherWarningReport {

	public List<IEMetWeatherWarning> weatherWarnings;
	
	public void add(IEMetWeatherWarning weatherWarning) {
		if(weatherWarnings == null) {
			weatherWarnings = new ArrayList<IEMetWeatherWarning>();
		}
		weatherWarnings.add(weatherWarning);
	}

	public List<IEMetWeatherWarning> getWeatherWarnings() {
		return weatherWarnings;
	}
	
}
