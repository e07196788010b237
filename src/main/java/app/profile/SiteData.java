package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The site details object describes the global information that is associated with each site.
 */
public class SiteData {
	

	/**
	 * The constructor creates only keyObjects and attributes. The visitor and the three containers
	 * stay null until set.
	 */
	public String siteID;
	public VisitorInfo visitor;
	public VisitsContainer visits;	
	public EngagementsContainer engagements;
	public ConversionsContainer conversions;
	/**
	 * List of keys that can be used to reference the info to be sent.
	 */
	public List<String> keyObjects;
	
	public Map<String, Object> attributes;

	public SiteData() {
		// Starts empty. setKeyObjects stores the caller's list as given, so later changes by the
		// caller show here.
		keyObjects = new ArrayList<String>();
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}
	
	/**
	 * getter to conversions attribute
	 * @return the conversions container
	 */
	public ConversionsContainer getConversions() {
		return conversions;
	}
	
	/**
	 * getter to engagements property
	 * @return the engagements container
	 */
	public EngagementsContainer getEngagements() {
		return engagements;
	}


	/**
	 * getter to visitor property
	 * @return the visitor information stored into this site data.
	 */
	public VisitorInfo getVisitor() {
		return visitor;
	}
	
	/**
	 * getter for key objects property that stores the keys that identify certain objects.
	 */
	public List<String> getKeyObjects() {
		return keyObjects;
	}
	
	/**
	 * getter to siteId property
	 * @return the id stored into this site data.
	 */
	public String getSiteID() {
		return siteID;
	}

	/**
	 * getter to visits property.
	 * @return the visits container.
	 */
	public VisitsContainer getVisits() {
		return visits;
	}

	/**
	 * A repeated key replaces the earlier value.
	 */
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	/**
	 * setting to conversions property
	 */
	public void setConversions(ConversionsContainer conversions) {
		this.conversions = conversions;
	}
	
	/**
	 * setting to engagements property
	 */
	public void setEngagements(EngagementsContainer engagements) {
		this.engagements = engagements;
	}

	/**
	 * setting a visitor into site data profile
	 */
	public void setVisitor(VisitorInfo visitor) {
		this.visitor = visitor;
	}
	
	/**
	 * setting key objects
	 */
	public void setKeyObjects(List<String> keys) {
		this.keyObjects = keys;
	}
	
	/**
	 * setting the site ID to be stored
	 */
	public void setSiteID(String siteId) {
		this.siteID = siteId;
	}

	/**
	 * setting to visits property
	 */
	public void setVisits(VisitsContainer visits) {
		this.visits = visits;
	}

}
