/*
 * Implements FineReasonDao against a RoomDatabase. Inserts and deletes go through adapters built
 * once in the constructor, and getAll maps each row into a new FineReason. The entity's numeric
 * key, getReasonIdAuto(), goes to the id column, while getReasonId() fills the separate text
 * column reasonId. There is no update adapter, so a stored reason is changed through
 * insertOrReplace.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.FineReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO for FineReasons. It follows the same write pattern as FinancialCaseDaoImpl: work between
 * db.beginTransaction() and db.endTransaction(), with db.setTransactionSuccessful() only after
 * success.
 */
public final class FineReasonDaoImpl implements FineReasonDao {
    public final RoomDatabase db;

    /**
     * Shared by insertAll and insertOrReplace.
     */
    public final androidx.room.EntityInsertionAdapter<FineReason> insertionAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter<FineReason> deletionAdapter;

    public final SharedSQLiteStatement deleteAllQuery;

    public FineReasonDaoImpl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<FineReason>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) writes NULL for a key of 0. A reason whose getReasonIdAuto() is 0
                // inserts NULL for id. One with 12 inserts 12, and under OR REPLACE it overwrites
                // any row already keyed 12.
                return "INSERT OR REPLACE INTO `FineReasons` (`id`,`reasonId`,`desc_en`,`desc_ar`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FineReason entity) {
                // Bind order follows the column list above: id, reasonId, desc_en, desc_ar.
                statement.bindLong(1, entity.getReasonIdAuto());
                if (entity.getReasonId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getReasonId());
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
            }
        };
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FineReason>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Keyed by id only; the passed entity's reasonId and descriptions are ignored.
                return "DELETE FROM `FineReasons` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FineReason entity) {
                statement.bindLong(1, entity.getReasonIdAuto());
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every row. deleteAll runs it inside a transaction.
                return "DELETE FROM FineReasons";
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<FineReason> reasons) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // A throw from insert(reasons) skips db.setTransactionSuccessful() and still reaches
            // db.endTransaction().
            this.insertionAdapter.insert(reasons);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deleting a reason whose id is not stored changes nothing and does not throw.
     */
    @Override
    public void delete(final FineReason reason) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(reason);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Uses the same adapter as insertAll, but for one entity in its own transaction.
     */
    @Override
    public void insertOrReplace(final FineReason reason) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(reason);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is returned through release() in the outer finally, whether or not the
        // delete succeeds.
        final SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
        try {
            this.db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteAllQuery.release(_stmt);
        }
    }

    @Override
    public List<FineReason> getAll() {
        // There is no ORDER BY, so SQLite decides the row order.
        final String _sql = "SELECT * FROM FineReasons";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReasonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
            final int _cursorIndexOfDescriptionEn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc_en");
            final int _cursorIndexOfDescriptionAr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc_ar");
            final List<FineReason> _result = new ArrayList<FineReason>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FineReason _item;
                final long _tmpReasonIdAuto;
                // The numeric id is read with no null check. The three text columns below map SQL
                // NULL to Java null.
                _tmpReasonIdAuto = _cursor.getLong(_cursorIndexOfId);
                final String _tmpReasonId;
                if (_cursor.isNull(_cursorIndexOfReasonId)) {
                    _tmpReasonId = null;
                } else {
                    _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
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
                // Constructor arguments go in the order id, reasonId, desc_en, desc_ar. Swapping
                // the two description values here would mix the languages with no error.
                _item = new FineReason(_tmpReasonIdAuto,_tmpReasonId,_tmpDescriptionEn,_tmpDescriptionAr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released after its single use, once the cursor is closed.
            _statement.release();
        }
    }

    /**
     * Empty, because every column maps to a long or a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
