/*
 * Turns the lifeboat-station features returned by GeoResourceHelper into the nearby list. When no
 * features come back, it only closes the progress dialog.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.geojson.GeoResourceHelper;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;
import ie.velvinor.safetrx.widget.LifeboatStationsAdapter;

import java.util.List;

import safetrx.R;

final class LifeboatStationsLoadedCallback implements GeoResourceHelper.IOnGeoResourceLoadedCallback {

    final LifeboatStationsCallback callback;

    public LifeboatStationsLoadedCallback(LifeboatStationsCallback onLocationCapturedCallback) {
        this.callback = onLocationCapturedCallback;
    }

    @Override
    public void onResourceLoaded(List<GeoJsonFeature> features) {
        // A null feature list leads to just a dismissed dialog, so the list container keeps
        // whatever visibility and content it had before.
        if (features != null) {
            // 25 is the radius passed to filterNearbyFeaturesByNM here; the other categories in
            // this package pass 10.
            List<SafeTrxGeoJsonFeatureHolder> nearbyStation = MapHelper
                    .filterNearbyFeaturesByNM(features, callback.activity.location, 25);

            // The adapter goes into slot 0 of the shared array because
            // LifeboatStationItemClickListener reads it from there when a row is tapped.
            callback.adapters[0] = new LifeboatStationsAdapter(callback.activity, R.layout.lifeboat_station_row, nearbyStation);
            callback.activity.nearbyListView.setOnItemClickListener(new LifeboatStationItemClickListener(this));

            callback.activity.nearbyListView.setAdapter(callback.adapters[0]);

            callback.progressDialog.dismiss();
            if (callback.activity.listViewContainer.getVisibility() != View.VISIBLE) {
                callback.activity.listViewContainer.setVisibility(View.VISIBLE);
            }
        } else {
            callback.progressDialog.dismiss();
        }
    }
}
