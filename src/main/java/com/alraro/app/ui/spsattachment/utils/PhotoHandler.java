/*
 * Holds what a still capture needs (output path, orientation and result callback) and offers two
 * steps for its image. decodeFile downsamples the encoded bytes by a power of two so that both
 * sides stay at least 512, and in portrait it rotates the bitmap according to the static
 * CameraPreview.BACK_CAMERA flag. storeBitmap writes a bitmap as PNG to filePath and reports the
 * absolute path or the error message to the callback.
 */
package com.alraro.app.ui.spsattachment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoHandler implements Camera.PictureCallback {

    public final Context context;
    public int orientation;
    public String filePath;
    public CaptureRequestCallback callback;

    public PhotoHandler(Context context, CaptureRequestCallback callback, int x, int y, int height, int width, int orientation, String filePath) {
        this.context = context;
        this.orientation = orientation;
        this.filePath = filePath;
        this.callback = callback;
    }

    public Bitmap decodeFile(byte[] data) {
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // This first pass reads only the width and height, without decoding the pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, o);
            // The new size we want to scale to
            final int REQUIRED_SIZE = 512;
            // Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Halves while both halves stay at least 512; for 3264x2448 this gives 1632x1224
            // (scale 2), then 816x612 (scale 4), then stops because 408 is below 512, so scale is
            // 4.
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            // Decode with inSampleSize
            Bitmap source_image;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            source_image = BitmapFactory.decodeByteArray(data, 0, data.length, o2);
            // Reads BACK_CAMERA when decoding, so the rotation follows the flag's current value:
            // 90 for the back camera, 270 for the front one.
            if (orientation == CameraPreview.PORTRAIT) {
                Matrix matrix = new Matrix();
                if (CameraPreview.BACK_CAMERA)
                    matrix.postRotate(90);
                else
                    matrix.postRotate(270);
                source_image = Bitmap.createBitmap(source_image, 0, 0,
                        source_image.getWidth(), source_image.getHeight(), matrix, true);
            }
            return source_image;
        } catch (Exception ignored) {

        }
        return null;
    }

    public void storeBitmap(Bitmap bitmap) {
        File pictureFile = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The callback fires only after a full write. On IOException onFailure is called.
            if (callback != null)
                callback.onSuccess(pictureFile.getAbsolutePath());
        } catch (IOException exception) {
            // The message may be null.
            if (callback != null)
                callback.onFailure(exception.getMessage());
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
    }

    /**
     * Result of storeBitmap: onSuccess receives the absolute file path and onFailure the
     * IOException message.
     */
    public interface CaptureRequestCallback {

        void onSuccess(String iamgePath);

        void onFailure(String value);
    }

}
