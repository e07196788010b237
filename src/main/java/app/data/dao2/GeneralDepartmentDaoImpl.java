/*
 * Stores and reads rows of the GeneralDepartments table through Room, one language at a time.
 * Writes go through two objects built in the constructor: an insertion adapter that maps each
 * GenDepartmentItem onto nineteen bound columns, and a shared delete statement. Each write runs
 * inside its own database transaction. Reads bind the language and any other arguments to a pooled
 * RoomSQLiteQuery, walk the cursor and copy every column into a new item. The single-row lookups
 * return one item or null, and the other reads return a list. Two observing methods wrap the same
 * mapping in a Callable that Room's invalidation tracker reruns whenever the table changes.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.GenDepartmentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements GenDepartmentDao over the GeneralDepartments table. GenDepartmentItem has fields
 * outside the table, so each row is read into a new item through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralDepartmentDaoImpl implements GenDepartmentDao {
  // Database passed in by the constructor. The adapter, the shared delete statement, every query
  // and every transaction in this class use this one instance.
  public final RoomDatabase __db;

  // Built in the constructor and reused by insertAll. It takes its SQL from createQuery and calls
  // bind once per entity, so the column list in the SQL and the bind indexes must stay in step.
  public final EntityInsertionAdapter<GenDepartmentItem> __insertionAdapterOfGenDepartmentItem;

  // Holds the compiled DELETE that deleteByLanguage reuses. Each acquire must be matched by a
  // release, which deleteByLanguage does in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  // Only stores the database and builds the two statement holders. No SQL runs here, because the
  // statements are compiled when they are first acquired.
  public GeneralDepartmentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room takes the statement text from createQuery and the per-row values from bind.
    this.__insertionAdapterOfGenDepartmentItem = new EntityInsertionAdapter<GenDepartmentItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nineteen columns match nineteen placeholders, which bind fills as indexes 1 to 19. With
        // OR REPLACE, a row whose key clashes with an existing row replaces it instead of failing
        // the insert. nullif(?, 0) sends an id of 0 as NULL, so for an INTEGER PRIMARY KEY column
        // SQLite picks a new rowid: an item with id 0 is added as a new row, while an item with id
        // 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `GeneralDepartments` (`id`,`ossCode`,`managerId`,`name`,`shortName`,`managerName`,`managerEmail`,`image`,`webImage`,`latitude`,`longitude`,`directLine`,`address`,`voiceKey`,`policeStation`,`smartPoliceStation`,`queueSysExist`,`isActive`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity inserted. Index k fills the k-th column in the list above; for
      // example, index 15 is policeStation and index 19 is language. Nullable text fields get an
      // explicit bindNull, because the Android bindString rejects a null value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GenDepartmentItem entity) {
        // The id is always bound as a long, even when it is 0; the nullif in the SQL turns 0 into
        // NULL.
        statement.bindLong(1, entity.getId());
        // Every String column follows this pattern: a null field becomes SQL NULL, and any other
        // value is bound as text.
        if (entity.getOssCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOssCode());
        }
        if (entity.getManagerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getManagerId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortName());
        }
        if (entity.getManagerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getManagerName());
        }
        if (entity.getManagerEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getManagerEmail());
        }
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage());
        }
        if (entity.getWebImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWebImage());
        }
        // Coordinates are primitive doubles, so they are always bound and can never be NULL in a
        // row written here. The list queries below leave out rows whose latitude or longitude
        // equals 0.
        statement.bindDouble(10, entity.getLatitude());
        statement.bindDouble(11, entity.getLongitude());
        if (entity.getDirectLine() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDirectLine());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAddress());
        }
        if (entity.getVoiceKey() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVoiceKey());
        }
        // These four flags are ints bound as longs. The queries compare policeStation and
        // smartPoliceStation with 1, so only a stored value of exactly 1 counts; a value of 2 or
        // -1 is treated the same as 0.
        statement.bindLong(15, entity.getPoliceStation());
        // getSps supplies the smartPoliceStation column, following the column order in
        // createQuery.
        statement.bindLong(16, entity.getSps());
        statement.bindLong(17, entity.getHasQueueSystem());
        statement.bindLong(18, entity.getActive());
        // Every read and delete filters on language. A row stored with a null language can never
        // match language = ?, because any comparison with NULL is not true in SQL.
        if (entity.getLanguage() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLanguage());
        }
      }
    };
    // Holder for the per-language delete; the statement is compiled on the first acquire and
    // reused after that.
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the language, so rows of every other language are left
        // untouched.
        final String _query = "DELETE FROM GeneralDepartments WHERE language = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any insert throws, endTransaction runs without
  // the success flag and the whole batch rolls back. An empty list leaves the table unchanged.
  // Duplicate keys within the list are settled by OR REPLACE in list order, so the last entry with
  // a given key is the one kept.
  @Override
  public void insertAll(final List<GenDepartmentItem> entries) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // path cannot be used.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per entry, reusing one compiled statement for the whole
      // list.
      __insertionAdapterOfGenDepartmentItem.insert(entries);
      // Must run before endTransaction. Without it, endTransaction rolls back everything inserted
      // above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose language equals the argument; the number of deleted rows is not
  // reported. A null argument binds NULL, which matches no row, so nothing is deleted. This runs
  // in its own transaction, so unless a caller wraps it and a later insertAll in one outer
  // transaction, a reader between the two calls can see the language with no rows.
  @Override
  public void deleteByLanguage(final String languageId) {
    __db.assertNotSuspendingTransaction();
    // The statement handed out here must go back through release; the outer finally does that even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens, at index 1 because the SQL has one
    // placeholder.
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE, and its row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release is in the outer finally, so the statement is returned even when beginTransaction
      // or the delete throws.
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  // Looks up one department by language and ossCode, both bound as text. If either value is null
  // it is bound as NULL, no row can match, and the method returns null. If several rows share the
  // pair, only the first row the cursor yields is mapped; the SQL has no ORDER BY, so SQLite
  // decides which row that is.
  @Override
  public GenDepartmentItem findByOssCode(final String languageId, final String id) {
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND ossCode = ?";
    // Takes a query object with room for two arguments from Room's shared pool. The finally block
    // returns it with release, so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Placeholders are filled in SQL order, language first and ossCode second. Swapping the two
    // arguments in a call would compare the language column with the code.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked before the cursor opens, the same check insertAll makes.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false asks for the cursor without copying it first,
    // and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so SELECT * still maps correctly if the
      // table's column order changes. A missing column makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      // The item's property name differs from the column here: the sps value comes from
      // smartPoliceStation, and the next two come from queueSysExist and isActive.
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
      final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Final local assigned on exactly one branch below: a new item when a row exists, null
      // otherwise.
      final GenDepartmentItem _result;
      // moveToFirst is false on an empty result, which leads to the null return. When the cursor
      // has more than one row, only the first is read.
      if (_cursor.moveToFirst()) {
        _result = new GenDepartmentItem();
        final int _tmpId;
        // Primitive columns are read without an isNull check, unlike the text columns, because the
        // item's setters for them take int and double values.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOssCode;
        // Each text column is checked with isNull first, so a stored NULL stays null in the item.
        if (_cursor.isNull(_cursorIndexOfOssCode)) {
          _tmpOssCode = null;
        } else {
          _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
        }
        _result.setOssCode(_tmpOssCode);
        final String _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        }
        _result.setManagerId(_tmpManagerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _result.setShortName(_tmpShortName);
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        _result.setManagerName(_tmpManagerName);
        final String _tmpManagerEmail;
        if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
          _tmpManagerEmail = null;
        } else {
          _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
        }
        _result.setManagerEmail(_tmpManagerEmail);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpWebImage;
        if (_cursor.isNull(_cursorIndexOfWebImage)) {
          _tmpWebImage = null;
        } else {
          _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
        }
        _result.setWebImage(_tmpWebImage);
        final double _tmpLatitude;
        // This single-row lookup has no zero-coordinate filter, so it can return a row at latitude
        // 0 that the list queries leave out.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpDirectLine;
        if (_cursor.isNull(_cursorIndexOfDirectLine)) {
          _tmpDirectLine = null;
        } else {
          _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        }
        _result.setDirectLine(_tmpDirectLine);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpVoiceKey;
        if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
          _tmpVoiceKey = null;
        } else {
          _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
        }
        _result.setVoiceKey(_tmpVoiceKey);
        final int _tmpPoliceStation;
        // The four flag columns are copied as raw ints, so a caller sees the stored number, such
        // as 0 or 1, not a boolean.
        _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
        _result.setPoliceStation(_tmpPoliceStation);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        _result.setSps(_tmpSps);
        final int _tmpHasQueueSystem;
        _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _result.setHasQueueSystem(_tmpHasQueueSystem);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _result.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
      } else {
        // When no row matches, the caller gets null rather than an empty item and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query always run, including when
      // getColumnIndexOrThrow throws. release returns the query object to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the smart stations of one language that have a usable position. A row passes only if
  // smartPoliceStation is exactly 1 and both coordinates are non-zero: latitude 24.5 with
  // longitude 0 is left out, and so is latitude 0 with longitude 54.3. Rows come in whatever order
  // SQLite returns them. An empty result gives an empty list, never null.
  @Override
  public List<GenDepartmentItem> findSmartStations(final String languageId) {
    // <> 0 compares the stored double exactly, so a coordinate of 0.0 is rejected while 0.0001
    // passes.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND smartPoliceStation = 1 and latitude <> 0 and longitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Checked before the query runs, as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
      final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The cursor's row count sizes the list. Each row then adds exactly one item, so the list
      // length equals the number of matching rows.
      final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
      // The cursor starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
      while (_cursor.moveToNext()) {
        final GenDepartmentItem _item;
        _item = new GenDepartmentItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOssCode;
        if (_cursor.isNull(_cursorIndexOfOssCode)) {
          _tmpOssCode = null;
        } else {
          _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
        }
        _item.setOssCode(_tmpOssCode);
        final String _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        }
        _item.setManagerId(_tmpManagerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        _item.setManagerName(_tmpManagerName);
        final String _tmpManagerEmail;
        if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
          _tmpManagerEmail = null;
        } else {
          _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
        }
        _item.setManagerEmail(_tmpManagerEmail);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWebImage;
        if (_cursor.isNull(_cursorIndexOfWebImage)) {
          _tmpWebImage = null;
        } else {
          _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
        }
        _item.setWebImage(_tmpWebImage);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDirectLine;
        if (_cursor.isNull(_cursorIndexOfDirectLine)) {
          _tmpDirectLine = null;
        } else {
          _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        }
        _item.setDirectLine(_tmpDirectLine);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpVoiceKey;
        if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
          _tmpVoiceKey = null;
        } else {
          _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
        }
        _item.setVoiceKey(_tmpVoiceKey);
        final int _tmpPoliceStation;
        _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
        _item.setPoliceStation(_tmpPoliceStation);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        _item.setSps(_tmpSps);
        final int _tmpHasQueueSystem;
        _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _item.setHasQueueSystem(_tmpHasQueueSystem);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        // Each item is a new object, so a caller can change one without affecting the other items
        // or the table.
        _result.add(_item);
      }
      // The finally block still closes the cursor and releases the query before this list reaches
      // the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as findSmartStations except that it filters on policeStation = 1 instead of
  // smartPoliceStation. A row with both flags set to 1 appears in both lists. A row with
  // policeStation 1 and latitude 0 appears in neither.
  @Override
  public List<GenDepartmentItem> findPoliceStations(final String languageId) {
    // observePoliceStations uses the same SQL text. Both must change together for the one-shot
    // list and the observed list to show the same stations.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND policeStation = 1 and latitude <> 0 and longitude <> 0";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
      final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from getCount as in findSmartStations; a result with no rows gives an empty list.
      final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GenDepartmentItem _item;
        _item = new GenDepartmentItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOssCode;
        if (_cursor.isNull(_cursorIndexOfOssCode)) {
          _tmpOssCode = null;
        } else {
          _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
        }
        _item.setOssCode(_tmpOssCode);
        final String _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        }
        _item.setManagerId(_tmpManagerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        _item.setManagerName(_tmpManagerName);
        final String _tmpManagerEmail;
        if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
          _tmpManagerEmail = null;
        } else {
          _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
        }
        _item.setManagerEmail(_tmpManagerEmail);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWebImage;
        if (_cursor.isNull(_cursorIndexOfWebImage)) {
          _tmpWebImage = null;
        } else {
          _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
        }
        _item.setWebImage(_tmpWebImage);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDirectLine;
        if (_cursor.isNull(_cursorIndexOfDirectLine)) {
          _tmpDirectLine = null;
        } else {
          _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        }
        _item.setDirectLine(_tmpDirectLine);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpVoiceKey;
        if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
          _tmpVoiceKey = null;
        } else {
          _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
        }
        _item.setVoiceKey(_tmpVoiceKey);
        final int _tmpPoliceStation;
        _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
        _item.setPoliceStation(_tmpPoliceStation);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        _item.setSps(_tmpSps);
        final int _tmpHasQueueSystem;
        _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _item.setHasQueueSystem(_tmpHasQueueSystem);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      // Reached only after every matching row has been copied. An exception while mapping skips
      // this return, but the finally block still closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that reruns the police-station query whenever GeneralDepartments is written
  // through this database, for example by insertAll or deleteByLanguage. The language is bound
  // once here, so the LiveData always follows the language given at creation; another language
  // needs another call. No query runs on the calling thread, because the Callable below runs only
  // when the LiveData is active.
  @Override
  public LiveData<List<GenDepartmentItem>> observePoliceStations(final String languageId) {
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND policeStation = 1 and latitude <> 0 and longitude <> 0";
    // Unlike the one-shot reads, this query object is not released when the method returns. Every
    // rerun of the Callable reuses it, and it is returned to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // The table array tells the invalidation tracker which writes trigger a reload, and false
    // means the Callable is not wrapped in a transaction. Room runs the Callable on its query
    // executor rather than on the calling thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"GeneralDepartments"}, false, new Callable<List<GenDepartmentItem>>() {
      @Override
      @Nullable
      public List<GenDepartmentItem> call() throws Exception {
        // Each rerun opens a new cursor over the same bound query, so each emission is built from
        // the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
          final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
          final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
          final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
          final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
          final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized from the row count of this run, which can differ from one reload to the next.
          final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GenDepartmentItem _item;
            _item = new GenDepartmentItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpOssCode;
            if (_cursor.isNull(_cursorIndexOfOssCode)) {
              _tmpOssCode = null;
            } else {
              _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
            }
            _item.setOssCode(_tmpOssCode);
            final String _tmpManagerId;
            if (_cursor.isNull(_cursorIndexOfManagerId)) {
              _tmpManagerId = null;
            } else {
              _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
            }
            _item.setManagerId(_tmpManagerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item.setShortName(_tmpShortName);
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            _item.setManagerName(_tmpManagerName);
            final String _tmpManagerEmail;
            if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
              _tmpManagerEmail = null;
            } else {
              _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
            }
            _item.setManagerEmail(_tmpManagerEmail);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpWebImage;
            if (_cursor.isNull(_cursorIndexOfWebImage)) {
              _tmpWebImage = null;
            } else {
              _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
            }
            _item.setWebImage(_tmpWebImage);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpDirectLine;
            if (_cursor.isNull(_cursorIndexOfDirectLine)) {
              _tmpDirectLine = null;
            } else {
              _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
            }
            _item.setDirectLine(_tmpDirectLine);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpVoiceKey;
            if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
              _tmpVoiceKey = null;
            } else {
              _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
            }
            _item.setVoiceKey(_tmpVoiceKey);
            final int _tmpPoliceStation;
            _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
            _item.setPoliceStation(_tmpPoliceStation);
            final int _tmpSps;
            _tmpSps = _cursor.getInt(_cursorIndexOfSps);
            _item.setSps(_tmpSps);
            final int _tmpHasQueueSystem;
            _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
            _item.setHasQueueSystem(_tmpHasQueueSystem);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            _item.setActive(_tmpActive);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            _result.add(_item);
          }
          // Each emission is a new list object, so an observer that compares lists by reference
          // sees a change on every reload, even when the rows are unchanged.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must stay usable for the next
          // reload.
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is garbage-collected. That can happen well
      // after the LiveData stops being observed, and the query stays out of the pool until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single-row lookup like findByOssCode with one extra condition, smartPoliceStation = 1. A
  // department with a matching code but a flag of 0 gives null here, while findByOssCode still
  // returns it. There is no coordinate filter.
  @Override
  public GenDepartmentItem findSmartStationByOssCode(final String languageId, final String id) {
    // Three conditions but only two placeholders: the 1 is a literal and is not bound.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND ossCode = ? and smartPoliceStation = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
      final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final GenDepartmentItem _result;
      // An empty cursor leaves _result null. Otherwise the first row is copied field by field,
      // exactly as in findByOssCode.
      if (_cursor.moveToFirst()) {
        _result = new GenDepartmentItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOssCode;
        if (_cursor.isNull(_cursorIndexOfOssCode)) {
          _tmpOssCode = null;
        } else {
          _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
        }
        _result.setOssCode(_tmpOssCode);
        final String _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        }
        _result.setManagerId(_tmpManagerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _result.setShortName(_tmpShortName);
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        _result.setManagerName(_tmpManagerName);
        final String _tmpManagerEmail;
        if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
          _tmpManagerEmail = null;
        } else {
          _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
        }
        _result.setManagerEmail(_tmpManagerEmail);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpWebImage;
        if (_cursor.isNull(_cursorIndexOfWebImage)) {
          _tmpWebImage = null;
        } else {
          _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
        }
        _result.setWebImage(_tmpWebImage);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpDirectLine;
        if (_cursor.isNull(_cursorIndexOfDirectLine)) {
          _tmpDirectLine = null;
        } else {
          _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        }
        _result.setDirectLine(_tmpDirectLine);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpVoiceKey;
        if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
          _tmpVoiceKey = null;
        } else {
          _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
        }
        _result.setVoiceKey(_tmpVoiceKey);
        final int _tmpPoliceStation;
        _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
        _result.setPoliceStation(_tmpPoliceStation);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        _result.setSps(_tmpSps);
        final int _tmpHasQueueSystem;
        _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _result.setHasQueueSystem(_tmpHasQueueSystem);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _result.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
      } else {
        // null covers both an unknown code and a known code whose smart flag is not 1; the caller
        // cannot tell the two cases apart from this result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Police stations of one language whose name contains the given text and whose coordinates are
  // both non-zero. The SQL puts % on each side of the text, so the text port becomes the pattern
  // %port% and matches a name such as Airport. SQLite's LIKE ignores case only for ASCII letters
  // by default, so PORT matches too, but non-ASCII letters must match case exactly.
  @Override
  public List<GenDepartmentItem> searchPoliceStations(final String languageId, final String text) {
    // The characters % and _ in the text are not escaped and act as wildcards; for example, the
    // text _ matches any name with at least one character. A null text makes the whole pattern
    // NULL, so LIKE gives NULL and no row is returned. An empty text gives %%, which matches every
    // non-null name.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND name LIKE '%' || ? || '%' and policeStation = 1 and latitude <> 0 and longitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // The search text fills the second placeholder, the one inside the LIKE concatenation.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
      final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Holds only rows that passed the name, flag and coordinate conditions; no further filtering
      // happens in Java.
      final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GenDepartmentItem _item;
        _item = new GenDepartmentItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOssCode;
        if (_cursor.isNull(_cursorIndexOfOssCode)) {
          _tmpOssCode = null;
        } else {
          _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
        }
        _item.setOssCode(_tmpOssCode);
        final String _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        }
        _item.setManagerId(_tmpManagerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        _item.setManagerName(_tmpManagerName);
        final String _tmpManagerEmail;
        if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
          _tmpManagerEmail = null;
        } else {
          _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
        }
        _item.setManagerEmail(_tmpManagerEmail);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWebImage;
        if (_cursor.isNull(_cursorIndexOfWebImage)) {
          _tmpWebImage = null;
        } else {
          _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
        }
        _item.setWebImage(_tmpWebImage);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDirectLine;
        if (_cursor.isNull(_cursorIndexOfDirectLine)) {
          _tmpDirectLine = null;
        } else {
          _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        }
        _item.setDirectLine(_tmpDirectLine);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpVoiceKey;
        if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
          _tmpVoiceKey = null;
        } else {
          _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
        }
        _item.setVoiceKey(_tmpVoiceKey);
        final int _tmpPoliceStation;
        _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
        _item.setPoliceStation(_tmpPoliceStation);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        _item.setSps(_tmpSps);
        final int _tmpHasQueueSystem;
        _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _item.setHasQueueSystem(_tmpHasQueueSystem);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      // An empty list means no name matched, or the text or language was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Smart stations whose name contains the text, with the same LIKE rules as searchPoliceStations.
  // This SQL has no latitude or longitude condition, so a smart station stored with 0 coordinates
  // can appear here but not in findSmartStations or observeSmartStations.
  @Override
  public List<GenDepartmentItem> searchSmartStations(final String languageId, final String text) {
    // The two placeholders are the language and the text; smartPoliceStation = 1 is a literal, so
    // any flag value other than 1 is excluded.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND name LIKE '%' || ? || '%' and smartPoliceStation = 1";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
      final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The list can include items whose latitude or longitude is 0, because this query does not
      // filter them.
      final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GenDepartmentItem _item;
        _item = new GenDepartmentItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOssCode;
        if (_cursor.isNull(_cursorIndexOfOssCode)) {
          _tmpOssCode = null;
        } else {
          _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
        }
        _item.setOssCode(_tmpOssCode);
        final String _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        }
        _item.setManagerId(_tmpManagerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        _item.setManagerName(_tmpManagerName);
        final String _tmpManagerEmail;
        if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
          _tmpManagerEmail = null;
        } else {
          _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
        }
        _item.setManagerEmail(_tmpManagerEmail);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpWebImage;
        if (_cursor.isNull(_cursorIndexOfWebImage)) {
          _tmpWebImage = null;
        } else {
          _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
        }
        _item.setWebImage(_tmpWebImage);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDirectLine;
        if (_cursor.isNull(_cursorIndexOfDirectLine)) {
          _tmpDirectLine = null;
        } else {
          _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        }
        _item.setDirectLine(_tmpDirectLine);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpVoiceKey;
        if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
          _tmpVoiceKey = null;
        } else {
          _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
        }
        _item.setVoiceKey(_tmpVoiceKey);
        final int _tmpPoliceStation;
        _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
        _item.setPoliceStation(_tmpPoliceStation);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        _item.setSps(_tmpSps);
        final int _tmpHasQueueSystem;
        _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
        _item.setHasQueueSystem(_tmpHasQueueSystem);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      // Every row that matched by language, name and flag is returned, in the order SQLite
      // produced them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData version of findSmartStations: the same SQL and the same zero-coordinate filter. The
  // invalidation tracker reruns it on each change to GeneralDepartments, and the language stays
  // fixed at the value given at creation.
  @Override
  public LiveData<List<GenDepartmentItem>> observeSmartStations(final String languageId) {
    final String _sql = "SELECT * FROM GeneralDepartments WHERE language = ? AND smartPoliceStation = 1 and latitude <> 0 and longitude <> 0";
    // Kept across reloads and released only in finalize, as in observePoliceStations.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Only GeneralDepartments is tracked, so writes to any other table never refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"GeneralDepartments"}, false, new Callable<List<GenDepartmentItem>>() {
      @Override
      @Nullable
      public List<GenDepartmentItem> call() throws Exception {
        // A new cursor for each rerun over the one bound query kept by this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOssCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ossCode");
          final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
          final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "managerEmail");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfWebImage = CursorUtil.getColumnIndexOrThrow(_cursor, "webImage");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfVoiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceKey");
          final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
          final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPoliceStation");
          final int _cursorIndexOfHasQueueSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GenDepartmentItem _item;
            _item = new GenDepartmentItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpOssCode;
            if (_cursor.isNull(_cursorIndexOfOssCode)) {
              _tmpOssCode = null;
            } else {
              _tmpOssCode = _cursor.getString(_cursorIndexOfOssCode);
            }
            _item.setOssCode(_tmpOssCode);
            final String _tmpManagerId;
            if (_cursor.isNull(_cursorIndexOfManagerId)) {
              _tmpManagerId = null;
            } else {
              _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
            }
            _item.setManagerId(_tmpManagerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item.setShortName(_tmpShortName);
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            _item.setManagerName(_tmpManagerName);
            final String _tmpManagerEmail;
            if (_cursor.isNull(_cursorIndexOfManagerEmail)) {
              _tmpManagerEmail = null;
            } else {
              _tmpManagerEmail = _cursor.getString(_cursorIndexOfManagerEmail);
            }
            _item.setManagerEmail(_tmpManagerEmail);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpWebImage;
            if (_cursor.isNull(_cursorIndexOfWebImage)) {
              _tmpWebImage = null;
            } else {
              _tmpWebImage = _cursor.getString(_cursorIndexOfWebImage);
            }
            _item.setWebImage(_tmpWebImage);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpDirectLine;
            if (_cursor.isNull(_cursorIndexOfDirectLine)) {
              _tmpDirectLine = null;
            } else {
              _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
            }
            _item.setDirectLine(_tmpDirectLine);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpVoiceKey;
            if (_cursor.isNull(_cursorIndexOfVoiceKey)) {
              _tmpVoiceKey = null;
            } else {
              _tmpVoiceKey = _cursor.getString(_cursorIndexOfVoiceKey);
            }
            _item.setVoiceKey(_tmpVoiceKey);
            final int _tmpPoliceStation;
            _tmpPoliceStation = _cursor.getInt(_cursorIndexOfPoliceStation);
            _item.setPoliceStation(_tmpPoliceStation);
            final int _tmpSps;
            _tmpSps = _cursor.getInt(_cursorIndexOfSps);
            _item.setSps(_tmpSps);
            final int _tmpHasQueueSystem;
            _tmpHasQueueSystem = _cursor.getInt(_cursorIndexOfHasQueueSystem);
            _item.setHasQueueSystem(_tmpHasQueueSystem);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            _item.setActive(_tmpActive);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            _result.add(_item);
          }
          // The list goes to the LiveData, which delivers it to active observers.
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound for the next invalidation.
          _cursor.close();
        }
      }

      // Returns the query to Room's pool once this Callable is collected, after which the LiveData
      // can no longer rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the type converters this class needs. The list is empty because every column is a
  // String, int or double that is bound and read directly, with no converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
