package app.json3;

import org.json.JSONObject;

/**
 * Interface to be implemented by classes that can be converted to JSON.
 */
public interface JsonProvider {
    /**
     * Serializes this instance to JSON. 
     * @return the resulting {@link JSONObject}.
     */
    JSONObject toJson();
}
