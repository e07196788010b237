/*
 * Stores and reads department rows in the SQLite table GeneralDepartments through Room, converting
 * between GenDepartmentItem objects and the table's eighteen columns. The constructor builds an
 * insert adapter, a delete adapter and two reusable delete statements, all tied to the one
 * RoomDatabase passed in. Each write method wraps its statement in a transaction. Reads come in
 * two forms: blocking methods that run a query once and return a list, and LiveData methods that
 * re-run the same query whenever the table changes. Every read turns cursor rows into
 * GenDepartmentItem objects with the same column-to-setter pattern, so a change to the table's
 * columns must be made in the insert binding and in all five readers.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.GenDepartmentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GenDepartmentDao. Its only state is the database handle and the statement holders,
 * all final and set once in the constructor, so each method call builds or borrows its own
 * statement from them.
 */
@SuppressWarnings("unchecked")
public final class GenDepartmentDao_Impl implements GenDepartmentDao {
  /**
   * Database that every method runs on; its transactions, query helper and invalidation tracker
   * serve all reads and writes here.
   */
  public final RoomDatabase __db;

  /**
   * Insert-or-replace adapter that insertItem uses; it binds one item to the 18 placeholders of
   * its statement.
   */
  public final EntityInsertionAdapter<GenDepartmentItem> __insertionAdapterOfGenDepartmentItem;

  /**
   * Delete adapter that deleteItem uses; it matches rows by the id column, which holds an item's
   * ossCode rather than its numeric id.
   */
  public final EntityDeletionOrUpdateAdapter<GenDepartmentItem> __deletionAdapterOfGenDepartmentItem;

