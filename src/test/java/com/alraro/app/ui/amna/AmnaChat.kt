package com.alraro.app.ui.amna

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.RecognitionService
import android.view.View
import android.widget.EditText
import com.alraro.app.AppFromStart
import com.alraro.app.utils.PermissionUtils
import com.ixnotec.chat.NuanceMessaging
import com.ixnotec.chat.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The assistant's chat as a user reaches it from the home screen, and the screens it hands off to. */
object AmnaChat {

    /** The chat last opened, until [close]. */
    private var current: Activity? = null

    /** The chat, from a tap on the assistant's logo once the device has granted what the tap asks. */
    fun open(): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionUtils.smartCameraPermissions(app).orEmpty())
        return chatOf(tapLogo())
    }

    /** The main screen, from the app's start on a device with a speech recognizer, after a tap on the assistant's logo. */
    fun tapLogo(): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.speech"; name = "Recognizer" } })
        val main = AppFromStart.mainScreen()
        main.findViewById<View>(com.alraro.app.R.id.gamnaLogo).performClick()
        return main
    }

    /** The chat that [main] started, opened. */
    fun chatOf(main: Activity): Activity {
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AmnaActivity::class.java.name, opened.component!!.className)
        return AppFromStart.open(opened) { it.findViewById<View>(R.id.customer_input_editText) != null }
            .also { current = it }
    }

    /**
     * Leaves the chat with its back button, as a user does, until the messaging server has closed
     * it (the chat's listeners go with it, so the next chat's answers reach the next screen only).
     */
    fun close() {
        val amna = current ?: return
        current = null
        amna.findViewById<View>(com.alraro.app.R.id.back).performClick()
        settle { NuanceMessaging.getInstance().chatListeners.isEmpty() }
    }

    /** The platform's active network reaches the internet (the payment page loads only then). */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Types the question and sends it with the chat's send button. */
    fun ask(amna: Activity, question: String) {
        amna.findViewById<EditText>(R.id.customer_input_editText).setText(question)
        amna.findViewById<View>(R.id.messaging_simpleButton).performClick()
    }

    /** Runs the main looper, its clock going on (the chat acts on a reply after a short delay). */
    fun settle(rounds: Int = 80, done: () -> Boolean) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /**
     * Opens the screen the chat started for a result once a reply asks for it, lets the step act
     * on it, and hands what it returned back to the chat, as the platform does.
     */
    fun handOff(amna: Activity, screen: Class<out Activity>, step: (Activity) -> Unit) {
        // Screens started for a result earlier (the chat itself, from the home screen) are passed.
        fun next() = shadowOf(amna).peekNextStartedActivityForResult()
        settle {
            while (next() != null && next()!!.intent.component?.className != screen.name) shadowOf(amna).nextStartedActivityForResult
            next() != null
        }
        val started = shadowOf(amna).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component!!.className)
        val opened = Robolectric.buildActivity(screen, started.intent).setup().get()
        step(opened)
        settle { opened.isFinishing }
        shadowOf(amna).receiveResult(started.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        settle(5) { false }
    }
}
