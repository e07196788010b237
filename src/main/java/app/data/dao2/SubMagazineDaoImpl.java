/*
 * Implements the issue-level DAO against a Room database, reading and writing SubMagazineTable
 * rows with item_id, parent_id, year, issue, link, img_src, order_id, release_date and language
 * columns. insertAll writes a batch through one insertion adapter inside a single transaction. Two
 * shared prepared statements delete either all rows of a language or all rows of one parent in
 * that language. Reads bind arguments into a pooled RoomSQLiteQuery in the order the ? marks
 * appear in the SQL, then map each cursor row column by column into a MagazineIssue.
 * observeByLanguage returns LiveData that re-runs when the table changes. The other reads run
 * immediately and, after reading, close the cursor and release the query in a finally.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.MagazineIssue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class SubMagazineDaoImpl implements MagazineIssueDao {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  public final RoomDatabase __db;

  /**
   * Created once and shared by all insertAll calls. It supplies the SQL through createQuery() and
   * fills each row through bind().
   */
  public final androidx.room.EntityInsertionAdapter<MagazineIssue> __insertionAdapterOfMagazineIssue;

  /**
   * The compiled delete that deleteByLanguage borrows with acquire() and returns with release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  /**
   * Borrowed by deleteByParent. Its SQL matches only on language and parent_id, with no year
   * condition, so it removes every year of that parent in that language.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByParentAndYear;

  public SubMagazineDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMagazineIssue = new androidx.room.EntityInsertionAdapter<MagazineIssue>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 10 in bind() below. nullif turns an id of 0
        // into NULL, so 0 is never written as a literal key. With OR REPLACE, a row that clashes
        // on a key or unique constraint is replaced by the new one instead of failing.
        return "INSERT OR REPLACE INTO `SubMagazineTable` (`id`,`item_id`,`parent_id`,`year`,`issue`,`link`,`img_src`,`order_id`,`release_date`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Index 1 takes id and index 9 takes the release date through bindLong with no null check.
      // Indexes 2 to 8 and 10 get NULL or text, depending on whether each string getter returns
      // null. For example, an issue with id 0, parentId "p1", a null link and releaseDate 1000
      // binds 0 at 1, "p1" at 3, NULL at 6 and 1000 at 9.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MagazineIssue entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentId());
        }
        if (entity.getYear() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getYear());
        }
        if (entity.getIssue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIssue());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        if (entity.getImgSrc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImgSrc());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrderId());
        }
        statement.bindLong(9, entity.getReleaseDate());
        if (entity.getLanguage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from SubMagazineTable where language = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentAndYear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from SubMagazineTable where language = ? and parent_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final ArrayList<MagazineIssue> issues) {
    // A batch that throws partway leaves none of its rows in the table, because endTransaction()
    // runs without the transaction having been marked successful. An empty list still opens and
    // commits a transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The id list is returned only if insertAndReturnIdsList() throws nothing, since
      // setTransactionSuccessful() is skipped on failure. endTransaction() in the finally block
      // runs on every path.
      List<Long> _result = this.__insertionAdapterOfMagazineIssue.insertAndReturnIdsList(issues);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    // The check runs before acquire(), so a call it rejects throws without borrowing the shared
    // statement.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    // setTransactionSuccessful() runs only after executeUpdateDelete returns. The statement is
    // handed back through release() in the outer finally, even when the delete or endTransaction()
    // throws.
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
  public void deleteByParent(final String parentId, final String languageId) {
    this.__db.assertNotSuspendingTransaction();
    // The bindings follow the SQL, not the Java signature: languageId goes to index 1 and parentId
    // to index 2, even though parentId is the first parameter. A null in either slot binds NULL,
    // and no row is deleted.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByParentAndYear.acquire();
    int _argIndex = 1;
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    // As in deleteByLanguage, the delete commits only if executeUpdateDelete returns, and the
    // statement goes back to its holder in the outer finally on every path.
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteByParentAndYear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MagazineIssue>> observeByLanguage(final String languageId) {
    // Rows arrive sorted by order_id ascending, as the SQL sets. A null language binds NULL and
    // yields an empty list.
    final String _sql = "select * from SubMagazineTable where language = ? order by order_id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Nothing is queried here. The LiveData calls call() when observed and again whenever the
    // invalidation tracker sees SubMagazineTable change, for example after insertAll,
    // deleteByLanguage or deleteByParent. The false argument runs each call() outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubMagazineTable"}, false, new Callable<List<MagazineIssue>>() {
      @Override
      @Nullable
      public List<MagazineIssue> call() throws Exception {
        // Each run opens and closes its own cursor over the same bound _statement, so that
        // statement must stay bound until this callable is finalized.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run. getColumnIndexOrThrow throws if
          // select * stops returning any of these ten columns.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfIssue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
          final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfImgSrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The list is presized from getCount(). No matching rows gives an empty list, not null.
          final List<MagazineIssue> _result = new ArrayList<MagazineIssue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MagazineIssue _item;
            final int _tmpId;
            // id is read with getInt and release_date with getLong, with no NULL check on either.
            // Each of the eight string columns keeps a database NULL as Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpIssue;
            if (_cursor.isNull(_cursorIndexOfIssue)) {
              _tmpIssue = null;
            } else {
              _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpImgSrc;
            if (_cursor.isNull(_cursorIndexOfImgSrc)) {
              _tmpImgSrc = null;
            } else {
              _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getLong(_cursorIndexOfReleaseDate);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // The arguments follow the constructor's order: id, itemId, parentId, year, issue,
            // link, imgSrc, orderId, releaseDate, language.
            _item = new MagazineIssue(_tmpId,_tmpItemId,_tmpParentId,_tmpYear,_tmpIssue,_tmpLink,_tmpImgSrc,_tmpOrderId,_tmpReleaseDate,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is finalized, because every re-run of
      // call() reuses its bound language.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countByLanguage(final String languageId) {
    // count(*) with no GROUP BY returns exactly one row, so the 0 branch only covers a cursor with
    // no rows. A null languageId matches nothing and counts 0.
    final String _sql = "select count(*) from SubMagazineTable where language = ?";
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
      // The cursor is closed before the query returns to the pool, and both happen even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MagazineIssue> getLatestByParent(final String parentId, final String languageId) {
    // Rows are sorted newest first by release_date and capped at 5. A parent with 8 issues in the
    // language returns the 5 with the largest release dates, and the SQL sets no order among equal
    // dates.
    final String _sql = "select * from SubMagazineTable where language = ? and parent_id = ? order by release_date desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // languageId is bound at 1 and parentId at 2, matching the ? order in the SQL rather than the
    // parameter list.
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
    // Unlike observeByLanguage, this query runs immediately on the calling thread, so the check
    // comes first.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIssue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
      final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfImgSrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The list holds at most 5 entries, because of the limit in the SQL.
      final List<MagazineIssue> _result = new ArrayList<MagazineIssue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MagazineIssue _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpIssue;
        if (_cursor.isNull(_cursorIndexOfIssue)) {
          _tmpIssue = null;
        } else {
          _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpImgSrc;
        if (_cursor.isNull(_cursorIndexOfImgSrc)) {
          _tmpImgSrc = null;
        } else {
          _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final long _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getLong(_cursorIndexOfReleaseDate);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MagazineIssue(_tmpId,_tmpItemId,_tmpParentId,_tmpYear,_tmpIssue,_tmpLink,_tmpImgSrc,_tmpOrderId,_tmpReleaseDate,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MagazineIssue> getByParentAndYear(final String parentId, final String year,
      final String languageId) {
    // There is no no_of_issues filter and no row limit here. Every issue of one parent in one year
    // and language is returned, latest release_date first.
    final String _sql = "select * from SubMagazineTable where language = ? and parent_id = ? and year = ? order by release_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The bindings are the reverse of the parameter list: languageId at 1, parentId at 2, year at
    // 3, as the ? marks appear in the SQL.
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
      final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIssue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
      final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfImgSrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<MagazineIssue> _result = new ArrayList<MagazineIssue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MagazineIssue _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpIssue;
        if (_cursor.isNull(_cursorIndexOfIssue)) {
          _tmpIssue = null;
        } else {
          _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpImgSrc;
        if (_cursor.isNull(_cursorIndexOfImgSrc)) {
          _tmpImgSrc = null;
        } else {
          _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final long _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getLong(_cursorIndexOfReleaseDate);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MagazineIssue(_tmpId,_tmpItemId,_tmpParentId,_tmpYear,_tmpIssue,_tmpLink,_tmpImgSrc,_tmpOrderId,_tmpReleaseDate,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because each column is read and written with plain string or integer
   * calls, so no type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
