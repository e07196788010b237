/*
 * Exercises AppDataRepository over a file database, with preferences kept in a private
 * shared-preferences file. One test stores master items in two languages and reads them back
 * through the lookups, the hierarchy walk and the search. It then switches AlraRo.currentLanguage
 * to see the Arabic row. The other test merges promotions with fixed start and end times, checks
 * which one is active at a given moment, and checks that a promotion once shown stays hidden
 * across a later merge.
 */
package com.alraro.app.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.cache.AppDataRepository
import app.prefs.AppPreferences
import com.alraro.app.AlraRo
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.Promotion
import com.alraro.app.utils.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * AppDataRepository over a file-backed AppCommonDatabase built the way AppModule builds it
 * (Room.databaseBuilder with destructive fallback), through the checked-in AppCommonDatabase_Impl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataRepositoryTest {

    private lateinit var database: AppCommonDatabase
    private lateinit var repository: AppDataRepository

    @Before
    fun setUp() {
        // The language must be set before any read, since queries return only rows of the current
        // language.
        AlraRo.currentLanguage = AppLanguage.English
        val context = RuntimeEnvironment.getApplication()
        database = Room.databaseBuilder(context, AppCommonDatabase::class.java, "test-common.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        repository = AppDataRepository(database, preferences)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * Every item is built active, with English as its default language.
     */
    private fun master(id: String, parentId: String, type: Int, title: String, language: String = AppLanguage.English.id) =
        MasterItem(id = id, parentId = parentId, type = type, title = title, active = 1, language = language)

    @Test
    fun savedMasterItemsReadBackInTheCurrentLanguage() {
        // The Arabic row reuses id 101 and the save keeps both rows, since switching the language
        // later returns the Arabic title.
        repository.saveMasterItems(listOf(
            master("101", "0", 2, "Traffic"),
            master("201", "101", 3, "Fines"),
            master("301", "201", 3, "Pay fines"),
            master("401", "301", 3, "Pay by card"),
            master("101", "0", 2, "مرور", AppLanguage.Arabic.id)
        ))

        // Only 101 comes back, since among the English rows only it has parent 0.
        assertEquals(listOf("Traffic"), repository.getMasterItems().map { it.title })
        // Children are only direct ones: 201, not 301 or 401.
        assertEquals(listOf("201"), repository.getChildMasterItems("101").map { it.id })
        assertEquals("Pay fines", repository.getMasterItem("301")?.title)
        // Walks up to the item whose parent is a child of a top-level item
        assertEquals("301", repository.findTopLevelAncestor("401")?.id)
        // Items under a sub item are indexed for the home search
        assertEquals(listOf("301"), repository.searchAll("PAY")?.map { it.itemId })

        // Changing the language alone changes what the same query returns.
        AlraRo.currentLanguage = AppLanguage.Arabic
        assertEquals(listOf("مرور"), repository.getMasterItems().map { it.title })
    }

    @Test
    fun promotionsActiveAtATimeUntilShown() {
        // A fixed moment in epoch milliseconds and one hour in milliseconds: current runs from one
        // hour before now to one hour after, over ended two hours ago, and coming starts in one
        // hour.
        val now = 1_700_000_000_000L
        val hour = 3_600_000L
        repository.mergePromotions(arrayListOf(
            Promotion(promoId = 1, title = "current", startDate = now - hour, endDate = now + hour),
            Promotion(promoId = 2, title = "over", startDate = now - 3 * hour, endDate = now - 2 * hour),
            Promotion(promoId = 3, title = "coming", startDate = now + hour, endDate = now + 2 * hour)
        ))

        // Only promotion 1's window contains now.
        val active = repository.getPromotionsSince(now)
        assertEquals(listOf("current"), active.map { it.title })

        val shown = active.first()
        shown.shown = 1
        // The flag set on the returned object is written back, and savePromotion returns 1; after
        // that nothing is active at now.
        assertEquals(1, repository.savePromotion(shown))
        assertTrue(repository.getPromotionsSince(now).isEmpty())

        // A new list keeps the shown flag of the promotion it already had
        repository.mergePromotions(arrayListOf(Promotion(promoId = 1, title = "current", startDate = now - hour, endDate = now + hour)))
        // Promotion 1 comes in again with shown left at its default and still stays hidden.
        assertTrue(repository.getPromotionsSince(now).isEmpty())
    }
}
