package com.alraro.app.ui.settings

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppLanguage
import com.alraro.app.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings from the More tab: choosing the app's language keeps it and starts the app again. */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {

    @Test
    fun languageChosenInSettingsIsKeptAndTheAppStartsAgain() {
        val main: MainActivity = ShellApp.start()
        // The start's sync has stored the app data
        val user = ViewModelProvider(main)[UserViewModel::class.java]
        ShellApp.idle(15) { user.action.value == UserViewModel.Action.USER_DATA_UPDATED }
        main.findViewById<View>(R.id.tabMore).performClick()
        val more = main.findViewById<RecyclerView>(R.id.moreList)
        ShellApp.idle(10) { ShellApp.label(ShellApp.laidOut(more), "Settings") != null }
        ShellApp.tappable(more, "Settings").performClick()
        val settings: Activity = ShellApp.next(main)!!
        assertEquals(SettingsActivity::class.java, settings.javaClass)

        settings.findViewById<View>(R.id.changeLanguage).performClick()
        ShellApp.idle(2)
        val dialog = (settings as SettingsActivity).supportFragmentManager.fragments.single().requireView()
        ShellApp.tappable(dialog, AppLanguage.Arabic.title).performClick()
        dialog.findViewById<View>(R.id.done).performClick()

        val preferences = (RuntimeEnvironment.getApplication() as AlraRo).dataRepository.preferences()
        assertEquals(AppLanguage.Arabic, preferences.selectedLanguage())
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
