package app.profile;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * The EngagementAttributes object represents the collection of attributes that are gathered associated 
 * with the visitor and engagement at the site.
 *
 */
public class EngagementAttributes {
	public Map<String, Set<String>> sets;
	
	
	public EngagementAttributes() {
		sets = new HashMap<String, Set<String>>();
	}
	
	public Map<String, Set<String>> getSets() {
		return sets;
	}
	
	/**
	 * Replaces any set already under this name. The set is stored as given, not copied.
	 */
	public void putSet(String name, Set<String> values) {
		sets.put(name, values);
	}
}
