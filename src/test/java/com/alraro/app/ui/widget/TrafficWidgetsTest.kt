/*
 * Exercises the two home-screen widgets through Robolectric's ShadowAppWidgetManager, which
 * creates widget ids and holds the views applied for each. update hands a fresh provider the
 * update broadcast for one id, and tap clicks a view in the hosted widget. Both idle the main
 * looper so posted work and any resulting broadcasts finish before the next check. The traffic
 * widget is checked against the logged-in user's traffic asset and its pay-all button, and the
 * keypad widget against a typed traffic file, before and after a resize.
 */
package com.alraro.app.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The home-screen widgets as the launcher hosts them: the system's update broadcast fills their
 * views, and their buttons broadcast back to them.
 */
@RunWith(RobolectricTestRunner::class)
class TrafficWidgetsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val widgets: ShadowAppWidgetManager = shadowOf(AppWidgetManager.getInstance(app))

    /** The update broadcast the widget host has the system send to one provider. */
    private fun update(provider: Class<out AppWidgetProvider>, id: Int) {
        // A new provider instance per broadcast, so no field of an earlier instance carries over
        // between updates.
        provider.getDeclaredConstructor().newInstance().onReceive(
            app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(id: Int, button: Int) {
        // The hosted view is looked up again on each tap, since an update can replace it.
        widgets.getViewFor(id).findViewById<android.view.View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun trafficWidgetShowsTheLoggedInUsersFinesAndPaysAll() {
        val main = FinesFlow.startApp()
        // The widget is created with its login layout before the user logs in, and only the update
        // after login shows the traffic file.
        val id = widgets.createWidget(AlraRoTrafficWidget::class.java, R.layout.dp_widget_traffic_login)
        FinesFlow.login(main, backend.stub)
        update(AlraRoTrafficWidget::class.java, id)
        val view = widgets.getViewFor(id)
        val asset = AppUser.instance().trafficAsset!!
        assertEquals("50010001", view.findViewById<TextView>(R.id.trafficFileNo).text.toString())
        // The fine is shown with " AED" after it; the next line requires it above zero, so the
        // check cannot pass on an empty amount.
        assertEquals(asset.totalAmountTraffic + " AED", view.findViewById<TextView>(R.id.totalFine).text.toString())
        assertTrue(asset.totalAmountTraffic!!.toInt() > 0)

        tap(id, R.id.payAllFines)
        // Pay-all does not pay from the widget: it starts the splash screen with isPayFine set.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isPayFine", false))
    }

    @Test
    fun keypadWidgetTypesATrafficFileAndSearchesIt() {
        // A main screen that an earlier test opened may still come to its spoken intro here
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val id = widgets.createWidget(AlraRoSearchTrafficWidget::class.java, R.layout.dp_widget_traffic_search)
        update(AlraRoSearchTrafficWidget::class.java, id)
        // Before any key, the display shows the traffic-file prompt.
        assertEquals(app.getString(R.string.wd_trafficfilenumber), widgets.getViewFor(id).findViewById<TextView>(R.id.searchTraffic).text.toString())

        // Nine digits 5,0,0,1,0,0,0,1,9; the back key then removes the 9, leaving 50010001 to
        // search.
        for (key in listOf(R.id.btn05, R.id.btn00, R.id.btn00, R.id.btn01, R.id.btn00, R.id.btn00, R.id.btn00, R.id.btn01, R.id.btn09)) {
            tap(id, key)
        }
        tap(id, R.id.btnBack)
        tap(id, R.id.btnSearch)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("50010001", started.getStringExtra("trafficFile"))
    }

    @Test
    fun keypadWidgetKeepsItsKeysAfterBeingResized() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The host draws a full update anew, as a home screen does
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        try {
            val id = widgets.createWidget(AlraRoSearchTrafficWidget::class.java, R.layout.dp_widget_traffic_search)
            update(AlraRoSearchTrafficWidget::class.java, id)
            // The user makes the widget taller
            AlraRoSearchTrafficWidget().onReceive(
                app,
                Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, AlraRoSearchTrafficWidget::class.java)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200) })
            )
            // The options change to a taller height is processed before the keys are tapped.
            shadowOf(Looper.getMainLooper()).idle()

            // Eight digits with no back key give 50010001 directly.
            for (key in listOf(R.id.btn05, R.id.btn00, R.id.btn00, R.id.btn01, R.id.btn00, R.id.btn00, R.id.btn00, R.id.btn01)) {
                tap(id, key)
            }
            tap(id, R.id.btnSearch)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, started?.component?.className)
            assertEquals("50010001", started.getStringExtra("trafficFile"))
        } finally {
            widgets.setAlwaysRecreateViewsDuringUpdate(false)
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
