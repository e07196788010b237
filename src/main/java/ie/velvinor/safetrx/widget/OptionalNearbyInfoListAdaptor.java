/*
 * Binds nearby-info features to list rows showing a name, coordinates followed by distance in
 * nautical miles, and an optional phone number. Tapping the number starts a phone call from the
 * hosting activity. Rows are recycled through a ViewHolder in the view tag, and each bind sets or
 * clears every per-row state the previous item may have left.
 */
package ie.velvinor.safetrx.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

public class OptionalNearbyInfoListAdaptor extends ArrayAdapter<SafeTrxGeoJsonFeatureHolder> {

    public Activity activity;
    public static class ViewHolder {
        public TextView name;
        public TextView coordinatesAndDistance;
        public View topDivider;
        public TextView phoneNumber;
    }

    public ViewHolder viewHolder;
    /**
     * Format pattern with one placeholder for the distance, read once in the constructor.
     */
    public String nauticalMilesValue;

    public OptionalNearbyInfoListAdaptor(Activity activity, int textViewResourceId, List<SafeTrxGeoJsonFeatureHolder> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        nauticalMilesValue = activity.getString(R.string.nauticalMilesValue);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Viewholder is used to maintain the views in the listview. This is an optimisation technique.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.optional_nearby_info_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.nearbyInfoName);
            viewHolder.coordinatesAndDistance = (TextView) convertView.findViewById(R.id.coordinatesAndDistance);
            // The top divider is visible only on the first row; see the position check below.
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

                viewHolder.name.setText(feature.getProperty("name"));

                MapHelper mapHelper = new MapHelper(activity);

                // The coordinates and the distance share one line, separated by two spaces. For
                // example, a distance of 3704 becomes "2.0" after the nautical-mile factor and
                // "%.1f".
                viewHolder.coordinatesAndDistance.setText(
                        mapHelper.decimalToDMS(pointGeometry.getCoordinates().latitude, true) +
                                ", " +
                                mapHelper.decimalToDMS(pointGeometry.getCoordinates().longitude, false)
                                + "  " +
                                String.format(nauticalMilesValue, String.format("%.1f", geoJsonFeatureHolder.getDistanceFrom() * 0.000539957)));

                final String phoneNumber = feature.getProperty("phone");

                // The literal text "null" counts as missing as well as an empty value, so no row
                // offers to dial it.
                if (!TextUtils.isEmpty(phoneNumber) && !"null".equals(phoneNumber)) {
                    viewHolder.phoneNumber.setText(phoneNumber);
                    viewHolder.phoneNumber.setVisibility(View.VISIBLE);
                    // The listener captures this row's final phone string, so it is replaced on
                    // every bind to match the current item.
                    viewHolder.phoneNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // Adds the new-task flag to the call intent before the activity starts
                            // it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("tel:" + phoneNumber));
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.phoneNumber.setVisibility(View.GONE);
                    // Clearing the listener stops a recycled row from dialling the number of the
                    // item it showed before.
                    viewHolder.phoneNumber.setOnClickListener(null);
                }

            }

            // Every row sets the divider visibility, because recycled views may have shown either
            // state before.
            if (position > 0) {
                viewHolder.topDivider.setVisibility(View.GONE);
            } else {
                viewHolder.topDivider.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }
}
