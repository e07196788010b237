/*
 * Hands a captured location to the VHF channel list. It keeps the activity, the shared one-slot
 * adapter array and the progress dialog, and posts a VhfChannelsRunnable to the UI thread.
 */
package ie.velvinor.safetrx.activities;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

final class VhfChannelsCallback implements
        NearbyInformationActivity.IOnLocationCapturedCallback {

    final NearbyInformationActivity activity;
    final ArrayAdapter[] adapters;
    final ProgressDialog progressDialog;

    public VhfChannelsCallback(NearbyInformationActivity activity, ArrayAdapter[] adapters, ProgressDialog progressDialog) {
        this.activity = activity;
        this.adapters = adapters;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onLocationCaptured() {
        activity.runOnUiThread(new VhfChannelsRunnable(this));
    }
}
