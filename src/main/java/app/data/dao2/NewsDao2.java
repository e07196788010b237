/*
 * Reads and writes news rows, one language at a time, through Room on an Android SQLite database.
 * The constructor builds two reusable statements and keeps them in fields for the object's life:
 * an upsert adapter and a delete-by-language statement. The other statements come from
 * RoomSQLiteQuery's pool on each call. Every read binds the language first, runs the query and
 * maps the cursor rows column by column. The one-shot reads then close the cursor and release the
 * statement in a finally block, while the live query hands its work to Room's invalidation tracker
 * and reruns it whenever the News table changes.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.News;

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
 * Implements NewsDao over the News table. News has fields outside the table, so each row is
 * read into a new News through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao2 implements NewsDao {
  // Database that every statement in this class runs against. The adapter and shared statement
  // below are bound to it, and every query passes it to DBUtil.query.
  public final RoomDatabase __db;

  // Kept for the object's life so that its compiled INSERT is reused by every insertAll call.
  public final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  // One compiled DELETE that all deleteByLanguage calls share. acquire hands it out and release
  // returns it, so each acquire must be matched by a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public NewsDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the placeholders line up one to one, so bind's indexes 1 to 10
        // follow this order. nullif(?, 0) turns an id of 0 into NULL, so a News whose id is still
        // 0 is stored with no explicit id. A nonzero id that clashes with a stored row makes OR
        // REPLACE delete that row and insert this one.
        return "INSERT OR REPLACE INTO `News` (`id`,`orderid`,`heading`,`short_desc`,`details`,`image1`,`video`,`date`,`parasite_app_id`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this once per entity. bindString does not take null, so each nullable
      // string field uses bindNull instead. The id, orderid, date and parasite_app_id values are
      // primitives bound as long.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final News entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        if (entity.getHeading() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeading());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortDescription());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDetails());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getVideo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideo());
        }
        // date is bound as a long, the same width getLong uses when the rows are read back below.
        statement.bindLong(8, entity.getDate());
        statement.bindLong(9, entity.getParasiteAppId());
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
        final String _query = "delete from News where language = ?";
        return _query;
      }
    };
  }

  // Deletes every row whose language equals languageId, inside its own transaction. A null
  // languageId is bound as NULL, and because language = NULL is never true in SQL, nothing is
  // deleted.
  @Override
  public void deleteByLanguage(final String languageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The outer finally returns it even if the delete
    // throws, so the shared statement is free for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    try {
      // If setTransactionSuccessful is not reached, endTransaction rolls back, so a failing
      // executeUpdateDelete leaves all rows in place.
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

  // COUNT(*) always yields exactly one row, so the branch that returns 0 only guards an empty
  // cursor. A null languageId matches no row and gives a count of 0.
  @Override
  public int countByLanguage(final String languageId) {
    final String _sql = "select COUNT(*) from News where language = ?";
    // Takes a pooled query sized for one argument. The finally below returns it to the pool after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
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

  // Inserts or replaces all items in one transaction and returns one row id per item, in list
  // order. An empty list returns an empty list. If any item throws, the transaction is never
  // marked successful and none of the items are kept.
  @Override
  public List<Long> insertAll(final ArrayList<News> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNews.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns at most four rows for the language whose parasite_app_id is in ids, with the highest
  // date first. ids must not be null, because its size is read to build the SQL.
  @Override
  public List<News> getTopByIds(final List<Integer> ids, final String languageId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from News where language = ");
    _stringBuilder.append("?");
    // The IN list gets one ? per id. For ids [3, 7] the SQL ends with in (?,?) order by date desc
    // limit 4 and takes 3 arguments: the language at 1, 3 at 2 and 7 at 3. An empty list gives in
    // (), which SQLite accepts and which matches no rows.
    _stringBuilder.append(" and parasite_app_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by date desc limit 4");
    final String _sql = _stringBuilder.toString();
    // One slot for the language plus one per id. The binding loop below must fill exactly this
    // many slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // The ids start at index 2 because index 1 holds the language. A null element is bound as
    // NULL, which IN never matches.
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
      // Each column index is looked up by name once, before the loop. A missing column therefore
      // throws here, before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // getCount presizes the list to the number of result rows, so it does not grow while rows
      // are added.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final int _tmpId;
        // The numeric columns skip the isNull check that the string columns get, because their
        // temporaries are primitives that cannot hold null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpHeading;
        // isNull is checked first so that a NULL text cell always becomes a Java null before it
        // reaches the setter.
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _item.setVideo(_tmpVideo);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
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
      // Cleanup runs even if the mapping throws. The released statement goes back to
      // RoomSQLiteQuery's pool for later calls and must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and newest-first order as getByIds, returned as LiveData. The SQL and its
  // arguments are built and bound once, here, and every rerun reuses them.
  @Override
  public LiveData<List<News>> getByIdsLive(final List<Integer> ids, final String languageId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from News where language = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parasite_app_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by date desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Watches the News table. After a write touches it while the LiveData has an active observer,
    // Room reruns call() and publishes the new list. false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"News"}, false, new Callable<List<News>>() {
      @Override
      @Nullable
      public List<News> call() throws Exception {
        // The same bound statement is kept across reruns. That is why call() closes only its
        // cursor and leaves the release to finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final News _item;
            _item = new News();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final String _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            _item.setHeading(_tmpHeading);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            _item.setDetails(_tmpDetails);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            _item.setVideo(_tmpVideo);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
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
        }
      }

      // Releases the pooled statement only when this callable is garbage-collected, since each
      // rerun reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row for the language whose parasite_app_id is in ids, newest first. The SQL
  // differs from getTopByIds only in lacking limit 4, and binding works the same way: the language
  // at 1 and the ids from 2 onward.
  @Override
  public List<News> getByIds(final List<Integer> ids, final String languageId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from News where language = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parasite_app_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by date desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      // Rows arrive in date-descending order and are appended in that order, so the list keeps it.
      while (_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _item.setVideo(_tmpVideo);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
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

  // Looks up one row by id within the language, and returns null when none matches.
  @Override
  public News getById(final int id, final String languageId) {
    final String _sql = "select * from News where language = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    _argIndex = 2;
    // Index 2 holds the id. Because the id is a primitive int, it is always bound as a number and
    // never as NULL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final News _result;
      // Only the first row is mapped. If several rows share this id and language, the rest are
      // ignored, and an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new News();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.setShortDescription(_tmpShortDescription);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(_tmpDetails);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _result.setVideo(_tmpVideo);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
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

  // Finds rows of the language whose heading or details contain text, newest first. The pattern is
  // built in SQL as '%' || text || '%', so the text rain becomes %rain%. Any % or _ inside text
  // keeps its LIKE meaning, and SQLite's LIKE ignores ASCII case by default.
  @Override
  public List<News> search(final String languageId, final String text) {
    final String _sql = "select * from News where language = ? and (heading like '%' || ? || '%' or details like '%' || ? || '%') order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    // text fills two placeholders, index 2 for heading and index 3 for details, so it is bound
    // twice. A null text makes both patterns NULL, so no row matches.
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
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfParasiteAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "parasite_app_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(_tmpDetails);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _item.setVideo(_tmpVideo);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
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

  // No column of this table needs a type converter, so this returns an immutable empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
