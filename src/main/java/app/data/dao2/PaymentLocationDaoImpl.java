/*
 * Stores and reads payment locations for one language at a time on a Room database. The
 * constructor builds an upsert adapter and a shared delete statement once. insertAll and
 * deleteByLanguage each run inside their own transaction. The two reads build a pooled query per
 * call, bind their arguments and map the cursor rows column by column. deleteByLanguage and both
 * reads release their statement in a finally block, and the reads also close their cursor there.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PaymentLocationItem;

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
 * Implements PaymentLocationDao over the PaymentLocations table. PaymentLocationItem has a field
 * outside the table, so each row is read into a new item through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentLocationDaoImpl implements PaymentLocationDao {
  // Database that every statement here runs on.
  public final RoomDatabase __db;

  // Kept for the object's life so that the compiled INSERT is reused by every insertAll call.
  public final EntityInsertionAdapter<PaymentLocationItem> __insertionAdapterOfPaymentLocationItem;

  // One DELETE compiled once and lent out by acquire. Each acquire must be matched by a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public PaymentLocationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentLocationItem = new EntityInsertionAdapter<PaymentLocationItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores a tableId of 0 as NULL, so new items can leave tableId at 0. A
        // nonzero tableId that matches a stored row makes OR REPLACE replace that row. The nine
        // columns line up with bind indexes 1 to 9.
        return "INSERT OR REPLACE INTO `PaymentLocations` (`tableId`,`id`,`kioskId`,`name`,`addressEn`,`addressAr`,`latitude`,`longitude`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentLocationItem entity) {
        // tableId and id are primitives bound as long. The seven string fields use bindNull when
        // they are null, because bindString does not take null.
        statement.bindLong(1, entity.getTableId());
        statement.bindLong(2, entity.getId());
        if (entity.getKioskId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKioskId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getAddressEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddressEn());
        }
        if (entity.getAddressAr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddressAr());
        }
        // Latitude and longitude are bound as text, so they are written as strings rather than
        // numbers.
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLongitude());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from PaymentLocations where language = ?";
        return _query;
      }
    };
  }

  // Removes every location of languageId in one transaction. A null languageId binds NULL, and
  // because language = NULL is never true, nothing is deleted. The outer finally releases the
  // statement even when the delete throws.
  @Override
  public void deleteByLanguage(final String languageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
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

  // Upserts all items in one transaction and returns their row ids in list order. A failure on any
  // item rolls back all of them.
  @Override
  public List<Long> insertAll(final ArrayList<PaymentLocationItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPaymentLocationItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a location by its own id within the language. id arrives as a String and is bound as
  // text, while the stored id is read back with getInt. Returns null when no row matches, and if
  // several rows match, only the first is read.
  @Override
  public PaymentLocationItem findById(final String id, final String languageId) {
    final String _sql = "select * from PaymentLocations where language = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The language goes to index 1 and the id to index 2, following the order of ? in the SQL
    // rather than the method's parameter order.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once, so a missing column throws before any row is read.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKioskId = CursorUtil.getColumnIndexOrThrow(_cursor, "kioskId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddressEn = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEn");
      final int _cursorIndexOfAddressAr = CursorUtil.getColumnIndexOrThrow(_cursor, "addressAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final PaymentLocationItem _result;
      if (_cursor.moveToFirst()) {
        _result = new PaymentLocationItem();
        final int _tmpTableId;
        // tableId and id are read with getInt into primitives, so unlike the string columns they
        // get no isNull check.
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _result.setTableId(_tmpTableId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKioskId;
        if (_cursor.isNull(_cursorIndexOfKioskId)) {
          _tmpKioskId = null;
        } else {
          _tmpKioskId = _cursor.getString(_cursorIndexOfKioskId);
        }
        _result.setKioskId(_tmpKioskId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAddressEn;
        if (_cursor.isNull(_cursorIndexOfAddressEn)) {
          _tmpAddressEn = null;
        } else {
          _tmpAddressEn = _cursor.getString(_cursorIndexOfAddressEn);
        }
        _result.setAddressEn(_tmpAddressEn);
        final String _tmpAddressAr;
        if (_cursor.isNull(_cursorIndexOfAddressAr)) {
          _tmpAddressAr = null;
        } else {
          _tmpAddressAr = _cursor.getString(_cursorIndexOfAddressAr);
        }
        _result.setAddressAr(_tmpAddressAr);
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

  // Returns all locations of the language in whatever order SQLite yields them, since the query
  // has no order by. A null language matches no row and gives an empty list.
  @Override
  public List<PaymentLocationItem> getByLanguage(final String languageId) {
    final String _sql = "select * from PaymentLocations where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfKioskId = CursorUtil.getColumnIndexOrThrow(_cursor, "kioskId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddressEn = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEn");
      final int _cursorIndexOfAddressAr = CursorUtil.getColumnIndexOrThrow(_cursor, "addressAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from getCount so that the list holds every row without growing.
      final List<PaymentLocationItem> _result = new ArrayList<PaymentLocationItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentLocationItem _item;
        _item = new PaymentLocationItem();
        final int _tmpTableId;
        _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.setTableId(_tmpTableId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKioskId;
        if (_cursor.isNull(_cursorIndexOfKioskId)) {
          _tmpKioskId = null;
        } else {
          _tmpKioskId = _cursor.getString(_cursorIndexOfKioskId);
        }
        _item.setKioskId(_tmpKioskId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddressEn;
        if (_cursor.isNull(_cursorIndexOfAddressEn)) {
          _tmpAddressEn = null;
        } else {
          _tmpAddressEn = _cursor.getString(_cursorIndexOfAddressEn);
        }
        _item.setAddressEn(_tmpAddressEn);
        final String _tmpAddressAr;
        if (_cursor.isNull(_cursorIndexOfAddressAr)) {
          _tmpAddressAr = null;
        } else {
          _tmpAddressAr = _cursor.getString(_cursorIndexOfAddressAr);
        }
        _item.setAddressAr(_tmpAddressAr);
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
      // Runs whether or not the mapping throws. The pooled query goes back for reuse and must not
      // be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // No column of this table needs a type converter, so this returns an immutable empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
