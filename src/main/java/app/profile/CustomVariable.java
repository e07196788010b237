package app.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper to describe a user defined item that can be associated with the visitor from the site. 
 * The name attribute describes the name of the variable, the value attribute describes the value itself,
 * and the persistence attribute describes how long the information is to be kept.
 */
public class CustomVariable {
	public String name;
	public String value;
	public String persistence;
	/**
	 * Typed as Object, so any date form can be stored. Callers must know which form they get.
	 */
	public Object lastUpdatedDate;
	
	public Map<String, Object> attributes;
	
	

	/**
	 * Only attributes is created. name, value, persistence and lastUpdatedDate start null.
	 */
	public CustomVariable() {
		attributes = new HashMap<String, Object>();
	}

	/**
	 * getter to attributes property.
	 */
	public Map<String, Object> getAttributes() {
		return attributes;
	}

	/**
	 * getter to lastUpdatedDate property.
	 * @return a generic object that represent the date of last update.
	 */
	public Object getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	/**
	 * getter to name property.
	 * @return a string representing the name of this entity.
	 */
	public String getName() {
		return name;
	}

	/**
	 * getter to persistence property.
	 * @return a string representing the persistence of this custom variable object.
	 */
	public String getPersistence() {
		return persistence;
	}

	/**
	 * getter to value property.
	 * @return a String representing the value this entity.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * A repeated key replaces the earlier value.
	 */
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	/**
	 * setting to lastUpdatedDate property.
	 * @param lastUpdatedDate an object representing the date of last update.
	 */
	public void setLastUpdatedDate(Object lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	/**
	 * setting to name property.
	 * @param name a String representing the name of this object.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * setting to persistence property.
	 * @param persistence a String representing the persistence of this object.
	 */
	public void setPersistence(String persistence) {
		this.persistence = persistence;
	}

	/**
	 * setting to value property.
	 * @param value a String representing the value of this object.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
}
