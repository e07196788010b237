/*
 * Implements NationalityDao against a RoomDatabase. The constructor prepares an insert-or-replace
 * adapter and a reusable table-wide delete, and each write method wraps one of them in a single
 * transaction. The read methods run pooled SELECTs and map rows into Nationality objects with the
 * same six-column layout. The insert has no nullif on its key, so countryCode is stored exactly as
 * given. Every cursor and pooled query is closed or released in a finally, whether mapping
 * succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.Nationality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class NationalityDaoImpl implements NationalityDao {
  public final RoomDatabase __db;

  /**
   * Used only by insertAll, which needs the row ids back.
   */
  public final androidx.room.EntityInsertionAdapter<Nationality> __insertAdapterOfNationality;

  /**
   * Single compiled DELETE, reused across deleteAll calls through acquire() and release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NationalityDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNationality = new androidx.room.EntityInsertionAdapter<Nationality>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Six positional placeholders in column order; with OR REPLACE, a row that conflicts on a
        // key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `Nationalities` (`countryCode`,`titleAr`,`titleEn`,`isoCode`,`phoneCode`,`orderId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Nationality entity) {
        // String fields bind SQL NULL when null instead of an empty string; orderId has no null
        // branch and is bound as an integer.
        if (entity.getCountryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCountryCode());
        }
        if (entity.getTitleAr() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitleAr());
        }
        if (entity.getTitleEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitleEn());
        }
        if (entity.getIsoCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIsoCode());
        }
        if (entity.getPhoneCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoneCode());
        }
        // orderId is bound as a long and read back with getInt, so values stay exact within int
        // range.
        statement.bindLong(6, entity.getOrderId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Nationalities";
        return _query;
      }
    };
  }

  /**
   * Nothing needs a type converter, since every column maps to a String or an int.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks up a single nationality by country code: binds the int argument to the one placeholder,
   * reads at most one row and maps it.
   */
  @Override
  public Nationality getByCountryCode(final int id) {
    final String _sql = "select * from Nationalities where countryCode = ?";
    // Pooled query sized for one argument; released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; getColumnIndexOrThrow throws if the result
      // lacks one of them.
      final int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfTitleAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleAr");
      final int _cursorIndexOfTitleEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfIsoCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfPhoneCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final Nationality _result;
      // moveToFirst() takes only the first matching row; with no match the method returns null
      // instead of throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpTitleAr;
        if (_cursor.isNull(_cursorIndexOfTitleAr)) {
          _tmpTitleAr = null;
        } else {
          _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
        }
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        // Arguments are in table column order: countryCode, titleAr, titleEn, isoCode, phoneCode,
        // orderId.
        _result = new Nationality(_tmpCountryCode,_tmpTitleAr,_tmpTitleEn,_tmpIsoCode,_tmpPhoneCode,_tmpOrderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here returns the pooled query object even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the whole list in one transaction and returns the row id SQLite gave each element, in
   * the same order as the input.
   */
  @Override
  public List<Long> insertAll(final List<Nationality> nationalities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is returned only after setTransactionSuccessful(); if any insert throws, the
      // exception propagates after endTransaction() and no list is returned.
      final List<Long> _result = __insertAdapterOfNationality.insertAndReturnIdsList(nationalities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Nationality> search(final String text) {
    // The same text fills both placeholders, so one term is matched against either title: 'tar'
    // finds 'Qatar' through titleEn even if titleAr lacks it. Empty text gives '%%', which matches
    // every non-null title.
    final String _sql = "select * from Nationalities where (titleAr like '%' || ? || '%' or titleEn like '%' || ? || '%') order by orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null text binds NULL, and '%' || NULL || '%' is NULL, so LIKE matches no row and the list
    // is empty.
    if (text == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, text);
    }
    if (text == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfTitleAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleAr");
      final int _cursorIndexOfTitleEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfIsoCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfPhoneCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Rows are appended in cursor order, which is orderId ascending; an empty result gives an
      // empty list, never null.
      final List<Nationality> _result = new ArrayList<Nationality>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Nationality _item;
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpTitleAr;
        if (_cursor.isNull(_cursorIndexOfTitleAr)) {
          _tmpTitleAr = null;
        } else {
          _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
        }
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new Nationality(_tmpCountryCode,_tmpTitleAr,_tmpTitleEn,_tmpIsoCode,_tmpPhoneCode,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the try so release(_stmt) in the outer finally returns it even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete removes every row; on an empty table it succeeds and changes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Nationality> getAll() {
    // Reads the whole table sorted by orderId; rows with equal orderId come in whatever order
    // SQLite returns them.
    final String _sql = "select * from Nationalities order by orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfTitleAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleAr");
      final int _cursorIndexOfTitleEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfIsoCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfPhoneCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Mapping matches search(): text columns go through isNull so SQL NULL becomes Java null,
      // and orderId is read as an int.
      final List<Nationality> _result = new ArrayList<Nationality>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Nationality _item;
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpTitleAr;
        if (_cursor.isNull(_cursorIndexOfTitleAr)) {
          _tmpTitleAr = null;
        } else {
          _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
        }
        final String _tmpTitleEn;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitleEn = null;
        } else {
          _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new Nationality(_tmpCountryCode,_tmpTitleAr,_tmpTitleEn,_tmpIsoCode,_tmpPhoneCode,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) yields one row whose column 0 holds the count; for example, 250 stored
    // nationalities return 250 and an empty table returns 0.
    final String _sql = "select COUNT(*) from Nationalities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is read by position because COUNT(*) has no named column to look up.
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
}
