/*
 * Holds an immutable directive name and serializes it as a JSON object with one name key, or null
 * on failure.
 */
package voice.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public class Directive {

    public final String name;

    public Directive(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("name", name);
        } catch (JSONException e) {
            return null;
        }

        return jsonObject.toString();
    }
}
