package ie.velvinor.safetrx.widget;

import com.google.maps.android.data.geojson.GeoJsonFeature;

/**
 * A panel that shows the details of a map feature the user tapped.
 */
public interface ISafeTrxGeoDataLayout {

    void layoutGeoData(GeoJsonFeature feature);
}
