/*
 * Starts the lifeboat-station lookup once a location is captured. Unlike the other categories
 * here, the data comes through the activity's GeoResourceHelper, which is asked for the
 * "lifeboat_stations" resource at that location and reports back through
 * LifeboatStationsLoadedCallback.
 */
package ie.velvinor.safetrx.activities;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

final class LifeboatStationsCallback implements
        NearbyInformationActivity.IOnLocationCapturedCallback {

    final NearbyInformationActivity activity;
    final ArrayAdapter[] adapters;
    final ProgressDialog progressDialog;

    public LifeboatStationsCallback(NearbyInformationActivity activity, ArrayAdapter[] adapters, ProgressDialog progressDialog) {
        this.activity = activity;
        this.adapters = adapters;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onLocationCaptured() {
        activity.geoResourceHelper
                .geoResourceFromLocation(activity.location, "lifeboat_stations",
                        new LifeboatStationsLoadedCallback(this));
    }
}
