/*
 * Adds a photo file to the device gallery through one shared, lazily created helper object that
 * holds no state.
 */
package ie.velvinor.delphinus.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class PhotoHelper {

    public static PhotoHelper instance;

    /**
     * Synchronized so that only one helper is ever created.
     */
    public static synchronized PhotoHelper getInstance() {
        if (instance == null) {
            instance = new PhotoHelper();
        }
        return instance;
    }

    /** Has the media scanner add the photo to the gallery. */
    public void galleryAddPic(Context context, String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request names the file by a file URI built from the path.
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }
}
