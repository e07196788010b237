/*
 * Shows a fixed station's name, description and position in a scrolling panel. onFinishInflate
 * binds the three text views. layoutGeoData, which must come after it, fills them from the
 * feature's properties and its point geometry.
 */
package ie.velvinor.safetrx.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPoint;

import ie.velvinor.delphinus.util.MapHelper;

import safetrx.R;

public class StationGeoDataLayout extends ScrollView implements ISafeTrxGeoDataLayout {
    public TextView stationNameTextView;
    public TextView stationDescriptionTextView;
    public TextView coordinatesTextView;

    public StationGeoDataLayout(Context context) {
        super(context);
    }

    public StationGeoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StationGeoDataLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Geo data pertaining to a fixed station
     */
    @Override
    public void layoutGeoData(GeoJsonFeature feature) {
        stationNameTextView.setText(feature.getProperty("stationName"));
        stationDescriptionTextView.setText(feature.getProperty("stationDescription"));

        // decimal to DMS
        final GeoJsonPoint geoJsonPoint = (GeoJsonPoint) feature.getGeometry();
        // The context is cast to Activity for MapHelper, so the layout must be inflated with an
        // Activity context. The geometry cast likewise requires point features.
        MapHelper mapHelper = new MapHelper((Activity)getContext());
        // Latitude is formatted with the flag true and longitude with false, joined as "lat, lon"
        // on one line.
        coordinatesTextView.setText(mapHelper.decimalToDMS(geoJsonPoint.getCoordinates().latitude, true)
                + ", "
                + mapHelper.decimalToDMS(geoJsonPoint.getCoordinates().longitude, false));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        stationNameTextView = (TextView) findViewById(R.id.stationName);
        stationDescriptionTextView = (TextView) findViewById(R.id.stationDescription);
        coordinatesTextView = (TextView) findViewById(R.id.coordinates);
    }
}
