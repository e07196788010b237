/*
 * Stores and reads rows of the PlateCodes table through Room, turning each nine-column row into a
 * PlateCode. Writes use three pieces built once in the constructor: an INSERT OR REPLACE adapter,
 * a delete-by-id adapter and a shared DELETE-all statement. Each write method runs its call inside
 * a database transaction that is marked successful only if no exception escapes. Each read binds
 * its filter arguments to a pooled RoomSQLiteQuery, runs it on the shared RoomDatabase, looks up
 * column positions by name and builds PlateCode objects row by row. The cursor is then closed and
 * the query returned to its pool in a finally block. List reads sort by orderId and then by the
 * lower-cased English or Arabic description, and single-row lookups return the first matching row
 * or null.
 */
package app.data.dao;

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

import com.alraro.app.data.model.db.PlateCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlateCodeDaoImpl implements PlateCodeDao {
  // Database every statement and transaction in this class runs against; the adapters and the
  // shared statement are bound to this same instance in the constructor.
  public final RoomDatabase __db;

  // Writes one PlateCode or a collection of them with INSERT OR REPLACE, binding the nine columns
  // in the fixed order listed in its SQL.
  public final EntityInsertionAdapter<PlateCode> __insertionAdapterOfPlateCode;

  // Deletes the row whose id equals the entity's codeId; none of the entity's other fields are
  // used.
  public final EntityDeletionOrUpdateAdapter<PlateCode> __deletionAdapterOfPlateCode;

  // Reusable DELETE statement that empties the whole table; deleteAll borrows it with acquire and
  // must hand it back with release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds the SQL and binding logic for the write paths; no query
  // runs while the object is being built.
  public PlateCodeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlateCode = new EntityInsertionAdapter<PlateCode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nine placeholders match the column list one to one, so adding or reordering a column
        // means renumbering every bind index below. nullif(?, 0) sends a codeId of 0 as NULL,
        // which lets the id column take its own value. Any other id overwrites whatever row it
        // conflicts with, because OR REPLACE removes the conflicting row first. For example,
        // codeId 0 inserts a new row, while codeId 7 replaces the stored row with id 7.
        return "INSERT OR REPLACE INTO `PlateCodes` (`id`,`code`,`desc_en`,`desc_ar`,`desc_cat_en`,`desc_cat_ar`,`source`,`category`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlateCode entity) {
        // codeId and orderId are primitives and are bound directly; the seven text fields below
        // may be null and are each bound as SQL NULL in that case.
        statement.bindLong(1, entity.getCodeId());
        // Binds null strings as SQL NULL rather than calling bindString with null, so nullable
        // text fields round-trip as NULL.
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
        if (entity.getDescriptionWithCategoryEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescriptionWithCategoryEn());
        }
        if (entity.getDescriptionWithCategoryAr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescriptionWithCategoryAr());
        }
        if (entity.getPlateSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlateSource());
        }
        if (entity.getPlateCategory() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPlateCategory());
        }
        // Position 9 is orderId, the primary sort key of every list query in this class.
        statement.bindLong(9, entity.getOrderId());
      }
    };
    this.__deletionAdapterOfPlateCode = new EntityDeletionOrUpdateAdapter<PlateCode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keyed only on id, so a PlateCode whose codeId does not match a stored row deletes
        // nothing and raises no error.
        return "DELETE FROM `PlateCodes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlateCode entity) {
        // Binds the same codeId that the insert adapter writes to the id column.
        statement.bindLong(1, entity.getCodeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in PlateCodes in one statement.
        final String _query = "DELETE FROM PlateCodes";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a long, an int or a String, none of which
  // needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<PlateCode> items) {
    // Room check that throws if the calling thread is inside a suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // All items are written in one transaction, so a failure partway through rolls back the rows
    // already written in this call.
    __db.beginTransaction();
    try {
      // Writes the items in iteration order; with OR REPLACE, a later item carrying the same id as
      // an earlier one overwrites it.
      __insertionAdapterOfPlateCode.insert(items);
      // Without this mark, the endTransaction in the finally block rolls back every insert made in
      // this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed, and committed only if
      // it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public List<PlateCode> getAllSortedByEnglishDesc() {
    // Sorts first by orderId, then case-insensitively by English description. Given ("apple", 2),
    // ("Banana", 1) and ("banana", 2), the result is Banana, then apple, then banana. Plain text
    // order would put the capital B first among equal orderIds.
    final String _sql = "SELECT * FROM PlateCodes order by orderId asc, lower(desc_en) asc";
    // Takes a pooled query with zero argument slots; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, without copying it, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; if a column is missing, this
      // throws before any row is read.
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfDescriptionWithCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_en");
      final int _cursorIndexOfDescriptionWithCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_cat_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Pre-sizes the list to the row count; an empty table gives an empty list, never null.
      final List<PlateCode> _result = new ArrayList<PlateCode>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        // id and orderId are read as numbers without a null check; each text column below is
        // checked with isNull first.
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        // Each text column becomes Java null when its SQL value is NULL, mirroring how bind writes
        // null fields.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        // Argument order must match the PlateCode constructor's parameter order; every list and
        // single-row read uses this same order.
        _item = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to its pool, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlateCode> getAllSortedByArabicDesc() {
    // Same as the English listing, except that ties within an orderId are broken by
    // lower(desc_ar). Arabic letters have no case, so lower() only affects any Latin characters in
    // that column.
    final String _sql = "SELECT * FROM PlateCodes order by orderId asc, lower(desc_ar) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      while (_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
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
  public List<PlateCode> getBySourceSortedByArabic(final String source) {
    // Filters on the exact source value, then sorts as in the full Arabic listing.
    final String _sql = "SELECT * FROM PlateCodes where source = ? order by orderId asc, lower(desc_ar) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition source = NULL, which SQL never treats as true, so a null
    // source yields an empty list rather than rows whose source is NULL.
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      while (_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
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
  public void deleteAll() {
    // Performs the same suspending-transaction check as the other blocking methods, before the
    // shared statement is borrowed.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement; the outer finally returns it, even if the transaction
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The inner transaction is nested inside the acquire/release block, so the statement is
      // released only after the transaction has ended.
      __db.beginTransaction();
      try {
        // Removes every row; the affected-row count it returns is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally lets the next caller reuse the statement whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PlateCode> getBySourceSortedByEnglish(final String source) {
    // English counterpart of getBySourceSortedByArabic: the same source filter, with ties broken
    // by lower(desc_en).
    final String _sql = "SELECT * FROM PlateCodes where source = ? order by orderId asc, lower(desc_en) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null source matches no rows, for the same reason as in the Arabic variant, so the list
    // comes back empty.
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      while (_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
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
  public PlateCode findByCode(final String source, final String category, final String code) {
    // All three conditions must hold at once, and each comparison is an exact match.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? and code = ?";
    // Takes three argument slots, filled in the order source, category, code to match the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Any null argument turns its condition into a comparison with NULL, so the method then
    // returns null even if rows with NULL in that column exist.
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
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Only the first row is read. The query has no ORDER BY, so when several rows match, which
      // one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlateCode findByCategoryAndDescEn(final String source, final String category,
      final String desc) {
    // Like findByCode, but the third condition compares the English description exactly; any
    // difference in case or spacing is treated as a mismatch.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? and desc_en = ?";
    // Three slots, bound in the order source, category, desc.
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
    // A null desc can never match, so the lookup returns null.
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Takes the first matching row only; with no ORDER BY, the pick among several matches is not
      // fixed.
      if (_cursor.moveToFirst()) {
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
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
  public PlateCode findByDesc(final String source, final String desc) {
    // Matches on source and exact English description only, ignoring category, so the same
    // description under two categories can match either row.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and desc_en = ?";
    // Two slots, bound in the order source, desc.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Returns the first matching row or null; with duplicates across categories, which one is
      // returned is not fixed by the query.
      if (_cursor.moveToFirst()) {
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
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
  public void insert(final PlateCode item) {
    // Uses the same transaction pattern as insertAll; a single row is written and rolled back if
    // the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A codeId of 0 lets the id column supply a value, while a nonzero codeId replaces any
      // existing row with that id.
      __insertionAdapterOfPlateCode.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlateCode item) {
    __db.assertNotSuspendingTransaction();
    // Runs the delete in its own transaction, which is committed only if handle returns normally.
    __db.beginTransaction();
    try {
      // Binds the item's codeId and runs the delete-by-id statement; the count of removed rows is
      // not returned to the caller.
      __deletionAdapterOfPlateCode.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlateCode> getBySourceAndCategorySortedByArabic(final String source,
      final String category) {
    // Narrows to one source and category, then orders by orderId and lower-cased Arabic
    // description. If either argument is null, the list is empty.
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? order by orderId asc, lower(desc_ar) asc";
    // Two slots, bound in the order source, category.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Builds one PlateCode per matching row, in the order the query returns them.
      while (_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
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
  public List<PlateCode> getBySourceAndCategorySortedByEnglish(final String source,
      final String category) {
    // English counterpart of the Arabic method above: the same two filters, with ties broken by
    // lower(desc_en).
    final String _sql = "SELECT * FROM PlateCodes where source = ? and category = ? order by orderId asc, lower(desc_en) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binds source first and category second, matching the placeholder order in the SQL.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Rows arrive already sorted by SQLite; the loop keeps that order, and nothing is sorted
      // again in Java.
      while (_cursor.moveToNext()) {
        final PlateCode _item;
        final long _tmpCodeId;
        _tmpCodeId = _cursor.getLong(_cursorIndexOfCodeId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpDescriptionWithCategoryEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryEn)) {
          _tmpDescriptionWithCategoryEn = null;
        } else {
          _tmpDescriptionWithCategoryEn = _cursor.getString(_cursorIndexOfDescriptionWithCategoryEn);
        }
        final String _tmpDescriptionWithCategoryAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionWithCategoryAr)) {
          _tmpDescriptionWithCategoryAr = null;
        } else {
          _tmpDescriptionWithCategoryAr = _cursor.getString(_cursorIndexOfDescriptionWithCategoryAr);
        }
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final String _tmpPlateCategory;
        if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
          _tmpPlateCategory = null;
        } else {
          _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new PlateCode(_tmpCodeId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpDescriptionWithCategoryEn,_tmpDescriptionWithCategoryAr,_tmpPlateSource,_tmpPlateCategory,_tmpOrderId);
        _result.add(_item);
      }
      // An empty list, never null, when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
