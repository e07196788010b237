/*
 * Room data-access code that writes, clears and reads rows of the PoliceStationList table. The
 * constructor builds two reusable write helpers over the given RoomDatabase: an insert adapter for
 * insertAll and a shared DELETE statement for removeAll. getPoliceStationList compiles its query
 * on each call instead. Each write runs in a transaction that commits only if the statement
 * finishes without throwing.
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

import com.alraro.app.data.local.commondb.PoliceStationList;

import java.util.ArrayList;
import java.util.List;

public final class PoliceStationListDao_Impl implements PoliceStationListDao {
  public final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE for each entity, so a row that clashes with an existing key replaces it
   * instead of failing.
   */
  public final EntityInsertionAdapter<PoliceStationList> __insertionAdapterOfPoliceStationList;

  /**
   * Holds one compiled DELETE, handed out by acquire and returned by release.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public PoliceStationListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoliceStationList = new EntityInsertionAdapter<PoliceStationList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PoliceStationList`(`ossCode`,`managerID`,`descriptionEn`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoliceStationList value) {
        // Parameter indexes are 1-based and follow the column order in the query text; the two
        // descriptions are bound as text or as SQL NULL.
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
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PoliceStationList";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PoliceStationList> PoliceStationLists) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the batch back. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoliceStationList.insert(PoliceStationLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, and inside finally, so a failed
      // delete still returns it.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<PoliceStationList> getPoliceStationList() {
    final String _sql = "SELECT * FROM PoliceStationList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws.
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerID = CursorUtil.getColumnIndexOrThrow(_cursor, "managerID");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Pre-sized to the row count; an empty table gives an empty list, not null.
      final List<PoliceStationList> _result = new ArrayList<PoliceStationList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoliceStationList _item;
        final int _tmpOssCode;
        _tmpOssCode = _cursor.getInt(_cursorIndexOfOssCode);
        final int _tmpManagerID;
        _tmpManagerID = _cursor.getInt(_cursorIndexOfManagerID);
        final String _tmpDescriptionEn;
        // Text columns are null-checked so a stored NULL comes back as a null string, while the
        // two integer columns are read without a check.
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
        _item = new PoliceStationList(_tmpOssCode,_tmpManagerID,_tmpDescriptionEn,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
