/*
 * Builds JSON objects on top of org.json's JSONObject through put helpers that skip null input and
 * report success as a boolean instead of throwing. Nested values come from JsonProvider.toJson,
 * and put failures are logged at debug level.
 */
package app.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json3.JsonProvider;
import app.json3.Logger;

public final class JsonObjectBuilder extends JSONObject {

	public final boolean putValue(String fieldName, Object value) {
		if (value != null) {
			try {
				put(fieldName, value);
				return true;
			} catch (JSONException ex) {
				Logger.debug(this, "Error adding to JSON");
			}
		}
		return false;
	}

	public final boolean putList(String fieldName, List<? extends JsonProvider> list) {
		if (list != null) {
			JSONArray jsonArray = new JSONArray();

			for (JsonProvider item : list) {
				JSONObject json = item.toJson();

				if (json != null) {
					jsonArray.put(json);
				} else {
					// One item yielding null abandons the whole list, so nothing is put and false
					// is returned; an empty list puts an empty array and returns true.
					return false;
				}
			}

			return putValue(fieldName, jsonArray);
		}
		return false;
	}

	public final boolean putSerializable(String fieldName, JsonProvider value) {
		if (value != null) {
			try {
				put(fieldName, value.toJson());
				return true;
			} catch (JSONException ex) {
				Logger.debug(this, "Error adding to JSON");
			}
		}
		return false;
	}

}
