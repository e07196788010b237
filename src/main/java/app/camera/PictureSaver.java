/*
 * A Camera.PictureCallback that carries everything one capture needs: the listener, the output
 * path, the orientation and four frame coordinates. decodeScaled turns JPEG bytes into a
 * subsampled Bitmap, rotated for portrait captures, and saveBitmap writes a Bitmap to path as PNG
 * and reports the outcome through SaveListener. The rotation angle depends on the static
 * CameraPreview.useDefaultCamera, so it follows whichever camera is selected at decode time.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureSaver implements Camera.PictureCallback {
    public final Context context;
    public SaveListener listener;
    public int orientation;
    public int frameX1;
    public int frameY1;
    public int frameX2;
    public int frameY2;
    public String path;

    public PictureSaver(Context context, SaveListener callback, int frameX1, int frameY1, int frameX2, int frameY2, int orientation, String path) {
        this.context = context;
        this.orientation = orientation;
        this.frameX1 = frameX1;
        this.frameY1 = frameY1;
        this.frameX2 = frameX2;
        this.frameY2 = frameY2;
        this.path = path;
        this.listener = callback;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
    }

    /**
     * The first decode reads only the image size. The loop then doubles inSampleSize while both
     * halved sides stay at or above 512. For 4000x3000: 2000x1500 gives 2, 1000x750 gives 4, and
     * 500 stops the loop, so a 1000x750 bitmap is decoded. The result is null if decoding fails or
     * anything throws.
     */
    public Bitmap decodeScaled(byte[] bytes) {
        try {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bmOptions);

            int w = bmOptions.outWidth;
            int h = bmOptions.outHeight;
            int inSampleSize = 1;
            int reqWidth = 512;
            int reqHeight = 512;

            while (w / 2 >= reqWidth && h / 2 >= reqHeight) {
                w /= 2;
                h /= 2;
                inSampleSize *= 2;
            }

            BitmapFactory.Options bmOptions1 = new BitmapFactory.Options();
            bmOptions1.inSampleSize = inSampleSize;
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bmOptions1);

            // Portrait pictures are turned 90 degrees for the default camera and 270 degrees
            // otherwise. The final true applies bilinear filtering while rotating.
            if (orientation == CameraPreview.ORIENTATION_PORTRAIT) {
                Matrix matrix = new Matrix();

                if (CameraPreview.useDefaultCamera) {
                    matrix.postRotate(90);
                }
                else {
                    matrix.postRotate(270);
                }

                originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            }

            return originalBitmap;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Always writes PNG, where the quality value has no effect, and overwrites whatever is at
     * path. onSaved fires only on success, and an IOException calls onError.
     */
    public void saveBitmap(Bitmap bitmap) {
        File file = new File(path);

        try (FileOutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
            output.close();

            if (null != listener) {
                listener.onSaved(file.getAbsolutePath());
            }

        } catch (IOException exception) {
            if (null != listener) {
                listener.onError(exception.getMessage());
            }
        }
    }

    /**
     * Exactly one of these fires per saveBitmap call, and only when a listener is set.
     */
    public interface SaveListener {
        void onSaved(String path);

        public void onError(String message);
    }
}
