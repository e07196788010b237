/*
 * Implements the payment-history contract against a RoomDatabase. Each write uses a statement
 * adapter built once in the constructor, and each read uses a loop that maps cursor rows to
 * entities. Every write runs inside its own beginTransaction/endTransaction pair and commits only
 * after setTransactionSuccessful, so a failing write leaves the table as it was. The two reads do
 * not query at once: they hand a Callable to the invalidation tracker, which reruns it whenever
 * the PaymentHistory table changes and pushes the new list to LiveData observers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PaymentHistory;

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

public final class PaymentHistoryDaoImpl implements PaymentHistoryDao {
  /**
   * Shared by every adapter, statement and query in this class; all transactions and cursors go
   * through it.
   */
  public final RoomDatabase database;

  /**
   * Holds the insert SQL and the binding of an entity's ten fields; both insert and insertAll use
   * it.
   */
  public final EntityInsertionAdapter<PaymentHistory> insertAdapter;

  /**
   * Removes a row by its id alone.
   */
  public final EntityDeletionOrUpdateAdapter<PaymentHistory> deleteAdapter;

  /**
   * Rewrites all ten columns of the row whose id equals the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<PaymentHistory> updateAdapter;

  /**
   * Statement with no parameters, acquired and released around each deleteAll call.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public PaymentHistoryDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PaymentHistory>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so 0 means no id was given. Any other id is
        // written as is, and under OR REPLACE a row already holding that key is replaced. Example:
        // inserting two entities that both have id 7 leaves one row, holding the later entity.
        return "INSERT OR REPLACE INTO `PaymentHistory` (`id`,`serviceID`,`parentID`,`referenceID`,`spsId`,`serviceNameEn`,`serviceNameAr`,`amount`,`status`,`transactionTimeLong`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentHistory entity) {
        // Placeholder positions follow the column list in the SQL above: 1 is id and 10 is
        // transactionTimeLong.
        statement.bindLong(1, entity.getId());
        // Each nullable text field binds NULL explicitly, since bindString rejects a null value.
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReferenceId());
        }
        if (entity.getSpsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpsId());
        }
        if (entity.getServiceNameEn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceNameEn());
        }
        if (entity.getServiceNameAr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServiceNameAr());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAmount());
        }
        // Status and time have no null branch and are always bound as integers.
        statement.bindLong(9, entity.getStatus());
        statement.bindLong(10, entity.getDate());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PaymentHistory>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so the entity's other fields do not affect which row is removed.
        // An id with no matching row deletes nothing.
        return "DELETE FROM `PaymentHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PaymentHistory>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement instead of replacing another
        // row.
        return "UPDATE OR ABORT `PaymentHistory` SET `id` = ?,`serviceID` = ?,`parentID` = ?,`referenceID` = ?,`spsId` = ?,`serviceNameEn` = ?,`serviceNameAr` = ?,`amount` = ?,`status` = ?,`transactionTimeLong` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentHistory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getServiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReferenceId());
        }
        if (entity.getSpsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpsId());
        }
        if (entity.getServiceNameEn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceNameEn());
        }
        if (entity.getServiceNameAr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServiceNameAr());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAmount());
        }
        statement.bindLong(9, entity.getStatus());
        statement.bindLong(10, entity.getDate());
        // Placeholder 11 feeds the WHERE clause and carries the same id as placeholder 1. The
        // row's key therefore stays the same, and only the other nine columns change.
        statement.bindLong(11, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PaymentHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PaymentHistory paymentHistory) {
    // setTransactionSuccessful() is reached only if the write returns normally. endTransaction()
    // runs in every case, including when the write throws.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(paymentHistory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PaymentHistory> paymentHistoryList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written between one beginTransaction() and one endTransaction(), so an
      // element that throws stops the batch before setTransactionSuccessful() is reached.
      insertAdapter.insert(paymentHistoryList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final PaymentHistory paymentHistory) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The count is returned only after setTransactionSuccessful() has run. An exception skips
      // both setTransactionSuccessful() and the return.
      int _total = updateAdapter.handle(paymentHistory);
      database.setTransactionSuccessful();
      // This is the number of rows changed; it is 0 when no row has the entity's id.
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentHistory paymentHistory) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The row count from handle is discarded, so deleting a row that does not exist is silent.
      deleteAdapter.handle(paymentHistory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and handed back through release() in the
    // outer finally. It is returned even if beginTransaction(), the delete or
    // setTransactionSuccessful() throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        // Removes all rows in one statement. Once it commits, observers of getAll and getLatestTwo
        // receive a new, empty list.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PaymentHistory>> getAll() {
    final String _sql = "SELECT * FROM PaymentHistory ORDER BY transactionTimeLong DESC";
    // Takes no bind arguments. The query object is kept for the lifetime of the returned LiveData,
    // because every table change reruns this same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the PaymentHistory table and runs outside a transaction (false). The Callable
    // runs again after writes to that table while the LiveData has an active observer.
    return database.getInvalidationTracker().createLiveData(new String[] {"PaymentHistory"}, false, new Callable<List<PaymentHistory>>() {
      @Override
      @Nullable
      public List<PaymentHistory> call() throws Exception {
        // The query is not copied (false) and cannot be cancelled (null signal). The cursor is
        // closed in the finally block after each run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up by name on every run, so the column order of SELECT *
          // does not matter. A missing column throws rather than filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceID");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceID");
          final int _cursorIndexOfSpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
          final int _cursorIndexOfServiceNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameEn");
          final int _cursorIndexOfServiceNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameAr");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTimeLong");
          // The size is only a capacity hint; an empty table yields an empty list, never null.
          final List<PaymentHistory> _result = new ArrayList<PaymentHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Each row builds a fresh entity through its setters, with text columns keeping SQL
            // NULL as Java null.
            final PaymentHistory _item = new PaymentHistory();
            final int _tmpId;
            // id is read as an int here, while transactionTimeLong is read as a long below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            _item.setReferenceId(_tmpReferenceId);
            final String _tmpSpsId;
            if (_cursor.isNull(_cursorIndexOfSpsId)) {
              _tmpSpsId = null;
            } else {
              _tmpSpsId = _cursor.getString(_cursorIndexOfSpsId);
            }
            _item.setSpsId(_tmpSpsId);
            final String _tmpServiceNameEn;
            if (_cursor.isNull(_cursorIndexOfServiceNameEn)) {
              _tmpServiceNameEn = null;
            } else {
              _tmpServiceNameEn = _cursor.getString(_cursorIndexOfServiceNameEn);
            }
            _item.setServiceNameEn(_tmpServiceNameEn);
            final String _tmpServiceNameAr;
            if (_cursor.isNull(_cursorIndexOfServiceNameAr)) {
              _tmpServiceNameAr = null;
            } else {
              _tmpServiceNameAr = _cursor.getString(_cursorIndexOfServiceNameAr);
            }
            _item.setServiceNameAr(_tmpServiceNameAr);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            // The transactionTimeLong column is stored in the entity's date field.
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is released only when the Callable itself is discarded. Releasing it
        // after a single run would leave later reruns with nothing to execute.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PaymentHistory>> getLatestTwo() {
    // Same mapping as getAll. LIMIT applies after the DESC sort, so rows with times 300, 200 and
    // 100 yield 300 then 200.
    final String _sql = "SELECT * FROM PaymentHistory ORDER BY transactionTimeLong DESC limit 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidated by the same table as getAll, so both reads refresh together after any write.
    return database.getInvalidationTracker().createLiveData(new String[] {"PaymentHistory"}, false, new Callable<List<PaymentHistory>>() {
      @Override
      @Nullable
      public List<PaymentHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceID");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceID");
          final int _cursorIndexOfSpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
          final int _cursorIndexOfServiceNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameEn");
          final int _cursorIndexOfServiceNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameAr");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTimeLong");
          final List<PaymentHistory> _result = new ArrayList<PaymentHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentHistory _item = new PaymentHistory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            _item.setReferenceId(_tmpReferenceId);
            final String _tmpSpsId;
            if (_cursor.isNull(_cursorIndexOfSpsId)) {
              _tmpSpsId = null;
            } else {
              _tmpSpsId = _cursor.getString(_cursorIndexOfSpsId);
            }
            _item.setSpsId(_tmpSpsId);
            final String _tmpServiceNameEn;
            if (_cursor.isNull(_cursorIndexOfServiceNameEn)) {
              _tmpServiceNameEn = null;
            } else {
              _tmpServiceNameEn = _cursor.getString(_cursorIndexOfServiceNameEn);
            }
            _item.setServiceNameEn(_tmpServiceNameEn);
            final String _tmpServiceNameAr;
            if (_cursor.isNull(_cursorIndexOfServiceNameAr)) {
              _tmpServiceNameAr = null;
            } else {
              _tmpServiceNameAr = _cursor.getString(_cursorIndexOfServiceNameAr);
            }
            _item.setServiceNameAr(_tmpServiceNameAr);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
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
   * Static accessor for the database that a given instance was built with.
   */
  public static RoomDatabase getDatabase(PaymentHistoryDaoImpl dao) {
    return dao.database;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
