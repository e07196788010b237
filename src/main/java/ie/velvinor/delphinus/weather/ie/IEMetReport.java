/*
 * Holds the four parts of one weather report (inland lake, sea area, coastal and weather warnings)
 * as public fields with matching getters and setters. Any part may be left null. The layout's
 * render skips a null warnings, coastal or inland lake part, but it always reads the sea area
 * part.
 */
package ie.velvinor.delphinus.weather.ie;

public class IEMetReport {
	
	public IEMetInlandLakeReport inlandLakeReport;
	
	public IEMetSeaAreaReport seaAreaReport;
	
	public IEMetCoastalReport coastalReport; 
	
	public IEMetWeatherWarningReport weatherWarningsReport;

	public IEMetCoastalReport getCoastalReport() {
		return coastalReport;
	}

	public IEMetInlandLakeReport getInlandLakeReport() {
		return inlandLakeReport;
	}

	public IEMetSeaAreaReport getSeaAreaReport() {
		return seaAreaReport;
	}

	public IEMetWeatherWarningReport getWeatherWarningsReport() {
		return weatherWarningsReport;
	}

	public void setCoastalReport(IEMetCoastalReport coastalReport) {
		this.coastalReport = coastalReport;
	}

	public void setInlandLakeReport(IEMetInlandLakeReport inlandLakeReport) {
		this.inlandLakeReport = inlandLakeReport;
	}

	public void setSeaAreaReport(IEMetSeaAreaReport seaAreaReport) {
		this.seaAreaReport = seaAreaReport;
	}

	public void setWeatherWarningsReport(IEMetWeatherWarningReport weatherWarningsReport) {
		this.weatherWarningsReport = weatherWarningsReport;
	}
	
}
