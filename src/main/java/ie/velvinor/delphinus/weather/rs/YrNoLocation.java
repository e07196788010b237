/*
 * Plain holder for one location entry, with its attributes stored as raw strings and one
 * YrNoTranslation taken from the entry's translation child.
 */
package ie.velvinor.delphinus.weather.rs;

public class YrNoLocation {
	public String geoBase;
	public String geoBaseId;
	public String prio;
	public String d;
	/**
	 * YrNoLocationsXmlParser sets this from the single translation element; it is null until then.
	 */
	public YrNoTranslation translation;
	
	public String getD() {
		return d;
	}
	public String getGeoBase() {
		return geoBase;
	}
	public String getGeoBaseId() {
		return geoBaseId;
	}
	public String getPrio() {
		return prio;
	}
	public YrNoTranslation getTranslation() {
		return translation;
	}
	public void setD(String d) {
		this.d = d;
	}
	public void setGeoBase(String geoBase) {
		this.geoBase = geoBase;
	}
	public void setGeoBaseId(String geoBaseId) {
		this.geoBaseId = geoBaseId;
	}
	public void setPrio(String prio) {
		this.prio = prio;
	}
	public void setTranslation(YrNoTranslation translation) {
		this.translation = translation;
	}
}
