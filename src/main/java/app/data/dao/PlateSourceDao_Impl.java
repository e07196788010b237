/*
 * Implements PlateSourceDao on a Room database over the PlateSources table. The constructor builds
 * three reusable statements: insert-or-replace, delete by id, and delete-all. The two reads build
 * a fresh query on each call and map each row into a PlateSource, finding its six columns by name.
 * Every write first checks that no suspending transaction is active, then runs in its own
 * beginTransaction/endTransaction pair and commits only after setTransactionSuccessful. Each read
 * closes its cursor and releases its query in a finally block, so a mapping error leaves neither
 * open.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PlateSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlateSourceDao_Impl implements PlateSourceDao {
  public final RoomDatabase __db;

  // Shared by insert and insertAll; it binds one PlateSource to the six placeholders in column
  // order.
  public final EntityInsertionAdapter<PlateSource> __insertionAdapterOfPlateSource;

  // Used only by delete. It matches on id alone, so the other fields of the passed PlateSource do
  // not affect which row is removed.
  public final EntityDeletionOrUpdateAdapter<PlateSource> __deletionAdapterOfPlateSource;

  // A DELETE with no arguments that deleteAll acquires and releases on each call, so its compiled
  // form can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlateSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlateSource = new EntityInsertionAdapter<PlateSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a sourceId of 0 into NULL for the id column, while any other value,
        // e.g. 7, is written as is. OR REPLACE then removes an existing row that conflicts on a
        // unique or key column before inserting this one.
        return "INSERT OR REPLACE INTO `PlateSources` (`id`,`code`,`desc_en`,`desc_ar`,`emirate`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PlateSource value) {
        // Placeholder numbers follow the column list above: 1 id, 2 code, 3 desc_en, 4 desc_ar, 5
        // emirate, 6 orderId. The three strings bind NULL when absent; the three numbers are
        // always bound.
        stmt.bindLong(1, value.getSourceId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionAr());
        }
        stmt.bindLong(5, value.getEmirate());
        stmt.bindLong(6, value.getOrderId());
      }
    };
    this.__deletionAdapterOfPlateSource = new EntityDeletionOrUpdateAdapter<PlateSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PlateSources` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PlateSource value) {
        stmt.bindLong(1, value.getSourceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PlateSources";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to a long, int or String, so no type converters are
    // needed.
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<PlateSource> plateSources) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list is written inside one beginTransaction()/endTransaction() pair, so
      // setTransactionSuccessful() is skipped for the entire batch if any row throws.
      this.__insertionAdapterOfPlateSource.insert(plateSources);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public PlateSource getByCode(final String code) {
    final String _sql = "SELECT * FROM PlateSources WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Because code = NULL is never true in SQL, the query then finds no
    // row and the method returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a column missing from the result throws before any row
      // is read.
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfEmirate = CursorUtil.getColumnIndexOrThrow(_cursor, "emirate");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateSource _result;
      // Only the first row is mapped. If several rows share a code, which one comes first is up to
      // SQLite, since there is no ORDER BY. With no row at all the result is null.
      if (_cursor.moveToFirst()) {
        final long _tmpSourceId;
        _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        // id is read as a long and emirate and orderId as ints, the types the PlateSource
        // constructor takes.
        final int _tmpEmirate;
        _tmpEmirate = _cursor.getInt(_cursorIndexOfEmirate);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateSource(_tmpSourceId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpEmirate,_tmpOrderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a mapping exception, so the cursor is closed before the
      // query object is handed back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final PlateSource plateSource) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The same single-transaction pattern as insertAll but for one row. An exception here skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      this.__insertionAdapterOfPlateSource.insert(plateSource);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement from acquire() is handed back in the outer finally, after endTransaction(),
    // even if the delete throws.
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
  public void delete(final PlateSource plateSource) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds only the id and runs the DELETE. An id with no matching row changes nothing
      // and raises no error.
      this.__deletionAdapterOfPlateSource.handle(plateSource);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<PlateSource> getAll() {
    // Rows come back in ascending orderId. Rows with equal orderId have no fixed order among
    // themselves.
    final String _sql = "SELECT * FROM PlateSources order by orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfEmirate = CursorUtil.getColumnIndexOrThrow(_cursor, "emirate");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Sized to the row count so the list does not grow while it fills. An empty table gives an
      // empty list, never null.
      final List<PlateSource> _result = new ArrayList<PlateSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlateSource _item;
        final long _tmpSourceId;
        _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final int _tmpEmirate;
        _tmpEmirate = _cursor.getInt(_cursorIndexOfEmirate);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateSource(_tmpSourceId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpEmirate,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
