/*
 * Carries one optional category's request through the location step. It keeps the activity, the
 * shared one-slot adapter array, the raw resource name in categoryName and the progress dialog,
 * and posts an OptionalCategoryRunnable to the UI thread once a position is captured.
 */
package ie.velvinor.safetrx.activities;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

final class OptionalCategoryCallback implements
        NearbyInformationActivity.IOnLocationCapturedCallback {

    final NearbyInformationActivity activity;
    final ArrayAdapter[] adapters;
    final String categoryName;
    final ProgressDialog progressDialog;

    public OptionalCategoryCallback(NearbyInformationActivity activity, ArrayAdapter[] adapters, String categoryName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.adapters = adapters;
        this.categoryName = categoryName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onLocationCaptured() {
        activity.runOnUiThread(new OptionalCategoryRunnable(this));
    }
}
