/*
 * Opens the full-size view of the photo saved by SaveTripImageTask when its thumbnail is tapped.
 * It decodes the file at the task's first image path, sampled to fit the logbook popup's current
 * width and height, into largeImageView and then shows that view's layout.
 */
package ie.velvinor.delphinus.activity;

import android.graphics.Bitmap;
import android.view.View;

import ie.velvinor.delphinus.util.BitmapUtils;

public class TripImageClickListener implements View.OnClickListener {
    private final SaveTripImageTask saveTripImageTask;

    public TripImageClickListener(SaveTripImageTask saveTripImageTask) {
        this.saveTripImageTask = saveTripImageTask;
    }

    @Override
    public void onClick(View v) {

        final Bitmap largeImageBm = BitmapUtils.decodeSampledBitmapFromFile(saveTripImageTask.imagePaths[0],
                saveTripImageTask.activity.logbookPopupPanelLayout.getWidth(),
                saveTripImageTask.activity.logbookPopupPanelLayout.getHeight());

        saveTripImageTask.activity.largeImageView.setImageBitmap(largeImageBm);
        saveTripImageTask.activity.largeImageViewLayout.setVisibility(View.VISIBLE);
    }
}
