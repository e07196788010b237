/*
 * Implements the ServiceAds data access on top of a RoomDatabase. The constructor prepares three
 * objects shared by later calls: an insert adapter that writes with OR REPLACE, an update adapter
 * that rewrites the row matched by tableId, and a reusable delete-by-language statement. Writes
 * run synchronously, each inside its own transaction. The two reads instead bind their arguments
 * once and return LiveData whose Callable re-queries the table and rebuilds ServiceAdsItem objects
 * whenever Room reports a change to ServiceAds; each bound query stays alive with its Callable and
 * is released in finalize.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.ServiceAdsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ServiceAdsDao_Impl implements ServiceAdDao {
  /**
   * The target of every statement, transaction and LiveData in this class.
   */
  public final RoomDatabase database;

  /**
   * Builds and binds the INSERT OR REPLACE used by insertAll.
   */
  public final EntityInsertionAdapter<ServiceAdsItem> insertionAdapterOfServiceAdsItem;

  /**
   * Binds an entity to the UPDATE statement below; only update uses it.
   */
  public final EntityDeletionOrUpdateAdapter<ServiceAdsItem> updateAdapterOfServiceAdsItem;

  /**
   * Compiled once and shared across calls to deleteByLanguage through acquire and release.
   */
  public final SharedSQLiteStatement deleteByLanguageStatement;

  public ServiceAdsDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfServiceAdsItem = new EntityInsertionAdapter<ServiceAdsItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) makes a tableId of 0 insert as NULL so SQLite generates a new tableId; a
        // nonzero tableId such as 12 replaces the stored row 12.
        return "INSERT OR REPLACE INTO `ServiceAds` (`tableId`,`adId`,`spsId`,`active`,`title`,`description`,`imageUrl`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceAdsItem entity) {
        // Placeholders 1 to 8 follow the column list: tableId, adId, spsId, active, title,
        // description, imageUrl, language; string fields bind NULL when absent.
        statement.bindLong(1, entity.getTableId());
        if (entity.getAdId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdId());
        }
        if (entity.getSpsId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSpsId());
        }
        // active is stored as a number, and getAllByLanguage returns only rows where it equals 1.
        statement.bindLong(4, entity.getActive());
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
        if (entity.getImageURL() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageURL());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
      }
    };
    this.updateAdapterOfServiceAdsItem = new EntityDeletionOrUpdateAdapter<ServiceAdsItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw. A tableId that matches
        // no row updates nothing.
        return "UPDATE OR ABORT `ServiceAds` SET `tableId` = ?,`adId` = ?,`spsId` = ?,`active` = ?,`title` = ?,`description` = ?,`imageUrl` = ?,`language` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceAdsItem entity) {
        statement.bindLong(1, entity.getTableId());
        if (entity.getAdId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdId());
        }
        if (entity.getSpsId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSpsId());
        }
        statement.bindLong(4, entity.getActive());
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
        if (entity.getImageURL() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageURL());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
        // Placeholder 9 is the WHERE key and equals placeholder 1, so tableId itself never
        // changes.
        statement.bindLong(9, entity.getTableId());
      }
    };
    this.deleteByLanguageStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ServiceAds where language = ?";
        return _query;
      }
    };
  }

  /**
   * A static accessor the anonymous Callables use to reach the database of their enclosing
   * instance.
   */
  public static RoomDatabase getDatabase(ServiceAdsDao_Impl dao) {
    return dao.database;
  }

  /**
   * Every column is an int or a string, so no type converters are registered.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByLanguageStatement.acquire();
    // A null languageId binds NULL, and language = NULL is never true in SQL, so the call then
    // deletes nothing.
    if (languageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, languageId);
    }
    try {
      database.beginTransaction();
      try {
        // Removes all ads of the language, active or not; the affected-row count is ignored.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Returning the shared statement in the outer finally keeps it reusable even when the delete
      // throws.
      deleteByLanguageStatement.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final ArrayList<ServiceAdsItem> item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any entry skips
      // setTransactionSuccessful and rolls back all of them. The result holds one row id per
      // entry, in input order.
      List<Long> _result = insertionAdapterOfServiceAdsItem.insertAndReturnIdsList(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<ServiceAdsItem>> getAllByLanguage(final String languageId) {
    // Selects only active rows of the language. There is no ORDER BY, so row order is not fixed,
    // and upper-case LANGUAGE still matches because SQLite column names ignore case.
    final String _sql = "select * from ServiceAds where LANGUAGE = ? and active = 1";
    // Bound once here and reused by every re-run of the Callable, so the arguments stay fixed for
    // the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // Room runs the Callable when the LiveData becomes active and again after each change to
    // ServiceAds; false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"ServiceAds"}, false, new Callable<List<ServiceAdsItem>>() {
      @Override
      @Nullable
      public List<ServiceAdsItem> call() throws Exception {
        // Runs on Room's background query executor, so the caller of getAllByLanguage is not
        // blocked.
        final Cursor _cursor = DBUtil.query(ServiceAdsDao_Impl.getDatabase(ServiceAdsDao_Impl.this), _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws.
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
          final int _cursorIndexOfSpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Capacity comes from the row count, so zero matching rows give an empty list, never
          // null.
          final List<ServiceAdsItem> _result = new ArrayList<ServiceAdsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceAdsItem _item;
            final int _tmpTableId;
            _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
            final String _tmpAdId;
            if (_cursor.isNull(_cursorIndexOfAdId)) {
              _tmpAdId = null;
            } else {
              _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
            }
            final String _tmpSpsId;
            if (_cursor.isNull(_cursorIndexOfSpsId)) {
              _tmpSpsId = null;
            } else {
              _tmpSpsId = _cursor.getString(_cursorIndexOfSpsId);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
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
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // The eight values read above are passed positionally, in the table's column order.
            _item = new ServiceAdsItem(_tmpTableId,_tmpAdId,_tmpSpsId,_tmpActive,_tmpTitle,_tmpDescription,_tmpImageURL,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run, but _statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the Callable is garbage-collected, because every
        // re-run of the LiveData needs it bound.
        _statement.release();
      }
    });
  }

  @Override
  public void update(final ServiceAdsItem serviceAdsItem) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity and its changed-row count is dropped, so an
      // unmatched tableId raises no error.
      updateAdapterOfServiceAdsItem.handle(serviceAdsItem);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<ServiceAdsItem> getByIdAndLanguage(final String id, final String languageId) {
    // Looks up one ad by adId within a language, with no filter on the active flag.
    final String _sql = "select * from ServiceAds where language = ? and adId = ?";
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
    // Observes the table as getAllByLanguage does, so this single item is re-read after any
    // ServiceAds change, even one to another row.
    return database.getInvalidationTracker().createLiveData(new String[]{"ServiceAds"}, false, new Callable<ServiceAdsItem>() {
      @Override
      @Nullable
      public ServiceAdsItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(ServiceAdsDao_Impl.getDatabase(ServiceAdsDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
          final int _cursorIndexOfSpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final ServiceAdsItem _result;
          // Only the first row is mapped; if several rows share the adId and language, the rest
          // are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpTableId;
            _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
            final String _tmpAdId;
            if (_cursor.isNull(_cursorIndexOfAdId)) {
              _tmpAdId = null;
            } else {
              _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
            }
            final String _tmpSpsId;
            if (_cursor.isNull(_cursorIndexOfSpsId)) {
              _tmpSpsId = null;
            } else {
              _tmpSpsId = _cursor.getString(_cursorIndexOfSpsId);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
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
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new ServiceAdsItem(_tmpTableId,_tmpAdId,_tmpSpsId,_tmpActive,_tmpTitle,_tmpDescription,_tmpImageURL,_tmpLanguage);
          } else {
            // When nothing matches, observers receive null rather than an exception.
            _result = null;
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
}
