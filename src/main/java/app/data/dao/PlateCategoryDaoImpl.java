/*
 * Implements the plate-category contract against a RoomDatabase with synchronous calls. Writes go
 * through adapters built once in the constructor, and each runs inside its own transaction. Reads
 * bind their arguments, run one query on the calling thread and map each cursor row through the
 * six-argument PlateCategory constructor. Each read acquires its query object and then, in a
 * finally block, closes the cursor and releases the query, so nothing is held after the call
 * returns. Unlike the payment-history implementation, there is no update path and no observable
 * result.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.PlateCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PlateCategoryDaoImpl implements PlateCategoryDao {
  /**
   * Shared by the adapters, the delete-all statement and every query.
   */
  public final RoomDatabase database;

  /**
   * Both insert and insertAll use it; it binds six fields into INSERT OR REPLACE.
   */
  public final EntityInsertionAdapter<PlateCategory> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<PlateCategory> deleteAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public PlateCategoryDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PlateCategory>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so 0 stands for no id. A non-zero id that
        // already exists replaces the row holding it.
        return "INSERT OR REPLACE INTO `PlateCategories` (`id`,`code`,`desc_en`,`desc_ar`,`source`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlateCategory entity) {
        // catId fills the id column. orderId at position 6 has no null branch and is always bound
        // as an integer.
        statement.bindLong(1, entity.getCatId());
        // Nullable text fields bind NULL explicitly, because bindString rejects null.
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
        statement.bindLong(6, entity.getOrderId());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PlateCategory>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Only catId is bound, so the other fields of the passed category do not affect which row
        // is removed.
        return "DELETE FROM `PlateCategories` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlateCategory entity) {
        statement.bindLong(1, entity.getCatId());
      }
    };
    // Parameterless statement reused across deleteAll calls through acquire and release.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PlateCategories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlateCategory plateCategory) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The write is committed only if it returns normally; endTransaction rolls it back
      // otherwise.
      insertAdapter.insert(plateCategory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final PlateCategory category) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Any row count is discarded, so deleting an id that is not stored is silent.
      deleteAdapter.handle(category);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is handed back through release() in the outer finally, even if
    // beginTransaction(), the delete or setTransactionSuccessful() throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(final ArrayList<PlateCategory> plateCategories) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted in one transaction. An exception on any element rolls back the
      // rows already written in this call.
      insertAdapter.insert(plateCategories);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PlateCategory findByCodeAndSource(final String source, final String categoryId) {
    final String _sql = "SELECT * FROM PlateCategories WHERE source = ? AND code = ?";
    // Two bind arguments, filled by position: 1 is source and 2 is code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and source = NULL is never true in SQL, so a null source or code
    // finds no row.
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Checked before querying: a call made from inside a suspending transaction is rejected.
    database.assertNotSuspendingTransaction();
    // The query is not copied (false) and cannot be cancelled (null signal); the cursor is closed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indices are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws.
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateCategory _result;
      // Only the first matching row is used. If several rows share the source and code, the rest
      // are ignored, and with no ORDER BY which one comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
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
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        // Unlike the payment-history rows, this entity is built through its constructor, with id
        // as a long and orderId as an int.
        _result = new PlateCategory(_tmpCatId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpPlateSource,_tmpOrderId);
      } else {
        // No match gives null, which the interface declares as nullable.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws. The query object
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlateCategory findByDescriptionEn(final String source, final String categoryDesc) {
    // Same flow as findByCodeAndSource, except that the second argument is matched against desc_en
    // instead of code.
    final String _sql = "SELECT * FROM PlateCategories WHERE source = ? AND desc_en = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    _argIndex = 2;
    if (categoryDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryDesc);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final PlateCategory _result;
      // First row only, as in findByCodeAndSource; later matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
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
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new PlateCategory(_tmpCatId,_tmpCode,_tmpDescriptionEn,_tmpDescriptionAr,_tmpPlateSource,_tmpOrderId);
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
  public List<PlateCategory> findBySource(final String source) {
    // A single bind argument; a null source binds NULL and so returns an empty list.
    final String _sql = "SELECT * FROM PlateCategories where source = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // The size is only a capacity hint; no match yields an empty list, never null.
      final List<PlateCategory> _result = new ArrayList<PlateCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlateCategory _item;
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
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
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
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
  public List<PlateCategory> getAll() {
    // No WHERE and no ORDER BY: returns every row, in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM PlateCategories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
      final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // An empty table yields an empty list rather than null.
      final List<PlateCategory> _result = new ArrayList<PlateCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlateCategory _item;
        final long _tmpCatId;
        _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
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
        final String _tmpPlateSource;
        if (_cursor.isNull(_cursorIndexOfPlateSource)) {
          _tmpPlateSource = null;
        } else {
          _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
        }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
