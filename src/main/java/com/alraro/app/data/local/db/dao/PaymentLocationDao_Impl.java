/*
 * Stores and reads PaymentLocationItem rows in the PaymentLocations table through one shared
 * RoomDatabase. The constructor builds two reusable adapters: one turns an item into an
 * insert-or-replace statement and the other into a delete by id. Writes run through these adapters
 * inside a transaction. Reads either return LiveData whose query reruns whenever PaymentLocations
 * changes, or return a list straight away, and both copy cursor columns into new items.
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

import com.alraro.app.data.model.db.PaymentLocationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentLocationDao_Impl implements PaymentLocationDao {
  /**
   * Every adapter, transaction and query in this class runs against this database.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an item whose id already exists overwrites that row instead of
   * failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfPaymentLocationItem;

  /**
   * Matches rows by id only, so the item's other fields have no effect on which row is deleted.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPaymentLocationItem;

  public PaymentLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentLocationItem = new EntityInsertionAdapter<PaymentLocationItem>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentLocations`(`id`,`addressEn`,`addressAr`,`latitude`,`longitude`,`name`,`kisokid`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery: id is 1 and kisokid is 7. A
      // null string field is bound as SQL NULL, so bindString never receives null.
      public void bind(SupportSQLiteStatement stmt, PaymentLocationItem value) {
        // The id is bound as a long with no null check.
        stmt.bindLong(1, value.getId());
        if (value.getAddressEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddressEn());
        }
        if (value.getAddressAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressAr());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // getKioskId is stored in the column named kisokid, and the read methods map it back
        // through setKioskId.
        if (value.getKioskId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKioskId());
        }
      }
    };
    this.__deletionAdapterOfPaymentLocationItem = new EntityDeletionOrUpdateAdapter<PaymentLocationItem>(__db) {
      public String createQuery() {
        return "DELETE FROM `PaymentLocations` WHERE `id` = ?";
      }

      // Binds only the id; an item whose id matches no row deletes nothing.
      public void bind(SupportSQLiteStatement stmt, PaymentLocationItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAllPaymentLocations(PaymentLocationItem[] paymentLocationItems) {
    // Fails fast if the caller is inside a suspending Room transaction, where a blocking
    // transaction would conflict.
    __db.assertNotSuspendingTransaction();
    // All items go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so the array is stored wholly or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentLocationItem.insert(paymentLocationItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentLocation(PaymentLocationItem fineItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; that count is discarded here.
      __deletionAdapterOfPaymentLocationItem.handle(fineItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PaymentLocationItem> getPaymentLocationById(String item_id) {
    final String _sql = "SELECT * FROM PaymentLocations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `id = NULL` matches no row, so the LiveData then emits null.
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    // The callable runs again each time the PaymentLocations table is invalidated while the
    // LiveData is observed; false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PaymentLocations"}, false, new Callable<PaymentLocationItem>() {
      @Override
      public PaymentLocationItem call() throws Exception {
        // The same _statement is reused on every rerun, so it must stay alive until finalize
        // rather than be released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressEn = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEn");
          final int _cursorIndexOfAddressAr = CursorUtil.getColumnIndexOrThrow(_cursor, "addressAr");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKisokid = CursorUtil.getColumnIndexOrThrow(_cursor, "kisokid");
          final PaymentLocationItem _result;
          // Only the first matching row is used; with no row the emitted value is null.
          if(_cursor.moveToFirst()) {
            _result = new PaymentLocationItem();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setAddressEn(_cursor.getString(_cursorIndexOfAddressEn));
            _result.setAddressAr(_cursor.getString(_cursorIndexOfAddressAr));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setKioskId(_cursor.getString(_cursorIndexOfKisokid));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room once the callable is garbage collected, because the
        // statement is reused across reruns.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PaymentLocationItem>> getPaymentLocationList() {
    // This parses as `latitude AND (longitude NOT NULL) AND latitude <> 0`, so a row is kept only
    // when longitude is non-null, latitude is not 0, and latitude itself counts as true.
    final String _sql = "SELECT * FROM PaymentLocations WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PaymentLocations"}, false, new Callable<List<PaymentLocationItem>>() {
      @Override
      public List<PaymentLocationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressEn = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEn");
          final int _cursorIndexOfAddressAr = CursorUtil.getColumnIndexOrThrow(_cursor, "addressAr");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKisokid = CursorUtil.getColumnIndexOrThrow(_cursor, "kisokid");
          // Sized from the row count so the list does not grow while rows are copied.
          final List<PaymentLocationItem> _result = new ArrayList<PaymentLocationItem>(_cursor.getCount());
          // An empty result leaves an empty list, never null.
          while(_cursor.moveToNext()) {
            final PaymentLocationItem _item;
            _item = new PaymentLocationItem();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setAddressEn(_cursor.getString(_cursorIndexOfAddressEn));
            _item.setAddressAr(_cursor.getString(_cursorIndexOfAddressAr));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setKioskId(_cursor.getString(_cursorIndexOfKisokid));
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
  public List<PaymentLocationItem> getPaymentLocationsList() {
    final String _sql = "SELECT * FROM PaymentLocations WHERE latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddressEn = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEn");
      final int _cursorIndexOfAddressAr = CursorUtil.getColumnIndexOrThrow(_cursor, "addressAr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKisokid = CursorUtil.getColumnIndexOrThrow(_cursor, "kisokid");
      final List<PaymentLocationItem> _result = new ArrayList<PaymentLocationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentLocationItem _item;
        _item = new PaymentLocationItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setAddressEn(_cursor.getString(_cursorIndexOfAddressEn));
        _item.setAddressAr(_cursor.getString(_cursorIndexOfAddressAr));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setKioskId(_cursor.getString(_cursorIndexOfKisokid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, so it is released right after the cursor closes.
      _statement.release();
    }
  }
}
