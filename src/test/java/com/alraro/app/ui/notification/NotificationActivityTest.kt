package com.alraro.app.ui.notification

import com.alraro.app.AppFromStart
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notification inbox from the start: the history the backend keeps for the user is fetched
 * with the app data and listed by the screen the service list's Notifications item opens.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Test
    fun notificationsItemListsTheHistory() {
        val main = AppFromStart.mainScreen()
        AppFromStart.awaitData { main.dataRepository.dao().getAllNotifications().isNotEmpty() }
        main.navigationManager.navigate(NavigationItem(Entity.NOTIFICATION, NavigationType.MasterId))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, opened.component!!.className)

        val inbox = AppFromStart.open(opened)
        assertTrue(AppFromStart.texts(inbox.window.decorView).toString(),
            AppFromStart.texts(inbox.window.decorView).contains("New in the app: news and events"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
