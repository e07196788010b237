/*
 * Lists map features held by SafeTrxGeoJsonFeatureHolder items, showing each feature's
 * "description" property in a waterway_row. Views are recycled through a ViewHolder kept in each
 * view's tag, and only the first row shows its top divider.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.maps.android.data.Feature;

import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;

import java.util.List;

import safetrx.R;

public class BusyWaterwaysListAdapter extends ArrayAdapter<SafeTrxGeoJsonFeatureHolder> {

    public ViewHolder viewHolder;

    public BusyWaterwaysListAdapter(Context context, int resource, List<SafeTrxGeoJsonFeatureHolder> geoJsonFeatureMapHolder) {
        super(context, resource, geoJsonFeatureMapHolder);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflation and view lookups happen only for new views; recycled ones bring their holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.waterway_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.description = (TextView) convertView.findViewById(R.id.description);
            viewHolder.topDivider = convertView.findViewById(R.id.topDivider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SafeTrxGeoJsonFeatureHolder current = getItem(position);
        // When the item is null, both the text and the divider keep whatever a recycled view last
        // showed.
        if(current != null) {
            final Feature feature = getItem(position).getGeoJsonFeature();
            if (feature != null) {
                viewHolder.description.setText(feature.getProperty("description"));
            }

            // The first row shows its divider and every later row hides it, set both ways because
            // views are reused.
            viewHolder.topDivider.setVisibility(position > 0 ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView description;
        public View topDivider;
    }

}
