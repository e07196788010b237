/*
 * Serves one fixed file in the app's private files directory to whoever opens its content URI, so
 * another app can write a full-size photo into it. Only openFile does real work; the other
 * provider operations answer with nothing.
 */
package ie.velvinor.delphinus.view;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Where the camera writes a full-size photo: the trip image file in the app's files directory.
 */
public class HighResImageContentProvider extends ContentProvider {

    public static final String AUTHORITY = "com.alraro.app.safetrx.highresimage";
    public static final String FILE_NAME = "tripImage.jpg";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + FILE_NAME);

    @Override
    public boolean onCreate() {
        // Returning true reports that the provider loaded, and nothing needs setting up.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI and requested mode are not read, so every open reaches the same file.
        File file = new File(getContext().getFilesDir(), FILE_NAME);
        // Opened for reading and writing, and created if absent, so a writer can fill a file that
        // does not exist yet.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as JPEG, matching the single file served.
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
