package com.alraro.app.viewmodels

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.ui.walkthrough.WalkthroughActivity
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The splash screen's start as the remote config says: the update prompt (forced or optional),
 * the walkthrough on the first start, and the sub-app ids kept for the dashboards.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private fun publish(currentVersion: Int, mandatoryVersion: Int) {
        backend.stub.setRemoteConfig("singleAppConfigAndroid", JSONObject()
            .put("googleKey", "stand-in-key")
            .put("parasiteApps", "1,2")
            .put("androidVersion", JSONObject().put("currentVersion", currentVersion).put("mandatoryVersion", mandatoryVersion))
            .toString())
    }

    /** The launcher screen of a first start whose locale is already in place. */
    private fun splash(): SplashActivity {
        ShellApp.platform()
        (RuntimeEnvironment.getApplication() as AlraRo).dataRepository.preferences()
            .putBoolean(SharedPreferenceKey.PerAppLanguageMigrationDone, true)
        val app = RuntimeEnvironment.getApplication()
        return ShellApp.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun prompt(splash: SplashActivity): CustomDialog {
        ShellApp.idle(10) { splash.supportFragmentManager.fragments.any { it is CustomDialog } }
        return splash.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().single()
    }

    private fun press(dialog: CustomDialog, label: String) {
        val buttons = dialog.requireView().findViewById<ViewGroup>(R.id.buttonsLayout)
        (0 until buttons.childCount).map { buttons.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.buttonTitle).text.toString() == label }
            .performClick()
    }

    /** Starts with the versions published, checks the update prompt's title and declines it. */
    private fun declineUpdate(currentVersion: Int, mandatoryVersion: Int, title: Int): SplashActivity {
        publish(currentVersion, mandatoryVersion)
        val splash = splash()
        val dialog = prompt(splash)
        assertEquals(splash.getString(title), dialog.requireView().findViewById<TextView>(R.id.title).text.toString())
        press(dialog, splash.getString(R.string.cancel))
        return splash
    }

    @Test
    fun forcedUpdateHoldsTheStartAtItsPrompt() {
        val splash = declineUpdate(currentVersion = 170, mandatoryVersion = 165, title = R.string.dialog_update_title_force)
        // Declining a forced update closes the app instead of going on
        assertTrue(splash.isFinishing)
        ShellApp.idle(3)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun optionalUpdateCanBeDeclinedAndTheFirstStartShowsTheWalkthrough() {
        val splash = declineUpdate(currentVersion = 170, mandatoryVersion = 160, title = R.string.dialog_update_title)
        val walkthrough: Activity = ShellApp.next(splash, 10)!!
        assertEquals(WalkthroughActivity::class.java, walkthrough.javaClass)
        assertEquals("1,2", (RuntimeEnvironment.getApplication() as AlraRo).dataRepository.preferences()
            .getString(SharedPreferenceKey.PARASITE_APP_IDS, null))
        // Skipping the walkthrough leads to the main screen
        walkthrough.findViewById<View>(R.id.skipButton).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(walkthrough).nextStartedActivity.component?.className)
    }

    @Test
    fun walkthroughStepsThroughItsVideoThenOpensTheMainScreen() {
        val walkthrough: WalkthroughActivity = ShellApp.next(splash(), 10)!!
        // The device plays the walkthrough's video (22 seconds) to the video view
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(22000, 0) }
        val b = walkthrough.binding
        val player = MediaPlayer().apply { setDataSource(walkthrough, Uri.parse(shadowOf(b.videoView).videoURIString)); prepare() }
        shadowOf(b.videoView).onPreparedListener.onPrepared(player)
        // The video stops at the end of each step, whose texts show, until the user goes on
        val titles = (0 until walkthrough.titleResIds.size).map { step ->
            if (step > 0) b.continueButton.performClick()
            // (Robolectric's player starts its clock again when asked to start while playing, as the first step's texts do)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
            assertFalse(player.isPlaying)
            // A button takes one tap a second
            Thread.sleep(1000)
            b.walkthroughTitle.text.toString()
        }
        assertEquals(walkthrough.titleResIds.map { walkthrough.getString(it) }, titles)
        assertEquals(View.GONE, b.continueButton.visibility)
        b.doneButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(walkthrough).nextStartedActivity.component?.className)
    }

    @Test
    fun currentVersionGoesStraightOn() {
        publish(currentVersion = 164, mandatoryVersion = 160)
        val splash = splash()
        assertFalse(ShellApp.idle(3) { splash.supportFragmentManager.fragments.any { it is CustomDialog } })
        assertEquals(WalkthroughActivity::class.java, ShellApp.next<Activity>(splash, 10)!!.javaClass)
    }

    @Test
    fun unreachableConfigShowsTheFirstStartsWalkthroughOnly() {
        // The config server can't be reached: the fetch fails, and the start routes once
        System.clearProperty("alraro.remoteconfig")
        val splash = splash()
        assertEquals(WalkthroughActivity::class.java, ShellApp.next<Activity>(splash, 10)!!.javaClass)
        ShellApp.idle(2)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun firstStartPutsTheAppsLanguageInPlaceOnceAndStartsAgain() {
        ShellApp.platform()
        val app = RuntimeEnvironment.getApplication()
        val splash: SplashActivity = ShellApp.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(AlraRo.instance.specifier, AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(splash.isFinishing)
        val restart = shadowOf(splash).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // The start that follows goes on to the app
        assertEquals(WalkthroughActivity::class.java, ShellApp.next<Activity>(ShellApp.open<SplashActivity>(restart), 10)!!.javaClass)
    }

    /** The config this test activated stays in the app's Remote Config: put back a plain one. */
    @After
    fun plainConfig() {
        publish(currentVersion = 164, mandatoryVersion = 164)
        val config = FirebaseRemoteConfig.getInstance()
        config.fetch(0).addOnCompleteListener { config.activate() }
        ShellApp.idle(3)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = ShellApp.Backend()
    }
}
