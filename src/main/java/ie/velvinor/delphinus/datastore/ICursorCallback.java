package ie.velvinor.delphinus.datastore;

import android.database.Cursor;

/**
 * Reads the rows of a query.
 */
public interface ICursorCallback {

    void map(Cursor cursor);
}
