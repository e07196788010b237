/*
 * Holds the text of one "f" or "o" element: title from "tx", wind w, sea state ss, weather wt and
 * visibility v. Missing tags leave fields null.
 */
package ie.velvinor.delphinus.weather.uk;

public class UkMetOfficeReportBlockItem {
	public String ss;
	public String title;
	public String v;
	public String w;
	public String wt;
	
	public String getSs() {
		return ss;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getV() {
		return v;
	}
	
	public String getW() {
		return w;
	}
	
	public String getWt() {
		return wt;
	}

	public void setSs(String ss) {
		this.ss = ss;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setV(String v) {
		this.v = v;
	}
	
	public void setW(String w) {
		this.w = w;
	}
	
	public void setWt(String wt) {
		this.wt = wt;
	}
	
	@Override
	public String toString() {
		// Joins wind, sea state, weather and visibility with single spaces, so null fields print
		// as "null": w "SW 4", ss "Moderate", wt null and v "Good" give "SW 4 Moderate null Good".
		return w + " " + ss + " " + wt + " " + v;
	}
}
