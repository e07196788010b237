/*
 * Holds one "bk" element of the report: its heading h, its strong-wind flag sw, and a forecast and
 * an outlook item. The parser skips any other child tag, and a field whose tag is absent stays
 * null.
 */
package ie.velvinor.delphinus.weather.uk;

public class UkMetOfficeReportBlock {
	public UkMetOfficeReportBlockItem forecast;
	public String h;
	public UkMetOfficeReportBlockItem outlook;
	/**
	 * Only the value "1" makes the layout show the warning styling for this block.
	 */
	public String sw;

	public UkMetOfficeReportBlockItem getForecast() {
		return forecast;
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
	
	public void setForecast(UkMetOfficeReportBlockItem forecast) {
		this.forecast = forecast;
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
}
