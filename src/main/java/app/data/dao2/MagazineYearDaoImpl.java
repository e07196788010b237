/*
 * Implements MagazineYearDao against a Room database with fixed SQL on MagazineYearTable.
 * insertAll writes a whole list through one insertion adapter inside a single transaction, and
 * deleteByLanguage borrows one shared prepared statement for each call. Reads bind the caller's
 * strings into a pooled RoomSQLiteQuery, look up column indexes once, and build a MagazineYear
 * field by field from each cursor row. The one-shot reads close the cursor and release the query
 * in a finally, while getByLanguage keeps its query for repeated runs behind LiveData. A null
 * argument is bound as SQL NULL, and because column = NULL is never true in a WHERE clause, it
 * matches no rows.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.MagazineYear;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MagazineYearDaoImpl implements MagazineYearDao {
  /**
   * Every statement, query and transaction in this class runs on this database. It is the only
   * state the methods share apart from the two statement holders.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and used by every insertAll call. It takes the SQL from
   * createQuery() and fills one row at a time through bind().
   */
  public final androidx.room.EntityInsertionAdapter<MagazineYear> __insertionAdapterOfMagazineYear;

  /**
   * Holds the one compiled delete statement. deleteByLanguage borrows it with acquire() and must
   * hand it back with release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public MagazineYearDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMagazineYear = new androidx.room.EntityInsertionAdapter<MagazineYear>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes bind indexes 1 to 6 in bind(). nullif stores an id of 0 as NULL,
        // and OR REPLACE lets a clashing row give way to the new one.
        return "INSERT OR REPLACE INTO `MagazineYearTable` (`id`,`magazine_id`,`year`,`img_src`,`no_of_issues`,`language`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // String fields are bound as NULL when the getter returns null and as text otherwise, while
      // id and noOfIssues go through bindLong with no null check. For example, an entity with id
      // 0, year "2020" and a null imgSrc binds 0 at 1, "2020" at 3 and NULL at 4.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MagazineYear entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMagazineId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMagazineId());
        }
        if (entity.getYear() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getYear());
        }
        if (entity.getImgSrc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImgSrc());
        }
        statement.bindLong(5, entity.getNoOfIssues());
        if (entity.getLanguage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from MagazineYearTable where language = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final ArrayList<MagazineYear> years) {
    // The check runs before any transaction is opened, so a call it rejects throws before the
    // table is touched. An empty list still opens and commits a transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if every row was written without throwing.
      // endTransaction() runs in the finally either way, and the id list comes back only on
      // success.
      List<Long> _result = this.__insertionAdapterOfMagazineYear.insertAndReturnIdsList(years);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    // The language is bound before the transaction starts, so the statement already carries it
    // when it runs. A null language binds NULL and deletes nothing.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    // release() gets the statement back in the outer finally, even when the delete or
    // endTransaction() throws.
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MagazineYear>> getByLanguage(final String languageId) {
    final String _sql = "select * from MagazineYearTable where language = ? order by year desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // No query runs here. The LiveData calls call() when it becomes active and again each time the
    // invalidation tracker reports a change to MagazineYearTable, for example after insertAll or
    // deleteByLanguage. The false argument means call() does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MagazineYearTable"}, false, new Callable<List<MagazineYear>>() {
      @Override
      @Nullable
      public List<MagazineYear> call() throws Exception {
        // Each run opens a fresh cursor over the same bound _statement and closes it in the
        // finally, so the arguments bound above must stay in place between runs.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, before the row loop. getColumnIndexOrThrow
          // throws if select * no longer returns a column of that name.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMagazineId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "magazine_id");
          final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfImgSrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
          final int _cursorIndexOfNoOfIssues = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_issues");
          final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The list is sized from getCount(), so it does not grow while rows are added. An empty
          // result gives an empty list, not null.
          final List<MagazineYear> _result = new ArrayList<MagazineYear>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MagazineYear _item;
            final int _tmpId;
            // id and no_of_issues are read with getInt and no isNull check, unlike the string
            // columns, which keep a database NULL as Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMagazineId;
            if (_cursor.isNull(_cursorIndexOfMagazineId)) {
              _tmpMagazineId = null;
            } else {
              _tmpMagazineId = _cursor.getString(_cursorIndexOfMagazineId);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpImgSrc;
            if (_cursor.isNull(_cursorIndexOfImgSrc)) {
              _tmpImgSrc = null;
            } else {
              _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
            }
            final int _tmpNoOfIssues;
            _tmpNoOfIssues = _cursor.getInt(_cursorIndexOfNoOfIssues);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // The arguments follow the constructor's order: id, magazineId, year, imgSrc,
            // noOfIssues, language.
            _item = new MagazineYear(_tmpId,_tmpMagazineId,_tmpYear,_tmpImgSrc,_tmpNoOfIssues,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is finalized, not after each call(),
      // because every later run reuses the same bound argument.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countByLanguage(final String languageId) {
    // count(*) without GROUP BY returns exactly one row, so the 0 fallback covers only a cursor
    // with no rows. A language with three stored years returns 3, and a null language returns 0.
    final String _sql = "select count(*) from MagazineYearTable where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool. Both steps run even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MagazineYear> getByParentYearLanguage(final String parentId, final String year,
      final String languageId) {
    // The SQL names language first, so the Java parameters are bound out of signature order:
    // languageId at 1, parentId at 2, year at 3. Reordering the SQL conditions means moving these
    // bindings to match.
    final String _sql = "select * from MagazineYearTable where language = ? and magazine_id = ? and year = ? and no_of_issues > 0 order by year desc";
    // The 3 is the number of ? placeholders the pooled query must hold. It has to equal the count
    // in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMagazineId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "magazine_id");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfImgSrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
      final int _cursorIndexOfNoOfIssues = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_issues");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<MagazineYear> _result = new ArrayList<MagazineYear>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MagazineYear _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMagazineId;
        if (_cursor.isNull(_cursorIndexOfMagazineId)) {
          _tmpMagazineId = null;
        } else {
          _tmpMagazineId = _cursor.getString(_cursorIndexOfMagazineId);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpImgSrc;
        if (_cursor.isNull(_cursorIndexOfImgSrc)) {
          _tmpImgSrc = null;
        } else {
          _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
        }
        final int _tmpNoOfIssues;
        _tmpNoOfIssues = _cursor.getInt(_cursorIndexOfNoOfIssues);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MagazineYear(_tmpId,_tmpMagazineId,_tmpYear,_tmpImgSrc,_tmpNoOfIssues,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MagazineYear> getByParent(final String parentId, final String languageId) {
    // This has the same filters as getByParentYearLanguage minus the year, so it returns every
    // year of one magazine in one language with issues above 0, ordered by year descending.
    final String _sql = "select * from MagazineYearTable where language = ? and magazine_id = ? and no_of_issues > 0 order by year desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // languageId goes to index 1 and parentId to index 2, following the order of the ? marks
    // rather than the parameter list.
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMagazineId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "magazine_id");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfImgSrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
      final int _cursorIndexOfNoOfIssues = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_issues");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<MagazineYear> _result = new ArrayList<MagazineYear>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MagazineYear _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMagazineId;
        if (_cursor.isNull(_cursorIndexOfMagazineId)) {
          _tmpMagazineId = null;
        } else {
          _tmpMagazineId = _cursor.getString(_cursorIndexOfMagazineId);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpImgSrc;
        if (_cursor.isNull(_cursorIndexOfImgSrc)) {
          _tmpImgSrc = null;
        } else {
          _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
        }
        final int _tmpNoOfIssues;
        _tmpNoOfIssues = _cursor.getInt(_cursorIndexOfNoOfIssues);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MagazineYear(_tmpId,_tmpMagazineId,_tmpYear,_tmpImgSrc,_tmpNoOfIssues,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a string or integer cursor call,
   * so no type converter is required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
