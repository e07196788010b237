/*
 * Room access to HomeScreenCards that exposes an observable list of active cards in orderId order,
 * leaving out the card ids listed below.
 */
package com.alraro.app.data.local.commondb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alraro.app.data.local.commondb.HomeCard

@Dao
interface HomeCardDAO {
    companion object {
        /**
         * Spliced verbatim into the query text, so it must stay a compile-time constant written as
         * a parenthesised SQL list.
         */
        const val ignoredCardIds = "(16)"
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllHomeCard(homeCardList: List<HomeCard>)

    @Query("DELETE FROM HomeScreenCards")
    fun deleteHomeCardAll()

    /**
     * Room re-runs this query and emits a new list whenever HomeScreenCards changes, including
     * after deleteHomeCardAll or insertAllHomeCard.
     */
    @Query("SELECT * FROM HomeScreenCards where isActive = 1 and cardId  not in $ignoredCardIds order by orderId asc")
    fun getHomeCardList(): LiveData<List<HomeCard>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(homeCard: HomeCard)

}
