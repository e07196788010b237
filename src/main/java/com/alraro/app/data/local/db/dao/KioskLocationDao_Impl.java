/*
 * Saves kiosk locations in batches and reads them back. Adapters built once in the constructor do
 * the writes inside a transaction. LiveData reads run again whenever KioskLocations changes, and
 * one blocking read returns a plain list. Every column except tableId and id is text,
 * numberOfKiosks included. Deleting goes by tableId while the single-item read goes by id, so
 * callers need the right key for each.
 */
package com.alraro.app.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.KioskLocationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the KioskLocations table. tableId is the generated row key; id is the server's
 * kiosk id and is what getKioskLocationsItemById matches.
 */
public final class KioskLocationDao_Impl implements KioskLocationDao {
  /**
   * The database that runs every statement and transaction here, and the source of the
   * invalidation tracker for the LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * Writes or replaces whole rows. A tableId of 0 becomes NULL through nullif, so SQLite picks a
   * new key for it.
   */
  public final EntityInsertionAdapter<KioskLocationItem> __insertionAdapterOfKioskLocationItem;

  /**
   * Deletes one row by tableId; the number of deleted rows is not passed on.
   */
  public final EntityDeletionOrUpdateAdapter<KioskLocationItem> __deletionAdapterOfKioskLocationItem;

  public KioskLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKioskLocationItem = new EntityInsertionAdapter<KioskLocationItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here is the binding order in bind below: tableId first, then id, then
        // six text fields that may each be null.
        return "INSERT OR REPLACE INTO `KioskLocations`(`tableId`,`id`,`locationEn`,`locationAr`,`latitude`,`longitude`,`numberOfKiosks`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KioskLocationItem value) {
        stmt.bindLong(1, value.getTableId());
        // id is bound exactly as given; only tableId goes through nullif.
        stmt.bindLong(2, value.getId());
        if (value.getLocationEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationEn());
        }
        if (value.getLocationAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationAr());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getNumberOfKiosks() == null) {
          stmt.bindNull(7);
        } else {
          // numberOfKiosks is stored as text, not as a number.
          stmt.bindString(7, value.getNumberOfKiosks());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfKioskLocationItem = new EntityDeletionOrUpdateAdapter<KioskLocationItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KioskLocations` WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KioskLocationItem value) {
        // Only tableId is bound, so the server id and the other fields play no part in choosing
        // the row.
        stmt.bindLong(1, value.getTableId());
      }
    };
  }

  @Override
  public LiveData<List<KioskLocationItem>> getKioskLocationItems() {
    // A row passes only if latitude, read as a truth value, is non-zero, longitude is not null,
    // and latitude differs from 0. A null latitude or a null longitude drops the row.
    final String _sql = "SELECT * FROM KioskLocations WHERE latitude  and longitude Not Null and latitude <> 0";
    // Held for the life of the LiveData and run again after every change to KioskLocations;
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"KioskLocations"}, false, new Callable<List<KioskLocationItem>>() {
      @Override
      public List<KioskLocationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Looked up by name, so the column order of SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEn");
          final int _cursorIndexOfLocationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAr");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNumberOfKiosks = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfKiosks");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // An empty table, or no rows passing the filter, gives an empty list, not null.
          final List<KioskLocationItem> _result = new ArrayList<KioskLocationItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KioskLocationItem _item;
            _item = new KioskLocationItem();
            _item.setTableId(_cursor.getInt(_cursorIndexOfTableId));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setLocationEn(_cursor.getString(_cursorIndexOfLocationEn));
            _item.setLocationAr(_cursor.getString(_cursorIndexOfLocationAr));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setNumberOfKiosks(_cursor.getString(_cursorIndexOfNumberOfKiosks));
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
        _statement.release();
      }
    });
  }

  @Override
  public List<KioskLocationItem> getKioskLocationItemsNoLive() {
    // Same query and mapping as getKioskLocationItems, run once on the calling thread. The
    // statement is released straight after, in finally.
    final String _sql = "SELECT * FROM KioskLocations WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made inside a suspending transaction on a thread
    // that does not hold it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEn");
      final int _cursorIndexOfLocationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfNumberOfKiosks = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfKiosks");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<KioskLocationItem> _result = new ArrayList<KioskLocationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KioskLocationItem _item;
        _item = new KioskLocationItem();
        _item.setTableId(_cursor.getInt(_cursorIndexOfTableId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLocationEn(_cursor.getString(_cursorIndexOfLocationEn));
        _item.setLocationAr(_cursor.getString(_cursorIndexOfLocationAr));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setNumberOfKiosks(_cursor.getString(_cursorIndexOfNumberOfKiosks));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<KioskLocationItem> getKioskLocationsItemById(final String id) {
    // Matches the server id column, not tableId. The string argument is compared against that
    // column, and a null argument matches no row because = NULL is never true.
    final String _sql = "SELECT * FROM KioskLocations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"KioskLocations"}, false, new Callable<KioskLocationItem>() {
      @Override
      public KioskLocationItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEn");
          final int _cursorIndexOfLocationAr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAr");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNumberOfKiosks = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfKiosks");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final KioskLocationItem _result;
          // Only the first matching row is kept; no match yields null.
          if(_cursor.moveToFirst()) {
            _result = new KioskLocationItem();
            _result.setTableId(_cursor.getInt(_cursorIndexOfTableId));
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setLocationEn(_cursor.getString(_cursorIndexOfLocationEn));
            _result.setLocationAr(_cursor.getString(_cursorIndexOfLocationAr));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setNumberOfKiosks(_cursor.getString(_cursorIndexOfNumberOfKiosks));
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
        // Released only when the callable is collected, since every refresh runs the same bound
        // statement again.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAllKioskLocationItems(final KioskLocationItem[] items) {
    // The whole array is written in one transaction, so a failing row rolls back the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes each element in turn through the same statement, and each one replaces any row it
      // clashes with.
      __insertionAdapterOfKioskLocationItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteKioskLocationItem(final KioskLocationItem kioskLocationItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that is not there is no error; the delete simply affects nothing.
      __deletionAdapterOfKioskLocationItem.handle(kioskLocationItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, because tableId and id are ints and the rest are strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