  /**
   * Reusable statement that clears the whole table; deleteAllRecord must pair each acquire with a
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  /**
   * Reusable single-parameter delete that deleteById borrows; each acquire must be paired with a
   * release, as for the table-wide delete.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds all four statement holders up front so that the write methods only bind values and
   * execute.
   */
  public GenDepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that clashes with a uniqueness constraint removes the old
    // row instead of failing, so inserting an item again overwrites the stored copy.
    this.__insertionAdapterOfGenDepartmentItem = new EntityInsertionAdapter<GenDepartmentItem>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes below: isActive is 1, id is 2, and
        // so on up to longitudeDouble at 18. Reordering either side without the other puts values
        // into the wrong columns.
        return "INSERT OR REPLACE INTO `GeneralDepartments`(`isActive`,`id`,`imagePath`,`latitude`,`longitude`,`name`,`policeStation`,`shortName`,`webimagePath`,`directLine`,`queueSysExist`,`street`,`mgrId`,`mgrName`,`sps`,`idInteger`,`latitudeDouble`,`longitudeDouble`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenDepartmentItem value) {
        // isActive is stored as text. An int flag of 1 is written as "1", and every reader parses
        // it back with Integer.parseInt.
        stmt.bindString(1, String.valueOf(value.getActive()));
        // ossCode goes into the id column. Each nullable string gets this null check because
        // bindString does not take null, so a missing value becomes SQL NULL instead.
        if (value.getOssCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOssCode());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // Latitude and longitude are written twice: here as text, and at indexes 17 and 18 as
        // REAL. A latitude of 32.5 is stored as "32.5" in latitude and 32.5 in latitudeDouble. The
        // queries filter on the text columns, but the readers fill the item from the REAL ones.
        stmt.bindString(4, String.valueOf(value.getLatitude()));
        stmt.bindString(5, String.valueOf(value.getLongitude()));
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp;
        // policeStation is already an integer, 1 or 0.
        _tmp = value.getPoliceStation();
        stmt.bindLong(7, _tmp);
        // shortName, webimagePath and directLine follow the same null-to-NULL rule as the other
        // nullable strings.
        if (value.getShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortName());
        }
        if (value.getWebImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebImage());
        }
        if (value.getDirectLine() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDirectLine());
        }
        // queueSysExist is stored as text in the same way as isActive, so a flag of 0 becomes "0"
        // and parses back to 0 when read.
        stmt.bindString(11, String.valueOf(value.getHasQueueSystem()));
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        // mgrId and mgrName are nullable strings bound by the same null check.
        if (value.getManagerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManagerId());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getManagerName());
        }
        // sps is bound as an integer; getAllSPS and getSPS keep only rows where it equals 1.
        stmt.bindLong(15, value.getSps());
        // The numeric id goes into idInteger, separate from the id column. An item with id 42 and
        // ossCode "A7" is stored with idInteger 42 and id "A7".
        stmt.bindLong(16, value.getId());
        // These REAL copies are what every reader passes to setLatitude and setLongitude.
        stmt.bindDouble(17, value.getLatitude());
        stmt.bindDouble(18, value.getLongitude());
      }
    };
    // handle(item) on this adapter runs the DELETE once for the given item.
    this.__deletionAdapterOfGenDepartmentItem = new EntityDeletionOrUpdateAdapter<GenDepartmentItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GeneralDepartments` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenDepartmentItem value) {
        // The id column holds ossCode, so ossCode is the key here. A null ossCode binds NULL, and
        // id = NULL is never true in SQL, so such an item deletes nothing.
        if (value.getOssCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOssCode());
        }
      }
    };
    // Deletes every row; it has no parameters to bind.
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GeneralDepartments";
        return _query;
      }
    };
    // Its single placeholder is bound by deleteById on each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GeneralDepartments WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertItem(final GenDepartmentItem item) {
    // Rejects a blocking call made from inside a coroutine-based Room transaction, which this
    // method cannot join.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, boxed as a Long for the interface.
      final Long _result = __insertionAdapterOfGenDepartmentItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, committing only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final GenDepartmentItem item) {
    // Same transaction pattern as insertItem: without setTransactionSuccessful, the delete is
    // rolled back when endTransaction runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id column equals the item's ossCode; no matching row is not an
      // error.
      __deletionAdapterOfGenDepartmentItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecord() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction opens. If it is still in use by
    // another caller, acquire hands out a freshly compiled one instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used, so an empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in finally, so the shared statement is marked free again
      // even when the delete throws; otherwise later calls would keep compiling new statements.
      __preparedStmtOfDeleteAllRecord.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens after acquire because the borrowed statement may still carry the previous
    // caller's value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, which matches no row, so deleteById(null) deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above; the finally block both ends the transaction
      // and returns the statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GenDepartmentItem>> getAllSPS() {
    // Keeps rows where sps is 1, the text latitude is non-null and nonzero, and the text longitude
    // is not null. The REAL copies are not part of the filter.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE sps = 1 and latitude  and longitude Not Null and latitude <> 0";
    // The query has no placeholders, so it is acquired with zero arguments and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs call() whenever GeneralDepartments is written through this database
    // while the LiveData is observed, so an insertItem or delete pushes a fresh list. false means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeneralDepartments"}, false, new Callable<List<GenDepartmentItem>>() {
      @Override
      public List<GenDepartmentItem> call() throws Exception {
        // false asks DBUtil.query to use the cursor as returned rather than copying it into
        // memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, before the loop.
          // getColumnIndexOrThrow throws if a column is missing, so a schema without one of these
          // 18 columns fails the whole query.
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfWebimagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "webimagePath");
          final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
          final int _cursorIndexOfQueueSysExist = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrId");
          final int _cursorIndexOfMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrName");
          final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "sps");
          final int _cursorIndexOfIdIntegers = CursorUtil.getColumnIndexOrThrow(_cursor, "idInteger");
          final int _cursorIndexOfLatitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeDouble");
          final int _cursorIndexOfLongitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeDouble");
          // Sized to the row count so that adding items never has to grow the list.
          final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenDepartmentItem _item;
            final String _tmpIsActive;
            _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpPoliceStation;
            final int _tmp;
            // policeStation is read as an int and reduced to a boolean, then stored back as 1 or
            // 0. A stored 2 becomes true and then 1; a stored 0 stays 0.
            _tmp = _cursor.getInt(_cursorIndexOfPoliceStation);
            _tmpPoliceStation = _tmp != 0;
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            final String _tmpWebimagePath;
            _tmpWebimagePath = _cursor.getString(_cursorIndexOfWebimagePath);
            final String _tmpDirectLine;
            _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
            final String _tmpQueueSysExist;
            _tmpQueueSysExist = _cursor.getString(_cursorIndexOfQueueSysExist);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpMgrId;
            _tmpMgrId = _cursor.getString(_cursorIndexOfMgrId);
            final String _tmpMgrName;
            _tmpMgrName = _cursor.getString(_cursorIndexOfMgrName);
            final int _tmpSps;
            // sps is copied as stored. Because of the WHERE clause, every item returned here has
            // sps 1.
            _tmpSps = _cursor.getInt(_cursorIndexOfSps);
            final int _tmpIdIntegers;
            // The numeric id comes from idInteger, not from the id column, which becomes ossCode.
            _tmpIdIntegers = _cursor.getInt(_cursorIndexOfIdIntegers);
            final double _tmpLatitudeDouble;
            _tmpLatitudeDouble = _cursor.getDouble(_cursorIndexOfLatitudeDouble);
            final double _tmpLongitudeDouble;
            _tmpLongitudeDouble = _cursor.getDouble(_cursorIndexOfLongitudeDouble);
            // The id column holds ossCode and idInteger holds id. latitude and longitude come from
            // the REAL columns, and the TEXT flags are parsed to their int fields.
            _item = new GenDepartmentItem();
            _item.setId(_tmpIdIntegers);
            _item.setOssCode(_tmpId);
            _item.setManagerId(_tmpMgrId);
            _item.setName(_tmpName);
            _item.setShortName(_tmpShortName);
            _item.setManagerName(_tmpMgrName);
            _item.setImage(_tmpImagePath);
            _item.setWebImage(_tmpWebimagePath);
            _item.setLatitude(_tmpLatitudeDouble);
            _item.setLongitude(_tmpLongitudeDouble);
            _item.setDirectLine(_tmpDirectLine);
            _item.setAddress(_tmpStreet);
            _item.setPoliceStation(_tmpPoliceStation ? 1 : 0);
            _item.setSps(_tmpSps);
            // Integer.parseInt needs integer text in queueSysExist and isActive. A NULL or
            // non-numeric value throws NumberFormatException out of call(), and this run produces
            // no list.
            _item.setHasQueueSystem(Integer.parseInt(_tmpQueueSysExist));
            _item.setActive(Integer.parseInt(_tmpIsActive));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The statement itself is kept, because the
          // tracker will run this callable again on the next change.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement lives as long as this callable and is used for every re-run; it goes
        // back to the RoomSQLiteQuery pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GenDepartmentItem>> getAllDepartment() {
    // Keeps rows whose policeStation equals '1' or 'true', with the same latitude and longitude
    // filter as the sps queries.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE (policeStation = '1' OR policeStation = 'true') and latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same single table, so any write to GeneralDepartments re-runs this query too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeneralDepartments"}, false, new Callable<List<GenDepartmentItem>>() {
      @Override
      public List<GenDepartmentItem> call() throws Exception {
        // Each re-run opens a new cursor on the statement acquired once above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The index lookup is repeated on every run, with the same failure if a column is
          // missing.
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfWebimagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "webimagePath");
          final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
          final int _cursorIndexOfQueueSysExist = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrId");
          final int _cursorIndexOfMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrName");
          final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "sps");
          final int _cursorIndexOfIdIntegers = CursorUtil.getColumnIndexOrThrow(_cursor, "idInteger");
          final int _cursorIndexOfLatitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeDouble");
          final int _cursorIndexOfLongitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeDouble");
          // The list is new on each run, so observers get a new object for every change.
          final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenDepartmentItem _item;
            final String _tmpIsActive;
            _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpPoliceStation;
            final int _tmp;
            // Read with getInt, so the value is taken numerically rather than as the text matched
            // in the WHERE clause.
            _tmp = _cursor.getInt(_cursorIndexOfPoliceStation);
            _tmpPoliceStation = _tmp != 0;
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            final String _tmpWebimagePath;
            _tmpWebimagePath = _cursor.getString(_cursorIndexOfWebimagePath);
            final String _tmpDirectLine;
            _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
            final String _tmpQueueSysExist;
            _tmpQueueSysExist = _cursor.getString(_cursorIndexOfQueueSysExist);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpMgrId;
            _tmpMgrId = _cursor.getString(_cursorIndexOfMgrId);
            final String _tmpMgrName;
            _tmpMgrName = _cursor.getString(_cursorIndexOfMgrName);
            final int _tmpSps;
            _tmpSps = _cursor.getInt(_cursorIndexOfSps);
            final int _tmpIdIntegers;
            _tmpIdIntegers = _cursor.getInt(_cursorIndexOfIdIntegers);
            final double _tmpLatitudeDouble;
            _tmpLatitudeDouble = _cursor.getDouble(_cursorIndexOfLatitudeDouble);
            final double _tmpLongitudeDouble;
            _tmpLongitudeDouble = _cursor.getDouble(_cursorIndexOfLongitudeDouble);
            _item = new GenDepartmentItem();
            // The mapping below matches getAllSPS field for field: idInteger feeds setId and the
            // id column feeds setOssCode.
            _item.setId(_tmpIdIntegers);
            _item.setOssCode(_tmpId);
            _item.setManagerId(_tmpMgrId);
            _item.setName(_tmpName);
            _item.setShortName(_tmpShortName);
            _item.setManagerName(_tmpMgrName);
            _item.setImage(_tmpImagePath);
            _item.setWebImage(_tmpWebimagePath);
            _item.setLatitude(_tmpLatitudeDouble);
            _item.setLongitude(_tmpLongitudeDouble);
            _item.setDirectLine(_tmpDirectLine);
            _item.setAddress(_tmpStreet);
            // Normalised to 1 or 0 before it reaches the item.
            _item.setPoliceStation(_tmpPoliceStation ? 1 : 0);
            _item.setSps(_tmpSps);
            // Parsing here throws on non-integer text, as in getAllSPS.
            _item.setHasQueueSystem(Integer.parseInt(_tmpQueueSysExist));
            _item.setActive(Integer.parseInt(_tmpIsActive));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed per run; the statement is released only in finalize below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared statement to the pool once the LiveData's callable is no longer
        // referenced.
        _statement.release();
      }
    });
  }

  @Override
  public List<GenDepartmentItem> getSPS() {
    // Blocking form of getAllSPS with the same filter; it runs once and returns the list directly.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE sps = 1 and latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes after acquire, so a rejected call still holds a pooled statement that is
    // never released.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the list reflects the table at this moment only and does not
    // update later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same 18-column index lookup as the LiveData readers, failing if any column is absent.
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfWebimagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "webimagePath");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfQueueSysExist = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrId");
      final int _cursorIndexOfMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrName");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "sps");
      final int _cursorIndexOfIdIntegers = CursorUtil.getColumnIndexOrThrow(_cursor, "idInteger");
      final int _cursorIndexOfLatitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeDouble");
      final int _cursorIndexOfLongitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeDouble");
      // An empty match yields an empty list, never null.
      final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenDepartmentItem _item;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpPoliceStation;
        final int _tmp;
        // policeStation is reduced to 1 or 0 here as in the other readers.
        _tmp = _cursor.getInt(_cursorIndexOfPoliceStation);
        _tmpPoliceStation = _tmp != 0;
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        final String _tmpWebimagePath;
        _tmpWebimagePath = _cursor.getString(_cursorIndexOfWebimagePath);
        final String _tmpDirectLine;
        _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        final String _tmpQueueSysExist;
        _tmpQueueSysExist = _cursor.getString(_cursorIndexOfQueueSysExist);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        final String _tmpMgrId;
        _tmpMgrId = _cursor.getString(_cursorIndexOfMgrId);
        final String _tmpMgrName;
        _tmpMgrName = _cursor.getString(_cursorIndexOfMgrName);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        final int _tmpIdIntegers;
        _tmpIdIntegers = _cursor.getInt(_cursorIndexOfIdIntegers);
        final double _tmpLatitudeDouble;
        _tmpLatitudeDouble = _cursor.getDouble(_cursorIndexOfLatitudeDouble);
        final double _tmpLongitudeDouble;
        _tmpLongitudeDouble = _cursor.getDouble(_cursorIndexOfLongitudeDouble);
        _item = new GenDepartmentItem();
        // Uses the same field mapping as getAllSPS, so both forms return equal items for the same
        // row.
        _item.setId(_tmpIdIntegers);
        _item.setOssCode(_tmpId);
        _item.setManagerId(_tmpMgrId);
        _item.setName(_tmpName);
        _item.setShortName(_tmpShortName);
        _item.setManagerName(_tmpMgrName);
        _item.setImage(_tmpImagePath);
        _item.setWebImage(_tmpWebimagePath);
        _item.setLatitude(_tmpLatitudeDouble);
        _item.setLongitude(_tmpLongitudeDouble);
        _item.setDirectLine(_tmpDirectLine);
        _item.setAddress(_tmpStreet);
        _item.setPoliceStation(_tmpPoliceStation ? 1 : 0);
        _item.setSps(_tmpSps);
        // A non-integer queueSysExist or isActive throws here and ends the call with no partial
        // list returned.
        _item.setHasQueueSystem(Integer.parseInt(_tmpQueueSysExist));
        _item.setActive(Integer.parseInt(_tmpIsActive));
        _result.add(_item);
      }
      return _result;
    } finally {
      // No LiveData keeps the statement alive, so it is released right after the cursor is closed,
      // in finally, so that it returns to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GenDepartmentItem> getPoliceStations() {
    // Blocking form of getAllDepartment with the same policeStation and coordinate filter.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE (policeStation = '1' OR policeStation = 'true') and latitude  and longitude Not Null and latitude <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects calls made from inside a suspending Room transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    // Queries on the calling thread, so a caller on the main thread blocks until the rows are
    // read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfWebimagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "webimagePath");
      final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
      final int _cursorIndexOfQueueSysExist = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrId");
      final int _cursorIndexOfMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrName");
      final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "sps");
      final int _cursorIndexOfIdIntegers = CursorUtil.getColumnIndexOrThrow(_cursor, "idInteger");
      final int _cursorIndexOfLatitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeDouble");
      final int _cursorIndexOfLongitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeDouble");
      // Capacity comes from the cursor's row count; zero matching rows gives an empty list.
      final List<GenDepartmentItem> _result = new ArrayList<GenDepartmentItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenDepartmentItem _item;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpPoliceStation;
        final int _tmp;
        // Read numerically and reduced to true or false, so a stored 1 gives true.
        _tmp = _cursor.getInt(_cursorIndexOfPoliceStation);
        _tmpPoliceStation = _tmp != 0;
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        final String _tmpWebimagePath;
        _tmpWebimagePath = _cursor.getString(_cursorIndexOfWebimagePath);
        final String _tmpDirectLine;
        _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
        final String _tmpQueueSysExist;
        _tmpQueueSysExist = _cursor.getString(_cursorIndexOfQueueSysExist);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        final String _tmpMgrId;
        _tmpMgrId = _cursor.getString(_cursorIndexOfMgrId);
        final String _tmpMgrName;
        _tmpMgrName = _cursor.getString(_cursorIndexOfMgrName);
        final int _tmpSps;
        _tmpSps = _cursor.getInt(_cursorIndexOfSps);
        final int _tmpIdIntegers;
        _tmpIdIntegers = _cursor.getInt(_cursorIndexOfIdIntegers);
        final double _tmpLatitudeDouble;
        _tmpLatitudeDouble = _cursor.getDouble(_cursorIndexOfLatitudeDouble);
        final double _tmpLongitudeDouble;
        _tmpLongitudeDouble = _cursor.getDouble(_cursorIndexOfLongitudeDouble);
        _item = new GenDepartmentItem();
        // Same field mapping as the other readers: idInteger feeds the numeric id, REAL columns
        // feed the coordinates.
        _item.setId(_tmpIdIntegers);
        _item.setOssCode(_tmpId);
        _item.setManagerId(_tmpMgrId);
        _item.setName(_tmpName);
        _item.setShortName(_tmpShortName);
        _item.setManagerName(_tmpMgrName);
        _item.setImage(_tmpImagePath);
        _item.setWebImage(_tmpWebimagePath);
        _item.setLatitude(_tmpLatitudeDouble);
        _item.setLongitude(_tmpLongitudeDouble);
        _item.setDirectLine(_tmpDirectLine);
        _item.setAddress(_tmpStreet);
        // Stored as 1 or 0 regardless of the exact nonzero value read.
        _item.setPoliceStation(_tmpPoliceStation ? 1 : 0);
        _item.setSps(_tmpSps);
        _item.setHasQueueSystem(Integer.parseInt(_tmpQueueSysExist));
        _item.setActive(Integer.parseInt(_tmpIsActive));
        _result.add(_item);
      }
      // Returned while the cursor is still open; finally then closes it and releases the
      // statement.
      return _result;
    } finally {
      _cursor.close();
      // Releasing here, after the cursor is closed, keeps the pooled statement from being reused
      // while its results are still being read.
      _statement.release();
    }
  }

  @Override
  public LiveData<GenDepartmentItem> getItemById(final String id) {
    // Looks up by the id column, which holds ossCode, so callers pass the ossCode string and not
    // the numeric id.
    final String _sql = "SELECT * FROM GeneralDepartments WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The argument is bound once here and reused by every re-run, so the LiveData always tracks
    // the same id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeneralDepartments"}, false, new Callable<GenDepartmentItem>() {
      @Override
      public GenDepartmentItem call() throws Exception {
        // Each re-run queries with the argument bound before the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoliceStation = CursorUtil.getColumnIndexOrThrow(_cursor, "policeStation");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfWebimagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "webimagePath");
          final int _cursorIndexOfDirectLine = CursorUtil.getColumnIndexOrThrow(_cursor, "directLine");
          final int _cursorIndexOfQueueSysExist = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSysExist");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrId");
          final int _cursorIndexOfMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrName");
          final int _cursorIndexOfSps = CursorUtil.getColumnIndexOrThrow(_cursor, "sps");
          final int _cursorIndexOfIdIntegers = CursorUtil.getColumnIndexOrThrow(_cursor, "idInteger");
          final int _cursorIndexOfLatitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeDouble");
          final int _cursorIndexOfLongitudeDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeDouble");
          final GenDepartmentItem _result;
          // Only the first row is mapped; any further rows with the same id value are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpIsActive;
            _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpPoliceStation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPoliceStation);
            _tmpPoliceStation = _tmp != 0;
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            final String _tmpWebimagePath;
            _tmpWebimagePath = _cursor.getString(_cursorIndexOfWebimagePath);
            final String _tmpDirectLine;
            _tmpDirectLine = _cursor.getString(_cursorIndexOfDirectLine);
            final String _tmpQueueSysExist;
            _tmpQueueSysExist = _cursor.getString(_cursorIndexOfQueueSysExist);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpMgrId;
            _tmpMgrId = _cursor.getString(_cursorIndexOfMgrId);
            final String _tmpMgrName;
            _tmpMgrName = _cursor.getString(_cursorIndexOfMgrName);
            final int _tmpSps;
            _tmpSps = _cursor.getInt(_cursorIndexOfSps);
            final int _tmpIdIntegers;
            _tmpIdIntegers = _cursor.getInt(_cursorIndexOfIdIntegers);
            final double _tmpLatitudeDouble;
            _tmpLatitudeDouble = _cursor.getDouble(_cursorIndexOfLatitudeDouble);
            final double _tmpLongitudeDouble;
            _tmpLongitudeDouble = _cursor.getDouble(_cursorIndexOfLongitudeDouble);
            _result = new GenDepartmentItem();
            _result.setId(_tmpIdIntegers);
            _result.setOssCode(_tmpId);
            _result.setManagerId(_tmpMgrId);
            _result.setName(_tmpName);
            _result.setShortName(_tmpShortName);
            _result.setManagerName(_tmpMgrName);
            _result.setImage(_tmpImagePath);
            _result.setWebImage(_tmpWebimagePath);
            _result.setLatitude(_tmpLatitudeDouble);
            _result.setLongitude(_tmpLongitudeDouble);
            _result.setDirectLine(_tmpDirectLine);
            _result.setAddress(_tmpStreet);
            _result.setPoliceStation(_tmpPoliceStation ? 1 : 0);
            _result.setSps(_tmpSps);
            // The same parse rule applies: non-integer text in either flag column throws out of
            // call().
            _result.setHasQueueSystem(Integer.parseInt(_tmpQueueSysExist));
            _result.setActive(Integer.parseInt(_tmpIsActive));
          } else {
            // When no row matches, for example after the item is deleted, the LiveData emits null
            // instead of an item.
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every run, whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement with its bound id goes back to the pool only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }
}
