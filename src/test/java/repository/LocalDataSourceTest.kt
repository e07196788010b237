/*
 * Before each test, builds a fresh in-memory Room AppCommonDatabase and an AppDataRepository over
 * it. Rows are saved through the repository's save methods, and the test checks what
 * LocalDataSource returns. The current language is set to English first and seeded items default
 * to English, so language filtering is exercised only where a row is given another language. The
 * database is closed after each test, so no rows carry over.
 */
package repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.cache.AppDataRepository
import app.prefs.AppPreferences
import com.alraro.app.AlraRo
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.Entity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home screen's reads of LocalDataSource, over an in-memory AppCommonDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataSourceTest {

    private lateinit var database: AppCommonDatabase
    private lateinit var repository: AppDataRepository
    private lateinit var localData: LocalDataSource

    @Before
    fun setUp() {
        // A static setting on AlraRo, set before any read so that the language filter uses
        // English.
        AlraRo.currentLanguage = AppLanguage.English
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the reads run synchronously on the test thread.
        database = Room.inMemoryDatabaseBuilder(context, AppCommonDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        repository = AppDataRepository(database, preferences)
        localData = LocalDataSource(repository)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * The title is "t" followed by the id, so assertions can tell which row came back.
     */
    private fun master(id: String, parentId: String, type: Int, home: Int = 0, order: Int = 0,
                       active: Int = 1, language: String = AppLanguage.English.id) =
        MasterItem(id = id, parentId = parentId, type = type, title = "t$id", active = active,
            home = home, order = order, language = language)

    @Test
    fun servicesByIdHomeFlagAndGroup() {
        // For menu 1, TRAFFIC_SERVICES (order 2) and FINE_PAYMENT (order 1) are active and
        // English. 101901 is also home 1 but inactive, and the last row is an Arabic copy of
        // TRAFFIC_SERVICES. 101900 and 101903 form a chain under FINE_PAYMENT.
        repository.saveMasterItems(listOf(
            master(Entity.TRAFFIC_SERVICES, "0", 2, home = 1, order = 2),
            master(Entity.FINE_PAYMENT, Entity.TRAFFIC_SERVICES, 3, home = 1, order = 1),
            master("101900", Entity.FINE_PAYMENT, 3),
            master("101903", "101900", 3),
            master("101901", "0", 2, home = 1, active = 0),
            master("101902", "0", 2, home = 2),
            master(Entity.TRAFFIC_SERVICES, "0", 2, home = 1, language = AppLanguage.Arabic.id)
        ))

        assertEquals("t${Entity.FINE_PAYMENT}", localData.findMasterItem(Entity.FINE_PAYMENT)?.title)
        assertNull(localData.findMasterItem("999999"))
        // Active, current language, in menu order
        assertEquals(listOf(Entity.FINE_PAYMENT, Entity.TRAFFIC_SERVICES), localData.masterItems(1).map { it.id })
        assertEquals(listOf("101902"), localData.masterItems(2).map { it.id })
        // Only FINE_PAYMENT, the child of TRAFFIC_SERVICES, is returned; 101900, a level further
        // down, is not.
        assertEquals(listOf(Entity.FINE_PAYMENT), localData.traffic(ParasiteApp.AlraRo).map { it.id })
        // Used services count as their ancestor just below the group, once
        assertEquals(listOf("101900"),
            localData.loadMore(4, listOf(master("101903", "101900", 3), master("101900", Entity.FINE_PAYMENT, 3))).map { it?.id })
    }

    @Test
    fun policeStationsAndServiceCenters() {
        // Station 3 is a police station saved without latitude or longitude, and station 2 is
        // flagged sps.
        repository.saveDepartments(listOf(
            GenDepartmentItem(ossCode = "1", name = "Station", latitude = 25.1, longitude = 55.1, policeStation = 1),
            GenDepartmentItem(ossCode = "2", name = "Smart station", latitude = 25.2, longitude = 55.2, sps = 1),
            GenDepartmentItem(ossCode = "3", name = "Nowhere", policeStation = 1)
        ))

        // departments() gives only 1; station 3 is left out, and 2 appears only among the service
        // centres.
        assertEquals(listOf("1"), localData.departments().map { it.ossCode })
        assertEquals(listOf("2"), localData.serviceCenters().map { it.ossCode })
    }

    @Test
    fun alertsAndExplore() {
        repository.saveNotifications(arrayListOf(
            AppNotification(titleEn = "a"), AppNotification(titleEn = "b"), AppNotification(titleEn = "c")
        ))
        repository.saveExplore(arrayListOf(
            Explore(id = 1, title = "hemaya", parasiteAppId = ParasiteApp.Hemaya.id),
            Explore(id = 2, title = "club", parasiteAppId = ParasiteApp.OfficersClub.id)
        ))

        // Three notifications are saved, and alerts(2) returns two of them.
        assertEquals(2, localData.alerts(2).size)
        // Only the row whose parasiteAppId matches Hemaya is returned.
        assertEquals(listOf("hemaya"), localData.explore(ParasiteApp.Hemaya).map { it.title })
    }
}
