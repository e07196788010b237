package ie.velvinor.safetrx.geojson;

import org.json.JSONObject;

/**
 * Reads the features of a GeoJSON document (the Maps SDK utility's parser).
 */
public class GeoJsonParser extends com.google.maps.android.data.geojson.GeoJsonParser {

    public GeoJsonParser(JSONObject geoJson) {
        super(geoJson);
    }
}
