/*
 * Implements PromotionDao directly against Room's runtime classes. The constructor prepares an
 * insertion adapter, a deletion adapter, an update adapter and a shared DELETE statement, all tied
 * to the given database. Each write method asserts it is not inside a suspending transaction,
 * begins a transaction, runs its adapter or statement, marks the transaction successful and ends
 * it in finally, so an exception rolls the write back. Each read method binds its arguments to a
 * pooled RoomSQLiteQuery and maps each cursor row to a Promotion by column name. It then closes
 * the cursor and releases the query in finally.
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

import com.alraro.app.data.model.db.Promotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PromotionDaoImpl implements PromotionDao {
    /**
     * Every adapter and statement below is bound to this database, and every method runs its
     * transactions and queries through it.
     */
    public final RoomDatabase database;

    /**
     * Its INSERT OR REPLACE SQL is what gives insert and insertAll the REPLACE conflict strategy
     * declared on the interface.
     */
    public final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;

    public final EntityDeletionOrUpdateAdapter<Promotion> __deletionAdapterOfPromotion;

    public final EntityDeletionOrUpdateAdapter<Promotion> __updateAdapterOfPromotion;

    /**
     * deleteAll acquires this statement and hands it back after each call, so the compiled DELETE
     * can be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * No SQL runs here. Each adapter only supplies its query text and a binder that fills the
     * placeholders from a Promotion.
     */
    public PromotionDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;

        this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite
                // assigns a fresh id. A nonzero id is kept, and with OR REPLACE it overwrites the
                // stored row that has that id. For example, inserting two promotions with id 0
                // adds two rows, while inserting id 7 twice leaves one row holding the second set
                // of values.
                return "INSERT OR REPLACE INTO `Promotions` (`id`,`promoId`,`title`,`subTitle`,"
                        + "`imageUrl`,`serviceId`,`externalUrl`,`tapEnabled`,`repeatEnabled`,`inAppNavigationEnabled`,`startDate`,`endDate`,`shown`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Promotion value) {
                // Bind positions 1 to 13 must follow the column list above in the same order, or
                // values land in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPromoId());
                // bindString does not accept null, so each nullable text field is checked first
                // and bound as SQL NULL when it is null.
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSubTitle());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageUrl());
                }
                if (value.getServiceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getServiceId());
                }
                if (value.getExternalUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExternalUrl());
                }
                // The flag fields and the dates are bound as plain integers, matching the integer
                // comparisons that getActive runs on them.
                stmt.bindLong(8, value.getTapEnabled());
                stmt.bindLong(9, value.getRepeatEnabled());
                stmt.bindLong(10, value.getInAppNavigationEnabled());
                stmt.bindLong(11, value.getStartDate());
                stmt.bindLong(12, value.getEndDate());
                stmt.bindLong(13, value.getShown());
            }
        };
        this.__deletionAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the id is used to find the row, so the other fields of the passed Promotion
                // do not matter. If no row has that id, nothing is removed and no error is raised.
                return "DELETE FROM `Promotions` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Promotion value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rewrites every column of the row whose id matches, including id itself. OR ABORT
                // makes a constraint violation throw, which skips setTransactionSuccessful in
                // update and rolls the change back.
                return "UPDATE OR ABORT `Promotions` SET `id` = ?,`promoId` = ?,`title` = ?,`subTitle` = ?,`imageUrl` = ?,`serviceId` = ?,`externalUrl` = ?,`tapEnabled` = ?,`repeatEnabled` = ?,`inAppNavigationEnabled` = ?,`startDate` = ?,`endDate` = ?,`shown` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Promotion value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPromoId());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSubTitle());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageUrl());
                }
                if (value.getServiceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getServiceId());
                }
                if (value.getExternalUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExternalUrl());
                }
                stmt.bindLong(8, value.getTapEnabled());
                stmt.bindLong(9, value.getRepeatEnabled());
                stmt.bindLong(10, value.getInAppNavigationEnabled());
                stmt.bindLong(11, value.getStartDate());
                stmt.bindLong(12, value.getEndDate());
                stmt.bindLong(13, value.getShown());
                // Position 14 fills the WHERE clause, so the row is found by the entity's current
                // id. For example, updating a Promotion with id 3 when no row 3 exists changes
                // nothing, and update returns 0.
                stmt.bindLong(14, value.getId());
            }
        };
        // Shared so that repeated deleteAll calls reuse one compiled statement instead of
        // preparing a new one each time.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Promotions";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every Promotion column is an int, long or String, which the
     * bind and get calls handle without type converters.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(final Promotion promotion) {
        // Room throws here if the thread is inside a coroutine-based transaction, which these
        // blocking calls must not run within.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the promotion's id and runs the DELETE inside the open transaction.
            this.__deletionAdapterOfPromotion.handle(promotion);
            // Must come before endTransaction, which commits only when the transaction has been
            // marked successful and otherwise rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All rows go in under one transaction, so if any insert throws, none of the batch is kept. An
     * empty list runs no statements. If two entries share a nonzero id, the later one wins under
     * REPLACE.
     */
    @Override
    public void insertAll(final List<Promotion> promotionList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfPromotion.insert(promotionList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * _total collects the row count from handle: 1 when a row with the id exists, 0 otherwise. The
     * return inside try still runs the finally, so the transaction ends after the count is taken.
     */
    @Override
    public int update(final Promotion promotion) {
        this.database.assertNotSuspendingTransaction();
        int _total = 0;
        this.database.beginTransaction();
        try {
            _total += this.__updateAdapterOfPromotion.handle(promotion);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final Promotion promotion) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfPromotion.insert(promotion);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released in the outer finally, so it is
     * returned to the pool even if beginTransaction or the delete throws. On an empty table the
     * delete just changes nothing.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Promotion> getActive(final long time) {
        final String _sql = "SELECT * FROM Promotions where startDate <= ? and endDate >= ? and (shown = 0 or repeatEnabled = 1)";
        // Takes a pooled query with room for two arguments, and the finally below returns it to
        // the pool with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        _argIndex = 2;
        _statement.bindLong(_argIndex, time);
        this.database.assertNotSuspendingTransaction();
        // The false argument asks for no copy of the cursor, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indices are looked up by name once before the loop. getColumnIndexOrThrow
            // throws if a column is missing, for example when the table no longer matches the
            // entity.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
            final int _cursorIndexOfTapEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tapEnabled");
            final int _cursorIndexOfRepeatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatEnabled");
            final int _cursorIndexOfInAppNavigationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppNavigationEnabled");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfShown = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
            // Capacity is preset from the row count. No matching rows gives an empty list, never
            // null.
            final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Promotion _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpPromoId;
                _tmpPromoId = _cursor.getInt(_cursorIndexOfPromoId);
                final String _tmpTitle;
                // A SQL NULL comes back as a Java null, mirroring how the binders store null
                // strings.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubTitle;
                if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _tmpExternalUrl;
                if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                    _tmpExternalUrl = null;
                } else {
                    _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
                }
                final int _tmpTapEnabled;
                _tmpTapEnabled = _cursor.getInt(_cursorIndexOfTapEnabled);
                final int _tmpRepeatEnabled;
                _tmpRepeatEnabled = _cursor.getInt(_cursorIndexOfRepeatEnabled);
                final int _tmpInAppNavigationEnabled;
                _tmpInAppNavigationEnabled = _cursor.getInt(_cursorIndexOfInAppNavigationEnabled);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                final int _tmpShown;
                _tmpShown = _cursor.getInt(_cursorIndexOfShown);
                // Builds each Promotion from the row values in column order, from id through
                // shown.
                _item = new Promotion(_tmpId,_tmpPromoId,_tmpTitle,_tmpSubTitle,_tmpImageUrl,_tmpServiceId,_tmpExternalUrl,_tmpTapEnabled,_tmpRepeatEnabled,_tmpInAppNavigationEnabled,_tmpStartDate,_tmpEndDate,_tmpShown);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before returning the pooled query, and both run even if mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps rows exactly as getActive does, but binds no arguments and filters nothing.
     */
    @Override
    public List<Promotion> getAll() {
        final String _sql = "SELECT * FROM Promotions";
        // Takes a pooled query with zero arguments, since this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
            final int _cursorIndexOfTapEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tapEnabled");
            final int _cursorIndexOfRepeatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatEnabled");
            final int _cursorIndexOfInAppNavigationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppNavigationEnabled");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfShown = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
            final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Promotion _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpPromoId;
                _tmpPromoId = _cursor.getInt(_cursorIndexOfPromoId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubTitle;
                if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null;
                } else {
                    _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _tmpExternalUrl;
                if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                    _tmpExternalUrl = null;
                } else {
                    _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
                }
                final int _tmpTapEnabled;
                _tmpTapEnabled = _cursor.getInt(_cursorIndexOfTapEnabled);
                final int _tmpRepeatEnabled;
                _tmpRepeatEnabled = _cursor.getInt(_cursorIndexOfRepeatEnabled);
                final int _tmpInAppNavigationEnabled;
                _tmpInAppNavigationEnabled = _cursor.getInt(_cursorIndexOfInAppNavigationEnabled);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                final int _tmpShown;
                _tmpShown = _cursor.getInt(_cursorIndexOfShown);
                _item = new Promotion(_tmpId,_tmpPromoId,_tmpTitle,_tmpSubTitle,_tmpImageUrl,_tmpServiceId,_tmpExternalUrl,_tmpTapEnabled,_tmpRepeatEnabled,_tmpInAppNavigationEnabled,_tmpStartDate,_tmpEndDate,_tmpShown);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
