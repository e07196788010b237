package ie.velvinor.delphinus.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONUtils {

    /**
     * Records with a "latitude" and "longitude" as a GeoJSON feature collection: each record a
     * point feature whose properties are its other fields. Null when there are no records or a
     * record has no position.
     */
    public static JSONObject convertToGeoJSON(JSONArray records) {
        if (records == null) {
            return null;
        }
        try {
            return featureCollection(records);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject featureCollection(JSONArray records) throws JSONException {
        JSONArray features = new JSONArray();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            JSONObject properties = new JSONObject();
            for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!"latitude".equals(key) && !"longitude".equals(key)) {
                    properties.put(key, record.get(key));
                }
            }
            JSONObject geometry = new JSONObject()
                    .put("type", "Point")
                    .put("coordinates", new JSONArray().put(record.getDouble("longitude")).put(record.getDouble("latitude")));
            features.put(new JSONObject().put("type", "Feature").put("geometry", geometry).put("properties", properties));
        }
        return new JSONObject().put("type", "FeatureCollection").put("features", features);
    }
}
