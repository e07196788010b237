/*
 * Stores and reads kiosk locations through Room, one language at a time. The constructor builds
 * two reusable pieces over the shared RoomDatabase: an insertion adapter that turns each
 * KioskLocationItem into an INSERT OR REPLACE, and a shared delete statement keyed on language.
 * Each write runs in its own transaction, so a batch either commits whole or is rolled back. Reads
 * bind the language and an optional id, open a cursor, find every column by name and copy each row
 * into a new item. Every pooled statement or query object is handed back, and every cursor closed,
 * in a finally block.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.KioskLocationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements KioskLocationDao over the KioskLocations table. KioskLocationItem has a field
 * outside the table, so each row is read into a new item through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KioskLocationDaoImpl implements KioskLocationDao {
  // Database that every statement here runs against; its beginTransaction and endTransaction calls
  // wrap both writes.
  public final RoomDatabase __db;

  // Built once and reused by every insertAll call; it holds the insert SQL and the bind order for
  // one item.
  public final EntityInsertionAdapter<KioskLocationItem> __insertionAdapterOfKioskLocationItem;

  // Compiled delete shared between calls; each acquire in deleteByLanguage is paired with a
  // release so the next call can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public KioskLocationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKioskLocationItem = new EntityInsertionAdapter<KioskLocationItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif stores a tableId of 0 as NULL, so a new item with tableId 0 gets its key from the
        // database instead of being saved under 0. An item whose nonzero tableId already exists
        // replaces that row. The column list fixes the placeholder order that bind must follow.
        return "INSERT OR REPLACE INTO `KioskLocations` (`tableId`,`id`,`locationEn`,`locationAr`,`latitude`,`longitude`,`numberOfKiosks`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KioskLocationItem entity) {
        // Positions 1 to 8 follow the column list in createQuery, so moving a column there means
        // moving its bind here. tableId and id are numeric and always bound; each text field binds
        // NULL when its getter returns null.
        statement.bindLong(1, entity.getTableId());
        statement.bindLong(2, entity.getId());
        if (entity.getLocationEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocationEn());
        }
        if (entity.getLocationAr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocationAr());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLongitude());
        }
        if (entity.getNumberOfKiosks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumberOfKiosks());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from KioskLocations where language = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    // A null languageId binds NULL, and language = NULL is never true in SQL, so no row is
    // deleted.
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot even when the delete fails, so the next call can
      // reuse it.
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final ArrayList<KioskLocationItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per item, in the order of items.
      final List<Long> _result = __insertionAdapterOfKioskLocationItem.insertAndReturnIdsList(items);
      // Reached only if every insert succeeded; any exception skips it, so endTransaction discards
      // the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KioskLocationItem findById(final String id, final String languageId) {
    // Placeholders are language then id, the reverse of the parameter order, so languageId is
    // bound at 1 and id at 2.
    final String _sql = "select * from KioskLocations where language = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEn");
      final int _cursorIndexOfLocationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfNumberOfKiosks = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfKiosks");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final KioskLocationItem _result;
      // Only the first matching row is read. If no row matches, for example for a null id or
      // language, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new KioskLocationItem();
        final int _tmpTableId;
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _result.setTableId(_tmpTableId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLocationEn;
        // The isNull check keeps an SQL NULL as a null field on the item.
        if (_cursor.isNull(_cursorIndexOfLocationEn)) {
          _tmpLocationEn = null;
        } else {
          _tmpLocationEn = _cursor.getString(_cursorIndexOfLocationEn);
        }
        _result.setLocationEn(_tmpLocationEn);
        final String _tmpLocationAr;
        if (_cursor.isNull(_cursorIndexOfLocationAr)) {
          _tmpLocationAr = null;
        } else {
          _tmpLocationAr = _cursor.getString(_cursorIndexOfLocationAr);
        }
        _result.setLocationAr(_tmpLocationAr);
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
        final String _tmpNumberOfKiosks;
        if (_cursor.isNull(_cursorIndexOfNumberOfKiosks)) {
          _tmpNumberOfKiosks = null;
        } else {
          _tmpNumberOfKiosks = _cursor.getString(_cursorIndexOfNumberOfKiosks);
        }
        _result.setNumberOfKiosks(_tmpNumberOfKiosks);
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
      // Closes the cursor and returns the query object to its pool on every path, including a
      // throw while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KioskLocationItem> getByLanguage(final String languageId) {
    final String _sql = "select * from KioskLocations where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null languageId matches no row, so the result is an empty list.
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEn");
      final int _cursorIndexOfLocationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfNumberOfKiosks = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfKiosks");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Capacity comes from the row count, so the list does not grow while rows are added.
      final List<KioskLocationItem> _result = new ArrayList<KioskLocationItem>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once. The SQL has no order
      // by, so that order is not fixed.
      while (_cursor.moveToNext()) {
        final KioskLocationItem _item;
        _item = new KioskLocationItem();
        final int _tmpTableId;
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.setTableId(_tmpTableId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLocationEn;
        if (_cursor.isNull(_cursorIndexOfLocationEn)) {
          _tmpLocationEn = null;
        } else {
          _tmpLocationEn = _cursor.getString(_cursorIndexOfLocationEn);
        }
        _item.setLocationEn(_tmpLocationEn);
        final String _tmpLocationAr;
        if (_cursor.isNull(_cursorIndexOfLocationAr)) {
          _tmpLocationAr = null;
        } else {
          _tmpLocationAr = _cursor.getString(_cursorIndexOfLocationAr);
        }
        _item.setLocationAr(_tmpLocationAr);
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
        final String _tmpNumberOfKiosks;
        if (_cursor.isNull(_cursorIndexOfNumberOfKiosks)) {
          _tmpNumberOfKiosks = null;
        } else {
          _tmpNumberOfKiosks = _cursor.getString(_cursorIndexOfNumberOfKiosks);
        }
        _item.setNumberOfKiosks(_tmpNumberOfKiosks);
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

  // Empty, because every column maps to an int or a String and no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
