package app.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * The OrderAttributes object represents the collection of attributes that are gathered associated 
 * with an order.
 *
 */
public class OrderAttributes {
	public Map<String, Object> attributes;
	
	
	public OrderAttributes() {
		// Starts empty. A repeated key in addAttribute replaces the earlier value.
		this.attributes = new HashMap<String, Object>();
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}
	
}
