/*
 * One time slot of a tabular forecast, filled by readTime in YrNoForecastXmlParser. Attribute
 * values are kept exactly as read, except symbolVar.
 */
package ie.velvinor.delphinus.weather.rs;

public class YrNoTabularForecastItem {
	public String from;
	public String to;
	/**
	 * An int that readTime does not set, so it keeps its default of 0 when that parser builds the
	 * item.
	 */
	public int period;
	public String symbolName;
	/**
	 * The symbol's var attribute with every mf/ changed to mf_ and every dot to an underscore.
	 */
	public String symbolVar;
	public String rainfall;
	public String windDirection;
	/**
	 * Taken from the mps attribute of windSpeed; windDescription comes from that element's name
	 * attribute.
	 */
	public String windSpeed;
	public String windDescription;
	public String temperature;
	
	public String getFrom() {
		return from;
	}
	public int getPeriod() {
		return period;
	}
	public String getRainfall() {
		return rainfall;
	}
	public String getSymbolName() {
		return symbolName;
	}
	public String getSymbolVar() {
		return symbolVar;
	}
	public String getTemperature() {
		return temperature;
	}
	public String getTo() {
		return to;
	}
	public String getWindDescription() {
		return windDescription;
	}
	public String getWindDirection() {
		return windDirection;
	}
	public String getWindSpeed() {
		return windSpeed;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setPeriod(int period) {
		this.period = period;
	}
	public void setRainfall(String rainfall) {
		this.rainfall = rainfall;
	}
	public void setSymbolName(String symbolName) {
		this.symbolName = symbolName;
	}
	public void setSymbolVar(String symbolVar) {
		this.symbolVar = symbolVar;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public void setTo(String to) {
		this.to = to;
	}
	public void setWindDescription(String windDescription) {
		this.windDescription = windDescription;
	}
	public void setWindDirection(String windDirection) {
		this.windDirection = windDirection;
	}
	public void setWindSpeed(String windSpeed) {
		this.windSpeed = windSpeed;
	}
}
