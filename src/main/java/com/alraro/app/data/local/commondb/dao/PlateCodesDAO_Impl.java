/*
 * Stores and reads PlateCode objects in the PlateCodes table through a RoomDatabase. Writes use
 * three statements built once in the constructor: an insert-or-replace, a delete by id and a
 * delete of every row. Each write runs in its own transaction, which is committed only if the
 * statement returns without throwing. Reads bind their filter strings into a pooled
 * RoomSQLiteQuery, run it at once on the calling thread, and copy each cursor row into a new
 * PlateCode by column name. The single-row lookups return the first match or null, and the list
 * queries return every match sorted by orderId and then by a lowercased description.
 */
package com.alraro.app.data.local.commondb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.local.commondb.PlateCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlateCodesDAO on top of the RoomDatabase passed to the constructor, which every field
 * and method below shares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlateCodesDAO_Impl implements PlateCodesDAO {
  // The database that all statements and queries run against; its transaction calls bracket every
  // write method.
  public final RoomDatabase __db;

  // Built once and reused for both insert and insertAll, so the column list and bind order in its
  // two overrides must stay in step.
  public final EntityInsertionAdapter<PlateCode> __insertionAdapterOfPlateCode;

  // Deletes by primary key only; delete passes its PlateCode here.
  public final EntityDeletionOrUpdateAdapter<PlateCode> __deletionAdapterOfPlateCode;

  // Pooled statement behind deleteAll; it must be acquired before use and released after, which
  // deleteAll does in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlateCodesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlateCode = new EntityInsertionAdapter<PlateCode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a PlateCode whose id is 0 is written
        // with a NULL id rather than 0. OR REPLACE means a row that clashes with an existing one
        // on a unique key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `PlateCodes`(`id`,`code`,`desc_en`,`desc_ar`,`desc_cat_en`,`desc_cat_ar`,`source`,`category`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlateCode value) {
        // Bind positions 1 to 9 follow the column order of the INSERT above, from id through
        // orderId; reordering either one shifts values into the wrong columns.
        stmt.bindLong(1, value.getCodeId());
        // Each nullable string is bound as SQL NULL when absent, so a PlateCode with a null code
        // or description still inserts and is stored with NULL in that column.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionAr());
        }
        if (value.getDescriptionWithCategoryEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionWithCategoryEn());
        }
        if (value.getDescriptionWithCategoryAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionWithCategoryAr());
        }
        if (value.getPlateSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlateSource());
        }
        if (value.getPlateCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlateCategory());
        }
        // orderId is an int read back with getInt in the queries below; it is bound here through
        // bindLong.
        stmt.bindLong(9, value.getOrderId());
      }
    };
    this.__deletionAdapterOfPlateCode = new EntityDeletionOrUpdateAdapter<PlateCode>(__db) {
      @Override
      public String createQuery() {
        // Only the id column is matched, so the other fields of the PlateCode passed to delete are
        // ignored, and an id that matches no row deletes nothing.
        return "DELETE FROM `PlateCodes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlateCode value) {
        // The same getCodeId value used by the insert, so deleting an object just read from a
        // query removes exactly that row.
        stmt.bindLong(1, value.getCodeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in PlateCodes is removed.
        final String _query = "DELETE FROM PlateCodes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlateCode code) {
    // Blocks use inside a coroutine's suspending transaction, where this blocking transaction
    // would not join correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfPlateCode.insert(code);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlateCode code) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE.
      __deletionAdapterOfPlateCode.handle(code);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before the transaction starts and is handed back in the
    // finally block after the transaction ends, so it is released whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but deleteAll discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final ArrayList<PlateCode> codes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails none of them are kept;
      // an empty list writes nothing and still commits.
      __insertionAdapterOfPlateCode.insert(codes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlateCode get(final String source, final String category, final String description) {
    // The three placeholders are bound by position as source, category, desc_en. In SQL, = NULL is
    // never true, so if any argument is null the query finds no row and get returns null.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? and desc_en = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread; the cursor is closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name rather than by position, and each lookup throws if the
      // result lacks that column, so renaming a table column breaks every read here.
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateCode _result;
      // Only the first row is read. The query has no ORDER BY, so if several rows share source,
      // category and desc_en, which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpDescriptionWithCategoryEn;
        _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        final String _tmpDescriptionWithCategoryAr;
        _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final String _tmpPlateCategory;
        _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
      } else {
        // No matching row yields null, not an empty PlateCode, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlateCode getPlate(final String source, final String description) {
    // Like get but without the category filter, so a description shared by two categories of one
    // source can match either row. A null source or description matches nothing and returns null.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and desc_en = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateCode _result;
      // As in get, the first row wins and there is no ORDER BY to decide it.
      if(_cursor.moveToFirst()) {
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpDescriptionWithCategoryEn;
        _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        final String _tmpDescriptionWithCategoryAr;
        _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final String _tmpPlateCategory;
        _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlateCode> getAllAr(final String source) {
    // All codes for one source, sorted by orderId and then by desc_ar lowercased; with no WHERE on
    // category, every category of that source is included.
    final String _sql = "SELECT * FROM PlateCodes where source = ? order by orderId asc, lower(desc_ar) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // The list is presized to the row count; when nothing matches, an empty list is returned,
      // never null.
      final List<PlateCode> _result = new ArrayList<PlateCode>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops when
      // it returns false.
      while(_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpDescriptionWithCategoryEn;
        _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        final String _tmpDescriptionWithCategoryAr;
        _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final String _tmpPlateCategory;
        _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
        // Rows are added in cursor order, so the list keeps the ORDER BY sorting.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlateCode> getAllEn(final String source) {
    // Sorts by orderId first, then by lowercased desc_en as a tie-break. Rows (orderId 1, "beta"),
    // (0, "Zulu"), (1, "Alpha") come back as (0, "Zulu"), (1, "Alpha"), (1, "beta"): the lower
    // orderId wins first, then lower() puts "Alpha" before "beta" even though uppercase letters
    // sort first in plain string order.
    final String _sql = "SELECT * FROM PlateCodes where source = ? order by orderId asc, lower(desc_en) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // An empty list for a source with no codes, or for a null source, since = NULL matches no
      // row.
      final List<PlateCode> _result = new ArrayList<PlateCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpDescriptionWithCategoryEn;
        _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        final String _tmpDescriptionWithCategoryAr;
        _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final String _tmpPlateCategory;
        _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlateCode> getAllAr(final String source, final String category) {
    // Narrows getAllAr(source) to one category while keeping the same orderId then desc_ar order;
    // a null source or category returns an empty list.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? order by orderId asc, lower(desc_ar) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final List<PlateCode> _result = new ArrayList<PlateCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpDescriptionWithCategoryEn;
        _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        final String _tmpDescriptionWithCategoryAr;
        _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final String _tmpPlateCategory;
        _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlateCode> getAllEn(final String source, final String category) {
    // The English counterpart of the query above: same filter on source and category, with the
    // tie-break on lowercased desc_en instead of desc_ar.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? order by orderId asc, lower(desc_en) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final List<PlateCode> _result = new ArrayList<PlateCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        final String _tmpDescriptionWithCategoryEn;
        _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        final String _tmpDescriptionWithCategoryAr;
        _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        final String _tmpPlateSource;
        _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        final String _tmpPlateCategory;
        _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
        _result.add(_item);
      }
      // The caller receives a new ArrayList on every call, filled from the cursor that is closed
      // just below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
