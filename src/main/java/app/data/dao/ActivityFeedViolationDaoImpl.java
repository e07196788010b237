/*
 * Maps ActivityFeedViolation objects to and from the ActivityFeedViolations table through one
 * RoomDatabase. The constructor builds three entity adapters (insert-or-replace, delete by id and
 * update by id) and one shared DELETE-all statement, and the write methods run one of these inside
 * their own transaction. Reads turn each row's twelve columns back into a new entity. getAll does
 * this once and returns a list. observeRecent gives the same row mapping to the invalidation
 * tracker, which runs it again after the table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.ActivityFeedViolation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityFeedViolationDaoImpl implements ActivityFeedViolationDao {
   /**
    * Database shared by every adapter and statement below; all transactions begin and end on it.
    */
   public final RoomDatabase __db;

   /**
    * Used by both insert and insertAll, so single and batch inserts share the same SQL and binding
    * order.
    */
   public final EntityInsertionAdapter<ActivityFeedViolation> __insertionAdapterOfActivityFeedViolation;

   public final EntityDeletionOrUpdateAdapter<ActivityFeedViolation> __deletionAdapterOfActivityFeedViolation;

   public final EntityDeletionOrUpdateAdapter<ActivityFeedViolation> __updateAdapterOfActivityFeedViolation;

   /**
    * Shared statement for deleteAll; it must be acquired before use and released afterwards.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   /**
    * Only wires the adapters and the shared statement to the database; no SQL runs here.
    */
   public ActivityFeedViolationDaoImpl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfActivityFeedViolation = new EntityInsertionAdapter<ActivityFeedViolation>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // nullif(?, 0) sends NULL instead of an id of 0, so a new entity with id 0 is not
            // stored under key 0. A nonzero id such as 7 that already exists makes OR REPLACE
            // overwrite row 7.
            return "INSERT OR REPLACE INTO `ActivityFeedViolations` (`id`,`ticketId`,`parentServiceId`,`plateFrom`,`pltSrcDescEn`,`pltSrcDescAr`,`plateCategory`,`plateCode`,`plateNo`,`ticketTotalFine`,`ticketViolation`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @NonNull final ActivityFeedViolation entity) {
            // Bind positions must follow the column order in the query above: 1 is id and 12 is
            // date. Reordering either the columns or the binds shifts values into the wrong
            // columns.
            statement.bindLong(1, entity.getId());
            // Each nullable string is bound as SQL NULL explicitly rather than being passed as
            // null to bindString.
            if (entity.getTicketId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTicketId());
            }
            if (entity.getParentServiceId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getParentServiceId());
            }
            if (entity.getPlateSource() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getPlateSource());
            }
            if (entity.getPlateSourceDescEn() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getPlateSourceDescEn());
            }
            if (entity.getPlateSourceDescAr() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getPlateSourceDescAr());
            }
            if (entity.getPlateCategory() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPlateCategory());
            }
            if (entity.getPlateCode() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getPlateCode());
            }
            if (entity.getPlateNo() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getPlateNo());
            }
            if (entity.getTotalFine() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getTotalFine());
            }
            if (entity.getViolation() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getViolation());
            }
            // date is a primitive long, so it needs no null branch and always gets a value.
            statement.bindLong(12, entity.getDate());
         }
      };
      this.__deletionAdapterOfActivityFeedViolation = new EntityDeletionOrUpdateAdapter<ActivityFeedViolation>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Only the id decides which row goes; the entity's other fields are ignored.
            return "DELETE FROM `ActivityFeedViolations` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @NonNull final ActivityFeedViolation entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfActivityFeedViolation = new EntityDeletionOrUpdateAdapter<ActivityFeedViolation>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Thirteen placeholders: twelve for the SET list plus one for the WHERE id, which is
            // bound last.
            return "UPDATE OR ABORT `ActivityFeedViolations` SET `id` = ?,`ticketId` = ?,`parentServiceId` = ?,`plateFrom` = ?,`pltSrcDescEn` = ?,`pltSrcDescAr` = ?,`plateCategory` = ?,`plateCode` = ?,`plateNo` = ?,`ticketTotalFine` = ?,`ticketViolation` = ?,`date` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @NonNull final ActivityFeedViolation entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getTicketId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTicketId());
            }
            if (entity.getParentServiceId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getParentServiceId());
            }
            if (entity.getPlateSource() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getPlateSource());
            }
            if (entity.getPlateSourceDescEn() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getPlateSourceDescEn());
            }
            if (entity.getPlateSourceDescAr() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getPlateSourceDescAr());
            }
            if (entity.getPlateCategory() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPlateCategory());
            }
            if (entity.getPlateCode() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getPlateCode());
            }
            if (entity.getPlateNo() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getPlateNo());
            }
            if (entity.getTotalFine() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getTotalFine());
            }
            if (entity.getViolation() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getViolation());
            }
            statement.bindLong(12, entity.getDate());
            // The WHERE id takes the same id as the SET clause, so the key stays unchanged. If no
            // row has that id, nothing changes and handle returns 0.
            statement.bindLong(13, entity.getId());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
        @NonNull
        @Override
        public String createQuery() {
          // No WHERE clause, so every row in the table is removed.
          final String query = "DELETE FROM ActivityFeedViolations";
          return query;
        }
      };
   }

   /**
    * Returns the number of rows changed, as reported by the update adapter. This is 0 when the
    * entity's id matches no row.
    */
   @Override
   public int update(final ActivityFeedViolation item) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      int _total;
      try {
         _total = __updateAdapterOfActivityFeedViolation.handle(item);
         // Marking success before endTransaction commits the update. If handle throws, this line
         // is skipped and endTransaction rolls back.
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
      return _total;
   }

   /**
    * The whole list is written in one transaction, so a failure on any element rolls back the rows
    * written before it.
    */
   @Override
   public void insertAll(final List<ActivityFeedViolation> feeds) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         __insertionAdapterOfActivityFeedViolation.insert(feeds);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   /**
    * Yields at most the two rows with the largest date, newest first. The query re-runs after each
    * change to the table that the tracker reports.
    */
   @Override
   public LiveData<List<ActivityFeedViolation>> observeRecent() {
      final String _sql = "SELECT * FROM ActivityFeedViolations ORDER BY date DESC limit 2";
      RoomSQLiteQuery _statement;
      // The statement is kept for the lifetime of the LiveData because call may run many times. It
      // is released in finalize, not after each query.
      _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The table name array tells the tracker which table's changes trigger a new query. false
      // means the read is not wrapped in a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[]{"ActivityFeedViolations"}, false, new Callable<List<ActivityFeedViolation>>() {
        @Nullable
        @Override
        public List<ActivityFeedViolation> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once per run and throw if a column is absent.
            // Some property names differ from their columns: plateSource reads plateFrom,
            // totalFine reads ticketTotalFine and violation reads ticketViolation.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
            final int _cursorIndexOfParentServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentServiceId");
            final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "plateFrom");
            final int _cursorIndexOfPlateSourceDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "pltSrcDescEn");
            final int _cursorIndexOfPlateSourceDescAr = CursorUtil.getColumnIndexOrThrow(_cursor, "pltSrcDescAr");
            final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCategory");
            final int _cursorIndexOfPlateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCode");
            final int _cursorIndexOfPlateNo = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNo");
            final int _cursorIndexOfTotalFine = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTotalFine");
            final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketViolation");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // The list is sized to the cursor's row count, which here is at most two.
            final List<ActivityFeedViolation> _result = new ArrayList<ActivityFeedViolation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ActivityFeedViolation _item;
              _item = new ActivityFeedViolation();
              final int _tmpId;
              // id is read back with getInt even though it was bound with bindLong.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpTicketId;
              // The isNull check keeps a NULL column as a null field; getString is called only for
              // non-null values.
              if (_cursor.isNull(_cursorIndexOfTicketId)) {
                _tmpTicketId = null;
              } else {
                _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
              }
              _item.setTicketId(_tmpTicketId);
              final String _tmpParentServiceId;
              if (_cursor.isNull(_cursorIndexOfParentServiceId)) {
                _tmpParentServiceId = null;
              } else {
                _tmpParentServiceId = _cursor.getString(_cursorIndexOfParentServiceId);
              }
              _item.setParentServiceId(_tmpParentServiceId);
              final String _tmpPlateSource;
              if (_cursor.isNull(_cursorIndexOfPlateSource)) {
                _tmpPlateSource = null;
              } else {
                _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
              }
              _item.setPlateSource(_tmpPlateSource);
              final String _tmpPlateSourceDescEn;
              if (_cursor.isNull(_cursorIndexOfPlateSourceDescEn)) {
                _tmpPlateSourceDescEn = null;
              } else {
                _tmpPlateSourceDescEn = _cursor.getString(_cursorIndexOfPlateSourceDescEn);
              }
              _item.setPlateSourceDescEn(_tmpPlateSourceDescEn);
              final String _tmpPlateSourceDescAr;
              if (_cursor.isNull(_cursorIndexOfPlateSourceDescAr)) {
                _tmpPlateSourceDescAr = null;
              } else {
                _tmpPlateSourceDescAr = _cursor.getString(_cursorIndexOfPlateSourceDescAr);
              }
              _item.setPlateSourceDescAr(_tmpPlateSourceDescAr);
              final String _tmpPlateCategory;
              if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
                _tmpPlateCategory = null;
              } else {
                _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
              }
              _item.setPlateCategory(_tmpPlateCategory);
              final String _tmpPlateCode;
              if (_cursor.isNull(_cursorIndexOfPlateCode)) {
                _tmpPlateCode = null;
              } else {
                _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
              }
              _item.setPlateCode(_tmpPlateCode);
              final String _tmpPlateNo;
              if (_cursor.isNull(_cursorIndexOfPlateNo)) {
                _tmpPlateNo = null;
              } else {
                _tmpPlateNo = _cursor.getString(_cursorIndexOfPlateNo);
              }
              _item.setPlateNo(_tmpPlateNo);
              final String _tmpTotalFine;
              if (_cursor.isNull(_cursorIndexOfTotalFine)) {
                _tmpTotalFine = null;
              } else {
                _tmpTotalFine = _cursor.getString(_cursorIndexOfTotalFine);
              }
              _item.setTotalFine(_tmpTotalFine);
              final String _tmpViolation;
              if (_cursor.isNull(_cursorIndexOfViolation)) {
                _tmpViolation = null;
              } else {
                _tmpViolation = _cursor.getString(_cursorIndexOfViolation);
              }
              _item.setViolation(_tmpViolation);
              final long _tmpDate;
              // date is read with getLong, so a NULL date column would not come back as null.
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              _result.add(_item);
            }
            return _result;
          } finally {
            // The cursor is closed after every run, but the statement stays open for later runs.
            _cursor.close();
          }
        }

        @Override
        public void finalize() {
          // The query statement is returned to Room's pool only when the callable itself is
          // finalized.
          _statement.release();
        }
      });
   }

   /**
    * Deletes the row whose id equals violation's id. The call commits even when no row matches.
    */
   @Override
   public void delete(final ActivityFeedViolation violation) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         __deletionAdapterOfActivityFeedViolation.handle(violation);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void deleteAll() {
      __db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction starts. The outer finally releases it
      // even if the delete or the transaction fails.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
          __db.beginTransaction();
          try {
              // The affected-row count from executeUpdateDelete is discarded; deleteAll returns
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

   /**
    * Goes through the same adapter as insertAll, so an id of 0 becomes NULL and an existing id is
    * replaced.
    */
   @Override
   public void insert(final ActivityFeedViolation feed) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         __insertionAdapterOfActivityFeedViolation.insert(feed);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   /**
    * Reads every row once, newest date first. An empty table gives an empty list, never null.
    */
   @Override
   public List<ActivityFeedViolation> getAll() {
      final String _sql = "SELECT * FROM ActivityFeedViolations ORDER BY date DESC";
      final RoomSQLiteQuery _statement;
      _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The check comes after the statement is acquired, so a failure here skips the try block and
      // its release in the finally.
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
         final int _cursorIndexOfParentServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentServiceId");
         final int _cursorIndexOfPlateSource = CursorUtil.getColumnIndexOrThrow(_cursor, "plateFrom");
         final int _cursorIndexOfPlateSourceDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "pltSrcDescEn");
         final int _cursorIndexOfPlateSourceDescAr = CursorUtil.getColumnIndexOrThrow(_cursor, "pltSrcDescAr");
         final int _cursorIndexOfPlateCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCategory");
         final int _cursorIndexOfPlateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCode");
         final int _cursorIndexOfPlateNo = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNo");
         final int _cursorIndexOfTotalFine = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTotalFine");
         final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketViolation");
         final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         final List<ActivityFeedViolation> _result = new ArrayList<ActivityFeedViolation>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final ActivityFeedViolation _item;
            _item = new ActivityFeedViolation();
            final int _tmpId;
            // Row mapping matches observeRecent field for field, so a column change must be made
            // in both places.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final String _tmpParentServiceId;
            if (_cursor.isNull(_cursorIndexOfParentServiceId)) {
              _tmpParentServiceId = null;
            } else {
              _tmpParentServiceId = _cursor.getString(_cursorIndexOfParentServiceId);
            }
            _item.setParentServiceId(_tmpParentServiceId);
            final String _tmpPlateSource;
            if (_cursor.isNull(_cursorIndexOfPlateSource)) {
              _tmpPlateSource = null;
            } else {
              _tmpPlateSource = _cursor.getString(_cursorIndexOfPlateSource);
            }
            _item.setPlateSource(_tmpPlateSource);
            final String _tmpPlateSourceDescEn;
            if (_cursor.isNull(_cursorIndexOfPlateSourceDescEn)) {
              _tmpPlateSourceDescEn = null;
            } else {
              _tmpPlateSourceDescEn = _cursor.getString(_cursorIndexOfPlateSourceDescEn);
            }
            _item.setPlateSourceDescEn(_tmpPlateSourceDescEn);
            final String _tmpPlateSourceDescAr;
            if (_cursor.isNull(_cursorIndexOfPlateSourceDescAr)) {
              _tmpPlateSourceDescAr = null;
            } else {
              _tmpPlateSourceDescAr = _cursor.getString(_cursorIndexOfPlateSourceDescAr);
            }
            _item.setPlateSourceDescAr(_tmpPlateSourceDescAr);
            final String _tmpPlateCategory;
            if (_cursor.isNull(_cursorIndexOfPlateCategory)) {
              _tmpPlateCategory = null;
            } else {
              _tmpPlateCategory = _cursor.getString(_cursorIndexOfPlateCategory);
            }
            _item.setPlateCategory(_tmpPlateCategory);
            final String _tmpPlateCode;
            if (_cursor.isNull(_cursorIndexOfPlateCode)) {
              _tmpPlateCode = null;
            } else {
              _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
            }
            _item.setPlateCode(_tmpPlateCode);
            final String _tmpPlateNo;
            if (_cursor.isNull(_cursorIndexOfPlateNo)) {
              _tmpPlateNo = null;
            } else {
              _tmpPlateNo = _cursor.getString(_cursorIndexOfPlateNo);
            }
            _item.setPlateNo(_tmpPlateNo);
            final String _tmpTotalFine;
            if (_cursor.isNull(_cursorIndexOfTotalFine)) {
              _tmpTotalFine = null;
            } else {
              _tmpTotalFine = _cursor.getString(_cursorIndexOfTotalFine);
            }
            _item.setTotalFine(_tmpTotalFine);
            final String _tmpViolation;
            if (_cursor.isNull(_cursorIndexOfViolation)) {
              _tmpViolation = null;
            } else {
              _tmpViolation = _cursor.getString(_cursorIndexOfViolation);
            }
            _item.setViolation(_tmpViolation);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         // The statement is released right after its single use, unlike in observeRecent, where it
         // outlives each query.
         _statement.release();
      }
   }

   /**
    * Empty because every mapped value is a string, int or long that binds and reads directly.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
