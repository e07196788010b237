/*
 * Stores and reads FineSources rows through Room's low-level API. The constructor builds three
 * reusable statements against one RoomDatabase. Each public method either runs one of them inside
 * its own transaction, or runs a pooled SELECT and maps every cursor row to a FineSource. The
 * entity's getSourceIdAuto() value goes into the `id` column and getSourceId() into `sourceId`,
 * and deletes match on `id` alone. Reads return a new list that is empty when the table is, and
 * the cursor and query object are released in a finally on every path.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.FineSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Every write method here follows the same order on __db: assertNotSuspendingTransaction(), then
 * beginTransaction(), then the statement, then setTransactionSuccessful() only if the statement
 * returned without throwing, and endTransaction() in a finally so it runs on every path.
 */
public final class FineSourceDao2 implements FineSourceDao {
  public final RoomDatabase __db;

  /**
   * Insert-or-replace writer shared by insertAll and insertOrReplace; it binds one FineSource per
   * execution into the four placeholders in column order.
   */
  public final androidx.room.EntityInsertionAdapter<FineSource> __insertAdapterOfFineSource;

  /**
   * Deleter used by delete(); it binds only getSourceIdAuto(), so the other fields of the passed
   * object do not affect which row is removed.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<FineSource> __deleteAdapterOfFineSource;

  /**
   * Single compiled DELETE for deleteAll, borrowed with acquire() and handed back with release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FineSourceDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFineSource = new androidx.room.EntityInsertionAdapter<FineSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database chooses the key. Any other id is
        // written as given, so with OR REPLACE it can replace an existing row that has the same
        // key. Example: getSourceIdAuto() of 0 adds a row, while 7 targets the row keyed 7.
        return "INSERT OR REPLACE INTO `FineSources` (`id`,`sourceId`,`desc_en`,`desc_ar`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FineSource entity) {
        // Placeholder indexes follow the column list above: 1 id, 2 sourceId, 3 desc_en, 4
        // desc_ar. The id has no null branch; 0 is the value nullif turns into NULL.
        statement.bindLong(1, entity.getSourceIdAuto());
        // Nullable text fields bind SQL NULL rather than an empty string, so a null read back
        // later stays null.
        if (entity.getSourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceId());
        }
        if (entity.getDescriptionEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescriptionEn());
        }
        if (entity.getDescriptionAr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescriptionAr());
        }
      }
    };
    this.__deleteAdapterOfFineSource = new androidx.room.EntityDeletionOrUpdateAdapter<FineSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FineSources` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FineSource entity) {
        // Binds the same value the insert put in `id`, so an object whose id is still 0 matches no
        // row written by this class's insert and deletes nothing.
        statement.bindLong(1, entity.getSourceIdAuto());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FineSources";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to a long or a String.
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<FineSource> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(Iterable) binds and executes the statement once per element, all inside the
      // transaction opened above. A failure part way through therefore rolls back the earlier rows
      // too, and an empty list commits an empty transaction.
      __insertAdapterOfFineSource.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FineSource> getAllOrderedByEnglish() {
    // ORDER BY desc_en ASC uses SQLite's default byte-wise order: NULL descriptions come first and
    // uppercase sorts before lowercase, for example NULL, 'Zone', 'city'.
    final String _sql = "SELECT * FROM FineSources order by desc_en asc";
    // Pooled query object with zero arguments; it must be released in the finally below to go back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow fails
      // fast if the result lacks one of these columns.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfDescriptionEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      // getCount() only sizes the list; rows are added in cursor order, so the list keeps the SQL
      // ordering.
      final List<FineSource> _result = new ArrayList<FineSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FineSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSourceId;
        // Text columns are checked with isNull first so a SQL NULL becomes a Java null instead of
        // a string.
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpSourceId = null;
        } else {
          _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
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
        // Constructor arguments follow the order id, sourceId, desc_en, desc_ar, matching the bind
        // order used on insert.
        _item = new FineSource(_tmpId,_tmpSourceId,_tmpDescriptionEn,_tmpDescriptionAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FineSource> getAllOrderedByArabic() {
    // Same mapping as getAllOrderedByEnglish; only the sort key differs. Rows are ordered by
    // desc_ar, with NULLs first and the text compared byte by byte.
    final String _sql = "SELECT * FROM FineSources order by desc_ar asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
      final int _cursorIndexOfDescriptionEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final List<FineSource> _result = new ArrayList<FineSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FineSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSourceId;
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpSourceId = null;
        } else {
          _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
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
        _item = new FineSource(_tmpId,_tmpSourceId,_tmpDescriptionEn,_tmpDescriptionAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final FineSource source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and runs the DELETE; if no row has that id nothing changes and no
      // error is raised.
      __deleteAdapterOfFineSource.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try, so release(_stmt) in the outer finally hands it back
    // whether the delete succeeds or throws.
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

  @Override
  public void insertOrReplace(final FineSource source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of the same adapter, so an id of 0 adds a new row and any other id can
      // replace the row with that key.
      __insertAdapterOfFineSource.insert(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
