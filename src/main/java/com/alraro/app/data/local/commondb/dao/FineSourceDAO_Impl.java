/*
 * Keeps the FineSources table in step with FineSource objects through Room, using the same pattern
 * as the reasons store. An insert-or-replace statement, a delete by id and a delete of the whole
 * table are prepared once in the constructor against the shared database. Each write wraps its
 * statement in a transaction that commits only when the statement finishes without throwing. Two
 * readers return the full table, one sorted by the English description and one by the Arabic.
 * Every method is synchronous on the caller's thread and asserts beforehand that no suspending
 * transaction is in progress.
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

import com.alraro.app.data.local.commondb.FineSource;

import java.util.ArrayList;
import java.util.List;

public final class FineSourceDAO_Impl implements FineSourceDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfFineSource;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFineSource;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FineSourceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFineSource = new EntityInsertionAdapter<FineSource>(__db) {
      @Override
      public String createQuery() {
        // An auto id of 0 becomes NULL through nullif, so new sources get a key chosen by the
        // table. A non-zero id is kept, and under OR REPLACE a row that clashes on a unique key is
        // overwritten.
        return "INSERT OR REPLACE INTO `FineSources`(`id`,`sourceId`,`desc_en`,`desc_ar`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FineSource value) {
        stmt.bindLong(1, value.getSourceIdAuto());
        if (value.getSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceId());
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
      }
    };
    this.__deletionAdapterOfFineSource = new EntityDeletionOrUpdateAdapter<FineSource>(__db) {
      @Override
      public String createQuery() {
        // Matching is on id alone, so a FineSource with stale descriptions still deletes the
        // stored row that has its id.
        return "DELETE FROM `FineSources` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FineSource value) {
        stmt.bindLong(1, value.getSourceIdAuto());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FineSources";
        return _query;
      }
    };
  }

  @Override
  public void insert(FineSource source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFineSource.insert(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(ArrayList<FineSource> source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure partway through undoes the earlier
      // rows of the same call.
      __insertionAdapterOfFineSource.insert(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FineSource source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFineSource.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released after endTransaction
    // in finally, so it is returned whether or not the delete succeeds.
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
  public List<FineSource> getAllEn() {
    // Rows come back sorted by desc_en under SQLite's default binary collation, which compares
    // character codes. For example, 'Zebra' sorts before 'apple' because uppercase letters have
    // lower codes. Rows whose desc_en is NULL come first.
    final String _sql = "SELECT * FROM FineSources order by desc_en asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      // A table with no rows gives an empty list, never null.
      final List<FineSource> _result = new ArrayList<FineSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FineSource _item;
        final long _tmpIdAuto;
        _tmpIdAuto = _cursor.getLong(_cursorIndexOfIdAuto);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        _item = new FineSource(_tmpIdAuto,_tmpSourceId,_tmpDescriptionEn,_tmpDescriptionAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FineSource> getAllAr() {
    // The mapping is the same as in getAllEn, but the rows are ordered by desc_ar. The binary
    // comparison orders Arabic text by code point, and NULL descriptions again lead the list.
    final String _sql = "SELECT * FROM FineSources order by desc_ar asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final List<FineSource> _result = new ArrayList<FineSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FineSource _item;
        final long _tmpIdAuto;
        _tmpIdAuto = _cursor.getLong(_cursorIndexOfIdAuto);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        _item = new FineSource(_tmpIdAuto,_tmpSourceId,_tmpDescriptionEn,_tmpDescriptionAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
