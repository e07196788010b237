/*
 * Collects parsed location entries in the order they are added.
 */
package ie.velvinor.delphinus.weather.rs;

import java.util.ArrayList;
import java.util.List;

public class YrNoLocations {
	public List<YrNoLocation> locations;
	/**
	 * The list is created on the first add, so getLocations returns null until then.
	 */
	public void addLocation(YrNoLocation yrNoLocation) {
		if(locations == null) {
			this.locations = new ArrayList<YrNoLocation>();
		}
		this.locations.add(yrNoLocation);
	}	
	public List<YrNoLocation> getLocations() {
		return locations;
	}	
}
