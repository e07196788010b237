/*
 * Builds the busy-waterways list on the UI thread. It parses the "waterways" raw GeoJSON resource
 * and keeps the features near the activity's captured location. It then wraps them in an adapter
 * stored in the shared slot and reveals the list container.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;
import ie.velvinor.safetrx.widget.BusyWaterwaysListAdapter;

import java.util.List;

import safetrx.R;

final class BusyWaterwaysRunnable implements Runnable {

  final BusyWaterwaysCallback callback;

  public BusyWaterwaysRunnable(BusyWaterwaysCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    List<GeoJsonFeature> geoJsonWaterwaysFeatures = NearbyInformationActivity.
            loadFeatures(callback.activity, NearbyInformationActivity.getGeoResourceId(callback.activity,
                    "waterways"));

    // The activity's location field was set by the location listener, or from the provided
    // coordinates, before onLocationCaptured fired. 10 is the radius handed to
    // filterNearbyFeaturesByNM.
    List<SafeTrxGeoJsonFeatureHolder> nearbyWaterways = MapHelper
            .filterNearbyFeaturesByNM(geoJsonWaterwaysFeatures, callback.activity.location, 10);

    // Writing slot 0 lets BusyWaterwaysItemClickListener read back this same adapter when a row is
    // tapped.
    callback.adapters[0] = new BusyWaterwaysListAdapter(callback.activity,
            R.layout.waterway_row, nearbyWaterways);
    callback.activity.nearbyListView.setOnItemClickListener(new BusyWaterwaysItemClickListener(this));
    callback.progressDialog.dismiss();
    callback.activity.nearbyListView.setAdapter(callback.adapters[0]);

    if (callback.activity.listViewContainer.getVisibility() != View.VISIBLE) {
      callback.activity.listViewContainer.setVisibility(View.VISIBLE);
    }
  }
}
