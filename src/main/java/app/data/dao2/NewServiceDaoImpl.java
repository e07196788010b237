/*
 * Stores and reads service entries through Room for one language at a time. The constructor
 * prepares an INSERT OR REPLACE adapter and a shared delete keyed on language. deleteByLanguage
 * and insertAll each run in their own transaction, so a failure leaves the table as it was.
 * selectByLanguage returns the language's rows sorted by orderid and builds each one through the
 * NewService constructor, while countByLanguage returns how many rows the language has. Every
 * pooled statement is released, and every cursor closed, in a finally block.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.NewService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements NewServiceDao over the NewServices table. Each read maps the nine columns by name
 * into the NewService constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewServiceDaoImpl implements NewServiceDao {
  // Database that all four methods run against.
  public final RoomDatabase __db;

  // Reused by every insertAll call; it fixes the SQL and the bind order for one NewService.
  public final EntityInsertionAdapter<NewService> __insertionAdapterOfNewService;

  // Shared compiled delete; each acquire in deleteByLanguage is paired with a release in its
  // finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public NewServiceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewService = new EntityInsertionAdapter<NewService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so the database assigns the key. A nonzero id that
        // already exists replaces its row.
        return "INSERT OR REPLACE INTO `NewServices` (`id`,`orderid`,`serviceid`,`parentid`,`iconurl`,`servicename`,`short_desc`,`link`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewService entity) {
        // Positions follow the column list in createQuery. Two getters write to columns with other
        // names: getDescription goes to short_desc at 7 and getVideoUrl to link at 8, and
        // selectByLanguage reads them back from those same columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        if (entity.getServiceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServiceId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoUrl());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from NewServices where language = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    // A null languageId binds NULL, which equals nothing in SQL, so no row is deleted.
    if (languageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageId);
    }
    try {
      // A throw from executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
      // the delete back; the outer finally still returns the statement.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final ArrayList<NewService> newServices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction: the result holds one id per item in list order, and
      // nothing is kept if any insert throws.
      final List<Long> _result = __insertionAdapterOfNewService.insertAndReturnIdsList(newServices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewService> selectByLanguage(final String languageId) {
    // Rows come back in ascending orderid; rows with the same orderid have no fixed order among
    // themselves.
    final String _sql = "select * from NewServices where language = ? order by orderid asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a different column order in the table does not break the
      // mapping; a missing name throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderid");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceid");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconurl");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "servicename");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_desc");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<NewService> _result = new ArrayList<NewService>(_cursor.getCount());
      // Each row becomes one NewService, and each text column is read as null when it holds SQL
      // NULL.
      while (_cursor.moveToNext()) {
        final NewService _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        // Arguments must follow the constructor's parameter order. Swapping two String values
        // would still compile but would put each value in the wrong field.
        _item = new NewService(_tmpId,_tmpOrderId,_tmpServiceId,_tmpParentId,_tmpIconUrl,_tmpServiceName,_tmpDescription,_tmpVideoUrl,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByLanguage(final String languageId) {
    final String _sql = "select COUNT(*) from NewServices where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, giving 0 for an unknown or null
      // language; the else branch only covers an empty cursor.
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

  // Empty, because all columns map to int or String and no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
