/*
 * Implements HomeCardDao on a RoomDatabase. The constructor prepares an insert-or-replace adapter
 * and a reusable delete statement, and each write method runs one of them inside a single
 * transaction. getActiveCards runs a pooled two-argument SELECT and maps every row into a HomeCard
 * using the same fourteen column names the insert writes. Cursors and pooled queries are released
 * in finally blocks whether mapping succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.HomeCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class HomeCardDaoImpl implements HomeCardDao {
  public final RoomDatabase __db;

  /**
   * Used by insertAll; binds one HomeCard per execution into the fourteen placeholders.
   */
  public final androidx.room.EntityInsertionAdapter<HomeCard> __insertAdapterOfHomeCard;

  /**
   * Reusable DELETE with one placeholder for the language, borrowed and returned on each
   * deleteByLanguage call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  public HomeCardDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHomeCard = new androidx.room.EntityInsertionAdapter<HomeCard>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so the database assigns the key. A nonzero id is
        // kept and, under OR REPLACE, can overwrite the row holding that key.
        return "INSERT OR REPLACE INTO `HomeCards` (`id`,`cardId`,`cardType`,`cardTitle1`,`cardTitle2`,`cardTitle3`,`cardButton`,`cardIcon`,`cardImage`,`cardImageLink`,`active`,`masterId`,`orderId`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeCard entity) {
        // Indexes 1 to 14 follow the column list in createQuery; reordering either side without
        // the other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCardId());
        statement.bindLong(3, entity.getCardType());
        // String fields bind SQL NULL when null, while id, cardId, cardType, cardIcon and active
        // are bound as integers with no null branch.
        if (entity.getTitle1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle1());
        }
        if (entity.getTitle2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle2());
        }
        if (entity.getTitle3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle3());
        }
        if (entity.getButton() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButton());
        }
        statement.bindLong(8, entity.getIcon());
        if (entity.getImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImage());
        }
        if (entity.getImageLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageLink());
        }
        statement.bindLong(11, entity.getActive());
        if (entity.getMasterId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMasterId());
        }
        // orderId is written with bindDouble, but getActiveCards reads it back with getFloat. A
        // value like 1.5 round-trips exactly; one needing more than float precision comes back
        // rounded.
        statement.bindDouble(13, entity.getOrderId());
        if (entity.getLanguage() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM HomeCards WHERE language = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByLanguage(final String languageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try and returned by release(_stmt) in the outer finally, so
    // it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    // A null languageId binds SQL NULL, and language = NULL is never true, so the call deletes
    // nothing.
    if (languageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, languageId);
    }
    try {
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
  public void insertAll(final List<HomeCard> homeCardList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction; if any row throws,
      // setTransactionSuccessful() is skipped for all of them.
      __insertAdapterOfHomeCard.insert(homeCardList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeCard> getActiveCards(final String languageId, final int cardType) {
    // Same text as the @Query on HomeCardDao.getActiveCards, with the column constants expanded
    // and the two named parameters turned into positional placeholders.
    final String _sql = "SELECT * FROM HomeCards WHERE language = ? AND active = 1 AND cardType = ? AND cardId NOT IN (16) ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument 1 is languageId; a null binds NULL, and because language = NULL never matches, the
    // result is an empty list.
    if (languageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, languageId);
    }
    // Argument 2 is cardType, widened from int to long for binding.
    _statement.bindLong(2, cardType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen column positions are resolved by name before the loop; a missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfTitle1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle1");
      final int _cursorIndexOfTitle2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle2");
      final int _cursorIndexOfTitle3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle3");
      final int _cursorIndexOfButton = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardButton");
      final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardIcon");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardImage");
      final int _cursorIndexOfImageLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardImageLink");
      final int _cursorIndexOfActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMasterId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
      final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Capacity comes from the row count; rows are appended in cursor order, which is orderId
      // ascending.
      final List<HomeCard> _result = new ArrayList<HomeCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeCard _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final int _tmpCardType;
        _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
        final String _tmpTitle1;
        // Text columns go through isNull so SQL NULL becomes Java null; the integer columns are
        // read directly.
        if (_cursor.isNull(_cursorIndexOfTitle1)) {
          _tmpTitle1 = null;
        } else {
          _tmpTitle1 = _cursor.getString(_cursorIndexOfTitle1);
        }
        final String _tmpTitle2;
        if (_cursor.isNull(_cursorIndexOfTitle2)) {
          _tmpTitle2 = null;
        } else {
          _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle2);
        }
        final String _tmpTitle3;
        if (_cursor.isNull(_cursorIndexOfTitle3)) {
          _tmpTitle3 = null;
        } else {
          _tmpTitle3 = _cursor.getString(_cursorIndexOfTitle3);
        }
        final String _tmpButton;
        if (_cursor.isNull(_cursorIndexOfButton)) {
          _tmpButton = null;
        } else {
          _tmpButton = _cursor.getString(_cursorIndexOfButton);
        }
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpImageLink;
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _tmpImageLink = null;
        } else {
          _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final String _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        final float _tmpOrderId;
        _tmpOrderId = _cursor.getFloat(_cursorIndexOfOrderId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        // Constructor arguments are in table column order, the same order the insert adapter binds
        // them.
        _item = new HomeCard(_tmpId,_tmpCardId,_tmpCardType,_tmpTitle1,_tmpTitle2,_tmpTitle3,_tmpButton,_tmpIcon,_tmpImage,_tmpImageLink,_tmpActive,_tmpMasterId,_tmpOrderId,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query here returns the pooled query object even when
      // mapping throws.
      _statement.release();
    }
  }
}
