package com.alraro.app.ui.settings

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.PlacesScreens
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.report.Launch
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.AppUser
import com.alraro.app.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings from the More tab: choosing the app's language starts the app again in that language. */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {

    /** More tab, its Settings row (a service of the app data, titled [settingsRow] in the current language). */
    private fun open(main: MainActivity, settingsRow: String): SettingsActivity {
        // The start's sync has stored the app data
        val user = ViewModelProvider(main)[UserViewModel::class.java]
        ShellApp.idle(15) { user.action.value == UserViewModel.Action.USER_DATA_UPDATED }
        main.findViewById<View>(R.id.tabMore).performClick()
        val more = main.findViewById<RecyclerView>(R.id.moreList)
        ShellApp.idle(10) { ShellApp.label(ShellApp.laidOut(more), settingsRow) != null }
        ShellApp.tappable(more, settingsRow).performClick()
        val settings: Activity = ShellApp.next(main)!!
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        return settings as SettingsActivity
    }

    /** Settings, Change language, [language], Done: the main screen the app starts again to. */
    private fun switchTo(main: MainActivity, settingsRow: String, language: AppLanguage): MainActivity {
        val settings = open(main, settingsRow)
        settings.findViewById<View>(R.id.changeLanguage).performClick()
        ShellApp.idle(2)
        val dialog = settings.supportFragmentManager.fragments.single().requireView()
        ShellApp.tappable(dialog, language.title).performClick()
        dialog.findViewById<View>(R.id.done).performClick()

        var screen: Activity = ShellApp.next(settings)!!
        assertEquals(SplashActivity::class.java, screen.javaClass)
        while (screen !is MainActivity) screen = ShellApp.next(screen, 10)!!
        return screen
    }

    /** The stand-in's texts on the home tab (a card's name, the most used card's first service) and a Services tab row. */
    private fun showsAppData(main: MainActivity, card: String, mostUsed: String, serviceRow: String) {
        val cards = main.findViewById<RecyclerView>(R.id.homeCardsList)
        assertTrue(card, ShellApp.idle(30) { ShellApp.label(ShellApp.laidOut(cards), card, R.id.cardName) != null })
        assertTrue(mostUsed, ShellApp.idle(10) { ShellApp.label(ShellApp.laidOut(cards), mostUsed, R.id.serviceTitle1) != null })
        ShellApp.serviceRow<Activity>(main, serviceRow)
    }

    @Test
    fun languageChosenInSettingsIsWhatTheRestartedAppShows() {
        // Location on, so the home tab asks for no permission between the screens
        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        val arabic = switchTo(ShellApp.start(), "Settings", AppLanguage.Arabic)
        showsAppData(arabic, "شهادة حسن السيرة والسلوك", "تصريح العمل الليلي", "الشهادات المرورية")
        showsAppData(switchTo(arabic, "الإعدادات", AppLanguage.English), "Police clearance certificate", "Night Work Permit", "Traffic Certificates")
    }

    @Test
    fun accidentDetectionSwitchFollowsTheDriveModeWarning() {
        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val settings = open(ShellApp.start(), "Settings")
        AppUser.instance().mobile = "0501234567"
        val accident = settings.findViewById<CompoundButton>(R.id.accidentDetectionSwitch)
        accident.performClick()
        Launch.press(settings, "Cancel")
        assertFalse(accident.isChecked)
        accident.performClick()
        Launch.press(settings, "Enable")
        assertTrue(settings.findViewById<CompoundButton>(R.id.driveModeSwitch).isChecked)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
