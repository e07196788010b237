package com.alraro.app.ui.notification

import com.alraro.app.AppFromStart
import com.alraro.app.ShellApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification inbox from the start: the history the backend keeps for the user is fetched
 * with the app data and listed by the screen the Services tab's Notifications row opens.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Test
    fun notificationsItemListsTheHistory() {
        val main = AppFromStart.mainScreen()
        AppFromStart.awaitData { main.dataRepository.dao().getAllNotifications().isNotEmpty() }
        val inbox = ShellApp.serviceRow<NotificationActivity>(main, "Notifications")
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
