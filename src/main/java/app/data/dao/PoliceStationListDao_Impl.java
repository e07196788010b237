/*
 * Implements PoliceStationListDao on a Room database. The constructor builds one insert-or-replace
 * adapter and one shared delete-all statement. getAll runs a fresh query on each call and maps
 * four columns, found by name, into PoliceStationList objects. Both writes check that no
 * suspending transaction is active and then run in their own transaction. The read closes its
 * cursor and releases its query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PoliceStationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoliceStationListDao_Impl implements PoliceStationListDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PoliceStationList> __insertionAdapterOfPoliceStationList;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PoliceStationListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoliceStationList = new EntityInsertionAdapter<PoliceStationList>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the PlateSources insert, ossCode is bound as given with no nullif, so an ossCode
        // of 0 is stored as 0. OR REPLACE lets a row that clashes on a unique or key column
        // overwrite the old one.
        return "INSERT OR REPLACE INTO `PoliceStationList` (`ossCode`,`managerID`,`descriptionEn`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PoliceStationList value) {
        // ossCode and managerID are always bound as numbers; the two descriptions bind NULL when
        // absent.
        stmt.bindLong(1, value.getOssCode());
        stmt.bindLong(2, value.getManagerID());
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionEn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PoliceStationList";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because all four columns map directly to int or String.
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<PoliceStationList> psList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list shares one beginTransaction()/endTransaction() pair, so
      // setTransactionSuccessful() is skipped for the entire batch if any row throws.
      this.__insertionAdapterOfPoliceStationList.insert(psList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Handed back in the outer finally, after endTransaction(), even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PoliceStationList> getAll() {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM PoliceStationList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerID");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Sized to the row count; an empty table yields an empty list.
      final List<PoliceStationList> _result = new ArrayList<PoliceStationList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoliceStationList _item;
        final int _tmpOssCode;
        _tmpOssCode = _cursor.getInt(_cursorIndexOfOssCode);
        final int _tmpManagerID;
        _tmpManagerID = _cursor.getInt(_cursorIndexOfManagerId);
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // Constructor argument order is ossCode, managerID, descriptionEn, description, matching
        // the reads above.
        _item = new PoliceStationList(_tmpOssCode,_tmpManagerID,_tmpDescriptionEn,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is not left open.
      _cursor.close();
      _statement.release();
    }
  }
}
