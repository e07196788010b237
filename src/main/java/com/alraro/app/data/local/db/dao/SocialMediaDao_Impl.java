/*
 * Stores and reads five kinds of feed records (Facebook posts, tweets, Instagram posts, YouTube
 * videos and news items) in SQLite tables through Room. The constructor builds one insertion
 * adapter per table, and each adapter pairs an INSERT OR REPLACE statement with a bind method that
 * copies an object's getters into numbered placeholders. Each insertAll overload wraps a whole
 * array in one transaction on the shared database handle. Each query method binds its arguments
 * into a pooled statement, walks the cursor and rebuilds model objects through their constructors
 * plus setPostTimeLong. The cursor is closed and the statement released on every exit path.
 */
package com.alraro.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alraro.app.data.model.db.FacebookModel;
import com.alraro.app.data.model.db.InstagramModel;
import com.alraro.app.data.model.db.NewsModel;
import com.alraro.app.data.model.db.TwitterModel;
import com.alraro.app.data.model.db.YoutubeModel;

/**
 * Implements SocialMediaDao over a single RoomDatabase. The five adapters and every query share
 * that one database handle, so all reads and writes go through the same connection management and
 * transaction state.
 */
public final class SocialMediaDao_Impl implements SocialMediaDao {
  /**
   * The database every method uses for transactions, statement compilation and cursors. It is
   * assigned once in the constructor and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Each adapter turns objects of one model class into rows of the matching table. They are
   * created eagerly in the constructor and kept for the life of this object, so insertAll calls
   * reuse them rather than rebuilding them.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFacebookModel;

  public final EntityInsertionAdapter __insertionAdapterOfTwitterModel;

  public final EntityInsertionAdapter __insertionAdapterOfInstagramModel;

  public final EntityInsertionAdapter __insertionAdapterOfYoutubeModel;

  public final EntityInsertionAdapter __insertionAdapterOfNewsModel;

  /**
   * Builds the five adapters but runs no SQL itself. Each adapter's createQuery supplies the
   * statement text later, when it prepares a statement to insert with.
   */
  public SocialMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacebookModel = new EntityInsertionAdapter<FacebookModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list exactly: id is 1, created_time is 2, and so
        // on through postTimeLong at 12. Each bind index below must match this order, so adding or
        // reordering a column means changing both places. With OR REPLACE, a row that conflicts on
        // a key is deleted and the new one is inserted instead of the insert failing.
        return "INSERT OR REPLACE INTO `FacebookModel`(`id`,`created_time`,`full_picture`,`link`,`message`,`picture`,`status_type`,`totalComments`,`totalLikes`,`type`,`language`,`postTimeLong`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacebookModel value) {
        // Each nullable String goes through bindNull when absent, because the platform's
        // bindString rejects a null value with an exception. A Facebook post with no message
        // therefore stores SQL NULL in column 5 and still inserts.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_time());
        }
        if (value.getFull_picture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFull_picture());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicture());
        }
        if (value.getStatus_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus_type());
        }
        // The counts are bound with bindLong with no null check, which means their getters return
        // primitives. A post with 3 comments and 10 likes puts 3 in slot 8 and 10 in slot 9.
        stmt.bindLong(8, value.getTotalComments());
        stmt.bindLong(9, value.getTotalLikes());
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage());
        }
        // postTimeLong always takes the last slot. The read queries sort on this value, so it sets
        // the order in which feeds come back.
        stmt.bindLong(12, value.getPostTimeLong());
      }
    };
    this.__insertionAdapterOfTwitterModel = new EntityInsertionAdapter<TwitterModel>(__db) {
      @Override
      public String createQuery() {
        // Four columns, with tweetId first. Slots 1 to 3 are nullable strings, and slot 4 is the
        // primitive postTimeLong.
        return "INSERT OR REPLACE INTO `TwitterModel`(`tweetId`,`tweetTime`,`tweetText`,`postTimeLong`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TwitterModel value) {
        // Same null-or-string pattern as the Facebook adapter. A tweet with no text stores NULL in
        // tweetText, and a NULL there never matches the LIKE filter in getAllTweetsForHashTag.
        if (value.getTweetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTweetId());
        }
        if (value.getTweetTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTweetTime());
        }
        if (value.getTweetText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTweetText());
        }
        // Bound as a primitive long, so the value is always present.
        stmt.bindLong(4, value.getPostTimeLong());
      }
    };
    this.__insertionAdapterOfInstagramModel = new EntityInsertionAdapter<InstagramModel>(__db) {
      @Override
      public String createQuery() {
        // Instagram rows have six columns with postTime in slot 1. Unlike the other tables, this
        // one has no id or language column, so what counts as a duplicate for OR REPLACE depends
        // on the table's key definition, not on this list.
        return "INSERT OR REPLACE INTO `InstagramModel`(`postTime`,`thumbnail`,`path`,`standardResolution`,`type`,`postTimeLong`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstagramModel value) {
        // Each of the five string fields is null-checked the same way before binding.
        if (value.getPostTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostTime());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThumbnail());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getStandardResolution() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardResolution());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // postTimeLong goes into slot 6, the last one, and is used by getAllInstagramFeed for
        // ordering.
        stmt.bindLong(6, value.getPostTimeLong());
      }
    };
    this.__insertionAdapterOfYoutubeModel = new EntityInsertionAdapter<YoutubeModel>(__db) {
      @Override
      public String createQuery() {
        // YouTube rows have six columns. Title in slot 3 is the column that
        // getAllYoutubeVideosForHashtag searches.
        return "INSERT OR REPLACE INTO `YoutubeModel`(`id`,`created_time`,`title`,`thumbnail`,`language`,`postTimeLong`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YoutubeModel value) {
        // Nullable strings fill slots 1 to 5. A video with no title stores NULL and will not match
        // any hashtag search.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_time());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnail());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        // Slot 6 carries the ordering key used by getAllYoutubeVideos.
        stmt.bindLong(6, value.getPostTimeLong());
      }
    };
    this.__insertionAdapterOfNewsModel = new EntityInsertionAdapter<NewsModel>(__db) {
      @Override
      public String createQuery() {
        // Ten columns. Language in slot 9 holds the string value that getAllNewsAr and
        // getAllNewsEn compare against the literals '1' and '2'.
        return "INSERT OR REPLACE INTO `NewsModel`(`id`,`title`,`url`,`summary`,`newsBody`,`imagePath`,`code`,`articleDate`,`language`,`postTimeLong`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsModel value) {
        // Nine nullable strings fill slots 1 to 9 in the column order above, and each is
        // null-checked before binding.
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
        // Whatever string the model carries here decides which of the two language queries returns
        // the row. A value other than '1' or '2' is stored but neither query returns it.
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        // postTimeLong fills slot 10, the final placeholder.
        stmt.bindLong(10, value.getPostTimeLong());
      }
    };
  }

  /**
   * Inserts the whole array as one unit. If any element fails, setTransactionSuccessful is never
   * reached, so endTransaction rolls back every row from this call. An empty array commits an
   * empty transaction.
   */
  @Override
  public void insertAll(FacebookModel[] models) {
    // Room's guard against running this blocking call inside a coroutine-based transaction. It
    // throws before any work is done if called from there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the adapter's statement once per element, in array order. With OR
      // REPLACE, two elements sharing a key leave only the later one in the table.
      __insertionAdapterOfFacebookModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed and a failed
      // insert cannot leave the database locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Same transactional pattern as the Facebook overload, using the tweet adapter.
   */
  @Override
  public void insertAll(TwitterModel[] models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTwitterModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional pattern, using the Instagram adapter.
   */
  @Override
  public void insertAll(InstagramModel[] models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstagramModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional pattern, using the YouTube adapter.
   */
  @Override
  public void insertAll(YoutubeModel[] models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfYoutubeModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional pattern, using the news adapter.
   */
  @Override
  public void insertAll(NewsModel[] models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns Facebook posts whose language equals langu, newest postTimeLong first. If nothing
   * matches, the result is a zero-length array, not null.
   */
  @Override
  public FacebookModel[] getAllFacebookFeeds(String langu) {
    final String _sql = "SELECT * FROM FacebookModel WHERE language == ? Order by postTimeLong desc";
    // Takes a statement with one argument slot from Room's pool. It must be handed back with
    // release in the finally block and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null langu binds NULL, and in SQL "language == NULL" is never true. A null argument
    // therefore returns an empty array rather than rows with no language.
    if (langu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langu);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a live cursor over the matching rows. Passing false asks DBUtil
    // not to make a copy of the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow fails
      // immediately if the table lacks a column, rather than reading a wrong slot later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfFullPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "full_picture");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfTotalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComments");
      final int _cursorIndexOfTotalLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikes");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      // The array is sized from the row count up front, and the loop fills positions 0 to count
      // minus 1. For example, 4 matching rows give a length-4 array filled at indices 0 to 3.
      final FacebookModel[] _result = new FacebookModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreated_time;
        _tmpCreated_time = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpFull_picture;
        _tmpFull_picture = _cursor.getString(_cursorIndexOfFullPicture);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpStatus_type;
        _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
        final int _tmpTotalComments;
        // Numeric columns are read with getInt. A NULL in these columns reads back as 0 on Android
        // cursors.
        _tmpTotalComments = _cursor.getInt(_cursorIndexOfTotalComments);
        final int _tmpTotalLikes;
        _tmpTotalLikes = _cursor.getInt(_cursorIndexOfTotalLikes);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final FacebookModel _item_1;
        // The constructor takes every column except postTimeLong, so the next line sets that
        // separately. Without it, objects read back would lose their stored time.
        _item_1 = new FacebookModel(_tmpId,_tmpCreated_time,_tmpFull_picture,_tmpLink,_tmpMessage,_tmpPicture,_tmpStatus_type,_tmpTotalComments,_tmpTotalLikes,_tmpType,_tmpLanguage);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor frees the query's resources, and release returns the statement to the
      // pool. Both run on normal return and on a thrown exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FacebookModel[] getAllFacebookFeedsForHashTag(String hashTag, String langu) {
    // Matches posts in the given language whose message contains hashTag anywhere. There is no
    // ORDER BY, so the row order is whatever SQLite produces, not newest first.
    final String _sql = "SELECT * FROM FacebookModel WHERE language == ? AND message LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is the language, bound first because it appears first in the SQL. A null here
    // gives no rows, as in getAllFacebookFeeds.
    if (langu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langu);
    }
    // Argument 2 is the search text. With hashTag "sale", the pattern becomes '%sale%' and matches
    // a message such as "Big sale today". SQLite's LIKE ignores ASCII case by default. A null
    // hashTag makes the whole pattern NULL, so nothing matches. Any % or _ inside hashTag acts as
    // a wildcard.
    _argIndex = 2;
    if (hashTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfFullPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "full_picture");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfTotalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalComments");
      final int _cursorIndexOfTotalLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikes");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      final FacebookModel[] _result = new FacebookModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreated_time;
        _tmpCreated_time = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpFull_picture;
        _tmpFull_picture = _cursor.getString(_cursorIndexOfFullPicture);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpStatus_type;
        _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
        final int _tmpTotalComments;
        _tmpTotalComments = _cursor.getInt(_cursorIndexOfTotalComments);
        final int _tmpTotalLikes;
        _tmpTotalLikes = _cursor.getInt(_cursorIndexOfTotalLikes);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final FacebookModel _item_1;
        _item_1 = new FacebookModel(_tmpId,_tmpCreated_time,_tmpFull_picture,_tmpLink,_tmpMessage,_tmpPicture,_tmpStatus_type,_tmpTotalComments,_tmpTotalLikes,_tmpType,_tmpLanguage);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TwitterModel[] getAllTweets() {
    // Every stored tweet with no filter, newest postTimeLong first. The statement has zero
    // argument slots, so nothing is bound.
    final String _sql = "SELECT * FROM TwitterModel Order by postTimeLong desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTweetId = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetId");
      final int _cursorIndexOfTweetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetTime");
      final int _cursorIndexOfTweetText = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetText");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      final TwitterModel[] _result = new TwitterModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpTweetId;
        _tmpTweetId = _cursor.getString(_cursorIndexOfTweetId);
        final String _tmpTweetTime;
        _tmpTweetTime = _cursor.getString(_cursorIndexOfTweetTime);
        final String _tmpTweetText;
        _tmpTweetText = _cursor.getString(_cursorIndexOfTweetText);
        final TwitterModel _item_1;
        // TwitterModel's constructor takes the three string columns. postTimeLong is restored
        // through the setter on the next line.
        _item_1 = new TwitterModel(_tmpTweetId,_tmpTweetTime,_tmpTweetText);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TwitterModel[] getAllTweetsForHashTag(String hashTag) {
    // Returns tweets whose text contains hashTag anywhere, in no defined order. For example,
    // "#news" matches "Read #news now". A null hashTag or a NULL tweetText yields no match.
    final String _sql = "SELECT * FROM TwitterModel WHERE tweetText LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTweetId = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetId");
      final int _cursorIndexOfTweetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetTime");
      final int _cursorIndexOfTweetText = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetText");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      final TwitterModel[] _result = new TwitterModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpTweetId;
        _tmpTweetId = _cursor.getString(_cursorIndexOfTweetId);
        final String _tmpTweetTime;
        _tmpTweetTime = _cursor.getString(_cursorIndexOfTweetTime);
        final String _tmpTweetText;
        _tmpTweetText = _cursor.getString(_cursorIndexOfTweetText);
        final TwitterModel _item_1;
        _item_1 = new TwitterModel(_tmpTweetId,_tmpTweetTime,_tmpTweetText);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstagramModel[] getAllInstagramFeed() {
    // Every Instagram row, newest postTimeLong first. Empty tables give a zero-length array.
    final String _sql = "SELECT * FROM InstagramModel Order by postTimeLong desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStandardResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "standardResolution");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      final InstagramModel[] _result = new InstagramModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpPostTime;
        _tmpPostTime = _cursor.getString(_cursorIndexOfPostTime);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpStandardResolution;
        _tmpStandardResolution = _cursor.getString(_cursorIndexOfStandardResolution);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final InstagramModel _item_1;
        // The five string columns go to the constructor in table order, from postTime to type.
        // postTimeLong is then set separately.
        _item_1 = new InstagramModel(_tmpPostTime,_tmpThumbnail,_tmpPath,_tmpStandardResolution,_tmpType);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public YoutubeModel[] getAllYoutubeVideos() {
    // Every YouTube row, newest postTimeLong first, with no language filter even though the table
    // stores a language column.
    final String _sql = "SELECT * FROM YoutubeModel Order by postTimeLong desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      final YoutubeModel[] _result = new YoutubeModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreated_time;
        _tmpCreated_time = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final YoutubeModel _item_1;
        // The five string columns feed the constructor, and the time is added afterwards by the
        // setter.
        _item_1 = new YoutubeModel(_tmpId,_tmpCreated_time,_tmpTitle,_tmpThumbnail,_tmpLanguage);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public YoutubeModel[] getAllYoutubeVideosForHashtag(String hashTag) {
    // Returns videos whose title contains hashTag, unordered. The pattern is built the same way as
    // in the other hashtag searches, so a null argument returns an empty array.
    final String _sql = "SELECT * FROM YoutubeModel WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPostTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "postTimeLong");
      final YoutubeModel[] _result = new YoutubeModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreated_time;
        _tmpCreated_time = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final YoutubeModel _item_1;
        _item_1 = new YoutubeModel(_tmpId,_tmpCreated_time,_tmpTitle,_tmpThumbnail,_tmpLanguage);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewsModel[] getAllNewsAr() {
    // Fixed filter on the literal string '1' in the language column, with no ORDER BY. Rows
    // storing any other language value are excluded.
    final String _sql = "SELECT * FROM NewsModel WHERE language = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      final NewsModel[] _result = new NewsModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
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
        final NewsModel _item_1;
        // Nine string columns go to the constructor in table order. postTimeLong is restored
        // separately, just like for the other models.
        _item_1 = new NewsModel(_tmpId,_tmpTitle,_tmpUrl,_tmpSummary,_tmpNewsBody,_tmpImagePath,_tmpCode,_tmpArticleDate,_tmpLanguage);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewsModel[] getAllNewsEn() {
    // Same as getAllNewsAr but filtered on the literal '2'. The two methods differ only in this
    // constant and together cover only those two stored values.
    final String _sql = "SELECT * FROM NewsModel WHERE language = '2'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      final NewsModel[] _result = new NewsModel[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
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
        final NewsModel _item_1;
        _item_1 = new NewsModel(_tmpId,_tmpTitle,_tmpUrl,_tmpSummary,_tmpNewsBody,_tmpImagePath,_tmpCode,_tmpArticleDate,_tmpLanguage);
        _item_1.setPostTimeLong(_cursor.getLong(_cursorIndexOfPostTimeLong));
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
