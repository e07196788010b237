/*
 * Implements HomeSearchDao against a RoomDatabase by binding SQLite statements by hand. The
 * constructor builds an insertion adapter and a reusable delete statement, both tied to the
 * database passed in, and each write method then runs in its own transaction. searchByContent
 * binds a pooled query, walks the cursor and maps each row back to a HomeSearch. Entity fields and
 * columns are not paired by name: the entity's itemId is stored in the serviceId column and its
 * type in the itemId column, and reads apply the same mapping in reverse.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.HomeSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class HomeSearchDao_Impl implements HomeSearchDao {
  /**
   * The database that every statement and transaction in this class runs against.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<HomeSearch> insertionAdapterOfHomeSearch;

  /**
   * Compiled once and lent out through acquire and release, so repeated deletes reuse the same
   * statement.
   */
  public final SharedSQLiteStatement deleteByTypeAndLanguageStatement;

  public HomeSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfHomeSearch = new EntityInsertionAdapter<HomeSearch>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; an entity with
        // id 7 instead replaces the stored row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `HomeSearch` (`id`,`serviceId`,`itemId`,`content`,`searchContent`,`language`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeSearch entity) {
        // Indexes follow the column list above: 1 id, 2 serviceId, 3 itemId, 4 content, 5
        // searchContent, 6 language; string fields bind NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemId());
        }
        // The entity's type goes into the itemId column, which both deleteByTypeAndLanguage and
        // the sort in searchByContent use.
        statement.bindLong(3, entity.getType());
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        if (entity.getSearchContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSearchContent());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLanguage());
        }
      }
    };
    this.deleteByTypeAndLanguageStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from HomeSearch where itemId = ? and language = ?";
        return _query;
      }
    };
  }

  /**
   * Every column is an int or a string, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByTypeAndLanguage(final int type, final String languageId) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTypeAndLanguageStatement.acquire();
    _stmt.bindLong(1, type);
    // A null languageId binds NULL, and language = NULL is never true, so nothing is deleted in
    // that case.
    if (languageId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, languageId);
    }
    try {
      database.beginTransaction();
      try {
        // The deleted-row count is discarded; deleting zero rows is not an error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Returned in the outer finally so the shared statement is reusable even if the transaction
      // throws.
      deleteByTypeAndLanguageStatement.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<HomeSearch> entries) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entries share one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch.
      List<Long> _result = insertionAdapterOfHomeSearch.insertAndReturnIdsList(entries);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<HomeSearch> searchByContent(final String text, final String languageId) {
    // The second placeholder sits between two '%' strings, so the bound text becomes a substring
    // pattern.
    final String _sql = "select * from HomeSearch where language = ? and searchContent like '%' || ? || '%' order by itemId asc";
    // Takes a pooled query with 2 argument slots; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    database.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and false keeps the live cursor rather than a copy; it is
    // closed below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "searchContent");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from the row count, so zero matches give an empty list, never null.
      final List<HomeSearch> _result = new ArrayList<HomeSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeSearch _item;
        _item = new HomeSearch();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        // Reverses the insert mapping: the serviceId column fills the entity's itemId.
        _item.setItemId(_tmpServiceId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        // The itemId column fills the entity's type.
        _item.setType(_tmpItemId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpSearchContent;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearchContent = null;
        } else {
          _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
        }
        _item.setSearchContent(_tmpSearchContent);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run whether mapping succeeds or throws, which returns the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
