/*
 * Pairs a GeoJSON feature with a distance value so callers can keep the two together. Both fields
 * are final, so they are fixed at construction.
 */
package ie.velvinor.safetrx.geojson;

import com.google.maps.android.data.geojson.GeoJsonFeature;

public class SafeTrxGeoJsonFeatureHolder {

    public final float distance;
    public final GeoJsonFeature geoJsonFeature;

    public SafeTrxGeoJsonFeatureHolder(GeoJsonFeature geoJsonFeature, float distance) {
        this.distance = distance;
        this.geoJsonFeature = geoJsonFeature;
    }

    public float getDistanceFrom() {
        return this.distance;
    }

    public GeoJsonFeature getGeoJsonFeature() {
        return this.geoJsonFeature;
    }

}
