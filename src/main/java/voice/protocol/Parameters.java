/*
 * A string-keyed value map that toString turns into a JSON object, which Command nests under
 * parameters.
 */
package voice.protocol;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Parameters {

    public final Map<String, Object> map;

    public Parameters() {
        map = new HashMap<>();
    }

    public Object getValue(String key) {
        return map.get(key);
    }

    public void putValue(String key, Object value) {
        map.put(key, value);
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        // HashMap gives no fixed key order, and if any put fails, the whole result is null.
        for (String key : map.keySet()) {
            try {
                jsonObject.put(key, map.get(key));
            } catch (JSONException e) {
                return null;
            }
        }

        return jsonObject.toString();
    }
}
