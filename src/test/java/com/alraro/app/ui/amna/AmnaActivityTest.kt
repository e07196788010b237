/*
 * Exercises the assistant chat end to end against a local backend that is started once for the
 * class. AmnaChat opens the chat and sends questions, AppFromStart.settle polls until the expected
 * texts appear in the window, and the backend's transcript and spoken lists show what the chat
 * actually sent. Each test covers one kind of answer: plain text, quick replies, a card, a form,
 * speech through a scripted microphone, hand-off screens whose input comes back as variables, and
 * a recreated chat. The chat is closed after every test, but the backend's history carries over,
 * which is why the speech test counts only the lines added after its start.
 */
package com.alraro.app.ui.amna

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.PlacesScreens
import com.alraro.app.utils.PermissionUtils
import com.ixnotec.chat.NuanceMessaging
import com.ixnotec.chat.R
import com.ixnotec.richengine.render.widgets.GuideButton
import com.ixnotec.richengine.render.widgets.GuideCardView
import com.ixnotec.richengine.render.widgets.FormFieldView
import com.ixnotec.richengine.render.widgets.GuideImageButton
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import speech.NinaController

/**
 * The assistant from the home screen: the chat opens, a typed or spoken question goes to the assistant's
 * messaging server and its answer shows in the conversation, with the rich widget (quick replies)
 * the answer carries; a tapped quick reply is sent as the next question. Speech that matches
 * nothing is sent nowhere, and the mic shows its alert and sleeps. The screens an answer
 * hands off to (its data pass) open from the chat, and what the user gives there goes back to the
 * assistant as the variables of the next line.
 */
@RunWith(RobolectricTestRunner::class)
class AmnaActivityTest {

