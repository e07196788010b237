/*
 * Binds lifeboat-station features to list rows showing name, optional description, coordinates in
 * degrees-minutes-seconds, distance in nautical miles and an optional phone number. Row views are
 * reused through a ViewHolder stored as each row's tag. Only the first row shows the top divider.
 */
package ie.velvinor.safetrx.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.maps.android.data.Feature;
import com.google.maps.android.data.geojson.GeoJsonPoint;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;

import java.util.List;

import safetrx.R;

public class LifeboatStationsAdapter extends ArrayAdapter<SafeTrxGeoJsonFeatureHolder> {

    public Activity activity;
    public static class ViewHolder {
        public TextView name;
        public TextView description;
        public TextView coordinates;
        public TextView distance;
        public View topDivider;
        public TextView phoneNumber;
    }

    /**
     * Holds the holder of the row bound most recently; getView reassigns it before every use.
     */
    public ViewHolder viewHolder;
    public String nauticalMilesValue;

    /**
     * The nautical-miles string is a format pattern with one placeholder for the distance, read
     * once here.
     */
    public LifeboatStationsAdapter(Activity activity, int textViewResourceId, List<SafeTrxGeoJsonFeatureHolder> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        nauticalMilesValue = activity.getString(R.string.nauticalMilesValue);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Viewholder is used to maintain the views in the listview. This is an optimisation technique.
        if (convertView == null) {
            // Inflated with the parent for layout parameters but not attached, because the list
            // attaches rows itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.lifeboat_station_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.stationName);
            viewHolder.description = (TextView) convertView.findViewById(R.id.stationDescription);
            viewHolder.coordinates = (TextView) convertView.findViewById(R.id.coordinates);
            viewHolder.distance = (TextView) convertView.findViewById(R.id.distance);
            viewHolder.topDivider = convertView.findViewById(R.id.topDivider);
            viewHolder.phoneNumber = (TextView) convertView.findViewById(R.id.phoneNumber);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SafeTrxGeoJsonFeatureHolder geoJsonFeatureHolder = getItem(position);

        if (geoJsonFeatureHolder != null) {
            Feature feature = geoJsonFeatureHolder.getGeoJsonFeature();

            if (feature != null) {
                // Assumes point geometry; any other geometry type throws ClassCastException.
                GeoJsonPoint pointGeometry = (GeoJsonPoint) feature.getGeometry();

                viewHolder.name.setText(feature.getProperty("stationName"));
                String description = feature.getProperty("stationDescription");

                // An empty or null description hides the line, so a recycled row does not keep the
                // previous station's text.
                if (!TextUtils.isEmpty(description)) {
                    viewHolder.description.setText(description);
                    viewHolder.description.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.description.setVisibility(View.GONE);
                }

                MapHelper mapHelper = new MapHelper(activity);
                // The boolean tells decimalToDMS whether the value is a latitude (true) or a
                // longitude (false).
                viewHolder.coordinates.setText(
                        mapHelper.decimalToDMS(pointGeometry.getCoordinates().latitude, true) +
                                ", " +
                                mapHelper.decimalToDMS(pointGeometry.getCoordinates().longitude, false));

                // The factor is nautical miles per metre. For example, a distance of 1852 gives
                // 0.99999..., which "%.1f" shows as "1.0".
                viewHolder.distance.setText(String.format(nauticalMilesValue, String.format("%.1f", geoJsonFeatureHolder.getDistanceFrom() * 0.000539957)));

                final String phoneNumber = feature.getProperty("phoneNumber");

                // Hidden when empty, for the same recycling reason as the description.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    viewHolder.phoneNumber.setText(phoneNumber);
                    viewHolder.phoneNumber.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.phoneNumber.setVisibility(View.GONE);
                }

            }

            // Rows are set explicitly both ways because a recycled first-row view may appear
            // further down.
            if (position > 0) {
                viewHolder.topDivider.setVisibility(View.GONE);
            } else {
                viewHolder.topDivider.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }
}
