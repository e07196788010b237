/*
 * Room supplies the implementation of these queries. The two LiveData reads run again whenever
 * NewsModel changes.
 */
package com.alraro.app.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.model.db.NewsModel

@Dao
interface NewsDao {

    @Query("SELECT * FROM NewsModel")
    fun getAllNews(): LiveData<List<NewsModel>>

    @Query("SELECT * FROM NewsModel WHERE id = :id")
    fun getNewsById(id: String): LiveData<NewsModel>

    /**
     * REPLACE overwrites any row with a clashing key, and the call returns the rowid of the row
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewsItem(newsModel: NewsModel): Long

    @Query("DELETE FROM NewsModel WHERE id = :id")
    fun deleteById(id: String)

    @Delete
    fun deleteNews(newsModel: NewsModel)
}