    @Test
    fun typedQuestionGetsTheAssistantsAnswer() {
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "Where is the nearest police station?")
        val answer = "Police stations are open around the clock. I can show you the nearest one on the map."
        // settle can return without the answer, so the assertion repeats the check and prints the
        // texts that were shown.
        AppFromStart.settle(amna, 80) { AppFromStart.texts(amna.window.decorView).contains(answer) }
        val shown = AppFromStart.texts(amna.window.decorView)
        assertTrue(shown.toString(), shown.contains(answer))
    }

    @Test
    fun tapWithoutThePermissionsAsksForThemAndOpensTheChatOnceAccepted() {
        // Without granted permissions, the logo tap makes the main screen start the platform's
        // permission request instead of the chat.
        val main = AmnaChat.tapLogo()
        val asked = shadowOf(main).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Grants exactly the requested names and returns an all-granted result, as the system
        // dialog does when the user accepts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        // After the result, the chat is expected to be started from the main screen.
        AmnaChat.chatOf(main)
    }

    @Test
    fun quickReplyOfTheAnswerShowsAndSendsThePick() {
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "Which topics can you help with?")
        AppFromStart.settle(amna, 80) { buttons(amna.window.decorView).any { it.text == "Traffic fines" } }
        val shown = buttons(amna.window.decorView).map { it.text.toString() }
        // The order of the quick replies is checked, not only their presence.
        assertEquals(listOf("Nearest police station", "Home security", "Traffic fines"), shown)

        buttons(amna.window.decorView).first { it.text == "Traffic fines" }.performClick()
        // Lets 200 ms of main-looper time pass so the tap's send is handled before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val answer = "You can check and pay your traffic fines by plate number, traffic file or licence number from the Fines service."
        // scrolledToEnd is used because the newest lines can lie below the rows that are bound.
        AppFromStart.settle(amna, 80) { scrolledToEnd(amna).contains(answer) }
        val texts = scrolledToEnd(amna)
        assertTrue(texts.toString(), texts.contains("Traffic fines") && texts.contains(answer))
    }

    @Test
    fun cardOfTheAnswerShowsAndItsButtonSendsItsValue() {
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "How do I renew my licence?")
        AppFromStart.settle(amna, 80) { views<GuideButton>(amna.window.decorView).any { it.text == "Book a vision test" } }
        // single() requires the answer to carry exactly one card.
        val card = views<GuideCardView>(amna.window.decorView).single()
        val shown = AppFromStart.texts(card)
        assertTrue(shown.toString(), shown.containsAll(listOf("Driving licence renewal",
            "Bring your Emirates ID and an eye test result. The fee is 300 AED.", "Book a vision test")))

        views<GuideButton>(card).single().performClick()
        val engagement = NuanceMessaging.getInstance().engagementId
        // Reads the backend's transcript, so this checks what reached the server, not what the
        // chat displays.
        fun sent() = AppFromStart.backend().assistantTranscript(engagement).any { it["messageText"] == "Book a vision test" }
        AmnaChat.settle { sent() }
        assertTrue(sent())
        // The server's fallback reply is expected for the card button's value, shown after the
        // sent line.
        val answer = "Sorry, I did not understand. You can ask me about fines, police stations, Police Eye reports or home security."
        AppFromStart.settle(amna, 80) { scrolledToEnd(amna).contains(answer) }
        val texts = scrolledToEnd(amna)
        assertTrue(texts.toString(), texts.contains("Book a vision test") && texts.contains(answer))
    }

    @Test
    fun formOfTheAnswerShowsItsFieldAndEnterOrItsButtonSendsTheTypedValue() {
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "I lost my bag")
        AppFromStart.settle(amna, 80) { views<FormFieldView>(amna.window.decorView).isNotEmpty() }
        val field = views<FormFieldView>(amna.window.decorView).single()
        val shown = AppFromStart.texts(field)
        assertTrue(shown.toString(), shown.containsAll(listOf("What did you lose?", "Describe it in a few words.")))
        assertEquals("e.g. a black wallet", field.editText.hint.toString())

        field.editText.setText("Black leather wallet")
        // Only the ACTION_UP of Enter is dispatched, and the form sends on it.
        field.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val engagement = NuanceMessaging.getInstance().engagementId
        fun sent(text: String) = AppFromStart.backend().assistantTranscript(engagement).any { it["messageText"] == text }
        AmnaChat.settle { sent("Black leather wallet") }
        assertTrue(sent("Black leather wallet"))

        field.editText.setText("Blue umbrella")
        // The second way to send: the form's Send button sends the newly typed value.
        views<GuideButton>(amna.window.decorView).single { it.text == "Send" }.performClick()
        AmnaChat.settle { sent("Blue umbrella") }
        assertTrue(sent("Blue umbrella"))
    }

    @Test
    fun spokenQuestionIsRecognisedSentAndItsAnswerSpoken() {
        // With a 440 Hz tone the recognised question is expected to be the police-station one, as
        // asserted below.
        val amna = chatHearing(440)
        val mic = amna.findViewById<View>(com.ixnotec.translatorpersona.R.id.nina_animated_icon)
        // The chats of earlier tests, with the mic granted too, spoke their answers to the same server
        val before = AppFromStart.backend().assistantSpoken().size
        // The tap starts listening; the microphone source set in chatHearing supplies the tone.
        mic.performClick()
        val answer = "Police stations are open around the clock. I can show you the nearest one on the map."
        // Only the entries added after the count taken before the tap are compared, trimmed, so
        // exactly one new spoken line is expected.
        fun spoken() = AppFromStart.backend().assistantSpoken().drop(before).map { it.trim() }
        AmnaChat.settle(150) { spoken().contains(answer) }
        assertEquals(listOf(answer), spoken())
        val texts = scrolledToEnd(amna)
        assertTrue(texts.toString(), texts.contains("Where is the nearest police station?") && texts.contains(answer))
    }

    @Test
    fun speechThatMatchesNothingIsSentNowhereAndTheMicSleepsAfterItsAlert() {
        // A 1000 Hz tone, which the test expects to match nothing.
        val amna = chatHearing(1000)
        val mic = amna.findViewById<View>(com.ixnotec.translatorpersona.R.id.nina_animated_icon)
        val engagement = NuanceMessaging.getInstance().engagementId
        // A snapshot of the transcript before the tap; it must be unchanged at the end.
        val before = AppFromStart.backend().assistantTranscript(engagement)
        mic.performClick()
        // The alert shows for 3 s, then the icon sleeps; the recorder's stop, which the main thread
        // hears, may paint over the alert when the answer comes first, but not over the sleep.
        val asleep = 0xFF9E9E9E.toInt()
        // Polls the drawn colour until it equals the asleep value; the wait has to outlast the 3 s
        // alert.
        AmnaChat.settle(150) { colourOf(mic) == asleep }
        assertEquals(asleep, colourOf(mic))
        // Equal transcripts before and after show that nothing was sent to the server.
        assertEquals(before, AppFromStart.backend().assistantTranscript(engagement))
    }

    @Test
    fun homeSecurityContactTypedInItsDialogGoesToTheAssistant() {
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "Please watch my house while I travel")
        // handOff opens the screen the answer hands off to and runs the block on it.
        AmnaChat.handOff(amna, HomeSecurityContactDialogActivity::class.java) { dialog ->
            dialog.findViewById<EditText>(com.alraro.app.R.id.name).setText("Sara Ali")
            dialog.findViewById<EditText>(com.alraro.app.R.id.mobileNumber).setText("0501234567")
            val submit = dialog.findViewById<View>(com.alraro.app.R.id.submit)
            // Submit stays disabled with only the name and mobile number filled; entering the
            // landline enables it.
            assertFalse(submit.isEnabled)
            dialog.findViewById<EditText>(com.alraro.app.R.id.landLineNumber).setText("041234567")
            assertTrue(submit.isEnabled)
            submit.performClick()
        }
        // The values given in the dialog come back as variables of the next line the chat sends,
        // "Reported location".
        val variables = variablesOf("Reported location")
        assertTrue(variables, listOf("Sara Ali", "0501234567", "041234567").all { variables.contains(it) })
    }

    @Test
    fun policeEyeReportTakesTheDevicesPlaceToTheAssistant() {
        // The location set here is what the Police Eye screen reports; it appears as latitude and
        // longitude joined by a comma.
        PlacesScreens.locateDeviceAt(25.2285, 55.3273)
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "I want to report reckless driving")
        AmnaChat.handOff(amna, AMNAPoliceEyeActivity::class.java) { eye ->
            assertEquals(1, eye.intent.getIntExtra("violationType", 0))
            eye.findViewById<View>(com.alraro.app.R.id.policeEyeTap).performClick()
        }
        val variables = variablesOf("Reported location")
        assertTrue(variables, variables.contains("25.2285,55.3273"))
    }

    @Test
    fun paymentPageOfTheAnswerOpensAndItsStatusIsAskedAfter() {
        AmnaChat.online()
        val amna = AmnaChat.open()
        AmnaChat.ask(amna, "I want to pay my fine")
        AmnaChat.handOff(amna, AMNAPaymentActivity::class.java) { pay ->
            AmnaChat.settle { shadowOf(pay.findViewById<WebView>(com.alraro.app.R.id.webView)).lastLoadedUrl != null }
            val url = shadowOf(pay.findViewById<WebView>(com.alraro.app.R.id.webView)).lastLoadedUrl
            assertTrue(url, url.endsWith("/assistant/payment?referenceNo=FP-2026-0042"))
            pay.findViewById<View>(com.alraro.app.R.id.back).performClick()
        }
        // After going back from the payment page, the chat sends "Checking status" with the
        // reference number among its variables.
        assertTrue(variablesOf("Checking status").contains("FP-2026-0042"))
    }

    @Test
    fun chatTurnedRoundHearsTheAssistantOnlyThroughTheNewScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionUtils.smartCameraPermissions(app).orEmpty())
        // The chat is built from the intent the main screen starts after the logo tap; the
        // smart-camera permissions are granted first so no request comes in between.
        val chat = Robolectric.buildActivity(AmnaActivity::class.java, shadowOf(AmnaChat.tapLogo()).nextStartedActivity).setup()
        AmnaChat.settle { chat.get().findViewById<View>(R.id.customer_input_editText) != null }
        // recreate destroys and rebuilds the activity, so the old instance's chat listener has to
        // be gone.
        chat.recreate()
        AmnaChat.settle { chat.get().findViewById<View>(R.id.customer_input_editText) != null }
        // The count is taken now but asserted only at the end, so the back press and its clean-up
        // still run when the count is wrong.
        val listeners = NuanceMessaging.getInstance().chatListeners.size
        chat.get().findViewById<View>(com.alraro.app.R.id.back).performClick()
        AmnaChat.settle { NuanceMessaging.getInstance().chatListeners.isEmpty() }
        // Exactly one listener means only the new screen hears the assistant.
        assertEquals(1, listeners)
    }

    /** The chat, once its mic can listen; the microphone hears 0.6 s of a tone of [hz], then silence. */
    private fun chatHearing(hz: Int): Activity {
        // Only the audio permission is granted; the source below supplies what ShadowAudioRecord
        // hands to readers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // sample counts samples across all reads, so the tone continues from one read to the next
        // instead of restarting.
        var sample = 0
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audio: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // Each read takes at least 20 ms, so the audio arrives over time instead of
                    // all at once.
                    Thread.sleep(20)
                    // size counts bytes and each sample takes two, so size / 2 samples are
                    // written.
                    for (i in 0 until size / 2) {
                        // The first 9600 samples carry a sine of amplitude 8000, which at 16000
                        // samples per second is 0.6 s, and then zeros follow. sample is
                        // incremented before the formula uses it, so at 440 Hz the first value is
                        // 8000*sin(2π*440/16000) ≈ 1375.
                        val s = if (sample++ < 9600) (8000 * sin(2 * PI * hz * sample / 16000)).toInt() else 0
                        // 16-bit little-endian PCM: the low byte first, then the high byte from
                        // shr 8.
                        audio[offset + 2 * i] = s.toByte()
                        audio[offset + 2 * i + 1] = (s shr 8).toByte()
                    }
                    // Returning size reports a full buffer on every read, so the stream never ends
                    // by itself.
                    return size
                }
            }
        }
        // Waits until NinaController can recognise, so a mic tap right after this is heard.
        return AmnaChat.open().also { AmnaChat.settle { NinaController.getInstance().canRecognize() } }
    }

    /** The colour the mic icon draws itself in now. */
    private fun colourOf(mic: View): Int {
        // Draws the mic into an off-screen bitmap; the shadow canvas records the draw calls, and
        // the paint of the first circle is taken as the icon's colour.
        val canvas = Canvas(Bitmap.createBitmap(mic.width, mic.height, Bitmap.Config.ARGB_8888))
        mic.draw(canvas)
        return shadowOf(canvas).getDrawnCircle(0).paint.color
    }

    /** The variables the assistant's server kept with the line of [text] the chat sent. */
    private fun variablesOf(text: String): String {
        val engagement = NuanceMessaging.getInstance().engagementId
        // lastOrNull takes the latest line with that text, in case the same text was sent more
        // than once.
        fun line() = AppFromStart.backend().assistantTranscript(engagement).lastOrNull { it["messageText"] == text }
        AmnaChat.settle { line() != null }
        // Returns the NinaVars value as text, or a message naming the missing line, so the
        // caller's assertion shows what went wrong.
        return line()?.get("virtualAgent.NinaVars")?.toString() ?: "no line \"$text\""
    }

    /** The texts of the conversation once it is scrolled to its last line, as a user reads it. */
    private fun scrolledToEnd(amna: Activity): List<String> {
        val transcript = amna.findViewById<RecyclerView>(R.id.transcript_list)
        // Scrolling to the last index makes the RecyclerView bind the newest rows, and idle lets
        // the scroll and layout run.
        transcript.scrollToPosition(transcript.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return AppFromStart.texts(amna.window.decorView)
    }

    private fun buttons(view: View): List<GuideImageButton> = views(view)

    private inline fun <reified T : View> views(view: View): List<T> = views(view, T::class.java)

    /**
     * A depth-first walk of the view tree that collects every view of the type; a matching group
     * is returned without searching its children.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Closes the chat after every test, whatever the test's outcome.
     */
    @After
    fun leaveChat() = AmnaChat.close()

    companion object {
        // The backend starts once before the first test and stops after the last, so its
        // transcript and spoken lists accumulate across tests.
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
