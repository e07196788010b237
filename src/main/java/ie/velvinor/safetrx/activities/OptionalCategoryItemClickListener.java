/*
 * Opens the port detail panel for a tapped row of any optional category, doctors and fuel
 * included. The row's feature comes from the adapter that OptionalCategoryRunnable stored in the
 * shared slot.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;
import android.widget.AdapterView;

import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;

final class OptionalCategoryItemClickListener implements AdapterView.OnItemClickListener {

    private final OptionalCategoryRunnable optionalCategoryRunnable;

    public OptionalCategoryItemClickListener(OptionalCategoryRunnable optionalCategoryRunnable) {
        this.optionalCategoryRunnable = optionalCategoryRunnable;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SafeTrxGeoJsonFeatureHolder nominatedFeature = (SafeTrxGeoJsonFeatureHolder) optionalCategoryRunnable
                .optionalCategoryCallback.adapters[0].getItem(position);

        // The panel content is laid out first and then revealed; doOnBackPressed hides it again,
        // returning to the list.
        optionalCategoryRunnable.optionalCategoryCallback.activity.portGeoDataLayout.layoutGeoData(nominatedFeature
                .getGeoJsonFeature());
        optionalCategoryRunnable.optionalCategoryCallback.activity.portGeoDataLayout.setVisibility(View.VISIBLE);
    }
}
