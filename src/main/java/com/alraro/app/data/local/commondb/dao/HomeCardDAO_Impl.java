/*
 * Stores home screen cards in the HomeScreenCards table and exposes the active ones as an
 * observable list. Writes happen synchronously on the caller's thread: single or bulk
 * insert-or-replace, and a delete of the whole table, each inside its own transaction that commits
 * only if its statement does not throw. getHomeCardList does not run a query straight away. It
 * returns LiveData backed by Room's invalidation tracker, so the filtered list is queried again
 * whenever a write touches the table. Rows are rebuilt with the no-argument constructor and
 * setters, one setter per column.
 */
package com.alraro.app.data.local.commondb.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.local.commondb.HomeCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeCardDAO_Impl implements HomeCardDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfHomeCard;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHomeCardAll;

  public HomeCardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeCard = new EntityInsertionAdapter<HomeCard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for a card whose id is 0, letting the table assign the key. A
        // non-zero id is written as is, and a clash on a unique key replaces the existing row.
        return "INSERT OR REPLACE INTO `HomeScreenCards`(`id`,`cardId`,`orderId`,`cardButton`,`cardDesc`,`cardIcon`,`cardName`,`cardSubName`,`cardSubtitle`,`image`,`imageLink`,`isActive`,`masterId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCard value) {
        // Bind indexes 1 to 13 follow the column list in the query. orderId is bound as a double,
        // cardIcon and isActive as integers, and each nullable string is bound as SQL NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        stmt.bindDouble(3, value.getOrderId());
        if (value.getCardButton() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardButton());
        }
        if (value.getCardDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardDesc());
        }
        stmt.bindLong(6, value.getCardIcon());
        if (value.getCardName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardName());
        }
        if (value.getCardSubName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardSubName());
        }
        if (value.getCardSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardSubtitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageLink());
        }
        stmt.bindLong(12, value.getActive());
        if (value.getMasterId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMasterId());
        }
      }
    };
    this.__preparedStmtOfDeleteHomeCardAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement is compiled once and reused across deleteHomeCardAll calls through
        // acquire and release.
        final String _query = "DELETE FROM HomeScreenCards";
        return _query;
      }
    };
  }

  @Override
  public void insert(HomeCard homeCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeCard.insert(homeCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllHomeCard(List<HomeCard> homeCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, so either every card is written or a failure
      // rolls back the whole batch.
      __insertionAdapterOfHomeCard.insert(homeCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHomeCardAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the transaction and releasing after endTransaction in finally gives the
    // shared statement back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeCardAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHomeCardAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HomeCard>> getHomeCardList() {
    // Only rows with isActive equal to 1 are returned, cardId 16 is always left out, and the rest
    // are ordered by the fractional orderId. For example, orderIds 2.0, 1.5 and 1.0 come back as
    // 1.0, 1.5, 2.0. A row with isActive 0 or NULL is excluded.
    final String _sql = "SELECT * FROM HomeScreenCards where isActive = 1 and cardId  not in (16) order by orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the HomeScreenCards table. The callable runs on Room's query executor
    // when the LiveData becomes active, and again after each write that invalidates the table,
    // such as insertAllHomeCard or deleteHomeCardAll. Observers therefore get a fresh list without
    // calling this method again. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HomeScreenCards"}, false, new Callable<List<HomeCard>>() {
      @Override
      public List<HomeCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCardButton = CursorUtil.getColumnIndexOrThrow(_cursor, "cardButton");
          final int _cursorIndexOfCardDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDesc");
          final int _cursorIndexOfCardIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIcon");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
          final int _cursorIndexOfCardSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSubName");
          final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardSubtitle");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          // When no card matches, the observers receive an empty list, not null.
          final List<HomeCard> _result = new ArrayList<HomeCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeCard _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCardId;
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            final float _tmpOrderId;
            _tmpOrderId = _cursor.getFloat(_cursorIndexOfOrderId);
            final String _tmpCardButton;
            _tmpCardButton = _cursor.getString(_cursorIndexOfCardButton);
            final String _tmpCardDesc;
            _tmpCardDesc = _cursor.getString(_cursorIndexOfCardDesc);
            final int _tmpCardIcon;
            _tmpCardIcon = _cursor.getInt(_cursorIndexOfCardIcon);
            final String _tmpCardName;
            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            final String _tmpCardSubName;
            _tmpCardSubName = _cursor.getString(_cursorIndexOfCardSubName);
            final String _tmpCardSubtitle;
            _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final String _tmpMasterId;
            _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
            // Fields are set one by one from the row, so every column read above must have a
            // matching setter call here.
            _item = new HomeCard();
            _item.setId(_tmpId);
            _item.setCardId(_tmpCardId);
            _item.setOrderId(_tmpOrderId);
            _item.setCardButton(_tmpCardButton);
            _item.setCardDesc(_tmpCardDesc);
            _item.setCardIcon(_tmpCardIcon);
            _item.setCardName(_tmpCardName);
            _item.setCardSubName(_tmpCardSubName);
            _item.setCardSubtitle(_tmpCardSubtitle);
            _item.setImage(_tmpImage);
            _item.setImageLink(_tmpImageLink);
            _item.setActive(_tmpActive);
            _item.setMasterId(_tmpMasterId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query statement stays alive for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The same statement serves every re-run of call, so it goes back to Room's pool only when
        // this callable is finalized, not after each query.
        _statement.release();
      }
    });
  }
}
