package ie.velvinor.delphinus.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import ie.velvinor.delphinus.util.BitmapUtils;

import java.io.File;
import java.io.IOException;

import org.springframework.util.FileCopyUtils;

import safetrx.R;

/**
 * Copies the captured photo to a uniquely named file and shows a thumbnail of it in the comment popup.
 */
public class SaveTripImageTask extends AsyncTask {

    public final TripInProgressActivity activity;
    public final String[] imagePaths;

    public SaveTripImageTask(TripInProgressActivity activity, String[] imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public Object doInBackground(Object... objects) {

        // Copies the fixed tripImage.jpg into a file named with the current milliseconds, so each
        // photo keeps its own file.
        final File sourceFile = new File(activity.getFilesDir(), "tripImage.jpg");
        final File destinationFile = new File(activity.getFilesDir(), System.currentTimeMillis() + "_" + "tripImage.jpg");
        try {
            FileCopyUtils.copy(sourceFile, destinationFile);
            activity.capturedImageFilePath = destinationFile.getAbsolutePath();
        } catch (IOException e) {
            // the captured image path stays unset when the copy fails
            Log.e("SaveTripImageTask", "Could not copy the captured photo", e);
            return null;
        }

        // Set only after a successful copy, so the thumbnail and large view read the copied file.
        imagePaths[0] = destinationFile.getAbsolutePath();

        // The thumbnail is sized to the add-photo placeholder, so it fits where the placeholder
        // was.
        final Bitmap placeholderImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.addphoto);

        return BitmapUtils.decodeSampledBitmapFromFile(destinationFile.getAbsolutePath(),
                placeholderImage.getWidth(), placeholderImage.getHeight());
    }

    @Override
    protected void onPostExecute(Object bitmap) {

        activity.addCommentImageProgress.setVisibility(View.GONE);
        activity.addCommentPhotoImage.setVisibility(View.VISIBLE);
        activity.commentEditText.setVisibility(View.VISIBLE);

        if (bitmap != null) {
            activity.addCommentPhotoImage.setImageBitmap((Bitmap) bitmap);
            activity.addCommentPhotoImage.setOnClickListener(new TripImageClickListener(this));
        }
    }
}
