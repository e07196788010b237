/*
 * Wraps a string-keyed attribute map that starts empty; addAttribute overwrites any existing entry
 * with the same key.
 */
package app.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * Collection of additional attributes of a product.
 *
 */
public class ProductAttributes {
	public Map<String, Object> attributes;
	
	
	public ProductAttributes() {
		this.attributes = new HashMap<String, Object>();
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}
	
}
