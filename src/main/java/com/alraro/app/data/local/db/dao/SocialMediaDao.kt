/*
 * Room caches news and social feed posts in five tables, each with its own insertAll overload,
 * chosen by the element type of the array passed. Readers fetch whole feeds, mostly newest first
 * by postTimeLong, or filter by a language code or a hashtag substring.
 */
package com.alraro.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.data.model.db.InstagramModel
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel

@Dao
interface SocialMediaDao {
    //News
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: Array<NewsModel>)
    /**
     * Language codes are compared as the strings '1' and '2'.
     */
    @Query("SELECT * FROM NewsModel WHERE language = '1'")
    fun getAllNewsAr(): Array<NewsModel>
    @Query("SELECT * FROM NewsModel WHERE language = '2'")
    fun getAllNewsEn(): Array<NewsModel>

    //Facebook
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: Array<FacebookModel>)
    @Query("SELECT * FROM FacebookModel WHERE language == :languageString Order by postTimeLong desc")
    fun getAllFacebookFeeds(languageString: String): Array<FacebookModel>
    /**
     * LIKE with % on both sides matches hashTag anywhere in message, ignoring ASCII case, so 'run'
     * matches 'Running'. An empty hashTag matches every non-null message, and % or _ inside it act
     * as wildcards. Results come back unordered.
     */
    @Query("SELECT * FROM FacebookModel WHERE language == :languageString AND message LIKE '%' || :hashTag || '%'")
    fun getAllFacebookFeedsForHashTag(hashTag: String, languageString: String): Array<FacebookModel>

    //Instagram
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: Array<InstagramModel>)
    /**
     * Instagram rows carry no language filter here.
     */
    @Query("SELECT * FROM InstagramModel Order by postTimeLong desc")
    fun getAllInstagramFeed(): Array<InstagramModel>
    //Youtube
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: Array<YoutubeModel>)
    @Query("SELECT * FROM YoutubeModel Order by postTimeLong desc")
    fun getAllYoutubeVideos(): Array<YoutubeModel>
    @Query("SELECT * FROM YoutubeModel WHERE title LIKE '%' || :hashTag || '%'")
    fun getAllYoutubeVideosForHashtag(hashTag: String): Array<YoutubeModel>

    //Twitter
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: Array<TwitterModel>)
    @Query("SELECT * FROM TwitterModel Order by postTimeLong desc")
    fun getAllTweets(): Array<TwitterModel>
    @Query("SELECT * FROM TwitterModel WHERE tweetText LIKE '%' || :hashTag || '%'")
    fun getAllTweetsForHashTag(hashTag: String): Array<TwitterModel>
}
