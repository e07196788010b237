package ie.velvinor.safetrx.geojson;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import java.util.List;

/**
 * Wraps the features of a GeoJSON "FeatureCollection" object.
 */
public class GeoJsonFeatureCollection {

    public static final String GEOMETRY_TYPE = "FeatureCollection";

    /**
     * List of {@link com.google.maps.android.data.geojson.GeoJsonFeature}
     */
    public final List<GeoJsonFeature> features;

    /**
     * Creates a new GeoJsonFeatureCollection object
     *
     * @param features list of GeoJsonFeature objects
     */
    public GeoJsonFeatureCollection(List<GeoJsonFeature> features) {
        // Rejecting null here means features and getFeatures() are never null, though the list may
        // be empty.
        if (features == null) {
            throw new IllegalArgumentException("Features cannot be null");
        }
        // Keeps the caller's list reference, so later changes to that list show through here.
        this.features = features;
    }

    /**
     * Gets the list of {@link com.google.maps.android.data.geojson.GeoJsonFeature}
     *
     * @return list of GeoJsonFeature
     */
    public List<GeoJsonFeature> getFeatures() {
        return features;
    }

    /**
     * Returns string representation
     *
     * @return string of GeoJsonFeature objects
     */
    @Override
    public String toString() {
        return "GeometryCollection{" + "\n" + " Features=" + features + "\n" + "}\n";
    }

    /**
     * Returns the geometry type (GEOMETRY_TYPE)
     *
     * @return geometry type (GEOMETRY_TYPE)
     */
    public String getType() {
        return GEOMETRY_TYPE;
    }
}
