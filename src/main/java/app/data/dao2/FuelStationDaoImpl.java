/*
 * Implements FuelStationDao against a Room database by binding statements by hand and reading
 * cursors column by column. The constructor prepares two pieces: an INSERT OR REPLACE adapter used
 * by insertAll, and a shared DELETE statement used by deleteAll. Both writes run inside a
 * transaction that is marked successful only when the write returns normally. getAll and getById
 * take a pooled RoomSQLiteQuery, map each row into a FuelStation through its setters, and close
 * the cursor and release the query in a finally block.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.FuelStation;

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

public final class FuelStationDaoImpl implements FuelStationDao {
  public final RoomDatabase __db;

  /**
   * Reused by insertAll for each batch; it binds a FuelStation's fields into the six placeholders
   * of its statement.
   */
  public final EntityInsertionAdapter<FuelStation> __insertionAdapterOfFuelStation;

  /**
   * One compiled DELETE shared across calls; deleteAll must release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FuelStationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFuelStation = new EntityInsertionAdapter<FuelStation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A station colliding with an existing key replaces that row. Unlike the other tables
        // here, id has no nullif wrapper: it is a String and is bound as given.
        return "INSERT OR REPLACE INTO `FuelStations` (`id`,`type`,`nameEn`,`nameAr`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FuelStation value) {
        // A null id is bound as NULL rather than passed to bindString. type, latitude and
        // longitude are primitives and are bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEn());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameAr());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FuelStations";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FuelStation> getAll() {
    // The "<> 0" tests also drop rows where either coordinate is NULL, because a comparison with
    // NULL is never true.
    final String _sql = "SELECT * FROM FuelStations WHERE latitude <> 0 and longitude <> 0";
    // This query has zero bind arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Without an ORDER BY, rows come back in whatever order SQLite yields them.
      final List<FuelStation> _result = new ArrayList<FuelStation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FuelStation _item;
        // Each row gets a fresh FuelStation filled through setters, so the class needs a
        // no-argument constructor and a setter for every column.
        _item = new FuelStation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpNameAr;
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _tmpNameAr = null;
        } else {
          _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        _item.setNameAr(_tmpNameAr);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FuelStation getById(final String id) {
    // A null id binds NULL; id = NULL matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM FuelStations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final FuelStation _result;
      // Only the first matching row is read; if no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new FuelStation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpNameAr;
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _tmpNameAr = null;
        } else {
          _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        _result.setNameAr(_tmpNameAr);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<FuelStation> files) {
    // Every station in files is written in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelStation.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so the release in its finally only ever runs
    // on a statement that was actually taken.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row, including rows that getAll would filter out.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
