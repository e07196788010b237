/*
 * Stores SearchItem rows in the Search table and offers a blocking title search alongside
 * observable reads, one by id and one of the whole table. The constructor prepares a replacing
 * insert adapter, an id-keyed delete adapter and a shared delete-by-id statement, and each write
 * runs inside its own transaction. The active flag is a nullable Integer, and every read keeps a
 * NULL column as null instead of turning it into 0. searchByDesc differs from the other reads: it
 * queries once on the calling thread and releases its statement right away.
 */
package com.alraro.app.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.SearchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Search table, keyed on id. The @Ignore key field is not stored or read.
 */
public final class SearchDao_Impl implements SearchDao {
  /**
   * All reads and writes below share this database and its invalidation tracker.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchItem> __insertionAdapterOfSearchItem;

  public final EntityDeletionOrUpdateAdapter<SearchItem> __deletionAdapterOfSearchItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchByMasterId;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchItem = new EntityInsertionAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an item whose id already exists overwrites the stored row in full.
        return "INSERT OR REPLACE INTO `Search`(`id`,`title`,`description`,`tableName`,`active`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getTableName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTableName());
        }
        // A null active binds NULL. Otherwise the Integer is unboxed, so for example 1 is stored
        // as the integer 1.
        if (value.getActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActive());
        }
      }
    };
    this.__deletionAdapterOfSearchItem = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        // Only the item's id decides which row is removed.
        return "DELETE FROM `Search` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSearchByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id equals the bound string, without needing a SearchItem.
        final String _query = "DELETE FROM Search WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<SearchItem> searchByDesc(final String searchKey) {
    // The key is bound as given; the caller adds any % wildcards.
    final String _sql = "SELECT * FROM Search WHERE title LIKE  ?";
    // This query is used only once, so it is released in finally right after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // SQLite's LIKE ignores case only for ASCII letters, so the key 'abc%' also matches the
      // title 'ABCd'.
      _statement.bindString(_argIndex, searchKey);
    }
    // Checked before querying, so a call made inside a suspending transaction fails instead of
    // running.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, which blocks until the cursor comes back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // No match gives an empty list. Rows come back in no fixed order because there is no ORDER
      // BY.
      final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchItem _item;
        _item = new SearchItem();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setTableName(_cursor.getString(_cursorIndexOfTableName));
        final Integer _tmpActive;
        // isNull is checked first because getInt returns a plain int and cannot express a missing
        // value. A stored NULL stays null and a stored 0 stays 0.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement goes back to the pool here because it is not
      // reused.
      _statement.release();
    }
  }

  @Override
  public Long insertSearch(final SearchItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the written row's SQLite rowid, or -1 if the insert failed. The boxed Long comes
      // from a primitive, so it is never null.
      long _result = __insertionAdapterOfSearchItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearch(final SearchItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the deleted-row count, which is dropped.
      __deletionAdapterOfSearchItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearchByMasterId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchByMasterId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // An id with no stored row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so the next call can reuse it.
      __preparedStmtOfDeleteSearchByMasterId.release(_stmt);
    }
  }

  @Override
  public LiveData<SearchItem> getSearchById(final String id) {
    final String _sql = "SELECT * FROM Search WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Emits again whenever a write to Search commits, re-running the same bound query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Search"}, false, new Callable<SearchItem>() {
      @Override
      public SearchItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final SearchItem _result;
          // If no row has that id, or the id is null, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new SearchItem();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setTableName(_cursor.getString(_cursorIndexOfTableName));
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _result.setActive(_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query lives as long as the callable and returns to the pool only here.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchItem>> getSearchList() {
    final String _sql = "SELECT * FROM Search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same row mapping as searchByDesc but with no filter, and re-runs after each write
    // to Search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Search"}, false, new Callable<List<SearchItem>>() {
      @Override
      public List<SearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchItem _item;
            _item = new SearchItem();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setTableName(_cursor.getString(_cursorIndexOfTableName));
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the columns are text plus one nullable integer, which need no
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
