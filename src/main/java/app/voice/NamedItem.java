/*
 * Holds a label and a name: equality and JSON use only the name, and the label serves as the
 * display string. Two items are equal when their names are equal or both null.
 */
package app.voice;

import org.json.JSONObject;

import app.json.JsonObjectBuilder;
import app.json3.JsonProvider;

public class NamedItem implements JsonProvider {
    private static final boolean ASSERTIONS_OFF = true;
    
    public String label;
    public String name;
    
	public NamedItem() {
	}
	
	@Override
	public JSONObject toJson() {
		JsonObjectBuilder json = new JsonObjectBuilder();
		json.putValue("name", name);
		return json;
	}
	
	@Override
	public final boolean equals(Object thatObj) {
		if(thatObj == null) {
			return false;
		}
		if(!(thatObj instanceof NamedItem)) {
			return false;
		}
		if(!(this.name == null ? ((NamedItem)thatObj).name == null : this.name.equals(((NamedItem)thatObj).name))) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		// ASSERTIONS_OFF is always true, so this throw is never reached.
		if (!ASSERTIONS_OFF) {
            throw new AssertionError("hashCode not designed");
        }
		// The int literal is -1 for every instance, which agrees with equals but puts all items in
		// one hash bucket.
		return 0xffffffff;
	}
	
	@Override
	public final String toString() {
		// Returns null while label is unset.
		return label;
	}
}
