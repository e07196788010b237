package com.alraro.app.data.local.db

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.alraro.app.AlraRo
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The service list that the home cards read their services from (AppDataManager.getMasterItem),
 * as the app data stores it in the common database: a stored service comes back with its fields,
 * an unknown id as null, a deleted one no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDbHelperTest {

    private lateinit var appDatabase: AppDatabase
    private lateinit var commonDatabase: AppCommonDatabase
    private lateinit var helper: AppDbHelper

    @Before
    fun setUp() {
        AlraRo.currentLanguage = AppLanguage.English
        val context = RuntimeEnvironment.getApplication()
        appDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        commonDatabase = Room.inMemoryDatabaseBuilder(context, AppCommonDatabase::class.java).allowMainThreadQueries().build()
        helper = AppDbHelper(appDatabase, commonDatabase)
    }

    @After
    fun tearDown() {
        appDatabase.close()
        commonDatabase.close()
    }

    private fun read(id: String): MasterItem? {
        var value: MasterItem? = null
        var answered = false
        helper.getMasterItem(id).observeForever { value = it; answered = true }
        // The query runs off the main thread; its answer (null included) comes back through it
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answered) return value
            Thread.sleep(100)
        }
        return value
    }

    @Test
    fun storedServiceComesBackWithItsFields() {
        commonDatabase.masterDao().insertAll(listOf(MasterItem(id = "101154", parentId = "0", title = "Fine Payment",
            description = "Pay traffic fines", serviceUrl = "https://example/pay", type = 3, active = 1, sideMenu = 0, order = 4)))

        val item = read("101154")!!
        assertEquals("Fine Payment", item.title)
        assertEquals("Pay traffic fines", item.description)
        assertEquals("https://example/pay", item.serviceUrl)
        assertEquals(3, item.type)
        assertEquals(1, item.active)
        assertEquals(4, item.order)
        assertNull(read("999999"))

        commonDatabase.masterDao().deleteByMasterIds(listOf("101154"))
        assertNull(read("101154"))
    }
}
