/*
 * Stores and reads DMRoute rows in the DriveModeRoutes table through the RoomDatabase given to the
 * constructor. The constructor builds four reusable statements on that database: an insert that
 * replaces on conflict, a delete by id, an update by id, and a delete of every row. Each write
 * method checks that it is not inside a suspending transaction, then runs its statement inside
 * beginTransaction/endTransaction. The two reads bind their query, look up each column index by
 * name, and copy each row into a new DMRoute through its setters. They close the cursor and
 * release the query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.DMRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DriveModeRouteDao2 implements DriveModeRouteDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database.
   */
  public final RoomDatabase __db;

  /**
   * Shared by insertAll and insertAndReturnId, so both write the same 14 columns in the same
   * order.
   */
  public final androidx.room.EntityInsertionAdapter<DMRoute> __insertAdapterOfDMRoute;

  /**
   * Matches rows by id alone, so no field of the passed entity other than its id affects which row
   * is removed.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<DMRoute> __deleteAdapterOfDMRoute;

  /**
   * Used only by update(). It rewrites all 14 columns of the row whose id equals the entity's id.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<DMRoute> __updateAdapterOfDMRoute;

  /**
   * Used only by deleteAll(). That method must hand the statement back through release() after
   * each acquire().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapters and the shared statement only keep __db here. Their SQL text comes from each
   * createQuery() override.
   */
  public DriveModeRouteDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDMRoute = new androidx.room.EntityInsertionAdapter<DMRoute>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 14 placeholders follow the column list, and bind() binds them by position in the same
        // order. nullif turns an id of 0 into NULL, so an entity still holding 0 is not written
        // with key 0. OR REPLACE means a row that clashes on a unique key is replaced rather than
        // the insert failing.
        return "INSERT OR REPLACE INTO `DriveModeRoutes` (`id`,`name`,`startLocationName`,`endLocationName`,`roadChanges`,`polyLines`,`distance`,`durationNormal`,`durationTraffic`,`trafficInfoUpdated`,`accidentsInfoUpdated`,`notificationAlarmId`,`notificationTime`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DMRoute entity) {
        // The id is bound even when it is 0. The query's nullif then turns that 0 into NULL.
        statement.bindLong(1, entity.getId());
        // Each String field is tested for null and bound with bindNull in that case, so a null
        // Java value is stored as SQL NULL. The same pattern repeats for placeholders 2 to 6.
        if (entity.getRouteName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteName());
        }
        if (entity.getStartLocationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartLocationName());
        }
        if (entity.getEndLocationName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEndLocationName());
        }
        if (entity.getRoadChanges() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoadChanges());
        }
        if (entity.getPolyLines() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPolyLines());
        }
        // Distance is bound as a double but read back with getFloat, so a stored value comes back
        // with float precision.
        statement.bindDouble(7, entity.getDistance());
        statement.bindLong(8, entity.getDurationNormal());
        statement.bindLong(9, entity.getDurationTraffic());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below treat any non-zero value as true, so
        // these two columns round-trip exactly.
        _tmp = entity.getTrafficInfoUpdated() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getAccidentsInfoUpdated() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // Placeholders 12 to 14 take the alarm id, the notification time and the creation time as
        // plain longs. They have no null handling, because the getters return primitives.
        statement.bindLong(12, entity.getNotificationAlarmId());
        statement.bindLong(13, entity.getNotificationTime());
        statement.bindLong(14, entity.getCreatedAt());
      }
    };
    this.__deleteAdapterOfDMRoute = new androidx.room.EntityDeletionOrUpdateAdapter<DMRoute>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DriveModeRoutes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DMRoute entity) {
        // Only placeholder 1 exists, and it is the entity's id. If no row has that id, nothing is
        // deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDMRoute = new androidx.room.EntityDeletionOrUpdateAdapter<DMRoute>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The exception then propagates
        // to update(), which skips setTransactionSuccessful.
        return "UPDATE OR ABORT `DriveModeRoutes` SET `id` = ?,`name` = ?,`startLocationName` = ?,`endLocationName` = ?,`roadChanges` = ?,`polyLines` = ?,`distance` = ?,`durationNormal` = ?,`durationTraffic` = ?,`trafficInfoUpdated` = ?,`accidentsInfoUpdated` = ?,`notificationAlarmId` = ?,`notificationTime` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DMRoute entity) {
        // Placeholders 1 to 14 repeat the insert binding exactly. Keep the two bind bodies in step
        // if a column is added or reordered.
        statement.bindLong(1, entity.getId());
        if (entity.getRouteName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteName());
        }
        if (entity.getStartLocationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartLocationName());
        }
        if (entity.getEndLocationName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEndLocationName());
        }
        if (entity.getRoadChanges() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoadChanges());
        }
        if (entity.getPolyLines() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPolyLines());
        }
        statement.bindDouble(7, entity.getDistance());
        statement.bindLong(8, entity.getDurationNormal());
        statement.bindLong(9, entity.getDurationTraffic());
        final int _tmp;
        _tmp = entity.getTrafficInfoUpdated() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getAccidentsInfoUpdated() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.getNotificationAlarmId());
        statement.bindLong(13, entity.getNotificationTime());
        statement.bindLong(14, entity.getCreatedAt());
        // Placeholder 15 is the WHERE id. For an entity with id 7, both placeholder 1 and
        // placeholder 15 get 7: the row with id 7 is rewritten and keeps its key. If no row has id
        // 7, nothing changes.
        statement.bindLong(15, entity.getId());
      }
    };
    // A single reusable statement with no placeholders. acquire() and release() in deleteAll()
    // manage its use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM DriveModeRoutes";
        return _query;
      }
    };
  }

  /**
   * The int from handle(item) goes straight back to the caller. All writes share this shape:
   * endTransaction() sits in finally, so it runs whether or not the adapter call throws.
   * setTransactionSuccessful() is reached only when the call returned normally. Keep this order in
   * every write below.
   */
  @Override
  public int update(final DMRoute item) {
    // Room's check throws if this blocking call is made from inside a suspending transaction. It
    // runs before beginTransaction, so no transaction is opened in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed. That is 0 when no stored row has the entity's
      // id, and the caller gets 0 rather than an exception.
      final int result = __updateAdapterOfDMRoute.handle(item);
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction. If any single insert throws, setTransactionSuccessful
   * is skipped and endTransaction discards the rows already inserted from this list. An empty list
   * commits an empty transaction.
   */
  @Override
  public void insertAll(final List<DMRoute> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows clashing on a unique key are replaced by the OR REPLACE in the insert SQL, so
      // duplicates in the list do not throw here.
      __insertAdapterOfDMRoute.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike update(), the count of deleted rows is discarded. The caller cannot tell whether a row
   * matched.
   */
  @Override
  public void delete(final DMRoute item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the rows whose id equals item's id, inside its own transaction.
      __deleteAdapterOfDMRoute.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses insertAndReturnId() rather than insert() and passes its long result back unchanged.
   */
  @Override
  public long insertAndReturnId(final DMRoute item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for this insert. For an entity with id 0,
      // nullif means the key was not taken from the entity, so this is how the caller learns the
      // stored id.
      final long _result = __insertAdapterOfDMRoute.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other writes, the statement is taken from acquire() before beginTransaction(). It is
   * passed to release() in the outer finally, after endTransaction() has run, so it is handed back
   * even when execution throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside both try blocks. If acquire() itself throws, there is
    // nothing to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded. An empty table simply deletes nothing and still
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads at most one route by exact name match. It returns null when no row matches.
   */
  @Override
  public DMRoute getByName(final String name) {
    final String _sql = "SELECT * FROM DriveModeRoutes where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. Because name = NULL is never true in SQL, a null argument always
    // yields null, even if rows with a null name exist.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction opened here. The cursor and the pooled query are both
    // freed in the finally block below.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. If the result lacks
      // one of these columns, getColumnIndexOrThrow throws and no entity is built.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartLocationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLocationName");
      final int _cursorIndexOfEndLocationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLocationName");
      final int _cursorIndexOfRoadChanges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roadChanges");
      final int _cursorIndexOfPolyLines = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "polyLines");
      final int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDurationNormal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationNormal");
      final int _cursorIndexOfDurationTraffic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationTraffic");
      final int _cursorIndexOfTrafficInfoUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trafficInfoUpdated");
      final int _cursorIndexOfAccidentsInfoUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsInfoUpdated");
      final int _cursorIndexOfNotificationAlarmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAlarmId");
      final int _cursorIndexOfNotificationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final DMRoute _result;
      // Only the first row is read. With several rows of the same name and no ORDER BY, the SQL
      // does not fix which one that is.
      if (_cursor.moveToFirst()) {
        _result = new DMRoute();
        final int _tmpId;
        // The id is read as an int although the insert binds a long. A stored id above the int
        // range would not survive this read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRouteName;
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // rather than a value from getString.
        if (_cursor.isNull(_cursorIndexOfRouteName)) {
          _tmpRouteName = null;
        } else {
          _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
        }
        _result.setRouteName(_tmpRouteName);
        final String _tmpStartLocationName;
        if (_cursor.isNull(_cursorIndexOfStartLocationName)) {
          _tmpStartLocationName = null;
        } else {
          _tmpStartLocationName = _cursor.getString(_cursorIndexOfStartLocationName);
        }
        _result.setStartLocationName(_tmpStartLocationName);
        final String _tmpEndLocationName;
        if (_cursor.isNull(_cursorIndexOfEndLocationName)) {
          _tmpEndLocationName = null;
        } else {
          _tmpEndLocationName = _cursor.getString(_cursorIndexOfEndLocationName);
        }
        _result.setEndLocationName(_tmpEndLocationName);
        final String _tmpRoadChanges;
        if (_cursor.isNull(_cursorIndexOfRoadChanges)) {
          _tmpRoadChanges = null;
        } else {
          _tmpRoadChanges = _cursor.getString(_cursorIndexOfRoadChanges);
        }
        _result.setRoadChanges(_tmpRoadChanges);
        final String _tmpPolyLines;
        if (_cursor.isNull(_cursorIndexOfPolyLines)) {
          _tmpPolyLines = null;
        } else {
          _tmpPolyLines = _cursor.getString(_cursorIndexOfPolyLines);
        }
        _result.setPolyLines(_tmpPolyLines);
        final float _tmpDistance;
        // getFloat narrows the double bound at insert time.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final long _tmpDurationNormal;
        _tmpDurationNormal = _cursor.getLong(_cursorIndexOfDurationNormal);
        _result.setDurationNormal(_tmpDurationNormal);
        final long _tmpDurationTraffic;
        _tmpDurationTraffic = _cursor.getLong(_cursorIndexOfDurationTraffic);
        _result.setDurationTraffic(_tmpDurationTraffic);
        final boolean _tmpTrafficInfoUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrafficInfoUpdated);
        // Any non-zero integer maps to true, so 1 written by bind() reads back as true and 0 as
        // false.
        _tmpTrafficInfoUpdated = _tmp != 0;
        _result.setTrafficInfoUpdated(_tmpTrafficInfoUpdated);
        final boolean _tmpAccidentsInfoUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsInfoUpdated);
        _tmpAccidentsInfoUpdated = _tmp_1 != 0;
        _result.setAccidentsInfoUpdated(_tmpAccidentsInfoUpdated);
        final int _tmpNotificationAlarmId;
        _tmpNotificationAlarmId = _cursor.getInt(_cursorIndexOfNotificationAlarmId);
        _result.setNotificationAlarmId(_tmpNotificationAlarmId);
        final long _tmpNotificationTime;
        _tmpNotificationTime = _cursor.getLong(_cursorIndexOfNotificationTime);
        _result.setNotificationTime(_tmpNotificationTime);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
      } else {
        // With no matching row, the result is null rather than an empty DMRoute.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. This runs on a normal return and when a
      // getter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every route, newest createdAt first. An empty table yields an empty list, never null.
   */
  @Override
  public List<DMRoute> getAll() {
    // Rows with equal createdAt have no tie-break in this ORDER BY, so their relative order is not
    // fixed by the SQL.
    final String _sql = "SELECT * FROM DriveModeRoutes order by createdAt desc";
    // Zero arguments, because this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartLocationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLocationName");
      final int _cursorIndexOfEndLocationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLocationName");
      final int _cursorIndexOfRoadChanges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roadChanges");
      final int _cursorIndexOfPolyLines = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "polyLines");
      final int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDurationNormal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationNormal");
      final int _cursorIndexOfDurationTraffic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationTraffic");
      final int _cursorIndexOfTrafficInfoUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trafficInfoUpdated");
      final int _cursorIndexOfAccidentsInfoUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsInfoUpdated");
      final int _cursorIndexOfNotificationAlarmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationAlarmId");
      final int _cursorIndexOfNotificationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // The list is sized from the cursor's row count. It holds exactly one entry per row after
      // the loop.
      final List<DMRoute> _result = new ArrayList<DMRoute>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, and visits none
      // for an empty result.
      while (_cursor.moveToNext()) {
        final DMRoute _item;
        _item = new DMRoute();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Each field below is copied with the same conversions as getByName. A change to one
        // reader's mapping must be repeated in the other.
        _item.setId(_tmpId);
        final String _tmpRouteName;
        if (_cursor.isNull(_cursorIndexOfRouteName)) {
          _tmpRouteName = null;
        } else {
          _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
        }
        _item.setRouteName(_tmpRouteName);
        final String _tmpStartLocationName;
        if (_cursor.isNull(_cursorIndexOfStartLocationName)) {
          _tmpStartLocationName = null;
        } else {
          _tmpStartLocationName = _cursor.getString(_cursorIndexOfStartLocationName);
        }
        _item.setStartLocationName(_tmpStartLocationName);
        final String _tmpEndLocationName;
        if (_cursor.isNull(_cursorIndexOfEndLocationName)) {
          _tmpEndLocationName = null;
        } else {
          _tmpEndLocationName = _cursor.getString(_cursorIndexOfEndLocationName);
        }
        _item.setEndLocationName(_tmpEndLocationName);
        final String _tmpRoadChanges;
        if (_cursor.isNull(_cursorIndexOfRoadChanges)) {
          _tmpRoadChanges = null;
        } else {
          _tmpRoadChanges = _cursor.getString(_cursorIndexOfRoadChanges);
        }
        _item.setRoadChanges(_tmpRoadChanges);
        final String _tmpPolyLines;
        if (_cursor.isNull(_cursorIndexOfPolyLines)) {
          _tmpPolyLines = null;
        } else {
          _tmpPolyLines = _cursor.getString(_cursorIndexOfPolyLines);
        }
        _item.setPolyLines(_tmpPolyLines);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final long _tmpDurationNormal;
        _tmpDurationNormal = _cursor.getLong(_cursorIndexOfDurationNormal);
        _item.setDurationNormal(_tmpDurationNormal);
        final long _tmpDurationTraffic;
        _tmpDurationTraffic = _cursor.getLong(_cursorIndexOfDurationTraffic);
        _item.setDurationTraffic(_tmpDurationTraffic);
        final boolean _tmpTrafficInfoUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrafficInfoUpdated);
        _tmpTrafficInfoUpdated = _tmp != 0;
        _item.setTrafficInfoUpdated(_tmpTrafficInfoUpdated);
        final boolean _tmpAccidentsInfoUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsInfoUpdated);
        _tmpAccidentsInfoUpdated = _tmp_1 != 0;
        _item.setAccidentsInfoUpdated(_tmpAccidentsInfoUpdated);
        final int _tmpNotificationAlarmId;
        _tmpNotificationAlarmId = _cursor.getInt(_cursorIndexOfNotificationAlarmId);
        _item.setNotificationAlarmId(_tmpNotificationAlarmId);
        final long _tmpNotificationTime;
        _tmpNotificationTime = _cursor.getLong(_cursorIndexOfNotificationTime);
        _item.setNotificationTime(_tmpNotificationTime);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList() is immutable, so callers cannot add converters to this list.
    return Collections.emptyList();
  }
}
