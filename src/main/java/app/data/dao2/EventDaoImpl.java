/*
 * Reads and writes rows of the Events table through one RoomDatabase, using Room's statement
 * helpers rather than raw SQLite calls. The constructor builds two reusable objects, an insert
 * adapter and a delete statement, that the write methods share across calls. The read methods
 * instead build a fresh pooled query for each call, bind the language first and their other
 * arguments after it, then map each cursor row column by column. Every method first checks that no
 * suspending transaction is active, and every acquired statement or cursor is released in a
 * finally block, so pooled objects return even when SQLite throws.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements EventDao over the Events table. Event has fields outside the table, so each row is
 * read into a new Event through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl implements EventDao {
  // Every query, transaction and pooled statement below runs against this database; the helper
  // objects built in the constructor are tied to it.
  public final RoomDatabase __db;

  // Holds the INSERT SQL and the binding rules for an Event; insertAll hands it the whole list and
  // it binds each entity in turn.
  public final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // A single compiled DELETE reused across calls; each caller must acquire it and then release it,
  // or the next caller cannot reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  // Only creates the helper objects; no SQL runs until a method is called.
  public EventDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an Event whose id was never set is stored
        // without an explicit id, while for example id 7 is written as 7. OR REPLACE makes a row
        // that collides with an existing one on a unique constraint overwrite it rather than fail.
        return "INSERT OR REPLACE INTO `Events` (`id`,`orderid`,`title`,`description`,`short_desc`,`from_date`,`end_date`,`image`,`parasite_app_id`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 10 must follow the column order in the INSERT text; reordering one
      // without the other stores values in the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        // Each String field goes in as SQL NULL when it is null, because a null cannot be passed
        // to bindString.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDescription());
        }
        // Both dates are stored as plain long values; the read methods fetch them with getLong, so
        // a value round-trips unchanged.
        statement.bindLong(6, entity.getFromDate());
        statement.bindLong(7, entity.getEndDate());
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage());
        }
        statement.bindLong(9, entity.getParasiteAppId());
        if (entity.getLanguage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLanguage());
        }
      }
    };
    // Same filter as the deleteByLanguage query in EventDao, with the language as its only
    // argument.
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Events where language = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    // Room throws here if a suspending transaction is active, since this blocking call would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    // A null language binds NULL, and language = NULL is never true in SQL, so the delete then
    // removes no rows.
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    // The outer finally releases the statement even if the transaction fails, and the inner
    // finally ends the transaction, rolling back unless setTransactionSuccessful was reached.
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

  // All rows go in under one transaction: if any insert throws, endTransaction runs without
  // success and none of the list is kept. The result holds one row id per item, in list order; an
  // empty list gives an empty result.
  @Override
  public List<Long> insertAll(final ArrayList<Event> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When two items in the list collide on a unique key, the later one replaces the earlier
      // through OR REPLACE, so both ids point at the same surviving row.
      final List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The SQL is assembled per call because the IN list needs one placeholder per id. For ids [3, 5,
  // 8] it reads "... parasite_app_id in (?,?,?) order by orderid asc", with four arguments: the
  // language at 1 and the ids at 2 to 4.
  @Override
  public List<Event> getByAppIds(final List<Integer> ids, final String languageId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Events where language = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parasite_app_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by orderid asc");
    final String _sql = _stringBuilder.toString();
    // One more than the id count to leave room for the language argument at position 1.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Ids start at 2 because position 1 already holds the language.
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null entry binds NULL, which never equals any parasite_app_id, so it simply matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null gives no cancellation signal, so the live
    // cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; with select * this avoids
      // depending on table column order, and a missing column throws at once instead of reading
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from the row count, so the list need not grow while rows are added.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpTitle;
        // isNull is tested before getString so a NULL column reaches the setter as an explicit
        // null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final long _tmpFromDate;
        _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final int _tmpParasiteAppId;
        _tmpParasiteAppId = _cursor.getInt(_cursorIndexOfParasiteAppId);
        _item.setParasiteAppId(_tmpParasiteAppId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      // With no matching rows this is an empty list, never null.
      return _result;
    } finally {
      // Both run even when mapping throws: the cursor is closed, and the pooled query is returned
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the language at 1 and the id at 2, then maps only the first row. It returns null when
  // nothing matches, and if several rows share the id and language, only the first one SQLite
  // returns is used.
  @Override
  public Event findById(final int id, final String languageId) {
    final String _sql = "select * from Events where language = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final Event _result;
      // moveToFirst is false on an empty result, which selects the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new Event();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.setShortDescription(_tmpShortDescription);
        final long _tmpFromDate;
        _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        _result.setFromDate(_tmpFromDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final int _tmpParasiteAppId;
        _tmpParasiteAppId = _cursor.getInt(_cursorIndexOfParasiteAppId);
        _result.setParasiteAppId(_tmpParasiteAppId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The text appears twice in the SQL, once for title and once for description, so it is bound at
  // both positions 2 and 3. Null text makes '%' || NULL || '%' NULL, so nothing matches. Empty
  // text gives '%%', which matches every row whose title or description is not NULL. SQLite's LIKE
  // ignores case for ASCII letters by default.
  @Override
  public List<Event> searchByText(final String text, final String languageId) {
    final String _sql = "select * from Events where language = ? and (title like '%' || ? || '%' or description like '%' || ? || '%') order by orderid asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // The title pattern's argument; the description's follows at 3, and both must receive the same
    // text.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Mapping below matches getByAppIds field for field; a column added to Events has to be read
      // in all three query methods and bound in the adapter.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final long _tmpFromDate;
        _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final int _tmpParasiteAppId;
        _tmpParasiteAppId = _cursor.getInt(_cursorIndexOfParasiteAppId);
        _item.setParasiteAppId(_tmpParasiteAppId);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to an int, long or String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
