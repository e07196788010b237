/*
 * Holds the values read from one "b60" element: plain text for h, vu, gl, gn, sw and validity,
 * plus a forecast item and an outlook item. UkMetOfficeXmlParser fills it through the setters, and
 * UkMetOfficeWeatherLayout reads it to build the last block it shows. Any field whose tag is
 * missing from the XML stays null.
 */
package ie.velvinor.delphinus.weather.uk;

public class UkMetOfficeB60ReportBlock {
	public UkMetOfficeReportBlockItem forecast;
	public String gl;
	public String gn;
	public String h;
	public UkMetOfficeReportBlockItem outlook;
	/**
	 * UkMetOfficeWeatherLayout compares this with "1" to turn on the strong winds warning; any
	 * other value, null included, shows no warning.
	 */
	public String sw;
	public String validity;
	public String vu;

	public UkMetOfficeReportBlockItem getForecast() {
		return forecast;
	}
	
	public String getGl() {
		return gl;
	}
	
	public String getGn() {
		return gn;
	}
	
	public String getH() {
		return h;
	}
	
	public UkMetOfficeReportBlockItem getOutlook() {
		return outlook;
	}
	
	public String getSw() {
		return sw;
	}
	
	public String getValidity() {
		return validity;
	}
	
	public String getVu() {
		return vu;
	}

	public void setForecast(UkMetOfficeReportBlockItem forecast) {
		this.forecast = forecast;
	}

	public void setGl(String gl) {
		this.gl = gl;
	}

	public void setGn(String gn) {
		this.gn = gn;
	}

	public void setH(String h) {
		this.h = h;
	}

	public void setOutlook(UkMetOfficeReportBlockItem outlook) {
		this.outlook = outlook;
	}

	public void setSw(String sw) {
		this.sw = sw;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public void setVu(String vu) {
		this.vu = vu;
	}
}
