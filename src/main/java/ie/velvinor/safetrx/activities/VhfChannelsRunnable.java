/*
 * Builds the VHF channel list on the UI thread. It parses the vhfchannels raw resource and keeps
 * the features near the captured location. It then merges the features at the same location into
 * grouped holders and shows one row per location.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;
import ie.velvinor.safetrx.geojson.VHFChannelGeoJsonFeatureHolder;
import ie.velvinor.safetrx.widget.VHFChannelsAdapter;

import java.util.List;

import safetrx.R;

final class VhfChannelsRunnable implements Runnable {

  final VhfChannelsCallback callback;

  public VhfChannelsRunnable(VhfChannelsCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    List<GeoJsonFeature> geoJsonVhfChannelsFeatures = NearbyInformationActivity.
            loadFeatures(callback.activity, R.raw.vhfchannels);

    List<SafeTrxGeoJsonFeatureHolder> nearbyVhfChannelsFeatures =
            MapHelper.filterNearbyFeaturesByNM(geoJsonVhfChannelsFeatures,
                    callback.activity.location, 10);

    // Grouping runs after the distance filter, so each holder carries the distance of the first
    // nearby feature at its location.
    List<VHFChannelGeoJsonFeatureHolder> groupedChannelFeatures =
            NearbyInformationActivity.groupVhfChannels(callback.activity, nearbyVhfChannelsFeatures);

    callback.adapters[0] = new VHFChannelsAdapter(callback.activity, R.layout.vhfchannel_row,
            groupedChannelFeatures);

    callback.activity.nearbyListView.setAdapter(callback.adapters[0]);
    // The list view is shared by all categories. Clearing the listener stops one left by an
    // earlier category from reacting to taps on channel rows using that category's adapter.
    callback.activity.nearbyListView.setOnItemClickListener(null);

    callback.progressDialog.dismiss();

    if (callback.activity.listViewContainer.getVisibility() != View.VISIBLE) {
      callback.activity.listViewContainer.setVisibility(View.VISIBLE);
    }
  }
}
