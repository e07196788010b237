/*
 * Drives the app's push messaging services the way the platform does. Each test builds a service
 * through Robolectric, hands it a message assembled from key-value data, then inspects the
 * notifications posted to the system NotificationManager and the intent a tap on each would fire.
 * Some tests go on to launch MainActivity with that intent and drain the activities it starts. The
 * volunteer tests first close any open screens and set the user's volunteer availability, which
 * decides whether the alert is posted at all.
 */
package com.alraro.app.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.alraro.app.customviews.activities.DPServiceActivity
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.Entity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push services as the platform drives them: the service is created (and injected) the way
 * the system starts it, and its onMessageReceived gets a message built as the push kit builds
 * one. What the user sees is the posted notification and the screen its tap opens.
 */
@RunWith(RobolectricTestRunner::class)
class PushServicesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every service instance posts into this one manager, so shadowOf(notifications) sees all
     * posted notifications.
     */
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each pair becomes a string extra of the Bundle that RemoteMessage is built from.
     */
    private fun firebaseMessage(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    /**
     * single() fails when zero or more than one notification is posted, so tests cancel earlier
     * ones before posting again.
     */
    private fun onlyNotification() = shadowOf(notifications).allNotifications.single()

    /**
     * Robolectric keeps the Intent a PendingIntent wraps; this returns that saved intent, which is
     * what a tap on the notification would start.
     */
    private fun openedBy(notification: android.app.Notification) =
        shadowOf(notification.contentIntent).savedIntent

    @Test
    fun bouncedChequeAndAccidentPushesOpenTheMainScreenWithTheirData() {
        // Building through buildService and create() runs onCreate, as when the system starts the
        // service.
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()

        // The "data" value is itself JSON; its latitude becomes a separate extra on the tap
        // intent, as asserted below.
        service.onMessageReceived(firebaseMessage("title" to "Cheque", "body" to "Your cheque report",
            "type" to "RBC", "data" to "{\"latitude\":\"25.2\",\"longitude\":\"55.3\"}"))
        val rbc = onlyNotification()
        assertEquals("Cheque", shadowOf(rbc).contentTitle)
        val opensRbc = openedBy(rbc)
        assertEquals(MainActivity::class.java.name, opensRbc.component!!.className)
        assertTrue(opensRbc.getBooleanExtra("fromRBCNotification", false))
        assertEquals("25.2", opensRbc.getStringExtra("latitude"))

        // Clears the cheque notification so that onlyNotification finds only the accident one.
        notifications.cancelAll()
        service.onMessageReceived(firebaseMessage("title" to "Accident", "body" to "Near you",
            "type" to "accident", "data" to "A-77"))
        // For the accident type the data string A-77 is passed on unparsed, as the "data" extra.
        val opensAccident = openedBy(onlyNotification())
        assertTrue(opensAccident.getBooleanExtra("fromAccidentNotification", false))
        assertEquals("A-77", opensAccident.getStringExtra("data"))
    }

    @Test
    fun tappedAccidentPushOpensTheAccidentScreenFromTheMainScreen() {
        FinesFlow.startApp()
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(firebaseMessage("title" to "Accident", "body" to "Near you",
            "type" to "accident", "data" to "A-77"))

        // Launching MainActivity with the notification's saved intent replays the user's tap.
        val main = Robolectric.buildActivity(MainActivity::class.java, openedBy(onlyNotification())).setup().get()
        // generateSequence stops at the first null, so this drains every activity MainActivity
        // started, in order; single() then needs exactly one of them to be the accident screen.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val accident = started.single { it.component?.className == AccidentNotificationActivity::class.java.name }
        assertEquals("A-77", accident.getStringExtra("data"))
    }

    @Test
    fun tappedBouncedChequePushOpensTheFollowUpFromTheMainScreen() {
        FinesFlow.startApp()
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(firebaseMessage("title" to "Cheque", "body" to "Your cheque report",
            "type" to "RBC", "data" to "{\"latitude\":\"25.2\",\"longitude\":\"55.3\"}"))

        val main = Robolectric.buildActivity(MainActivity::class.java, openedBy(onlyNotification())).setup().get()
        // The follow-up service is looked up off the main thread before its screen opens
        var followUp: android.content.Intent? = null
        // Each nextStartedActivity call removes what it returns, so the predicate keeps the intent
        // found earlier through later rounds in which the drained sequence is empty.
        FinesFlow.settle {
            followUp = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == DPServiceActivity::class.java.name } ?: followUp
            followUp != null
        }
        // The follow-up screen receives a MasterItem whose id must be the bounced-cheque follow-up
        // entity.
        assertEquals(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP, (followUp!!.getSerializableExtra("EXTRA_MASTER") as MasterItem).id)
    }

    @Test
    fun volunteerAlertOpensTheStartScreenWithItsReference() {
        // The app closed: no screen in front hears the alert (they show it in place of a notification)
        com.alraro.app.PlacesScreens.closeScreensLeftOpen()
        // Availability is set on the shared AppUser instance before the alert arrives.
        com.alraro.app.utils.AppUser.instance().isAvailableForVolunteer = true
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(firebaseMessage("title" to "Help needed", "body" to "An incident near you",
            "type" to "volunteer", "id" to "V-12"))

        val opens = openedBy(onlyNotification())
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("isVolunteer", false))
        assertEquals("V-12", opens.getStringExtra("referenceNo"))
    }

    @Test
    fun volunteerAlertIsNotShownToAVolunteerWhoIsNotAvailable() {
        com.alraro.app.PlacesScreens.closeScreensLeftOpen()
        com.alraro.app.utils.AppUser.instance().isAvailableForVolunteer = false
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(firebaseMessage("title" to "Help needed", "body" to "An incident near you",
            "type" to "volunteer", "id" to "V-12"))

        // No notification at all is posted for a volunteer who is not available.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun eachOfTwoVolunteerAlertsOpensItsOwnReference() {
        com.alraro.app.PlacesScreens.closeScreensLeftOpen()
        com.alraro.app.utils.AppUser.instance().isAvailableForVolunteer = true
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(firebaseMessage("title" to "First", "body" to "b", "type" to "volunteer", "id" to "V-1"))
        service.onMessageReceived(firebaseMessage("title" to "Second", "body" to "b", "type" to "volunteer", "id" to "V-2"))

        // Two alerts with different references: the first one's PendingIntent must still be live
        // and keep V-1, so posting the second neither cancelled nor overwrote it.
        val first = shadowOf(notifications).allNotifications.single { shadowOf(it).contentTitle == "First" }
        assertFalse(shadowOf(first.contentIntent).isCanceled)
        assertEquals("V-1", openedBy(first).getStringExtra("referenceNo"))
    }

    @Test
    fun eachOfTwoAppPushesOpensItsOwnMessage() {
        // This service reads serviceId, titleEn, titleAr and body from the message instead of
        // title and type.
        val service = Robolectric.buildService(DPFirebaseMessagingServiceNew::class.java).create().get()
        fun push(title: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("serviceId", "101100"); putString("titleEn", title); putString("titleAr", title); putString("body", "b") }))

        push("First news")
        push("Second news")

        val first = shadowOf(notifications).allNotifications.single { shadowOf(it).contentTitle == "First news" }
        // The first notification's tap intent carries the AppNotification built from its own push,
        // not from the second one.
        val opened = openedBy(first).getSerializableExtra("EXTRA_APP_NOTIFICATION") as com.alraro.app.data.model.db.AppNotification
        assertEquals("First news", opened.titleEn)
    }

    @Test
    fun messageWithoutTitleOrTypeShowsItsBodyAndOneWithNeitherShowsNothing() {
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()

        // A message with only an unrelated key posts nothing.
        service.onMessageReceived(firebaseMessage("other" to "x"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        // A message with only a body still posts, with the body as its text.
        service.onMessageReceived(firebaseMessage("body" to "Plain text"))
        assertEquals("Plain text", shadowOf(onlyNotification()).contentText)
    }

    @Test
    fun huaweiPushShowsTheNotificationInTheLanguageOfTheApp() {
        // The HMS message gets its data through RemoteMessage.Builder.setData instead of a Bundle.
        val service = Robolectric.buildService(DPHMSMessagingServiceNew::class.java).create().get()

        service.onMessageReceived(com.huawei.hms.push.RemoteMessage.Builder("app").setData(mapOf(
            "serviceId" to "101100", "titleEn" to "News for you", "titleAr" to "أخبار لك", "body" to "Read it now")).build())

        val shown = onlyNotification()
        // titleEn is shown and the Arabic title is ignored, matching the app's language in this
        // run.
        assertEquals("News for you", shadowOf(shown).contentTitle)
        val opens = openedBy(shown)
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        // This tap opens SplashActivity flagged with appNotify, not MainActivity directly.
        assertTrue(opens.getBooleanExtra("appNotify", false))
    }

    companion object {
        /**
         * A class rule, so one backend serves every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
