/*
 * Stores and reads ActivityFeedTransaction rows in the ActivityFeedTransactions table through
 * Room. The constructor builds four statement holders on the shared RoomDatabase: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * delete-all statement. Each write method wraps one of them in its own transaction. getAll reads
 * every row once, largest transactionTimeLong first. observeAll returns LiveData that re-runs a
 * two-row query whenever the table is reported changed. The slot order in each bind method must
 * match the column list in its SQL string, while the cursor readers look columns up by name.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.ActivityFeedTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityFeedTransactionDaoImpl implements ActivityFeedTransactionDao {
  // Every adapter and statement below is built on this database, and every method runs its
  // transactions and queries through it.
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<ActivityFeedTransaction> __insertionAdapterOfActivityFeedTransaction;

  public final androidx.room.EntityDeletionOrUpdateAdapter<ActivityFeedTransaction> __deletionAdapterOfActivityFeedTransaction;

  public final androidx.room.EntityDeletionOrUpdateAdapter<ActivityFeedTransaction> __updateAdapterOfActivityFeedTransaction;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivityFeedTransactionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds slots 1 to 17 in the same order as the INSERT column list. Each string field gets a
    // bindNull branch when its getter returns null, and each numeric field is bound directly with
    // no null branch.
    this.__insertionAdapterOfActivityFeedTransaction = new androidx.room.EntityInsertionAdapter<ActivityFeedTransaction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 into id, so an entity whose id is still 0 never
        // lands on a row keyed 0. OR REPLACE makes a conflicting row be replaced instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `ActivityFeedTransactions` (`id`,`serviceId`,`spsId`,`parentServiceId`,`referenceNo`,`serviceNameEN`,`serviceNameAR`,`amount`,`status`,`statusAr`,`transactionStatusEn`,`percent`,`latitude`,`longitude`,`rowNumber`,`totalRows`,`transactionTimeLong`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ActivityFeedTransaction value) {
        // Slot 1 is the argument to nullif: getId() of 0 becomes NULL in the row, and any other
        // value, for example 42, is written as is and replaces an existing row 42.
        stmt.bindLong(1, value.getId());
        if (value.getServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceId());
        }
        if (value.getSpsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpsId());
        }
        if (value.getParentServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentServiceId());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenceId());
        }
        if (value.getServiceNameEn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceNameEn());
        }
        if (value.getServiceNameAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceNameAr());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getStatusAr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusAr());
        }
        if (value.getTransactionStatusEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransactionStatusEn());
        }
        // Slots 12 to 17 take percent, rowNumber and totalRows as longs, latitude and longitude as
        // doubles, and getDate() into transactionTimeLong, the column that both read queries sort
        // on.
        stmt.bindLong(12, value.getPercentage());
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        stmt.bindLong(15, value.getRowNo());
        stmt.bindLong(16, value.getTotalRows());
        stmt.bindLong(17, value.getDate());
      }
    };
    // Matches the row by id alone. The other fields of the passed object are not read, so an
    // object with the right id but stale content still deletes the stored row.
    this.__deletionAdapterOfActivityFeedTransaction = new androidx.room.EntityDeletionOrUpdateAdapter<ActivityFeedTransaction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ActivityFeedTransactions` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ActivityFeedTransaction value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActivityFeedTransaction = new androidx.room.EntityDeletionOrUpdateAdapter<ActivityFeedTransaction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites all 17 columns of the row whose id equals slot 18. OR ABORT makes a constraint
        // violation fail this statement with an exception, so the row is neither replaced nor
        // skipped.
        return "UPDATE OR ABORT `ActivityFeedTransactions` SET `id` = ?,`serviceId` = ?,`spsId` = ?,`parentServiceId` = ?,`referenceNo` = ?,`serviceNameEN` = ?,`serviceNameAR` = ?,`amount` = ?,`status` = ?,`statusAr` = ?,`transactionStatusEn` = ?,`percent` = ?,`latitude` = ?,`longitude` = ?,`rowNumber` = ?,`totalRows` = ?,`transactionTimeLong` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ActivityFeedTransaction value) {
        // Slots 1 to 17 use the same order and null handling as the insert adapter. The only
        // difference is that slot 1 here is a plain id, not wrapped in nullif.
        stmt.bindLong(1, value.getId());
        if (value.getServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceId());
        }
        if (value.getSpsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpsId());
        }
        if (value.getParentServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentServiceId());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenceId());
        }
        if (value.getServiceNameEn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceNameEn());
        }
        if (value.getServiceNameAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceNameAr());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getStatusAr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusAr());
        }
        if (value.getTransactionStatusEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransactionStatusEn());
        }
        stmt.bindLong(12, value.getPercentage());
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        stmt.bindLong(15, value.getRowNo());
        stmt.bindLong(16, value.getTotalRows());
        stmt.bindLong(17, value.getDate());
        // Slot 18 feeds the WHERE clause and reuses getId(), so slot 1 sets id to the value it
        // already matched. An update therefore never moves a row to a different id.
        stmt.bindLong(18, value.getId());
      }
    };
    // A single parameterless DELETE. deleteAll reuses it through acquire and release instead of
    // compiling a new statement on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActivityFeedTransactions";
        return _query;
      }
    };
  }

  // An empty list runs no inserts, and the empty transaction still commits. Because of INSERT OR
  // REPLACE, an element whose nonzero id matches a stored row replaces it. If two elements share a
  // nonzero id, only the later one remains.
  @Override
  public void insertAll(final List<ActivityFeedTransaction> list) {
    // The whole list is written between beginTransaction() and setTransactionSuccessful().
    // endTransaction() is in finally, so it still runs when a row fails and
    // setTransactionSuccessful() is skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityFeedTransaction.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most the rows with item's id. If none match, nothing changes and no error is
  // raised, because the count returned by handle is discarded.
  @Override
  public void delete(final ActivityFeedTransaction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityFeedTransaction.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction. LiveData from observeAll watches this table, so
  // observers are told about the change and re-query to an empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and handed back through release() in the
    // outer finally. It is returned even when the delete or setTransactionSuccessful() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the number of rows the UPDATE changed. For example, it is 1 when one stored row has
  // item's id and 0 when no row has it.
  @Override
  public int update(final ActivityFeedTransaction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value from handle is returned only after setTransactionSuccessful() succeeds. If
      // anything throws, endTransaction() still runs and nothing is returned.
      final int _result = __updateAdapterOfActivityFeedTransaction.handle(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The single-row form of insertAll, with the same nullif(id, 0) and replace-on-conflict
  // behaviour.
  @Override
  public void insert(final ActivityFeedTransaction activityFeedTransaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityFeedTransaction.insert(activityFeedTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a new list holding every row, ordered by largest transactionTimeLong first. An empty
  // table gives an empty list, not null.
  @Override
  public List<ActivityFeedTransaction> getAll() {
    // The second argument is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityFeedTransactions ORDER BY transactionTimeLong DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name, so the order of columns in the table does not matter
      // here. A missing column throws at this point, before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfSpsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
      final int _cursorIndexOfParentServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentServiceId");
      final int _cursorIndexOfReferenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNo");
      final int _cursorIndexOfServiceNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameEN");
      final int _cursorIndexOfServiceNameAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameAR");
      final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusAr");
      final int _cursorIndexOfTransactionStatusEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatusEn");
      final int _cursorIndexOfPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRowNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfTotalRows = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalRows");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTimeLong");
      // getCount() sizes the list up front. The loop then adds exactly one item per cursor row.
      final List<ActivityFeedTransaction> _result = new ArrayList<ActivityFeedTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityFeedTransaction _item;
        _item = new ActivityFeedTransaction();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Each string column maps SQL NULL back to Java null, which mirrors the bindNull branches
        // used on write.
        _item.setServiceId(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId));
        _item.setSpsId(_cursor.isNull(_cursorIndexOfSpsId) ? null : _cursor.getString(_cursorIndexOfSpsId));
        _item.setParentServiceId(_cursor.isNull(_cursorIndexOfParentServiceId) ? null : _cursor.getString(_cursorIndexOfParentServiceId));
        _item.setReferenceId(_cursor.isNull(_cursorIndexOfReferenceId) ? null : _cursor.getString(_cursorIndexOfReferenceId));
        _item.setServiceNameEn(_cursor.isNull(_cursorIndexOfServiceNameEn) ? null : _cursor.getString(_cursorIndexOfServiceNameEn));
        _item.setServiceNameAr(_cursor.isNull(_cursorIndexOfServiceNameAr) ? null : _cursor.getString(_cursorIndexOfServiceNameAr));
        _item.setAmount(_cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getString(_cursorIndexOfAmount));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setStatusAr(_cursor.isNull(_cursorIndexOfStatusAr) ? null : _cursor.getString(_cursorIndexOfStatusAr));
        _item.setTransactionStatusEn(_cursor.isNull(_cursorIndexOfTransactionStatusEn) ? null : _cursor.getString(_cursorIndexOfTransactionStatusEn));
        // The numeric columns are read with getInt, getDouble and getLong, with no null check.
        _item.setPercentage(_cursor.getInt(_cursorIndexOfPercentage));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setRowNo(_cursor.getInt(_cursorIndexOfRowNo));
        _item.setTotalRows(_cursor.getInt(_cursorIndexOfTotalRows));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run in finally, so the cursor is closed and the pooled query is released even when a
      // column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding at most the two rows with the largest transactionTimeLong. For
  // example, rows at 10, 30 and 20 give [30, 20], and inserting one at 40 changes it to [40, 30].
  @Override
  public LiveData<List<ActivityFeedTransaction>> observeAll() {
    // Acquired once here rather than inside call(), so every re-run of the callable reuses this
    // same query object. It goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityFeedTransactions ORDER BY transactionTimeLong DESC limit 2", 0);
    // The table-name array is what the invalidation tracker watches, so only writes to
    // ActivityFeedTransactions trigger a re-run. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActivityFeedTransactions"}, false, new Callable<List<ActivityFeedTransaction>>() {
      @Override
      @Nullable
      public List<ActivityFeedTransaction> call() throws Exception {
        // Runs each time Room re-evaluates the LiveData. The cursor is opened and closed per run,
        // while _statement outlives all runs.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfSpsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
          final int _cursorIndexOfParentServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentServiceId");
          final int _cursorIndexOfReferenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNo");
          final int _cursorIndexOfServiceNameEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameEN");
          final int _cursorIndexOfServiceNameAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameAR");
          final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusAr");
          final int _cursorIndexOfTransactionStatusEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatusEn");
          final int _cursorIndexOfPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRowNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfTotalRows = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalRows");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTimeLong");
          // The mapping below matches getAll field for field. A change to the columns must be made
          // in both places.
          final List<ActivityFeedTransaction> _result = new ArrayList<ActivityFeedTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityFeedTransaction _item;
            _item = new ActivityFeedTransaction();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setServiceId(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId));
            _item.setSpsId(_cursor.isNull(_cursorIndexOfSpsId) ? null : _cursor.getString(_cursorIndexOfSpsId));
            _item.setParentServiceId(_cursor.isNull(_cursorIndexOfParentServiceId) ? null : _cursor.getString(_cursorIndexOfParentServiceId));
            _item.setReferenceId(_cursor.isNull(_cursorIndexOfReferenceId) ? null : _cursor.getString(_cursorIndexOfReferenceId));
            _item.setServiceNameEn(_cursor.isNull(_cursorIndexOfServiceNameEn) ? null : _cursor.getString(_cursorIndexOfServiceNameEn));
            _item.setServiceNameAr(_cursor.isNull(_cursorIndexOfServiceNameAr) ? null : _cursor.getString(_cursorIndexOfServiceNameAr));
            _item.setAmount(_cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getString(_cursorIndexOfAmount));
            _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
            _item.setStatusAr(_cursor.isNull(_cursorIndexOfStatusAr) ? null : _cursor.getString(_cursorIndexOfStatusAr));
            _item.setTransactionStatusEn(_cursor.isNull(_cursorIndexOfTransactionStatusEn) ? null : _cursor.getString(_cursorIndexOfTransactionStatusEn));
            _item.setPercentage(_cursor.getInt(_cursorIndexOfPercentage));
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setRowNo(_cursor.getInt(_cursorIndexOfRowNo));
            _item.setTotalRows(_cursor.getInt(_cursorIndexOfTotalRows));
            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query when this callable is garbage-collected. Releasing it at the end
      // of each call() would return it to the pool while later runs still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every field binds directly as a string, long or double, so no type
  // converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
