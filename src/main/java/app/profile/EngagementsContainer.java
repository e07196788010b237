/*
 * Holds a visit's list of Engagement objects together with a persistence string and a free-form
 * attribute map. The list and the map start empty, and setEngagements replaces the list reference.
 */
package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper to store all the engagements into the visitor profile.
 *
 */
public class EngagementsContainer {
	/**
	 * The persistence value is stored as given; nothing in this class reads or checks it.
	 */
	public String persistence;
	public List<Engagement> engagements;
	
	
	public Map<String, Object> attributes;
	
	public EngagementsContainer() {
		engagements = new ArrayList<Engagement>();
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public List<Engagement> getEngagements() {
		return engagements;
	}

	public String getPersistence() {
		return persistence;
	}

	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	/**
	 * The list passed in is kept as it is, so it is shared with the caller.
	 */
	public void setEngagements(List<Engagement> engagements) {
		this.engagements = engagements;
	}

	public void setPersistence(String persistence) {
		this.persistence = persistence;
	}
	
}
