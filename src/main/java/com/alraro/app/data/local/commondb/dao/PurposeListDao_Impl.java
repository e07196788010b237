/*
 * Room data-access code for the PurposeList table that follows the same pattern as the police
 * station DAO. An insert adapter and a shared DELETE are built once in the constructor and reused,
 * and reads map each cursor row to a PurposeList through its four-argument constructor. Three
 * columns are nullable text, and isGovtMapping is stored and read as an integer.
 */
package com.alraro.app.data.local.commondb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.local.commondb.PurposeList;

import java.util.ArrayList;
import java.util.List;

public final class PurposeListDao_Impl implements PurposeListDao {
  public final RoomDatabase __db;

  /**
   * Each PurposeList becomes one INSERT OR REPLACE, so an entity whose key already exists
   * overwrites the stored row.
   */
  public final EntityInsertionAdapter<PurposeList> __insertionAdapterOfPurposeList;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public PurposeListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurposeList = new EntityInsertionAdapter<PurposeList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PurposeList`(`ids`,`descEn`,`descAr`,`isGovtMapping`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurposeList value) {
        // The three text fields bind SQL NULL when their getter returns null, which keeps
        // positions 1 to 3 aligned with the ids, descEn and descAr columns.
        if (value.getIds() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIds());
        }
        if (value.getDescEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescEn());
        }
        if (value.getDescAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescAr());
        }
        // isGovtMapping is bound with bindLong and read back with getInt, so it round-trips as an
        // integer flag rather than a boolean.
        stmt.bindLong(4, value.isGovtMapping());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PurposeList";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PurposeList> purposeLists) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: a failure on any element leaves the table as it was
    // before the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurposeList.insert(purposeLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so it is returned on both the success and the failure path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<PurposeList> getPurposeList() {
    final String _sql = "SELECT * FROM PurposeList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name before iterating. A schema without one of these four
      // columns fails here, before any row is read.
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
      final int _cursorIndexOfDescAr = CursorUtil.getColumnIndexOrThrow(_cursor, "descAr");
      final int _cursorIndexOfIsGovtMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "isGovtMapping");
      final List<PurposeList> _result = new ArrayList<PurposeList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PurposeList _item;
        final String _tmpIds;
        // Each nullable text column is checked with isNull first, so NULL maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        final String _tmpDescEn;
        if (_cursor.isNull(_cursorIndexOfDescEn)) {
          _tmpDescEn = null;
        } else {
          _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
        }
        final String _tmpDescAr;
        if (_cursor.isNull(_cursorIndexOfDescAr)) {
          _tmpDescAr = null;
        } else {
          _tmpDescAr = _cursor.getString(_cursorIndexOfDescAr);
        }
        final int _tmpIsGovtMapping;
        _tmpIsGovtMapping = _cursor.getInt(_cursorIndexOfIsGovtMapping);
        _item = new PurposeList(_tmpIds,_tmpDescEn,_tmpDescAr,_tmpIsGovtMapping);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally, so the cursor and the pooled RoomSQLiteQuery are freed even on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
