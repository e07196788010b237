/*
 * Stores and reads PlateSource objects in the PlateSources table through a RoomDatabase. The
 * constructor builds an insert-or-replace, a delete by id and a delete of all rows, and each write
 * runs in its own transaction that rolls back if the statement throws. getAll reads every row into
 * a new list ordered by orderId, copying columns by name into PlateSource objects.
 */
package com.alraro.app.data.local.commondb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.local.commondb.PlateSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlateSourcesDAO over the RoomDatabase passed to the constructor; all fields below are
 * bound to that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlateSourcesDAO_Impl implements PlateSourcesDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PlateSource> __insertionAdapterOfPlateSource;

  public final EntityDeletionOrUpdateAdapter<PlateSource> __deletionAdapterOfPlateSource;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlateSourcesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlateSource = new EntityInsertionAdapter<PlateSource>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a NULL id when getSourceId is 0, and OR REPLACE overwrites a row
        // that clashes on a unique key rather than failing.
        return "INSERT OR REPLACE INTO `PlateSources`(`id`,`code`,`desc_en`,`desc_ar`,`orderId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlateSource value) {
        // Positions 1 to 5 must follow the column order id, code, desc_en, desc_ar, orderId of the
        // INSERT above.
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
        stmt.bindLong(5, value.getOrderId());
      }
    };
    this.__deletionAdapterOfPlateSource = new EntityDeletionOrUpdateAdapter<PlateSource>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the PlateSource passed in are not checked.
        return "DELETE FROM `PlateSources` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlateSource value) {
        stmt.bindLong(1, value.getSourceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlateSources";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlateSource source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlateSource.insert(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlateSource source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlateSource.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the pooled statement
    // returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final ArrayList<PlateSource> sources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failure on any element rolls back all of them, and
      // an empty list commits with no change.
      __insertionAdapterOfPlateSource.insert(sources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlateSource> getAll() {
    // No filter and no bound arguments, hence the argument count of 0; ties on orderId come back
    // in an order the query does not fix.
    final String _sql = "SELECT * FROM PlateSources order by orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<PlateSource> _result = new ArrayList<PlateSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlateSource _item;
        final long _tmpSourceId;
        _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateSource(_tmpSourceId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpOrderId);
        _result.add(_item);
      }
      // The cursor and query are released in the finally block below whether or not reading the
      // rows succeeds.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
