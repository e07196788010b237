/*
 * Reads and writes rows of the Masters table through Room's RoomDatabase and turns each row into a
 * MasterItem. Writes go through one insert adapter and two shared prepared statements, all three
 * built in the constructor. Reads bind their arguments into a pooled RoomSQLiteQuery and copy
 * every matching row, column by column, into a new MasterItem. Each write runs in a transaction
 * that is marked successful only after its statement returns normally. The plain reads run on the
 * calling thread and close their cursor and query before returning, while the two observe methods
 * hand their query to the InvalidationTracker, which runs it again whenever Masters changes. SQL
 * equality with NULL is never true, so a null String filter matches no rows.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.MasterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Apart from the four final fields set in the constructor, the class keeps no state. Each method
 * holds its cursor, query, statement and argument index in locals, so calls do not share per-call
 * data through fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterDaoImpl implements MasterDao {
  // The database that every statement is compiled against and that supplies every transaction,
  // query cursor and invalidation tracker. The three helper objects built in the constructor are
  // tied to this same instance.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text from createQuery and rebinds it through bind() for each
  // MasterItem. insertAll can then write a whole list through one compiled statement instead of
  // building SQL for each row.
  public final androidx.room.EntityInsertionAdapter<MasterItem> __insertionAdapterOfMasterItem;

  // Cached UPDATE used only by updateLastUsedTime. acquire() hands out the compiled statement and
  // release() returns it, so the next call can reuse it rather than compile the same text again.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLastUsedTime;

  // Cached DELETE used only by deleteByLanguage. It follows the same acquire and release pairing
  // as the UPDATE statement above.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  // Only wraps the database in three helper objects. The SQL text in each createQuery is handed to
  // the database when a statement is first acquired, so no SQL is compiled here.
  public MasterDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterItem = new androidx.room.EntityInsertionAdapter<MasterItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The sixteen placeholders follow the column list in order, and bind() below must fill the
        // same positions. Position 1 goes through nullif(?, 0), so a tableId of 0 is written as
        // NULL rather than 0. With OR REPLACE, a row that hits an existing key is not rejected:
        // for example tableId 7 meeting a stored id 7 deletes the old row and stores the new one
        // in its place.
        return "INSERT OR REPLACE INTO `Masters` (`id`,`masterId`,`parentId`,`serviceId`,`title`,`description`,`type`,`iconUrl`,`serviceUrl`,`active`,`favorite`,`home`,`sideMenu`,`orderId`,`lastUsedTime`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MasterItem entity) {
        // Position 1 takes getTableId() and position 2 takes getId(). The entity's getId()
        // therefore fills the masterId column and not the id column, and getTableId() is the one
        // that feeds the id column.
        statement.bindLong(1, entity.getTableId());
        // Every String field is checked before binding and written with bindNull when it is null,
        // because the Android statement's bindString does not accept a null value. Each such
        // branch binds exactly one position, so the numbering stays fixed.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentId());
        }
        if (entity.getServiceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getServiceId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // The type, active, favorite, home, sideMenu and orderId values are bound with bindLong
        // with no null check, unlike the String fields around them. The read methods load these
        // same columns back with getInt.
        statement.bindLong(7, entity.getType());
        if (entity.getIconUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconUrl());
        }
        if (entity.getServiceUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getServiceUrl());
        }
        statement.bindLong(10, entity.getActive());
        statement.bindLong(11, entity.getFavorite());
        statement.bindLong(12, entity.getHome());
        statement.bindLong(13, entity.getSideMenu());
        // getOrder() feeds the column named orderId. The readers load that column through
        // _cursorIndexOfOrder and pass it to the constructor in the same slot.
        statement.bindLong(14, entity.getOrder());
        // lastUsedTime is the one long field. updateLastUsedTime later overwrites it in place, and
        // the recent-first queries sort on it.
        statement.bindLong(15, entity.getLastUsedTime());
        if (entity.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLanguage());
        }
      }
    };
    // Position 1 receives the new time and position 2 the masterId. The WHERE clause does not test
    // language, so every row that shares the masterId is stamped, whatever its language.
    this.__preparedStmtOfUpdateLastUsedTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Masters SET lastUsedTime = ? WHERE masterId = ?";
        return _query;
      }
    };
    // Takes a single argument, the language. Rows of every other language are left as they are.
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Masters WHERE language = ?";
        return _query;
      }
    };
  }

  // The whole list is written between __db.beginTransaction() and __db.endTransaction().
  // __db.setTransactionSuccessful() sits inside the try after the write, so it is skipped when any
  // insert throws, while endTransaction() runs on every path.
  @Override
  public void insertAll(final List<MasterItem> items) {
    // Items are bound and executed one at a time in list order through the insertion adapter's
    // single statement. If two items in the same list share a key, the later one replaces the
    // earlier one through OR REPLACE. An empty list writes nothing but still begins and commits a
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    // If the caller is already inside a transaction, this call nests in it. An insert that throws
    // here leaves this level unmarked, and the Android SQLite transaction then rolls back as a
    // whole when the outermost level ends.
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfMasterItem.insert(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Sets lastUsedTime on every row whose masterId equals the argument. getChildrenByRecent,
  // getRecentlyUsed and observeRecentlyUsed sort on this column in descending order. Example:
  // items stamped 300 and 400 come back as 400 then 300, and stamping 500 on the first one moves
  // it ahead.
  @Override
  public void updateLastUsedTime(final String masterId, final long time) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsedTime.acquire();
    // Placeholders are bound in SQL order, time to 1 and masterId to 2. This is the reverse of the
    // order in which the method receives its parameters.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    // A null masterId is bound as NULL, and masterId = NULL is never true, so the update then
    // changes no rows and raises no error.
    if (masterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, masterId);
    }
    // The statement taken from the cached prepared statement must go back through release(_stmt) on
    // every path, including a failed update. The outer finally guarantees that.
    try {
      this.__db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, and that number is not used
        // here. A masterId with no rows and one with several rows both return normally.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastUsedTime.release(_stmt);
    }
  }

  // Deletes every row whose language equals the argument. A null language deletes nothing, because
  // language = NULL is never true. Rows whose language column is NULL therefore cannot be removed
  // through this method.
  @Override
  public void deleteByLanguage(final String language) {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Binding only fills the
    // compiled statement and does not touch the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    try {
      this.__db.beginTransaction();
      try {
        // All matching rows go in one statement inside the transaction, so a failure removes none
        // of them.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  // Builds the IN list for each call, because the number of placeholders depends on the size of
  // ids. Example: ["a","b","c"] produces "DELETE FROM Masters WHERE masterId in (?,?,?)" with a, b
  // and c bound to positions 1 to 3. Matching rows of every language are deleted, and an id given
  // twice simply matches the same rows again.
  @Override
  public void deleteByMasterIds(final List<String> ids) {
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Masters WHERE masterId in (");
    // ids.size() is read before the loop, so the list is dereferenced here. The number of
    // placeholders must equal the number of loop iterations below, one per element.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly instead of taken from a SharedSQLiteStatement, because
    // its SQL text changes with the size of the list.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex starts at 1 and advances once per element, null elements included, so each element
    // keeps its own placeholder. A null element binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is done before the transaction begins. Only the delete itself runs inside it, and
    // the transaction commits only if that delete returns normally.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns every row whose masterId matches, with no language filter, so one row can come back
  // for each stored language. There is no ORDER BY, so the list order is whatever SQLite yields.
  // When nothing matches, the result is an empty list, not null.
  @Override
  public List<MasterItem> getByMasterId(final String masterId) {
    final String _sql = "SELECT * FROM Masters WHERE masterId = ?";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument. The
    // finally block below releases it back to the pool on every path, and also closes the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
    }
    // Room checks this just before the blocking query and throws if the call is made from inside a
    // suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil for the live cursor rather than a copied one, and the null
    // argument supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Positions are looked up by name once per query instead of being assumed from SELECT *, so
      // the order of columns in the table does not matter. A column that is missing makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The list is given the cursor's row count as its starting capacity, so it does not grow
      // while the rows are added.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        // The id column is read as an int, while masterId and parentId are read as Strings. This
        // matches how bind() writes them, through bindLong for the key and bindString for the ids.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        // Each String column is tested with isNull first, so a SQL NULL arrives in the MasterItem
        // as a Java null. The int and long columns below are read without that check.
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        // Arguments reach the MasterItem constructor in table column order, the same order in
        // which bind() fills the placeholders. Adding or moving a column therefore means changing
        // the insert text, bind(), the index lookups and every one of these constructor calls
        // together.
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one item matching both language and masterId, or null when no row matches. The method
  // receives (masterId, language), but the SQL puts language first, so the two bindings below are
  // in the opposite order to the parameters.
  @Override
  public MasterItem findByLanguageAndMasterId(final String masterId, final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND masterId = ?";
    // Two arguments are bound. Position 1 is language and position 2 is masterId, following their
    // order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
    }
    this.__db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread, unlike observeByMasterId, which runs the same
    // SQL later inside a callable.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final MasterItem _result;
      // Only the first row is read. If several rows match both values, the SQL has no ORDER BY, so
      // which of them comes first is left to SQLite.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
      } else {
        // An empty cursor yields null, so callers must handle a missing item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The arguments are bound once here, before the LiveData exists, and the same values are used on
  // every re-run. To watch a different masterId or language, callers must call this method again.
  @Override
  public LiveData<MasterItem> observeByMasterId(final String masterId, final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND masterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterId);
    }
    // The tracker watches only the table named Masters. The false flag means the callable is not
    // wrapped in a transaction. There is no assertNotSuspendingTransaction call here, because the
    // query runs inside the callable and not in this method.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"Masters"}, false, new Callable<MasterItem>() {
      @Nullable
      @Override
      public MasterItem call() throws Exception {
        // The cursor is opened and closed within each run, while _statement stays bound across
        // runs. The query is therefore read again in full every time Masters changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final MasterItem _result;
          // Reads the first row only, as findByLanguageAndMasterId does. When no row matches, the
          // callable returns null and the LiveData value becomes null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMasterId;
            if (_cursor.isNull(_cursorIndexOfMasterId)) {
              _tmpMasterId = null;
            } else {
              _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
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
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpServiceUrl;
            if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
              _tmpServiceUrl = null;
            } else {
              _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final int _tmpHome;
            _tmpHome = _cursor.getInt(_cursorIndexOfHome);
            final int _tmpSideMenu;
            _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is kept for every re-run of the LiveData and freed only with the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the active rows of one language under one parent whose type is one of 0, 2, 3, 8, 10
  // or 11, sorted by orderId ascending. Example: matching children with orderId 3, 1 and 2 come
  // back in the order 1, 2, 3. A row with active other than 1, or with any other type, is left out
  // even when its parentId matches.
  @Override
  public List<MasterItem> getChildren(final String parentId, final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND parentId = ? and active == 1 and type in (0,2,3,8,10,11) ORDER BY orderId ASC";
    // Position 1 is language and position 2 is parentId, following the WHERE clause, which is also
    // the order of the method's parameters here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The rows arrive already sorted by the SQL, and the loop appends them in cursor order
      // without sorting again.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter as getChildren, but sorts by lastUsedTime descending, so the items
  // stamped most recently by updateLastUsedTime come first. Rows with equal times have no
  // tie-break in the SQL.
  @Override
  public List<MasterItem> getChildrenByRecent(final String parentId, final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND parentId = ? and active == 1 and type in (0,2,3,8,10,11) ORDER BY lastUsedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sorting happens in SQLite. The list keeps the cursor order.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active side-menu rows (sideMenu == 1) of one language under one parent, sorted by
  // orderId ascending. Unlike getChildren, this query has no type filter, and it returns an array
  // instead of a list.
  @Override
  public MasterItem[] getSideMenuChildren(final String parentId, final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND sideMenu == 1 AND active == 1 AND parentId = ? ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The array has exactly getCount() slots, and _index moves forward once for each row that
      // moveToNext visits, so every slot is filled. When nothing matches, the result is a
      // zero-length array, not null.
      final MasterItem[] _result = new MasterItem[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        // _index always equals the number of rows already copied, so it is the next free slot in
        // _result.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as getSideMenuChildren, but the parent test is the literal parentId = 0 in the SQL
  // text, so only language is bound.
  @Override
  public MasterItem[] getSideMenuRoots(final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND sideMenu == 1 AND active == 1 AND parentId = 0 ORDER BY orderId ASC";
    // The query is sized for a single argument, because the parent value is fixed in the SQL
    // rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The array is sized from the row count and filled in order. If no row matches, an empty
      // array is returned.
      final MasterItem[] _result = new MasterItem[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active side-menu rows of one language under the parent id whose title contains
  // query, sorted by orderId ascending. Example: query "pay" matches the titles "Pay" and
  // "Repayment". A % or _ inside query keeps its LIKE wildcard meaning. SQLite's default LIKE
  // ignores ASCII letter case.
  @Override
  public List<MasterItem> searchSideMenu(final String id, final String query,
      final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND parentId = ? AND sideMenu == 1 and active == 1 AND title LIKE '%' || ? || '%' ORDER BY orderId ASC";
    // Three arguments are bound: language, then parent id, then the search text, in the order they
    // appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The search text is concatenated between two % signs inside SQLite. A null query turns the
    // whole pattern into NULL, and then no title matches.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The list starts with the row count as its capacity and keeps the order given by ORDER BY
      // orderId.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active top-level rows (parentId = 0) of one language that are not in the side menu
  // (sideMenu == 0) and have type 2, sorted by orderId ascending. Only language is bound, because
  // the other tests are fixed in the SQL.
  @Override
  public List<MasterItem> getRootServices(final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND sideMenu == 0 AND active == 1 AND parentId = 0 AND type = 2 ORDER BY orderId ASC";
    // One argument is bound, the language. Everything else in the filter is literal text in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active non-side-menu rows of one language whose type is one of 0, 3, 10 or 11,
  // most recently stamped first. The query has no parentId test and no LIMIT, so matching rows
  // from every level come back, not only the latest few.
  @Override
  public List<MasterItem> getRecentlyUsed(final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND sideMenu = 0 AND active == 1 and type in (0,3,10,11) ORDER BY lastUsedTime DESC";
    // Only language is bound. The type list and flags are literals, and observeRecentlyUsed
    // repeats this same SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The descending lastUsedTime order comes from the SQL. Example: stamps 100, 300 and 200
      // come back as 300, 200, 100.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A live form of getRecentlyUsed that uses the identical SQL. The language is bound once, and
  // the callable runs the query again whenever the Masters table changes. Because the SQL text is
  // the same, each emitted list matches what getRecentlyUsed would return at that moment.
  @Override
  public LiveData<List<MasterItem>> observeRecentlyUsed(final String language) {
    final String _sql = "SELECT * FROM Masters WHERE language = ? AND sideMenu = 0 AND active == 1 and type in (0,3,10,11) ORDER BY lastUsedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The tracker watches the Masters table without a transaction, as observeByMasterId does. A
    // call to updateLastUsedTime changes Masters, so it can reorder the emitted list.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"Masters"}, false, new Callable<List<MasterItem>>() {
      @Nullable
      @Override
      public List<MasterItem> call() throws Exception {
        // The cursor is opened and closed within each run, while _statement is kept across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Each run builds a new list, so a list already delivered to an observer is not changed
          // by later runs.
          final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MasterItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMasterId;
            if (_cursor.isNull(_cursorIndexOfMasterId)) {
              _tmpMasterId = null;
            } else {
              _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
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
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpServiceUrl;
            if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
              _tmpServiceUrl = null;
            } else {
              _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final int _tmpHome;
            _tmpHome = _cursor.getInt(_cursorIndexOfHome);
            final int _tmpSideMenu;
            _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is kept for every re-run of the LiveData and freed only with the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row of every language with no filter and no ORDER BY. The query has no arguments,
  // so nothing is bound. An empty table gives an empty list.
  @Override
  public List<MasterItem> getAll() {
    final String _sql = "SELECT * FROM Masters";
    // The pooled query is acquired with zero arguments. It is still released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "sideMenu");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Every column is mapped the same way as in the filtered reads, so getAll returns complete
      // MasterItem objects.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MasterItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceUrl;
        if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
          _tmpServiceUrl = null;
        } else {
          _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final int _tmpHome;
        _tmpHome = _cursor.getInt(_cursorIndexOfHome);
        final int _tmpSideMenu;
        _tmpSideMenu = _cursor.getInt(_cursorIndexOfSideMenu);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new MasterItem(_tmpId,_tmpMasterId,_tmpParentId,_tmpServiceId,_tmpTitle,_tmpDescription,_tmpType,_tmpIconUrl,_tmpServiceUrl,_tmpActive,_tmpFavorite,_tmpHome,_tmpSideMenu,_tmpOrder,_tmpLastUsedTime,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column is read and written as a String, int or long that
  // the statement and cursor handle directly. No type converter classes are needed for this table.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
