/*
 * Implements PharmacyDao on top of Room's RoomDatabase for the Pharmacy table. Writes go through
 * adapters and shared statements built once in the constructor. Reads copy every column of each
 * row onto a new PharmacyItem. Each write first checks that it is not inside a suspending
 * transaction, then runs between beginTransaction and endTransaction, so a throw before
 * setTransactionSuccessful rolls the change back. The two LiveData reads rerun their query
 * whenever the invalidation tracker reports a write to Pharmacy, so inserts and deletes made here
 * refresh their observers, while getListOfItemsNonLive reads once and returns a plain list.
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

import com.alraro.app.data.model.db.PharmacyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PharmacyDao_Impl implements PharmacyDao {
  /**
   * Database that every statement, transaction and invalidation-tracker call in this class goes
   * through; all adapters and shared statements below are bound to it.
   */
  public final RoomDatabase __db;

  /**
   * Upsert writer: because its SQL is INSERT OR REPLACE, an item whose key collides with an
   * existing row overwrites that row instead of failing.
   */
  public final EntityInsertionAdapter<PharmacyItem> __insertionAdapterOfPharmacyItem;

  /**
   * Deletes by the entity's id alone, so the other fields of the item passed to deleteItem play no
   * part in matching.
   */
  public final EntityDeletionOrUpdateAdapter<PharmacyItem> __deletionAdapterOfPharmacyItem;

  /**
   * Compiled once and reused across calls: acquire hands the statement out and release must
   * follow, so that later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Same acquire/release reuse as the statement above; with no WHERE clause it clears every row of
   * Pharmacy.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PharmacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPharmacyItem = new EntityInsertionAdapter<PharmacyItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Pharmacy`(`id`,`nameArabic`,`nameEnglish`,`phoneNumber`,`uniqueID`,`licenseNumber`,`areaEnglish`,`areaArabic`,`streetName`,`buildingName`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyItem value) {
        // Positions 1 to 12 follow the column order in the INSERT text, so adding or reordering a
        // column means changing both the SQL and these binds together. The id is bound as a long
        // and is never NULL here.
        stmt.bindLong(1, value.getId());
        // A null getter stores SQL NULL rather than a string; the same check repeats for every
        // text column below.
        if (value.getNameArabic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameArabic());
        }
        if (value.getNameEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEnglish());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getUniqueID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueID());
        }
        if (value.getLicenseNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicenseNumber());
        }
        if (value.getAreaEnglish() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAreaEnglish());
        }
        if (value.getAreaArabic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAreaArabic());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStreetName());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuildingName());
        }
        // Latitude and longitude are stored through bindString, so the table holds them as text,
        // not as numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
      }
    };
    this.__deletionAdapterOfPharmacyItem = new EntityDeletionOrUpdateAdapter<PharmacyItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pharmacy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pharmacy WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pharmacy";
        return _query;
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId, boxed into a Long. Under the REPLACE rule,
   * inserting an item whose key already exists replaces the old row instead of adding a second
   * one.
   */
  @Override
  public Long insertItem(final PharmacyItem pharmacyItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPharmacyItem.insertAndReturnId(pharmacyItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs even when the insert throws; it commits only if
      // setTransactionSuccessful was reached and otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final PharmacyItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only getId into the DELETE, so an item whose id matches no row deletes
      // nothing and throws nothing.
      __deletionAdapterOfPharmacyItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, inside finally, returns the shared statement to the pool
      // even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, since the DELETE has no placeholders; acquire, execute and release follow
    // the same order as in deleteById.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<PharmacyItem> getItemById(final String id) {
    final String _sql = "SELECT * FROM Pharmacy WHERE Id = ?";
    // The query is bound once here and reused on every rerun of call(), so the id stays fixed for
    // the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list makes the tracker rerun call() after any write to Pharmacy. The false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Pharmacy"}, false, new Callable<PharmacyItem>() {
      @Override
      public PharmacyItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter,
          // but a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
          final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfAreaEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "areaEnglish");
          final int _cursorIndexOfAreaArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "areaArabic");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final PharmacyItem _result;
          // Only the first row is read; when no row matches, the LiveData emits null instead of an
          // item.
          if(_cursor.moveToFirst()) {
            _result = new PharmacyItem();
            // The id is read back with getInt, although insert binds it as a long.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setNameArabic(_cursor.getString(_cursorIndexOfNameArabic));
            _result.setNameEnglish(_cursor.getString(_cursorIndexOfNameEnglish));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setUniqueID(_cursor.getString(_cursorIndexOfUniqueID));
            _result.setLicenseNumber(_cursor.getString(_cursorIndexOfLicenseNumber));
            _result.setAreaEnglish(_cursor.getString(_cursorIndexOfAreaEnglish));
            _result.setAreaArabic(_cursor.getString(_cursorIndexOfAreaArabic));
            _result.setStreetName(_cursor.getString(_cursorIndexOfStreetName));
            _result.setBuildingName(_cursor.getString(_cursorIndexOfBuildingName));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because call() may run
      // many times while the LiveData is alive.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits only the rows that pass the latitude and longitude filter in the SQL. The list is empty,
   * never null, when no row matches.
   */
  @Override
  public LiveData<List<PharmacyItem>> getListOfItems() {
    final String _sql = "SELECT * FROM Pharmacy WHERE latitude  and longitude Not Null and latitude <> 0";
    // The 0 is the placeholder count, because this filter binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Pharmacy"}, false, new Callable<List<PharmacyItem>>() {
      @Override
      public List<PharmacyItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
          final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfAreaEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "areaEnglish");
          final int _cursorIndexOfAreaArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "areaArabic");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // The capacity is presized to the cursor's row count, so adding every row never makes
          // the list grow. For example, 40 rows give capacity 40.
          final List<PharmacyItem> _result = new ArrayList<PharmacyItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and ends when it returns false.
          while(_cursor.moveToNext()) {
            final PharmacyItem _item;
            _item = new PharmacyItem();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setNameArabic(_cursor.getString(_cursorIndexOfNameArabic));
            _item.setNameEnglish(_cursor.getString(_cursorIndexOfNameEnglish));
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setUniqueID(_cursor.getString(_cursorIndexOfUniqueID));
            _item.setLicenseNumber(_cursor.getString(_cursorIndexOfLicenseNumber));
            _item.setAreaEnglish(_cursor.getString(_cursorIndexOfAreaEnglish));
            _item.setAreaArabic(_cursor.getString(_cursorIndexOfAreaArabic));
            _item.setStreetName(_cursor.getString(_cursorIndexOfStreetName));
            _item.setBuildingName(_cursor.getString(_cursorIndexOfBuildingName));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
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
  public List<PharmacyItem> getListOfItemsNonLive() {
    final String _sql = "SELECT * FROM Pharmacy WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
      final int _cursorIndexOfAreaEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "areaEnglish");
      final int _cursorIndexOfAreaArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "areaArabic");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<PharmacyItem> _result = new ArrayList<PharmacyItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PharmacyItem _item;
        _item = new PharmacyItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNameArabic(_cursor.getString(_cursorIndexOfNameArabic));
        _item.setNameEnglish(_cursor.getString(_cursorIndexOfNameEnglish));
        _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setUniqueID(_cursor.getString(_cursorIndexOfUniqueID));
        _item.setLicenseNumber(_cursor.getString(_cursorIndexOfLicenseNumber));
        _item.setAreaEnglish(_cursor.getString(_cursorIndexOfAreaEnglish));
        _item.setAreaArabic(_cursor.getString(_cursorIndexOfAreaArabic));
        _item.setStreetName(_cursor.getString(_cursorIndexOfStreetName));
        _item.setBuildingName(_cursor.getString(_cursorIndexOfBuildingName));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, the query is released right after the cursor closes, since it
      // never runs again.
      _statement.release();
    }
  }
}
