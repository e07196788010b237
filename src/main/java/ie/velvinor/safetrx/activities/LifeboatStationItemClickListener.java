/*
 * Shows the station detail panel for a tapped lifeboat-station row. The row's feature is read from
 * the adapter that LifeboatStationsLoadedCallback put in the shared slot.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;
import android.widget.AdapterView;

import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;

final class LifeboatStationItemClickListener implements AdapterView.OnItemClickListener {

    private final LifeboatStationsLoadedCallback lifeboatStationsLoadedCallback;

    public LifeboatStationItemClickListener(LifeboatStationsLoadedCallback onGeoResourceLoadedCallback) {
        this.lifeboatStationsLoadedCallback = onGeoResourceLoadedCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SafeTrxGeoJsonFeatureHolder feature = (SafeTrxGeoJsonFeatureHolder) lifeboatStationsLoadedCallback.callback.adapters[0]
                .getItem(position);

        // The panel is filled with the feature's data before it is made visible, and
        // doOnBackPressed hides it again.
        lifeboatStationsLoadedCallback.callback.activity.stationInfoDetailLayout.layoutGeoData(feature.getGeoJsonFeature());
        lifeboatStationsLoadedCallback.callback.activity.stationInfoDetailLayout.setVisibility(View.VISIBLE);
    }
}
