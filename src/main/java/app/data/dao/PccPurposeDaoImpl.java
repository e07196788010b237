/*
 * Implements PccPurposeDao on Room for the PurposeList table, whose rows hold an ids string,
 * English and Arabic descriptions, and an isGovtMapping integer. The constructor prepares an
 * insert-or-replace adapter and a shared delete-all statement on the given database. insertAll and
 * deleteAll each run in their own transaction. getAll reads every row and builds each PCCPurpose
 * through its four-argument constructor. Because deleteAll and insertAll commit separately, a
 * reader running between a call to one and a call to the other sees the intermediate state.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PCCPurpose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PccPurposeDaoImpl implements PccPurposeDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<PCCPurpose> __insertionAdapterOfPCCPurpose;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PccPurposeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPCCPurpose = new androidx.room.EntityInsertionAdapter<PCCPurpose>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Four slots in column order. No nullif is applied, so ids is written exactly as given,
        // including NULL.
        return "INSERT OR REPLACE INTO `PurposeList` (`ids`,`descEn`,`descAr`,`isGovtMapping`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PCCPurpose value) {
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
        // isGovtMapping() is bound as a whole number with no null branch. getAll reads it back
        // with getInt as the constructor's last argument.
        stmt.bindLong(4, value.isGovtMapping());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PurposeList";
        return _query;
      }
    };
  }

  // Under INSERT OR REPLACE, an element that conflicts with a stored row replaces it. An empty
  // list commits an empty transaction.
  @Override
  public void insertAll(final List<PCCPurpose> psList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction() is in finally, so it still runs when a row fails and
      // setTransactionSuccessful() is skipped.
      __insertionAdapterOfPCCPurpose.insert(psList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears PurposeList in its own transaction. It is separate from insertAll, so calling both
  // produces two commits.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is handed back through release() in the outer finally, even if the delete or
    // setTransactionSuccessful() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The query has no ORDER BY, so rows come back in whatever order SQLite yields them. An empty
  // table gives an empty list, not null.
  @Override
  public List<PCCPurpose> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PurposeList", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name. A missing column throws before the loop starts.
      final int _cursorIndexOfIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfDescEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
      final int _cursorIndexOfDescAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "descAr");
      final int _cursorIndexOfIsGovtMapping = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGovtMapping");
      final List<PCCPurpose> _result = new ArrayList<PCCPurpose>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PCCPurpose _item;
        // Each text column is read into a temporary, with SQL NULL kept as Java null, because
        // PCCPurpose is built in one constructor call rather than through setters.
        final String _tmpIds;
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
        // The argument order must match the constructor: ids, descEn, descAr, isGovtMapping.
        _item = new PCCPurpose(_tmpIds,_tmpDescEn,_tmpDescAr,_tmpIsGovtMapping);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run in finally, so the cursor is closed and the pooled query is released even if a
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is a string or an integer, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
