/*
 * Stores and reads NewsModel rows in one SQLite table through Room. The constructor builds three
 * adapters and a shared delete statement once, all over the same RoomDatabase, and each write
 * method wraps one of them in its own transaction. Reads return LiveData from the database's
 * InvalidationTracker, so the query runs when the LiveData is observed and runs again after any
 * committed write to NewsModel. Each read maps a cursor row to a NewsModel by column name. A row
 * can be removed either from a whole model, matched on its id, or from a bare id string.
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

import com.alraro.app.data.model.db.NewsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the NewsModel table, keyed on the article id. postTimeLong comes from
 * SocialMediaModel and is restored through its setter after the constructor.
 */
public final class NewsDao_Impl implements NewsDao {
  /**
   * Every adapter, statement and LiveData query below is tied to this one database, and all
   * transactions and change tracking go through it.
   */
  public final RoomDatabase __db;

  /**
   * Binds all ten columns, and each bound position must follow the column order in its INSERT
   * text, so adding a column means changing both places.
   */
  public final EntityInsertionAdapter<NewsModel> __insertionAdapterOfNewsModel;

  /**
   * Reads only the id from the model it is given, so the model's other fields play no part in
   * which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<NewsModel> __deletionAdapterOfNewsModel;

  /**
   * One compiled delete statement kept for deleteById: acquire hands out the cached statement when
   * it is free, and release makes it free again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsModel = new EntityInsertionAdapter<NewsModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on the key into delete-then-insert, so inserting an article
        // whose id already exists overwrites every column of the old row.
        return "INSERT OR REPLACE INTO `NewsModel`(`id`,`title`,`url`,`summary`,`newsBody`,`imagePath`,`code`,`articleDate`,`language`,`postTimeLong`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsModel value) {
        // A null text field is stored as SQL NULL rather than as an empty string, and getString
        // reads it back as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSummary());
        }
        if (value.getNewsBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsBody());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        if (value.getArticleDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArticleDate());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        // postTimeLong is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(10, value.getPostTimeLong());
      }
    };
    this.__deletionAdapterOfNewsModel = new EntityDeletionOrUpdateAdapter<NewsModel>(__db) {
      @Override
      public String createQuery() {
        // Removes the row with the model's id. A model with a null id binds NULL, and id = NULL is
        // never true, so nothing is deleted.
        return "DELETE FROM `NewsModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Runs the same delete as the deletion adapter, but binds a bare id so callers need no
        // NewsModel instance.
        final String _query = "DELETE FROM NewsModel WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<NewsModel>> getAllNews() {
    // There is no ORDER BY, so the list follows SQLite's scan of the table, and callers must sort
    // it if they need a sequence.
    final String _sql = "SELECT * FROM NewsModel";
    // The pooled query is acquired once and reused on every re-run of the callable. It goes back
    // to the pool only in finalize, once the callable is no longer reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The table-name array lists the
    // tables whose writes trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsModel"}, false, new Callable<List<NewsModel>>() {
      @Override
      public List<NewsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name once per run, so SELECT * keeps working if the column
          // order changes. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfNewsBody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsBody");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfArticleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDate");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          final List<NewsModel> _result = new ArrayList<NewsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsModel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpNewsBody;
            _tmpNewsBody = _cursor.getString(_cursorIndexOfNewsBody);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpArticleDate;
            _tmpArticleDate = _cursor.getString(_cursorIndexOfArticleDate);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item = new NewsModel(_tmpId,_tmpTitle,_tmpUrl,_tmpSummary,_tmpNewsBody,_tmpImagePath,_tmpCode,_tmpArticleDate,_tmpLanguage);
            _item.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps a mapping error from leaking the cursor. The bound statement
          // stays open for the next re-run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query object to Room's shared pool when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<NewsModel> getNewsById(final String id) {
    // id is the key, so at most one row can match.
    final String _sql = "SELECT * FROM NewsModel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL is never true, the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsModel"}, false, new Callable<NewsModel>() {
      @Override
      public NewsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfNewsBody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsBody");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfArticleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDate");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
          final NewsModel _result;
          // moveToFirst is false when no article has this id, for example after it was deleted, so
          // observers receive null instead of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpNewsBody;
            _tmpNewsBody = _cursor.getString(_cursorIndexOfNewsBody);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpArticleDate;
            _tmpArticleDate = _cursor.getString(_cursorIndexOfArticleDate);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result = new NewsModel(_tmpId,_tmpTitle,_tmpUrl,_tmpSummary,_tmpNewsBody,_tmpImagePath,_tmpCode,_tmpArticleDate,_tmpLanguage);
            _result.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insertNewsItem(final NewsModel newsModel) {
    // Fails at once if a suspending transaction is open on this database, instead of running this
    // blocking write inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. When OR REPLACE hits an existing id, this is
      // the rowid of the replacement row, and a failed insert reports -1.
      long _result = __insertionAdapterOfNewsModel.insertAndReturnId(newsModel);
      // Without this mark, endTransaction rolls the insert back, which is exactly what happens
      // when the adapter throws first.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally, so it is free for
    // the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Removes zero or one row. The affected count is discarded, so callers cannot tell whether
      // the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteNews(final NewsModel newsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by the model's id and returns a row count, which is ignored here.
      __deletionAdapterOfNewsModel.handle(newsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps to String or long, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
