/*
 * Reads and writes FineReason rows in the FineReasons table through Room. The constructor prepares
 * three statements against the shared database: an insert-or-replace, a delete by id and a delete
 * of the whole table. Each write runs inside a transaction that is marked successful only if its
 * statement returns without throwing, so a failure leaves the table unchanged. getAll maps every
 * row back into a FineReason. All calls run on the caller's thread and first assert that no
 * suspending transaction is open.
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

import com.alraro.app.data.local.commondb.FineReason;

import java.util.ArrayList;
import java.util.List;

public final class FineReasonDAO_Impl implements FineReasonDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfFineReason;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFineReason;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FineReasonDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFineReason = new EntityInsertionAdapter<FineReason>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when the entity's auto id is 0, so an unsaved FineReason lets
        // the table choose its key. A non-zero id such as 7 is written as is, and any row that
        // conflicts with it on a unique key is replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `FineReasons`(`id`,`reasonId`,`desc_en`,`desc_ar`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FineReason value) {
        stmt.bindLong(1, value.getReasonIdAuto());
        if (value.getReasonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonId());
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
    this.__deletionAdapterOfFineReason = new EntityDeletionOrUpdateAdapter<FineReason>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the passed object is ignored. An id that
        // matches no row deletes nothing and does not throw.
        return "DELETE FROM `FineReasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FineReason value) {
        stmt.bindLong(1, value.getReasonIdAuto());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FineReasons";
        return _query;
      }
    };
  }

  @Override
  public void insert(FineReason reason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFineReason.insert(reason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(ArrayList<FineReason> reason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if any row fails, the rows written
      // before it are rolled back too.
      __insertionAdapterOfFineReason.insert(reason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FineReason reason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFineReason.handle(reason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back in finally after
    // endTransaction, so it returns to its slot even when the delete throws.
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
  public List<FineReason> getAll() {
    final String _sql = "SELECT * FROM FineReasons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of yielding an invalid index.
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<FineReason> _result = new ArrayList<FineReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FineReason _item;
        final long _tmpIdAuto;
        _tmpIdAuto = _cursor.getLong(_cursorIndexOfIdAuto);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        _item = new FineReason(_tmpIdAuto,_tmpReasonId,_tmpDescriptionEn,_tmpDescriptionAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
