/*
 * Stores and reads pharmacy records in the Pharmacies table of a Room database, grouped by a
 * language column. The constructor builds an INSERT OR REPLACE adapter, which insert runs over a
 * whole list inside one transaction. It also builds a shared delete statement, which
 * deleteByLanguage binds to one language. findByLanguage returns every row for a language, while
 * findById returns the first row matching both language and id, or null. Each read takes a pooled
 * query, maps every column through PharmacyItem's setters, and closes the cursor and releases the
 * query in a finally block, even when mapping throws.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PharmacyItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PharmacyDao2 implements PharmacyDao {
  /**
   * The database that every query and transaction here runs on; the adapter and the shared
   * statement are tied to it too.
   */
  public final RoomDatabase __db;

  /**
   * Created once and reused by insert; binds a PharmacyItem into the fourteen placeholders of its
   * statement.
   */
  public final EntityInsertionAdapter<PharmacyItem> __insertionAdapterOfPharmacyItem;

  /**
   * A single compiled delete reused across deleteByLanguage calls; each acquire must be followed
   * by a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public PharmacyDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPharmacyItem = new EntityInsertionAdapter<PharmacyItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // tableId goes through nullif(?, 0), so an item whose tableId is 0 is written with NULL in
        // that column instead of 0; the separate id column is written as given. INSERT OR REPLACE
        // makes a row that conflicts with an existing key overwrite it. The fourteen placeholders
        // follow the column list in order.
        return "INSERT OR REPLACE INTO `Pharmacies` (`tableId`,`id`,`uniqueId`,`nameEn`,`nameAr`,`areaEn`,`areaAr`,`streetName`,`buildingName`,`licenseNumber`,`phoneNumber`,`latitude`,`longitude`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmacyItem value) {
        // Indexes 1 and 2 take the int tableId and id directly; every later column is text and
        // gets a null check.
        stmt.bindLong(1, value.getTableId());
        stmt.bindLong(2, value.getId());
        // Each nullable String is bound as NULL through bindNull and is never handed to bindString
        // as null.
        if (value.getUniqueID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueID());
        }
        if (value.getNameEnglish() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameEnglish());
        }
        if (value.getNameArabic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameArabic());
        }
        if (value.getAreaEnglish() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAreaEnglish());
        }
        if (value.getAreaArabic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAreaArabic());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreetName());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildingName());
        }
        if (value.getLicenseNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLicenseNumber());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneNumber());
        }
        // Latitude and longitude are held and bound as strings, not numbers, and are read back
        // with getString; any numeric use must parse them first.
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLongitude());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Pharmacies where language = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field maps to an int or a String.
    return Collections.emptyList();
  }

  @Override
  public void deleteByLanguage(final String language) {
    // This check runs before the shared statement is acquired, so a failed check leaves nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    // A null language binds NULL; language = NULL matches no row in SQL, so nothing is deleted.
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    // setTransactionSuccessful() runs only after executeUpdateDelete returns normally.
    // endTransaction() runs on every path, and release(_stmt) runs after it in the outer finally.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  @Override
  public List<PharmacyItem> findByLanguage(final String language) {
    // The SQL has no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "select * from Pharmacies where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language yields an empty list, because language = NULL matches no row.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch surfaces before any row is read.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      // Database column names differ from the PharmacyItem accessor names: nameEn feeds
      // setNameEnglish, areaAr feeds setAreaArabic, and so on. Renaming either side means updating
      // these lookups.
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfAreaEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "areaEn");
      final int _cursorIndexOfAreaArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "areaAr");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Pre-sized to the cursor's row count; a language with no rows gives an empty list, never
      // null.
      final List<PharmacyItem> _result = new ArrayList<PharmacyItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PharmacyItem _item;
        // Each row is filled through setters, so PharmacyItem needs a no-argument constructor and
        // a setter for every column.
        _item = new PharmacyItem();
        final int _tmpTableId;
        // tableId and id are read with getInt. Text columns check isNull first, so a stored NULL
        // stays null instead of becoming a string.
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.setTableId(_tmpTableId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUniqueID;
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _tmpUniqueID = null;
        } else {
          _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        _item.setUniqueID(_tmpUniqueID);
        final String _tmpNameEnglish;
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _tmpNameEnglish = null;
        } else {
          _tmpNameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        _item.setNameEnglish(_tmpNameEnglish);
        final String _tmpNameArabic;
        if (_cursor.isNull(_cursorIndexOfNameArabic)) {
          _tmpNameArabic = null;
        } else {
          _tmpNameArabic = _cursor.getString(_cursorIndexOfNameArabic);
        }
        _item.setNameArabic(_tmpNameArabic);
        final String _tmpAreaEnglish;
        if (_cursor.isNull(_cursorIndexOfAreaEnglish)) {
          _tmpAreaEnglish = null;
        } else {
          _tmpAreaEnglish = _cursor.getString(_cursorIndexOfAreaEnglish);
        }
        _item.setAreaEnglish(_tmpAreaEnglish);
        final String _tmpAreaArabic;
        if (_cursor.isNull(_cursorIndexOfAreaArabic)) {
          _tmpAreaArabic = null;
        } else {
          _tmpAreaArabic = _cursor.getString(_cursorIndexOfAreaArabic);
        }
        _item.setAreaArabic(_tmpAreaArabic);
        final String _tmpStreetName;
        if (_cursor.isNull(_cursorIndexOfStreetName)) {
          _tmpStreetName = null;
        } else {
          _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
        }
        _item.setStreetName(_tmpStreetName);
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        _item.setBuildingName(_tmpBuildingName);
        final String _tmpLicenseNumber;
        if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
          _tmpLicenseNumber = null;
        } else {
          _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
        }
        _item.setLicenseNumber(_tmpLicenseNumber);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final ArrayList<PharmacyItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList yields one row id per item, in list order. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction undoes the whole batch.
      final List<Long> _result = __insertionAdapterOfPharmacyItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PharmacyItem findById(final String id, final String language) {
    // Placeholder 1 is language and placeholder 2 is id, the reverse of the parameter order (id,
    // language). The binding below follows the SQL; swapping it would silently match the wrong
    // rows.
    final String _sql = "select * from Pharmacies where language = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // A null id or a null language binds NULL, which matches no row, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfAreaEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "areaEn");
      final int _cursorIndexOfAreaArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "areaAr");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final PharmacyItem _result;
      // Only the first matching row is read, and further rows with the same language and id are
      // ignored; when no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        // This mapping mirrors findByLanguage column for column; a change to one should be
        // repeated in the other.
        _result = new PharmacyItem();
        final int _tmpTableId;
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _result.setTableId(_tmpTableId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUniqueID;
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _tmpUniqueID = null;
        } else {
          _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        _result.setUniqueID(_tmpUniqueID);
        final String _tmpNameEnglish;
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _tmpNameEnglish = null;
        } else {
          _tmpNameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        _result.setNameEnglish(_tmpNameEnglish);
        final String _tmpNameArabic;
        if (_cursor.isNull(_cursorIndexOfNameArabic)) {
          _tmpNameArabic = null;
        } else {
          _tmpNameArabic = _cursor.getString(_cursorIndexOfNameArabic);
        }
        _result.setNameArabic(_tmpNameArabic);
        final String _tmpAreaEnglish;
        if (_cursor.isNull(_cursorIndexOfAreaEnglish)) {
          _tmpAreaEnglish = null;
        } else {
          _tmpAreaEnglish = _cursor.getString(_cursorIndexOfAreaEnglish);
        }
        _result.setAreaEnglish(_tmpAreaEnglish);
        final String _tmpAreaArabic;
        if (_cursor.isNull(_cursorIndexOfAreaArabic)) {
          _tmpAreaArabic = null;
        } else {
          _tmpAreaArabic = _cursor.getString(_cursorIndexOfAreaArabic);
        }
        _result.setAreaArabic(_tmpAreaArabic);
        final String _tmpStreetName;
        if (_cursor.isNull(_cursorIndexOfStreetName)) {
          _tmpStreetName = null;
        } else {
          _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
        }
        _result.setStreetName(_tmpStreetName);
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        _result.setBuildingName(_tmpBuildingName);
        final String _tmpLicenseNumber;
        if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
          _tmpLicenseNumber = null;
        } else {
          _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
        }
        _result.setLicenseNumber(_tmpLicenseNumber);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
