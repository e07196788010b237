/*
 * Keeps ServiceAdsItem rows in the ServiceAds table. Writes go through an insert adapter, an
 * update adapter, a delete adapter and a shared statement that empties the table, each inside its
 * own transaction. Reads come in two forms: getServiceAds queries once on the calling thread,
 * while the LiveData reads re-run after commits to ServiceAds. Both list reads keep only rows
 * whose active column equals '1', and the lookup by adId applies no such filter. Items are rebuilt
 * with the no-argument constructor and setters, and the two int columns are read through getInt.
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

import com.alraro.app.data.model.db.ServiceAdsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the ServiceAds table. tableId is the generated row key; the @Update and @Delete
 * adapters match on it, while getServiceAdsById matches adId.
 */
public final class ServiceAdsDao_Impl implements ServiceAdsDao {
  /**
   * All adapters, the shared statement and the invalidation tracker are bound to this one
   * database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ServiceAdsItem> __insertionAdapterOfServiceAdsItem;

  public final EntityDeletionOrUpdateAdapter<ServiceAdsItem> __deletionAdapterOfServiceAdsItem;

  /**
   * Rewrites every column of the row whose tableId matches the item's tableId.
   */
  public final EntityDeletionOrUpdateAdapter<ServiceAdsItem> __updateAdapterOfServiceAdsItem;

  /**
   * Clears every row, active or not, in one statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceAdsItem = new EntityInsertionAdapter<ServiceAdsItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a tableId of 0 into NULL, which lets SQLite assign the key. For
        // example, an item with tableId 0 gets a fresh key, while tableId 7 replaces row 7 if that
        // row exists.
        return "INSERT OR REPLACE INTO `ServiceAds`(`tableId`,`adId`,`spsId`,`active`,`title`,`description`,`imageUrl`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceAdsItem value) {
        // tableId and active are primitives, so they are bound as numbers with no null check.
        stmt.bindLong(1, value.getTableId());
        if (value.getAdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdId());
        }
        if (value.getSpsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpsId());
        }
        stmt.bindLong(4, value.getActive());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageURL());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfServiceAdsItem = new EntityDeletionOrUpdateAdapter<ServiceAdsItem>(__db) {
      @Override
      public String createQuery() {
        // Only tableId is bound. The insert adapter never stores 0, so an item still holding
        // tableId 0 matches none of the rows it wrote.
        return "DELETE FROM `ServiceAds` WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceAdsItem value) {
        stmt.bindLong(1, value.getTableId());
      }
    };
    this.__updateAdapterOfServiceAdsItem = new EntityDeletionOrUpdateAdapter<ServiceAdsItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, and the enclosing transaction then rolls back.
        // tableId is set to the same value it is matched on, so the key does not change.
        return "UPDATE OR ABORT `ServiceAds` SET `tableId` = ?,`adId` = ?,`spsId` = ?,`active` = ?,`title` = ?,`description` = ?,`imageUrl` = ?,`language` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceAdsItem value) {
        stmt.bindLong(1, value.getTableId());
        if (value.getAdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdId());
        }
        if (value.getSpsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpsId());
        }
        stmt.bindLong(4, value.getActive());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageURL());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
        // The ninth position is the WHERE key, bound again from the same tableId as position 1.
        stmt.bindLong(9, value.getTableId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceAds";
        return _query;
      }
    };
  }

  @Override
  public List<ServiceAdsItem> getServiceAds() {
    // Keeps only rows whose active equals '1'. Rows with any other value stay stored but are left
    // out.
    final String _sql = "SELECT * FROM ServiceAds WHERE active = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the blocking query, so a call made inside a suspending transaction fails at
    // once.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfSpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // An empty table, or one with no active rows, gives an empty list.
      final List<ServiceAdsItem> _result = new ArrayList<ServiceAdsItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceAdsItem _item;
        _item = new ServiceAdsItem();
        _item.setTableId(_cursor.getInt(_cursorIndexOfTableId));
        _item.setAdId(_cursor.getString(_cursorIndexOfAdId));
        _item.setSpsId(_cursor.getString(_cursorIndexOfSpsId));
        _item.setActive(_cursor.getInt(_cursorIndexOfActive));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight after this single read, unlike the LiveData queries, which keep theirs
      // for re-runs.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ServiceAdsItem>> getServiceAdsList() {
    // Applies the same filter as getServiceAds, but the returned LiveData re-runs it after each
    // committed write to ServiceAds, including deleteAll.
    final String _sql = "SELECT * FROM ServiceAds  WHERE active = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServiceAds"}, false, new Callable<List<ServiceAdsItem>>() {
      @Override
      public List<ServiceAdsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
          final int _cursorIndexOfSpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "spsId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<ServiceAdsItem> _result = new ArrayList<ServiceAdsItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceAdsItem _item;
            _item = new ServiceAdsItem();
            _item.setTableId(_cursor.getInt(_cursorIndexOfTableId));
            _item.setAdId(_cursor.getString(_cursorIndexOfAdId));
            _item.setSpsId(_cursor.getString(_cursorIndexOfSpsId));
            _item.setActive(_cursor.getInt(_cursorIndexOfActive));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Each re-run reuses the pooled query, so it is returned only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ServiceAdsItem> getServiceAdsById(final String serviceAdsId) {
    // adId is not the table key, so several rows may match. Only the first row the cursor yields
    // is returned, and the active flag is not checked.
    final String _sql = "SELECT * FROM ServiceAds WHERE adId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing, so the LiveData emits null.
    if (serviceAdsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceAdsId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServiceAds"}, false, new Callable<ServiceAdsItem>() {
      @Override
      public ServiceAdsItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
          // moveToFirst lands on the first match; with no match the result is null.
          if(_cursor.moveToFirst()) {
            _result = new ServiceAdsItem();
            _result.setTableId(_cursor.getInt(_cursorIndexOfTableId));
            _result.setAdId(_cursor.getString(_cursorIndexOfAdId));
            _result.setSpsId(_cursor.getString(_cursorIndexOfSpsId));
            _result.setActive(_cursor.getInt(_cursorIndexOfActive));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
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
  public Long insertServiceAds(final ServiceAdsItem serviceAdsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With tableId 0, this is the key SQLite just assigned; -1 means the insert failed.
      long _result = __insertionAdapterOfServiceAdsItem.insertAndReturnId(serviceAdsItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServiceAds(final ServiceAdsItem serviceAdsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A tableId with no stored row updates nothing and raises no error, and the changed-row
      // count is ignored.
      __updateAdapterOfServiceAdsItem.handle(serviceAdsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The cached statement is acquired before the transaction and released after it, so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Also runs when the table is already empty, and then deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteServiceAds(final ServiceAdsItem serviceAdsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by tableId alone; the item's other fields are ignored.
      __deletionAdapterOfServiceAdsItem.handle(serviceAdsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column is text or an int and needs no converters.
    return Collections.emptyList();
  }
}
