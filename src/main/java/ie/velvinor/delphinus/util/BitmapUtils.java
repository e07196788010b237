package ie.velvinor.delphinus.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Reads photos from files at no more than the size they are shown or sent at.
 */
public class BitmapUtils {

    /** The longest side of a photo that is uploaded. */
    public static final int UPLOAD_SIZE = 1024;
    public static final int UPLOAD_JPEG_QUALITY = 80;

    /** The largest power of two that keeps the image at least the requested size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while ((options.outWidth / (inSampleSize * 2)) >= reqWidth && (options.outHeight / (inSampleSize * 2)) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The photo as JPEG bytes, sampled down to about the upload size; null when it can't be read. */
    public static byte[] decodeAndCompressSampledBitmapFromFile(String path) {
        Bitmap bitmap = decodeSampledBitmapFromFile(path, UPLOAD_SIZE, UPLOAD_SIZE);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_JPEG_QUALITY, out);
        return out.toByteArray();
    }
}
