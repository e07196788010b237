package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper to store the conversions associated with the site during a visit.
 */
public class ConversionsContainer {
	public String persistence;
	public List<OrderInfo> conversions;
	
	public Map<String, Object> attributes;
	
	/**
	 * Both collections start empty. persistence starts null.
	 */
	public ConversionsContainer() {
		this.conversions = new ArrayList<OrderInfo>();
		this.attributes = new HashMap<String, Object>();
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	/**
	 * getter to conversions property
	 * @return conversions list stored at conversion container.
	 */
	public List<OrderInfo> getConversions() {
		return conversions;
	}

	/**
	 * getter to persistence property
	 */
	public String getPersistence() {
		return persistence;
	}

	/**
	 * add a user defined attribute under a unique name in the attributes map.
	 */
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	/**
	 * setting to conversions property
	 */
	public void setConversions(List<OrderInfo> conversion) {
		// The list is stored as given, so the caller's later changes show here.
		this.conversions = conversion;
	}

	/**
	 * setting to persistence property
	 */
	public void setPersistence(String persistence) {
		this.persistence = persistence;
	}
	
}
