/*
 * Opens the zoomable diagram for a tapped busy-waterway row. The row's feature names a drawable
 * through its "file" property, and that drawable is shown in a container layered over the list.
 */
package ie.velvinor.safetrx.activities;

import android.view.View;
import android.widget.AdapterView;

import com.davemorrissey.labs.subscaleview.ImageSource;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.safetrx.geojson.SafeTrxGeoJsonFeatureHolder;

final class BusyWaterwaysItemClickListener implements AdapterView.OnItemClickListener {

    private final BusyWaterwaysRunnable callback;

    public BusyWaterwaysItemClickListener(BusyWaterwaysRunnable callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Slot 0 holds the adapter that BusyWaterwaysRunnable installed just before it registered
        // this listener, so position indexes the same nearby list the user sees.
        SafeTrxGeoJsonFeatureHolder nominatedWaterway = (SafeTrxGeoJsonFeatureHolder) callback.callback.adapters[0].getItem(position);

        // Releases the previously shown image before the next one is loaded into the same view.
        callback.callback.activity.waterwayImage.recycle();
        // The identifier is kept on the activity so that onResume can reload the image after
        // onPause recycled it, and so that a back press can reset it to NO_WW_IDENTIFIER.
        callback.callback.activity.waterwayResourceIdentifier = DelphinusApplication
                .getResourceIdentifier(callback.callback.activity, nominatedWaterway.getGeoJsonFeature().getProperty("file"),
                        "drawable");
        callback.callback.activity.waterwayImage.setImage(ImageSource
                .resource(callback.callback.activity.waterwayResourceIdentifier));
        callback.callback.activity.waterwayImageContainer.setVisibility(View.VISIBLE);
    }
}
