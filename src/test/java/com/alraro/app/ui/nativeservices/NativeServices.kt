package com.alraro.app.ui.nativeservices

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ShellApp
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.nativeservices.common.EPaymentFragment
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/**
 * How the tests of the older native services drive them: the backend stand-in running, the
 * service screen opened with its service item as its own code opens it, fields typed and buttons
 * pressed in the screen it shows, and the main looper run until the stand-in has answered.
 */
object NativeServices {

    fun backend(): BackendStub {
        val backend = BackendStub.start(0)
        System.setProperty("alraro.backend", backend.baseUrl())
        return backend
    }

    fun open(serviceId: String, title: String): ApplyForNativeServiceActivity {
        val master = MasterItem().apply {
            id = serviceId
            this.title = title
        }
        val app = RuntimeEnvironment.getApplication()
        ShellApp.platform()
        val intent = Intent(app, ApplyForNativeServiceActivity::class.java).putExtra("master", master)
        val activity = Robolectric.buildActivity(ApplyForNativeServiceActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Runs the main looper, its clock going on with the real one, until the condition holds or
     * about five seconds pass; without a condition, until the looper and the app's backend calls
     * have been quiet for a few rounds.
     */
    fun settle(until: (() -> Boolean)? = null) {
        val http = (RuntimeEnvironment.getApplication() as AlraRo).okHttpClient.dispatcher
        var quiet = 0
        repeat(50) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofMillis(100))
            if (until != null && until()) return
            if (until == null && looper.isIdle && http.runningCallsCount() == 0) { if (++quiet == 3) return } else quiet = 0
            Thread.sleep(100)
        }
    }

    /** The fragment the service screen shows now. */
    fun screen(activity: ApplyForNativeServiceActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /** Waits for the screen to show another step, of the given class. */
    fun <T> waitFor(activity: ApplyForNativeServiceActivity, cls: Class<T>): T {
        settle { cls.isInstance(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)) }
        @Suppress("UNCHECKED_CAST")
        return screen(activity) as T
    }

    /** Types into the form field whose title is the given text. */
    fun type(root: View, title: String, text: String) {
        field(root, title).findViewById<EditText>(R.id.edittextField).setText(text)
        settle()
    }

    fun fields(root: View): List<com.alraro.app.ui.nativeservices.customviews.BaseNativeView> {
        val found = ArrayList<com.alraro.app.ui.nativeservices.customviews.BaseNativeView>()
        fun walk(v: View) {
            if (v is com.alraro.app.ui.nativeservices.customviews.BaseNativeView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    fun field(root: View, title: String) = fields(root).first { it.getTitle() == title }

    /** Opens the dropdown field's list and picks the option shown with the given text. */
    fun choose(root: View, title: String, option: String) {
        field(root, title).findViewById<View>(R.id.clickAble).performClick()
        settle()
        chooseInDialog(option)
    }

    /** Picks the option shown with the given text in the list dialog that is open. */
    fun chooseInDialog(option: String) = tapRow(ShadowDialog.getLatestDialog().window!!.decorView, option)

    private fun recycler(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) { val r = recycler(v.getChildAt(i)); if (r != null) return r }
        return null
    }

    /** Opens the date field's picker and sets the date. */
    fun pickDate(root: View, title: String, year: Int, month: Int, day: Int) = pickDate(field(root, title), year, month, day)

    fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.findViewById<View>(R.id.clickAble).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Taps the first row of the list showing the given text. */
    fun tapRow(root: View, text: String) {
        val list = recycler(root)!!
        settle { list.adapter != null && list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        tapText(row, text)
    }

    /** Taps the text, through the nearest view around it that listens for taps. */
    fun tapText(root: View, text: String) {
        var view: View? = null
        fun walk(v: View) {
            if (view == null && v is TextView && v.text.toString() == text) view = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        var target = view!!
        while (!target.hasOnClickListeners() && target !== root) target = target.parent as View
        target.performClick()
        settle()
    }

    /**
     * Runs the screen the host started for a result: opens it, lets the step act on it, and hands
     * what it returned back to the host, as the platform does.
     */
    fun forResult(host: Activity, step: (Activity) -> Unit) {
        settle { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(cls, started.intent).setup().get()
        settle()
        step(screen)
        settle { screen.isFinishing }
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    /** What the camera screen hands back: one photo, a small file the test writes. */
    fun cameraPhoto(host: Activity) {
        settle { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        val photo = java.io.File(host.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val data = Intent().putExtra(CameraActivity.resultKey(), arrayListOf(ServiceAttachment(1, photo.path)))
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, data)
        settle()
    }

    /**
     * The shared code step: the mobile number on file is shown, a code is sent to it, and the
     * code the stand-in sent is typed in.
     */
    fun confirmCode(activity: ApplyForNativeServiceActivity, backend: BackendStub, mobile: String) {
        val verify = waitFor(activity, VerifyMobileFragment::class.java).requireView()
        assertEquals(mobile, verify.findViewById<EditText>(R.id.mobileField).text.toString())
        click(verify, R.id.submit)
        val otp = waitFor(activity, VerifyOTPFragment::class.java).requireView()
        otp.findViewById<EditText>(R.id.otpField).setText(lastCode(backend))
        click(otp, R.id.verify)
    }

    /**
     * The shared e-payment step: the bank page of the last request opens, the stand-in counts it
     * paid, and the bank's redirect leads to the success screen.
     */
    fun pay(activity: ApplyForNativeServiceActivity, backend: BackendStub) {
        val web = waitFor(activity, EPaymentFragment::class.java).requireView().findViewById<WebView>(R.id.webView)
        settle { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("payment/gateway"))
        backend.markPaid(backend.nativeRequests().last()["referenceNo"] as String)
        shadowOf(web).webViewClient.onPageStarted(web, backend.baseUrl() + "paymentresult", null)
        waitFor(activity, SuccessFragment::class.java)
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        settle()
    }

    /** The code of the last message the stand-in sent. */
    fun lastCode(backend: BackendStub): String = backend.outbox().last().substringAfterLast(' ')

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
