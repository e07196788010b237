/*
 * Persists NotificationItem rows in the Notification table and reads them back as LiveData that
 * refreshes after writes to that table. The constructor builds an insert-or-replace adapter, an
 * id-keyed delete adapter and a reusable delete-by-id statement. Each write method runs one of
 * these inside its own transaction. Reads create each item with the no-argument constructor and
 * fill its five text columns through setters.
 */
package com.alraro.app.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Notification table, keyed on id. Every other column may be null.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * All adapters, statements and LiveData queries below are tied to this single database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationItem> __insertionAdapterOfNotificationItem;

  public final EntityDeletionOrUpdateAdapter<NotificationItem> __deletionAdapterOfNotificationItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationItem = new EntityInsertionAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        // An item whose id is already stored replaces that row in full, so an item with unset
        // fields overwrites the saved columns with NULL.
        return "INSERT OR REPLACE INTO `Notification`(`id`,`title`,`description`,`type`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        // Positions 1 to 5 follow the column list in the INSERT text, and a null field binds SQL
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfNotificationItem = new EntityDeletionOrUpdateAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two items with equal ids delete the same row whatever their
        // other fields hold.
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the deletion adapter but takes the id directly.
        final String _query = "DELETE FROM Notification WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<NotificationItem>> getNotificationList() {
    final String _sql = "SELECT * FROM Notification";
    // The callable keeps this query for every re-run and releases it only in finalize, not after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the query when it gains an observer and runs it again after writes to
    // Notification are committed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<NotificationItem>>() {
      @Override
      public List<NotificationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Looking up indexes by name throws if the table lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // An empty table yields an empty list rather than null.
          final List<NotificationItem> _result = new ArrayList<NotificationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationItem _item;
            _item = new NotificationItem();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setDate(_cursor.getString(_cursorIndexOfDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays in place for later
          // runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<NotificationItem> getNotificationById(final String id) {
    final String _sql = "SELECT * FROM Notification WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<NotificationItem>() {
      @Override
      public NotificationItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final NotificationItem _result;
          // If no row has this id, for example after deleteNotificationById, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new NotificationItem();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setDate(_cursor.getString(_cursorIndexOfDate));
          } else {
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

  @Override
  public void insertNotification(final NotificationItem notificationItem) {
    // Throws instead of running when called inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert discards the new rowid, so this method returns nothing.
      __insertionAdapterOfNotificationItem.insert(notificationItem);
      // Without this mark, endTransaction rolls the write back. An exception from insert skips the
      // mark and so undoes the work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it is freed
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // An unknown or null id deletes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationById.release(_stmt);
    }
  }

  @Override
  public void deleteNotification(final NotificationItem notificationItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of removed rows, which is not used.
      __deletionAdapterOfNotificationItem.handle(notificationItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because all five columns are plain text and need no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
