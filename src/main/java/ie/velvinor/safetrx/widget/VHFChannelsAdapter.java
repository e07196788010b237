/*
 * Adapts a list of VHF channel holders, each holding one location feature and its channel list,
 * into list rows. Each row shows the area, the position in degrees-minutes-seconds, the call sign
 * and an optional MMSI, followed by channel entries built by addChannelEntry. Row views are reused
 * through a tag-based ViewHolder. The adapter-wide viewHolder field is reassigned on every getView
 * call, so it refers only to the row being bound. The label strings loaded in the constructor are
 * format patterns, each given one property value.
 */
package ie.velvinor.safetrx.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.maps.android.data.Feature;
import com.google.maps.android.data.geojson.GeoJsonPoint;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.geojson.VHFChannelGeoJsonFeatureHolder;

import java.util.List;

import safetrx.R;

public class VHFChannelsAdapter extends ArrayAdapter<VHFChannelGeoJsonFeatureHolder> {
    public static class ViewHolder {
        public TextView area;
        public TextView location;
        public TextView callSign;
        public TextView mmsi;
        public LinearLayout channels;
        public View divider;
    }

    /**
     * Holds the row being bound in the current getView call; it is not tied to any position.
     */
    public ViewHolder viewHolder;
    public String areaLabel;
    public String callSignLabel;
    public String locationLabel;
    public String mmsiLabel;
    public Activity activity;

    public VHFChannelsAdapter(Activity activity, int textViewResourceId, List<VHFChannelGeoJsonFeatureHolder> vhfChannels) {
        super(activity, textViewResourceId, vhfChannels);

        this.activity = activity;
        // Loaded once here and used in getView as String.format patterns with a single argument
        // each.
        areaLabel = activity.getString(R.string.area);
        callSignLabel = activity.getString(R.string.callSign);
        locationLabel = activity.getString(R.string.location);
        mmsiLabel = activity.getString(R.string.mmsi);
    }

    private LinearLayout addChannelEntry(String channel, String mandatory, String hours) {
        // Inflated with no parent, so the root's layout attributes are not applied; the caller
        // adds the entry to the row's channel container.
        LinearLayout channelEntry = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.vhfchannel_row_entry, null, false);

        TextView channelTextView = (TextView) channelEntry.findViewById(R.id.channel);
        channelTextView.setText(channel);

        // Only the exact string "Y" counts as mandatory. When it is not mandatory, INVISIBLE
        // rather than GONE keeps the label's space.
        boolean isMandatory = "Y".equals(mandatory);
        TextView mandatoryTextView = (TextView) channelEntry.findViewById(R.id.mandatory);
        if (isMandatory) {
            mandatoryTextView.setVisibility(View.VISIBLE);
        } else {
            mandatoryTextView.setVisibility(View.INVISIBLE);
        }

        TextView hoursTextView = (TextView) channelEntry.findViewById(R.id.hours);
        // An hours value of "0.0" is shown blank; any other value, such as "24", is shown as
        // given.
        if ("0.0".equals(hours)) {
            hours = "";
        }
        hoursTextView.setText(hours);

        return channelEntry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder as its tag, so its views need not be
        // looked up again.
        if (convertView != null) {
            this.viewHolder = (ViewHolder)convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.vhfchannel_row, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.area = (TextView)convertView.findViewById(R.id.area);
            viewHolder.location = (TextView)convertView.findViewById(R.id.location);
            viewHolder.callSign = (TextView)convertView.findViewById(R.id.callSign);
            viewHolder.mmsi = (TextView)convertView.findViewById(R.id.mmsi);
            viewHolder.channels = (LinearLayout)convertView.findViewById(R.id.channelEntries);
            viewHolder.divider = convertView.findViewById(R.id.vhfDivider);

            convertView.setTag(viewHolder);
        }

        // clear old channel data - row gets re-used
        viewHolder.channels.removeAllViews();

        // Both branches set visibility because a recycled row may keep the state of its previous
        // position. With five items, only position 4 hides its divider.
        if (position == getCount() - 1) {
            // hide the divider on the last item in the list
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            // show the divider
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        VHFChannelGeoJsonFeatureHolder item = getItem(position);
        if (item != null) {
            final Feature geoJsonFeature = item.getGeoJsonFeature();
            if (geoJsonFeature != null) {
                // Assumes point geometry; any other geometry type would fail this cast.
                final GeoJsonPoint geoJsonPoint = (GeoJsonPoint) geoJsonFeature.getGeometry();

                // format the text
                viewHolder.area.setText(String.format(areaLabel, geoJsonFeature.getProperty("location")));
                // decimal to DMS
                MapHelper mapHelper = new MapHelper(activity);
                viewHolder.location.setText(String.format(locationLabel, mapHelper.decimalToDMS(geoJsonPoint.getCoordinates().latitude, true) + ", " +
                        mapHelper.decimalToDMS(geoJsonPoint.getCoordinates().longitude, false)));
                viewHolder.callSign.setText(String.format(callSignLabel, geoJsonFeature.getProperty("callsign")));
                // MMSI could be null, or empty string
                String mmsi = geoJsonFeature.getProperty("mmsi");
                // Null, empty and "0.0" MMSI values hide the line with GONE, so it takes no space.
                if (mmsi != null && mmsi.length() > 0 && !"0.0".equals(mmsi)) {
                    viewHolder.mmsi.setText(String.format(mmsiLabel, mmsi));
                    viewHolder.mmsi.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mmsi.setVisibility(View.GONE);
                }

                // Appends one entry per channel in list order. With three channels, for example,
                // only the entry at index 2 hides its own divider.
                if (item.getVhfChannelFeatureList() != null && !item.getVhfChannelFeatureList().isEmpty()) {
                    for (int i = 0; i < item.getVhfChannelFeatureList().size(); i++) {
                        VHFChannelGeoJsonFeatureHolder.VHFChannelFeature channelFeature = item.getVhfChannelFeatureList().get(i);
                        LinearLayout channel = addChannelEntry(channelFeature.getChannel(), channelFeature.getMandatory(), channelFeature.getHours());
                        if (i == item.getVhfChannelFeatureList().size() - 1) {
                            // last one, make its divider invisible
                            channel.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        }
                        viewHolder.channels.addView(channel);
                    }
                }
            }
        }

        return convertView;
    }
}
