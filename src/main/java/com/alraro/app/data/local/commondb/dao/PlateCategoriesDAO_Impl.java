/*
 * Stores and reads PlateCategory rows in the PlateCategories table of a Room database. Writes go
 * through an insertion adapter, a deletion adapter or a shared DELETE statement, and each runs in
 * its own transaction on the shared database. Reads run a SELECT, find each column by name, and
 * map every cursor row into a PlateCategory in the order id, code, desc_en, desc_ar, source,
 * orderId. The constructor builds the three statement holders once, and each method then reuses
 * them. Cursors, pooled queries and shared statements are freed in finally blocks, so a failed
 * call still releases them.
 */
package com.alraro.app.data.local.commondb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.local.commondb.PlateCategory;

import java.util.ArrayList;
import java.util.List;

public final class PlateCategoriesDAO_Impl implements PlateCategoriesDAO {
  /**
   * Database shared by every adapter and method; all transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * One adapter serves both the single-entity and the list insert.
   */
  public final EntityInsertionAdapter<PlateCategory> __insertionAdapterOfPlateCategory;

  public final EntityDeletionOrUpdateAdapter<PlateCategory> __deletionAdapterOfPlateCategory;

  /**
   * Shared statement reused between calls; each acquire in deleteAll must be matched by a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlateCategoriesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlateCategory = new EntityInsertionAdapter<PlateCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row be replaced instead of failing. nullif(?, 0) turns a
        // catId of 0 into NULL, so SQLite assigns a fresh id: catId 0 adds a new row, while catId
        // 7 replaces any existing row with id 7.
        return "INSERT OR REPLACE INTO `PlateCategories`(`id`,`code`,`desc_en`,`desc_ar`,`source`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlateCategory entity) {
        // Bind positions 1 to 6 must follow the column order in the INSERT text; reordering either
        // side alone would write values into the wrong columns.
        statement.bindLong(1, entity.getCatId());
        // Each nullable text field is bound as SQL NULL when absent instead of being passed to
        // bindString.
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getDescriptionEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescriptionEn());
        }
        if (entity.getDescriptionAr() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescriptionAr());
        }
        if (entity.getPlateSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlateSource());
        }
        // orderId is bound as a long, and getAll and the lookups read it back as an int.
        statement.bindLong(6, entity.getOrderId());
      }
    };
    this.__deletionAdapterOfPlateCategory = new EntityDeletionOrUpdateAdapter<PlateCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the entity's other fields play no part in which row is
        // removed.
        return "DELETE FROM `PlateCategories` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlateCategory entity) {
        statement.bindLong(1, entity.getCatId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM PlateCategories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlateCategory category) {
    // Fails fast if a suspending transaction is active, because this blocking call must not run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the change back.
      __insertionAdapterOfPlateCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<PlateCategory> categoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every element is stored or none
      // is; an empty list changes nothing.
      __insertionAdapterOfPlateCategory.insert(categoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlateCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing, and the transaction still commits.
      __deletionAdapterOfPlateCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and is given back in finally only after
    // endTransaction, so it returns to the shared holder even when the delete fails.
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
  public List<PlateCategory> getAll() {
    final String _sql = "SELECT * FROM PlateCategories";
    // Pooled query with zero bind arguments; it must be released once the cursor is done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once before the loop, so the table's column order does not
      // matter; a missing column throws instead of reading a wrong one.
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // The list is pre-sized to the row count; an empty table yields an empty list, never null.
      final List<PlateCategory> _result = new ArrayList<PlateCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlateCategory _item;
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
        final String _tmpCode;
        // getString returns null for a NULL column, so absent text fields come back as null in the
        // entity.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCategory(_tmpCatId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpPlateSource,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlateCategory> getBySource(final String plateSource) {
    // Because source = NULL is never true in SQL, a null plateSource yields an empty list rather
    // than the rows whose source is NULL.
    final String _sql = "SELECT * FROM PlateCategories where source = ?";
    // Pooled query sized for the single bind argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (plateSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plateSource);
    }
    // The same suspending-transaction guard as the write methods, checked after binding and before
    // the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final List<PlateCategory> _result = new ArrayList<PlateCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlateCategory _item;
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCategory(_tmpCatId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpPlateSource,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlateCategory getPlateCategoryByCatId(final String plateSource, final String code) {
    // The lookup is by source and code, not by the numeric id; a null in either argument matches
    // no row, for the same SQL NULL reason as in getBySource.
    final String _sql = "SELECT * FROM PlateCategories WHERE source = ? AND code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (plateSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plateSource);
    }
    // Bind positions are 1-based and follow the order of the ? marks in the SQL.
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateCategory _result;
      // Only the first row is read; with no ORDER BY, which row that is when several match is not
      // fixed. With no match, moveToFirst is false and null is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateCategory(_tmpCatId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpPlateSource,_tmpOrderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success, on a null result and
      // on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlateCategory getPlateCategoryByCatDesc(final String plateSource,
      final String descEn) {
    // Same lookup pattern keyed on the English description instead of code; a null descEn or
    // plateSource never matches.
    final String _sql = "SELECT * FROM PlateCategories WHERE source = ? AND desc_en = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (plateSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plateSource);
    }
    // Second bind position for descEn, after plateSource at position 1.
    _argIndex = 2;
    if (descEn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descEn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateCategory _result;
      // An empty result leads to the null branch, so callers must handle a missing category.
      if (_cursor.moveToFirst()) {
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateCategory(_tmpCatId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpPlateSource,_tmpOrderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
