/*
 * Builds the list for one optional category on the UI thread. The category name doubles as the raw
 * GeoJSON resource name, and that resource's features are filtered to those near the captured
 * location. The result replaces the shared list view's adapter and click listener, and then the
 * dialog closes and the list is shown.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;
import ie.velvinor.safetrx.widget.OptionalNearbyInfoListAdaptor;

import java.util.List;

import safetrx.R;

final class OptionalCategoryRunnable implements Runnable {

    final OptionalCategoryCallback optionalCategoryCallback;

    public OptionalCategoryRunnable(OptionalCategoryCallback optionalCategoryCallback) {
        this.optionalCategoryCallback = optionalCategoryCallback;
    }

    @Override
    public void run() {
        // For each category listed in initialiseOptionalCategories, the row is hidden unless this
        // resource exists; "ports" is not among them, and its row depends on the user's feature
        // set instead.
        List<GeoJsonFeature> geoJsonFeatures = NearbyInformationActivity.loadFeatures(optionalCategoryCallback.activity,
                NearbyInformationActivity.getGeoResourceId(optionalCategoryCallback.activity, optionalCategoryCallback.categoryName));

        // 10 is the radius handed to filterNearbyFeaturesByNM, the same as for busy waterways and
        // VHF channels.
        List<SafeTrxGeoJsonFeatureHolder> nearbyGeoJsonFeatures =
                MapHelper.filterNearbyFeaturesByNM(geoJsonFeatures, optionalCategoryCallback.activity.location, 10);

        // Slot 0 is written before the click listener is attached, because
        // OptionalCategoryItemClickListener reads the tapped item from it.
        optionalCategoryCallback.adapters[0] = new OptionalNearbyInfoListAdaptor(optionalCategoryCallback.activity,
                R.layout.optional_nearby_info_row, nearbyGeoJsonFeatures);
        optionalCategoryCallback.activity.nearbyListView.setOnItemClickListener(new OptionalCategoryItemClickListener(this));
        optionalCategoryCallback.activity.nearbyListView.setAdapter(optionalCategoryCallback.adapters[0]);
        optionalCategoryCallback.progressDialog.dismiss();

        if (optionalCategoryCallback.activity.listViewContainer.getVisibility() != View.VISIBLE) {
            optionalCategoryCallback.activity.listViewContainer.setVisibility(View.VISIBLE);
        }
    }
}
