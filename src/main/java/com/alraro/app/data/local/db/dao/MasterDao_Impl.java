/*
 * Implements MasterDao on Room for the Master table, turning each row into a MasterItem and back.
 * Writes use an INSERT OR REPLACE adapter, a delete-by-entity adapter and four reusable UPDATE or
 * DELETE statements, each run in its own transaction on the shared RoomDatabase. Reads either
 * block the caller and return a List, an array or one item, or return LiveData whose Callable the
 * database's invalidation tracker re-runs after the Master table changes. As a result, the writes
 * made here refresh the live readers. Every read finds column indexes by name and then copies
 * cursor values into the item's setters row by row.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.MasterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All instance state is final and set once in the constructor. No rows are cached, so each read
 * call or LiveData refresh queries the database again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterDao_Impl implements MasterDao {
  // Shared by every method. Writes open transactions on it, blocking reads query it directly, and
  // its invalidation tracker builds the LiveData results that react to writes made through the
  // same instance.
  public final RoomDatabase __db;

  // Binds a MasterItem into the fifteen-placeholder INSERT OR REPLACE statement. Only
  // insertMasterItem uses it.
  public final EntityInsertionAdapter<MasterItem> __insertionAdapterOfMasterItem;

  // Deletes by the item's id alone. Every other field of the passed item is ignored when the row
  // is matched.
  public final EntityDeletionOrUpdateAdapter<MasterItem> __deletionAdapterOfMasterItem;

  // Reusable statement that sets interestOrder for one id. A shared statement lends its compiled
  // form to one caller at a time, so each acquire needs a matching release, which updateMaster
  // does in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfUpdateMaster;

  // Reusable statement that stamps lastUsedTime on one id. It is acquired and released by
  // updateMasterRecentUsedTime.
  public final SharedSQLiteStatement __preparedStmtOfUpdateMasterRecentUsedTime;

  // Reusable statement that stamps lastUsedTime on every id in a comma-separated list. It is
  // acquired and released by updateInitRecentServices.
  public final SharedSQLiteStatement __preparedStmtOfUpdateInitRecentServices;

  // Reusable statement that deletes one row by id. It is acquired and released by
  // deleteMasterById.
  public final SharedSQLiteStatement __preparedStmtOfDeleteMasterById;

  // The constructor only defines SQL text. SharedSQLiteStatement compiles a statement the first
  // time it is acquired, so creating the DAO does no database work.
  public MasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery with bind. The placeholder positions in the query
    // and the index numbers in bind must stay in the same column order.
    this.__insertionAdapterOfMasterItem = new EntityInsertionAdapter<MasterItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an item whose key matches an existing row replaces that row instead of
        // failing. SQLite removes the old row first, so none of its values survive. Only what bind
        // supplies is stored.
        return "INSERT OR REPLACE INTO `Master`(`id`,`iconURL`,`parentId`,`title`,`serviceDesc`,`serviceURL`,`isSideMenu`,`menuOrder`,`isActive`,`serviceId`,`isHome`,`isFavourite`,`type`,`lastUsedTime`,`interestOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterItem value) {
        // Each nullable text field is checked first, because bindString on Android's SQLite
        // statements rejects null. The null branch stores SQL NULL in its place.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // An icon URL of null becomes a NULL column. Reads turn that back into null through
        // getString.
        if (value.getIconUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIconUrl());
        }
        // parentId is compared with text such as '0' or a bound parent id in the list queries. A
        // NULL here matches none of those comparisons.
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        // title and the description that follows are plain text. No read filters on them.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The service URL is written as text, or NULL when the item has none.
        if (value.getServiceUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceUrl());
        }
        // The isSideMenu, isActive, isHome and isFavourite columns hold the sideMenu, active, home
        // and favorite fields. The list queries below filter on them against '0' and '1'.
        stmt.bindLong(7, value.getSideMenu());
        // menuOrder comes from getOrder. Most list reads in this class sort by it, so this value
        // decides where an item appears in menus.
        stmt.bindLong(8, value.getOrder());
        // isActive is filtered only by getAllParentMastersNotInBussinessProfile, which keeps rows
        // equal to '1'.
        stmt.bindLong(9, value.getActive());
        // serviceId is nullable text, handled the same way as the other string columns.
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        stmt.bindLong(11, value.getHome());
        stmt.bindLong(12, value.getFavorite());
        // type is compared with '4' and '2' by the two business-profile parent queries. No other
        // query filters on it.
        stmt.bindLong(13, value.getType());
        // lastUsedTime is taken from the item as it is. Re-inserting an item therefore overwrites
        // any time stored earlier by updateMasterRecentUsedTime.
        stmt.bindLong(14, value.getLastUsedTime());
        // MasterItem has no interestOrder field, so the column is written as 0.
        stmt.bindLong(15, 0);
      }
    };
    this.__deletionAdapterOfMasterItem = new EntityDeletionOrUpdateAdapter<MasterItem>(__db) {
      @Override
      public String createQuery() {
        // The id bound below is the only condition. At most the rows sharing that id are removed.
        return "DELETE FROM `Master` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterItem value) {
        // A null id binds NULL. The test id = NULL is never true in SQL, so such an item deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // interestOrder is the first, descending sort key of getMasterItemByParentIdSorted. This
        // statement is how a row moves up that list.
        final String _query = "UPDATE Master SET interestOrder = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMasterRecentUsedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The recent-service reads sort by lastUsedTime descending. A new stamp here therefore
        // moves the row toward the front of those lists.
        final String _query = "UPDATE Master SET lastUsedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInitRecentServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Spaces are removed from the list, and both the list and each row id are wrapped in
        // commas, so only whole ids match. Example: the list '101, 102' becomes ',101,102,'. The
        // row with id 102 tests ',102,', which instr finds, so it is updated. A row with id 10
        // tests ',10,', which is not found, so it is left alone.
        final String _query = "UPDATE Master SET lastUsedTime = ? WHERE instr(',' || replace(?, ' ', '') || ',', ',' || id || ',') > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMasterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id instead of a whole
        // MasterItem.
        final String _query = "DELETE FROM Master WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertMasterItem(final MasterItem master) {
    // Fails fast if a blocking DAO call is made inside a suspending Room transaction, where such
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // The write gets its own transaction. If insertAndReturnId throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // Binds the item through the adapter and runs the insert, then takes the rowid that SQLite
      // returns. With OR REPLACE, a replaced item still yields the rowid of the newly written row.
      final Long _result = __insertionAdapterOfMasterItem.insertAndReturnId(master);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached, even on exceptions. It commits only when setTransactionSuccessful ran
      // first, so the transaction never stays open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMasterItem(final MasterItem master) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The affected-row count it returns is dropped, so
      // deleting a row that is not there finishes without any sign.
      __deletionAdapterOfMasterItem.handle(master);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful was reached and rolls back otherwise. In either case
      // it closes the transaction begun above.
      __db.endTransaction();
    }
  }

  @Override
  public void updateMaster(final String id, final int interestOrder) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled UPDATE. The matching release in finally returns it so the next
    // caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaster.acquire();
    int _argIndex = 1;
    // Argument numbers follow the placeholder order in the SQL: interestOrder is the first ?, the
    // id the second. The int value is widened to long to bind it.
    _stmt.bindLong(_argIndex, interestOrder);
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the call then changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction starts. Only the execution is inside it, so a failing
    // update is rolled back.
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned. An id with no row is not reported to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally block. This happens even when the update
      // throws, so the shared statement is never left checked out.
      __preparedStmtOfUpdateMaster.release(_stmt);
    }
  }

  @Override
  public void updateMasterRecentUsedTime(final String id, final String currentTime) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement for lastUsedTime. It is given back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterRecentUsedTime.acquire();
    int _argIndex = 1;
    // The first placeholder is the new time. A null time binds NULL into lastUsedTime.
    if (currentTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentTime);
    }
    _argIndex = 2;
    // The second placeholder is the row id. A null id matches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The update runs alone in its own transaction. Readers of Master therefore see the stamp only
    // once it commits.
    __db.beginTransaction();
    try {
      // Runs the single-row UPDATE. How many rows changed is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back for reuse by later calls. Skipping this would make each later
      // acquire create a new compiled statement.
      __preparedStmtOfUpdateMasterRecentUsedTime.release(_stmt);
    }
  }

  // The id argument is a comma-separated list of ids; each row whose id is in it is updated.
  // currentTime is bound as text, as in updateMasterRecentUsedTime.
  @Override
  public void updateInitRecentServices(final String id, final String currentTime) {
    // The assertion guards this blocking write like the other writes. The list handling itself
    // happens entirely inside the SQL.
    __db.assertNotSuspendingTransaction();
    // One compiled statement serves any length of id list, because the whole list is bound as a
    // single text value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInitRecentServices.acquire();
    int _argIndex = 1;
    // The first placeholder is the time written to every matched row. A null time binds NULL into
    // each of those rows.
    if (currentTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentTime);
    }
    _argIndex = 2;
    // A null list binds NULL. replace, ||, and instr then all yield NULL, the > 0 test is not
    // true, and no row is updated.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // A single UPDATE stamps every listed row inside one transaction, so all of them change
      // together or none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, as in the other update methods.
      __preparedStmtOfUpdateInitRecentServices.release(_stmt);
    }
  }

  @Override
  public void deleteMasterById(final String id) {
    // Removes a row by bare id, in a transaction of its own. Active LiveData readers of Master
    // then re-run.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. It is returned in finally after the transaction closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so the delete is then a no-op.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Deleting an id that is absent raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it available even after a failed delete.
      __preparedStmtOfDeleteMasterById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MasterItem>> getAllFavoriteMasters() {
    // Keeps rows whose isFavourite equals '1', sorted by menuOrder. The query takes no arguments.
    final String _sql = "SELECT * FROM Master WHERE isFavourite = '1' ORDER BY menuOrder";
    // Takes a pooled query object sized for zero arguments. The LiveData keeps it for its whole
    // lifetime and returns it to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the Master table and runs this Callable on Room's query executor.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Master"}, false, new Callable<List<MasterItem>>() {
      @Override
      public List<MasterItem> call() throws Exception {
        // Each re-run reuses the same _statement object. No arguments need rebinding between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each lookup throws if its column is missing, so SELECT * must keep returning all
          // fifteen names, interestOrder included.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
          final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
          final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
          // Capacity is the row count, so the list does not need to grow while it is filled.
          final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
          // The cursor starts before the first row. moveToNext steps through every row and returns
          // false after the last one, which ends the loop.
          while(_cursor.moveToNext()) {
            final MasterItem _item;
            _item = new MasterItem();
            final String _tmpId;
            // getString yields null for a NULL column, which is how NULLs written by bind come
            // back as null fields.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconURL;
            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            _item.setIconUrl(_tmpIconURL);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpServiceDesc;
            _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
            _item.setDescription(_tmpServiceDesc);
            final String _tmpServiceURL;
            _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
            _item.setServiceUrl(_tmpServiceURL);
            final int _tmpIsSideMenu;
            // The flag columns are read as ints, the same values bind wrote with bindLong.
            _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
            _item.setSideMenu(_tmpIsSideMenu);
            final int _tmpMenuOrder;
            _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
            _item.setOrder(_tmpMenuOrder);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setActive(_tmpIsActive);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final int _tmpIsHome;
            _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
            _item.setHome(_tmpIsHome);
            final int _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            _item.setFavorite(_tmpIsFavourite);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpLastUsedTime;
            // lastUsedTime is read as a long, matching the long that insert writes from
            // getLastUsedTime.
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item.setLastUsedTime(_tmpLastUsedTime);
            final int _tmpInterestOrder;
            _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
            _result.add(_item);
          }
          // An empty table gives an empty list, not null.
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The pooled statement, by
          // contrast, stays open for the next refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back only when this Callable is finalized. Until then every
        // refresh of the LiveData can reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public List<MasterItem> getAllParentMastersInBussinessProfile() {
    // Top level here means parentId = '0'. isSideMenu <> '1' excludes side-menu rows, and unlike
    // the non-business variant there is no isActive condition.
    final String _sql = "SELECT * FROM Master WHERE isSideMenu <> '1' AND parentId = '0' AND type = '4' ORDER BY menuOrder";
    // This pooled statement is used for one query only and goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread. The assertion rejects a call made from inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and returns a cursor over the filtered, menuOrder-sorted rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Sized from the cursor's row count. No rows gives an empty list.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement frees both, even after a mapping
      // exception. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterItem> getAllParentMastersNotInBussinessProfile() {
    // Requires isSideMenu '0' and isActive '1' as well as parentId '0' and type '2'. Rows with any
    // other flag values are left out.
    final String _sql = "SELECT * FROM Master WHERE isSideMenu == '0' AND isActive == '1' AND parentId = '0' AND type = '2' ORDER BY menuOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once, on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // An ArrayList sized to the number of matching rows.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed before the list is returned or an
      // exception leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MasterItem[] getAllSideMenuParentsBeforeLogin() {
    // Same filter as getAllSideMenuParentsAfterLogin except for the single excluded id '101354'.
    final String _sql = "SELECT * FROM Master WHERE isSideMenu == '1' AND parentId = '0' AND id != '101354' ORDER BY menuOrder";
    // A pooled query object with no arguments, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // The array length is the cursor's row count. _index then fills exactly that many slots, one
      // per moveToNext.
      final MasterItem[] _result = new MasterItem[_cursor.getCount()];
      // Position of the next free slot in the result array.
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        // Each mapped row goes into its own slot in cursor order, which here is menuOrder order.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Freed before returning, so the caller receives only the array, with no open cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MasterItem[] getAllSideMenuParentsAfterLogin() {
    // All side-menu rows with parentId '0', sorted by menuOrder.
    final String _sql = "SELECT * FROM Master WHERE isSideMenu == '1' AND parentId = '0' ORDER BY menuOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Exactly one array slot per returned row. An empty result gives a zero-length array.
      final MasterItem[] _result = new MasterItem[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Resources are freed in the same order as in the other blocking reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MasterItem[] getSideMenuItemsByParentID(final String parentID) {
    // The single ? is the parent id. Rows must also have isSideMenu '1', and results come in
    // menuOrder order.
    final String _sql = "SELECT * FROM Master WHERE isSideMenu == '1' AND parentId = ? ORDER BY menuOrder";
    // Sized for one argument, which is bound below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL. parentId = NULL is never true, so the array comes back empty.
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // A parent with no side-menu children gives a zero-length array, not null.
      final MasterItem[] _result = new MasterItem[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement returns it, with its bound argument, to Room's pool.
      _statement.release();
    }
  }

  @Override
  public MasterItem getMasterByID(final String master_id) {
    // No ORDER BY and no LIMIT. If several rows shared an id, only the first one returned would be
    // mapped.
    final String _sql = "SELECT * FROM Master WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches nothing, and so leads to a null result.
    if (master_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, master_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Assigned exactly once, in one of the two branches below.
      final MasterItem _result;
      // moveToFirst is false on an empty cursor, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _result.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _result.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _result.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _result.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _result.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _result.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _result.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _result.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _result.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
      } else {
        // Callers must handle null for an id that is not stored.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cleanup matches the list readers. The pooled statement is returned even when no row was
      // found.
      _statement.release();
    }
  }

  @Override
  public LiveData<MasterItem> getMasterItemById(final String id) {
    final String _sql = "SELECT * FROM Master WHERE id = ?";
    // The id is bound once, here. Every later refresh of the LiveData reuses the same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the LiveData then always holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The same invalidation wiring as the list readers, keyed on the Master table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Master"}, false, new Callable<MasterItem>() {
      @Override
      public MasterItem call() throws Exception {
        // Runs on Room's executor, not on the caller's thread, each time the LiveData refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
          final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
          final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
          final MasterItem _result;
          // Maps only the first row. An empty cursor falls through to null.
          if(_cursor.moveToFirst()) {
            _result = new MasterItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIconURL;
            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            _result.setIconUrl(_tmpIconURL);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpServiceDesc;
            _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
            _result.setDescription(_tmpServiceDesc);
            final String _tmpServiceURL;
            _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
            _result.setServiceUrl(_tmpServiceURL);
            final int _tmpIsSideMenu;
            _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
            _result.setSideMenu(_tmpIsSideMenu);
            final int _tmpMenuOrder;
            _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
            _result.setOrder(_tmpMenuOrder);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _result.setActive(_tmpIsActive);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _result.setServiceId(_tmpServiceId);
            final int _tmpIsHome;
            _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
            _result.setHome(_tmpIsHome);
            final int _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            _result.setFavorite(_tmpIsFavourite);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _result.setLastUsedTime(_tmpLastUsedTime);
            final int _tmpInterestOrder;
            _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
          } else {
            // For example, after deleteMasterById removes this id, the next refresh sets the value
            // to null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays alive for later refreshes until
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<MasterItem> getMasterItemByParentId(final String parent_Id) {
    // Eight literal ids are removed from the result even when they have the requested parent. The
    // same eight are excluded by the sorted variant and by the non-business recent list.
    final String _sql = "SELECT * FROM Master WHERE parentId = ? and id not in ('101337', '101161','101340','101347','101175','101176','101259','101257') ORDER BY menuOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL and yields an empty list.
    if (parent_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent_Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // The list capacity equals the number of children that pass the filter.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed whether or not mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterItem> getMasterItemByParentIdSorted(final String parentID) {
    // Example: rows A (interestOrder 3, menuOrder 5), B (0, 1) and C (0, 2) come back as A, B, C.
    // A higher interest ranking wins before menuOrder breaks ties.
    final String _sql = "SELECT * FROM Master WHERE parentId = ? and id not in ('101337', '101161','101340','101347','101175','101176','101259','101257') ORDER BY interestOrder DESC, menuOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent id binds NULL and so produces an empty list.
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Same mapping as the other list readers. Only the ORDER BY differs.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public List<MasterItem> getMasterItems() {
    // With no ORDER BY, the query fixes no row order. Callers needing an order must sort the list
    // themselves.
    final String _sql = "SELECT * FROM Master";
    // Takes no arguments. The object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Holds one MasterItem per row in the table.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement after the whole table has been read.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MasterItem>> getMasterItemsLiveData() {
    // Unordered, unfiltered read, so each refresh copies every row.
    final String _sql = "SELECT * FROM Master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation is tied to the Master table only, the one table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Master"}, false, new Callable<List<MasterItem>>() {
      @Override
      public List<MasterItem> call() throws Exception {
        // Re-executes the unchanged statement on each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
          final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
          final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
          // A new list is built on every refresh. Earlier emitted lists are not changed.
          final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterItem _item;
            _item = new MasterItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconURL;
            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            _item.setIconUrl(_tmpIconURL);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpServiceDesc;
            _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
            _item.setDescription(_tmpServiceDesc);
            final String _tmpServiceURL;
            _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
            _item.setServiceUrl(_tmpServiceURL);
            final int _tmpIsSideMenu;
            _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
            _item.setSideMenu(_tmpIsSideMenu);
            final int _tmpMenuOrder;
            _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
            _item.setOrder(_tmpMenuOrder);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setActive(_tmpIsActive);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final int _tmpIsHome;
            _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
            _item.setHome(_tmpIsHome);
            final int _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            _item.setFavorite(_tmpIsFavourite);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item.setLastUsedTime(_tmpLastUsedTime);
            final int _tmpInterestOrder;
            _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each refresh closes its own cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is held until this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MasterItem> getMastersByID(final int[] masterIDs) {
    // The SQL is assembled at call time because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  * FROM Master where id IN(");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = masterIDs.length;
    // Appends one ? per id, comma separated. For three ids the SQL becomes SELECT  * FROM Master
    // where id IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query object must hold exactly as many arguments as placeholders were appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order to placeholders 1 to n as integers. The binding is done once
    // and reused by every refresh.
    for (int _item : masterIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Refreshes whenever the Master table changes, as with the other live reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Master"}, false, new Callable<MasterItem>() {
      @Override
      public MasterItem call() throws Exception {
        // Runs the IN query on Room's executor each time the LiveData refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
          final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
          final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
          final MasterItem _result;
          // The query has no ORDER BY. The value is whichever matching row SQLite returns first,
          // or null when none match.
          if(_cursor.moveToFirst()) {
            _result = new MasterItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpIconURL;
            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            _result.setIconUrl(_tmpIconURL);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpServiceDesc;
            _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
            _result.setDescription(_tmpServiceDesc);
            final String _tmpServiceURL;
            _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
            _result.setServiceUrl(_tmpServiceURL);
            final int _tmpIsSideMenu;
            _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
            _result.setSideMenu(_tmpIsSideMenu);
            final int _tmpMenuOrder;
            _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
            _result.setOrder(_tmpMenuOrder);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _result.setActive(_tmpIsActive);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _result.setServiceId(_tmpServiceId);
            final int _tmpIsHome;
            _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
            _result.setHome(_tmpIsHome);
            final int _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            _result.setFavorite(_tmpIsFavourite);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _result.setLastUsedTime(_tmpLastUsedTime);
            final int _tmpInterestOrder;
            _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
          } else {
            // No matching id, or an empty id array, leaves the value null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement, with its bound ids, once the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<MasterItem> getRecentMastersInBusinessProfile() {
    // Limited to children of parent '101289', minus id '101337', newest lastUsedTime first. LIMIT
    // 18 caps the list, and with no time filter, rows never stamped can still fill the places left
    // over.
    final String _sql = "SELECT * FROM Master WHERE parentId = '101289' and id not in ('101337') ORDER BY lastUsedTime DESC LIMIT 18";
    // The statement takes no arguments. Parent and limit are fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The assertion blocks calls from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Holds at most 18 items, because of the LIMIT.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and returns the statement before the list goes back to the caller.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterItem> getRecentMastersNotInBusinessProfile() {
    // lastUsedTime != '0' drops rows stored with a zero time, and isSideMenu != '1' drops
    // side-menu rows. The same eight ids as the parent queries are excluded. Newest first, at most
    // 18 rows.
    final String _sql = "SELECT * FROM Master WHERE lastUsedTime != '0' AND isSideMenu != '1' and id not in ('101337', '101161','101340','101347','101175','101176','101259','101257') ORDER BY lastUsedTime DESC LIMIT 18";
    // No arguments are bound. Every condition is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A run right after updateMasterRecentUsedTime places the stamped row first when its time is
    // the largest stored.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
      final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
      final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
      final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
      // Up to 18 items, in lastUsedTime descending order.
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item;
        _item = new MasterItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        _item.setIconUrl(_tmpIconURL);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpServiceDesc;
        _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
        _item.setDescription(_tmpServiceDesc);
        final String _tmpServiceURL;
        _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
        _item.setServiceUrl(_tmpServiceURL);
        final int _tmpIsSideMenu;
        _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
        _item.setSideMenu(_tmpIsSideMenu);
        final int _tmpMenuOrder;
        _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
        _item.setOrder(_tmpMenuOrder);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmpIsActive);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpIsHome;
        _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
        _item.setHome(_tmpIsHome);
        final int _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.setFavorite(_tmpIsFavourite);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpLastUsedTime;
        _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
        _item.setLastUsedTime(_tmpLastUsedTime);
        final int _tmpInterestOrder;
        _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MasterItem>> getMastersForLoggedIn() {
    // Excludes five ids and sorts by menuOrder. The non-logged-in variant excludes the same ids
    // plus '111116'.
    final String _sql = "SELECT  * FROM Master where isSideMenu = '1' and id NOT in ('101117','101110','101341','101333','101099') ORDER BY menuOrder";
    // Held for the LiveData's lifetime and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes on changes to the Master table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Master"}, false, new Callable<List<MasterItem>>() {
      @Override
      public List<MasterItem> call() throws Exception {
        // Each refresh reruns the fixed query on Room's executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
          final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
          final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
          // A new list is built on each refresh.
          final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterItem _item;
            _item = new MasterItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconURL;
            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            _item.setIconUrl(_tmpIconURL);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpServiceDesc;
            _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
            _item.setDescription(_tmpServiceDesc);
            final String _tmpServiceURL;
            _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
            _item.setServiceUrl(_tmpServiceURL);
            final int _tmpIsSideMenu;
            _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
            _item.setSideMenu(_tmpIsSideMenu);
            final int _tmpMenuOrder;
            _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
            _item.setOrder(_tmpMenuOrder);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setActive(_tmpIsActive);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final int _tmpIsHome;
            _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
            _item.setHome(_tmpIsHome);
            final int _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            _item.setFavorite(_tmpIsFavourite);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item.setLastUsedTime(_tmpLastUsedTime);
            final int _tmpInterestOrder;
            _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only this refresh's cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MasterItem>> getMastersForNonLoggedIn() {
    // Differs from the logged-in query only by also excluding '111116'. Both are sorted by
    // menuOrder.
    final String _sql = "SELECT  * FROM Master where isSideMenu = '1' and id NOT in ('101117','101110','101341','111116','101333','101099') ORDER BY menuOrder";
    // A pooled query object with no arguments that lives as long as the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after writes to Master, so any insert or delete made here shows up in this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Master"}, false, new Callable<List<MasterItem>>() {
      @Override
      public List<MasterItem> call() throws Exception {
        // Queried again on Room's executor for each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfServiceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDesc");
          final int _cursorIndexOfServiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceURL");
          final int _cursorIndexOfIsSideMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isSideMenu");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menuOrder");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfIsHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isHome");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final int _cursorIndexOfInterestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "interestOrder");
          // Sized to the rows that survive the side-menu filter and the excluded ids.
          final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterItem _item;
            _item = new MasterItem();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIconURL;
            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            _item.setIconUrl(_tmpIconURL);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpServiceDesc;
            _tmpServiceDesc = _cursor.getString(_cursorIndexOfServiceDesc);
            _item.setDescription(_tmpServiceDesc);
            final String _tmpServiceURL;
            _tmpServiceURL = _cursor.getString(_cursorIndexOfServiceURL);
            _item.setServiceUrl(_tmpServiceURL);
            final int _tmpIsSideMenu;
            _tmpIsSideMenu = _cursor.getInt(_cursorIndexOfIsSideMenu);
            _item.setSideMenu(_tmpIsSideMenu);
            final int _tmpMenuOrder;
            _tmpMenuOrder = _cursor.getInt(_cursorIndexOfMenuOrder);
            _item.setOrder(_tmpMenuOrder);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setActive(_tmpIsActive);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final int _tmpIsHome;
            _tmpIsHome = _cursor.getInt(_cursorIndexOfIsHome);
            _item.setHome(_tmpIsHome);
            final int _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            _item.setFavorite(_tmpIsFavourite);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item.setLastUsedTime(_tmpLastUsedTime);
            final int _tmpInterestOrder;
            _tmpInterestOrder = _cursor.getInt(_cursorIndexOfInterestOrder);
            _result.add(_item);
          }
          // With no matching rows the emitted value is an empty list, not null.
          return _result;
        } finally {
          // The cursor is closed even if building the list throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing here returns the query object to Room's pool after the LiveData is gone.
        _statement.release();
      }
    });
  }
}
