/*
 * Writes go through three statement holders built in the constructor: the insertion adapter, the
 * deletion adapter and the shared delete-by-hospital statement. Each write sits between
 * beginTransaction, setTransactionSuccessful and endTransaction, so a thrown error rolls it back.
 * Reads come in two kinds. LiveData queries run again whenever the Hospitals table changes, while
 * blocking list queries run once on the calling thread. Every read fills a new HospitalItem
 * through its setters, and latitude, longitude and the other text columns stay strings throughout.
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

import com.alraro.app.data.model.db.HospitalItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Hospitals table. Writes run in their own transaction; reads map the ten
 * columns of HospitalItem by name. id is the generated row key, hospitalId the server's id.
 */
public final class HospitalDao_Impl implements HospitalDao {
  /**
   * The database that runs every statement and transaction here. It also supplies the invalidation
   * tracker behind the LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * Writes a HospitalItem, or replaces the row it clashes with, and can hand back the row id of
   * the written row.
   */
  public final EntityInsertionAdapter<HospitalItem> __insertionAdapterOfHospitalItem;

  public final EntityDeletionOrUpdateAdapter<HospitalItem> __deletionAdapterOfHospitalItem;

  /**
   * One compiled statement reused across deleteByItemId calls. It is released after each use so
   * the next call can take it again instead of compiling a new one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByItemId;

  public HospitalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHospitalItem = new EntityInsertionAdapter<HospitalItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a key and writes the new one. An item
        // whose id already exists therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Hospitals`(`id`,`hospitalId`,`name`,`address`,`phoneNumber`,`website`,`latitude`,`longitude`,`image`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalItem value) {
        // Binding positions follow the column list in createQuery. id and hospitalId are numbers
        // and are always bound; the eight text fields may each be bound as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHospitalId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebsite());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        // The getter is getImageUrl but the column is image. The reads map it back through that
        // same column name.
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfHospitalItem = new EntityDeletionOrUpdateAdapter<HospitalItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Hospitals` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Hospitals WHERE hospitalID = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertItem(final HospitalItem hospitalItem) {
    // A 0 id is sent as NULL through nullif, so SQLite assigns the next row id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite rowid of the row just written, boxed into the
      // returned Long.
      long _result = __insertionAdapterOfHospitalItem.insertAndReturnId(hospitalItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByItemId(final long id) {
    // hospitalID matches the hospitalId column, since SQLite column names ignore case.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItemId.acquire();
    int _argIndex = 1;
    // The hospital id is bound as a long here, while getItemById takes the same id as a string.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped, so deleting a hospital id that is not stored passes
      // without notice.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back only after the transaction ends. Doing it in finally means a
      // failed delete still frees it.
      __preparedStmtOfDeleteByItemId.release(_stmt);
    }
  }

  @Override
  public LiveData<HospitalItem> getItemById(final String id) {
    // The id arrives as a string and is bound as text. A null id is bound as NULL, and since =
    // NULL is never true, it matches no row.
    final String _sql = "SELECT * FROM Hospitals WHERE hospitalID = ?";
    // Taken from Room's query pool and kept for the life of the LiveData, because each refresh
    // runs the same bound statement again; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData runs call again off the main thread when it becomes active and after each write
    // to Hospitals. The false argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Hospitals"}, false, new Callable<HospitalItem>() {
      @Override
      public HospitalItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final HospitalItem _result;
          // Only the first matching row is used. With no match, call returns null and the LiveData
          // holds null.
          if(_cursor.moveToFirst()) {
            _result = new HospitalItem();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setHospitalId(_cursor.getLong(_cursorIndexOfHospitalId));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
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
        // Returns the query to the pool only once the callable is collected, which is after the
        // LiveData stops using it.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteItem(final HospitalItem hospitalItem) {
    // Deletes by the row key id only.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that is not there is no error: handle reports zero rows deleted, and that count is
      // not passed on.
      __deletionAdapterOfHospitalItem.handle(hospitalItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HospitalItem>> getAllHospitals() {
    // A row passes only if latitude, read as a truth value, is non-zero, longitude is not null,
    // and latitude is not equal to 0. A null latitude or a null longitude always drops the row.
    final String _sql = "SELECT * FROM Hospitals WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Hospitals"}, false, new Callable<List<HospitalItem>>() {
      @Override
      public List<HospitalItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized to the row count so the list does not grow while it fills.
          final List<HospitalItem> _result = new ArrayList<HospitalItem>(_cursor.getCount());
          // An empty table, or no rows passing the filter, gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final HospitalItem _item;
            _item = new HospitalItem();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setHospitalId(_cursor.getLong(_cursorIndexOfHospitalId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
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
  public List<HospitalItem> getAllHospitalsList() {
    // Same filter and mapping as getAllHospitals, but run once on the calling thread, with the
    // list returned directly.
    final String _sql = "SELECT * FROM Hospitals WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made inside a suspending transaction on a thread
    // that does not hold it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<HospitalItem> _result = new ArrayList<HospitalItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HospitalItem _item;
        _item = new HospitalItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setHospitalId(_cursor.getLong(_cursorIndexOfHospitalId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the LiveData reads, the query goes back to the pool at once, since it is never
      // run again.
      _statement.release();
    }
  }

  @Override
  public List<HospitalItem> getItemsListNonLive() {
    // Same query, mapping and result as getAllHospitalsList.
    final String _sql = "SELECT * FROM Hospitals WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<HospitalItem> _result = new ArrayList<HospitalItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HospitalItem _item;
        _item = new HospitalItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setHospitalId(_cursor.getLong(_cursorIndexOfHospitalId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters, since every column maps straight to a long, int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
