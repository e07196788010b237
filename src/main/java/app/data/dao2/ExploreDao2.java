/*
 * Reads and writes Explore rows in a Room database, one language at a time. The constructor builds
 * two reusable pieces: an insertion adapter whose INSERT OR REPLACE statement is filled from an
 * Explore's getters, and a shared delete statement keyed on language. insert and deleteByLanguage
 * run those pieces inside a transaction. countByLanguage and findByIdsAndLanguage each take a
 * pooled RoomSQLiteQuery, bind their arguments, run it through DBUtil.query, and close the cursor
 * and release the query in a finally block. Every method first checks that it is not inside a
 * suspending transaction, then blocks the calling thread until the database work is done.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.Explore;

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
import androidx.room.util.StringUtil;

public final class ExploreDao2 implements ExploreDao {
  /**
   * The database that every method queries and opens transactions on; the adapter and the shared
   * statement below are tied to it as well.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert for every batch, so the insert SQL is
   * compiled only once.
   */
  public final EntityInsertionAdapter<Explore> __insertionAdapterOfExplore;

  /**
   * Holds one compiled delete statement; deleteByLanguage acquires it and must release it after
   * each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public ExploreDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplore = new EntityInsertionAdapter<Explore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing key overwrite that row
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so an Explore built with id
        // 0 is not written with key 0. Any other id, such as 12, is written as given and replaces
        // a stored row with id 12.
        return "INSERT OR REPLACE INTO `Explore` (`id`,`orderid`,`title`,`description`,`video_url`,`action_label`,`parasite_app_id`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Explore value) {
        // Placeholders are 1-based and follow the column list in createQuery: 1 id, 2 orderid, 3
        // title, through 8 language. Changing either side means changing both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        // A null title is bound as SQL NULL through bindNull rather than passed to bindString; the
        // other text fields below follow the same pattern.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoUrl());
        }
        if (value.getActionLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActionLabel());
        }
        // parasiteAppId is read as a primitive, so it is bound directly with no null check.
        stmt.bindLong(7, value.getParasiteAppId());
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Explore where language = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every Explore column maps to an int or a String.
    return Collections.emptyList();
  }

  @Override
  public int countByLanguage(final String languageId) {
    // count(*) always yields one row, so moveToFirst succeeds for a normal query and the fallback
    // of 0 is only a guard. A null languageId is bound as NULL, and language = NULL matches no row
    // in SQL, so the count is then 0.
    final String _sql = "select count(*) from Explore where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByLanguage(final String language) {
    // This check runs before the shared statement is acquired, so if it fails there is nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    // setTransactionSuccessful() is reached only if the delete did not throw. endTransaction() and
    // then release(_stmt) run on every path.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  @Override
  public List<Explore> findByIdsAndLanguage(final List<Integer> ids, final String languageId) {
    // The SQL is built on every call because the IN list needs one placeholder per id. For ids [5,
    // 7] and languageId "en", the text becomes "select * from Explore where language = ? and
    // parasite_app_id in (?,?) order by orderid asc", argCount is 3, and the bindings are 1="en",
    // 2=5, 3=7.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Explore where language = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parasite_app_id in (");
    // ids must not be null, since size() is called on it. An empty list gives "in ()", which
    // matches no row, so the result is an empty list.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by orderid asc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Id placeholders start at 2 because slot 1 holds the language. A null element binds NULL,
    // which matches nothing in the IN list.
    _argIndex = 2;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if any of these columns is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfActionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "action_label");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Pre-sized to the row count. Rows arrive already sorted by orderid ascending, as the SQL
      // requires.
      final List<Explore> _result = new ArrayList<Explore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Explore _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpActionLabel;
        if (_cursor.isNull(_cursorIndexOfActionLabel)) {
          _tmpActionLabel = null;
        } else {
          _tmpActionLabel = _cursor.getString(_cursorIndexOfActionLabel);
        }
        final int _tmpParasiteAppId;
        _tmpParasiteAppId = _cursor.getInt(_cursorIndexOfParasiteAppId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        // Nullable text columns stay null in the new Explore, while int columns are read with
        // getInt directly.
        _item_1 = new Explore(_tmpId,_tmpOrderId,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpActionLabel,_tmpParasiteAppId,_tmpLanguage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final ArrayList<Explore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one beginTransaction()/endTransaction() pair. If any insert throws,
      // setTransactionSuccessful() is skipped and endTransaction() still runs.
      final List<Long> _result = __insertionAdapterOfExplore.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      // Holds one row id per item, in the same order as items.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
