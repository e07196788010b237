/*
 * Carries one sea area forecast as filled in by the sea area XML parser: plain strings for the
 * title, the timestamps and the warning statuses, one situation, one outlook, and a list of coast
 * forecasts in document order.
 */
package ie.velvinor.delphinus.weather.ie;

import java.util.ArrayList;
import java.util.List;

public class IEMetSeaAreaReport {
	
	/**
	 * Stays null until the first addCoast or setCoasts call, so a report with no coasts returns
	 * null from getCoasts rather than an empty list.
	 */
	public List<IEMetCoast> coasts;
	
	public String gale;
	
	public String issued;
	
	public IEMetOutlook outlook;
	
	public IEMetSituation situation;
	
	public String smallCraft;
	
	public String swell;
	
	public String title;
	
	public String until;

	/**
	 * Creates the list on first use and then appends; duplicates are kept and the order follows
	 * the calls.
	 */
	public void addCoast(IEMetCoast coast) {
		if(coasts == null) {
			this.coasts = new ArrayList<IEMetCoast>();
		}
		coasts.add(coast);
	}
	
	public List<IEMetCoast> getCoasts() {
		return coasts;
	}

	public String getGale() {
		return gale;
	}

	public String getIssued() {
		return issued;
	}

	public IEMetOutlook getOutlook() {
		return outlook;
	}

	public IEMetSituation getSituation() {
		return situation;
	}
	
	public String getSmallCraft() {
		return smallCraft;
	}
	
	public String getSwell() {
		return swell;
	}

	public String getTitle() {
		return title;
	}

	public String getUntil() {
		return until;
	}

	public void setCoasts(List<IEMetCoast> coasts) {
		this.coasts = coasts;
	}

	public void setGale(String gale) {
		this.gale = gale;
	}

	public void setIssued(String issued) {
		this.issued = issued;
	}

	public void setOutlook(IEMetOutlook outlook) {
		this.outlook = outlook;
	}

	public void setSituation(IEMetSituation situation) {
		this.situation = situation;
	}

	public void setSmallCraft(String smallCraft) {
		this.smallCraft = smallCraft;
	}
	
	public void setSwell(String swell) {
		this.swell = swell;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUntil(String until) {
		this.until = until;
	}

}
