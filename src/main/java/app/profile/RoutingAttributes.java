package app.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * The RoutingAttributes object represents the collection of attributes that are gathered associated 
 * with the visitor and engagement at the site.
 *
 */
public class RoutingAttributes {
	public Map<String, Object> attributes;
	
	public RoutingAttributes() {
		// Starts empty. A repeated key in addAttribute replaces the earlier value.
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}
	
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}
}
