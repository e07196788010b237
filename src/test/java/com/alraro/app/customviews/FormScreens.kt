package com.alraro.app.customviews

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DatePickerField
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeInputField
import app.ui.attachment.PlateFormField
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.customviews.fragments.DPPaymentFragment
import com.alraro.app.customviews.fragments.DPSuccessFragment
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wheel.WheelAdapter

/** What a test of a service form does on its screens: open it as a user does, type, pick, press. */
object FormScreens {

    /**
     * Opens the service [name] as a user does, from the home search for [query] (or its own [row]
     * on the Services tab): the screen [screen] it starts.
     */
    fun open(name: String, screen: Class<out Activity>, row: Boolean = false, query: String = name): Activity {
        val main = AppFromStart.mainScreen()
        val opened: Activity = if (row) ShellApp.serviceRow(main, name) else AppFromStart.open(ShellApp.searchResult(main, query, name))
        assertEquals(screen, opened.javaClass)
        return opened
    }

    fun type(root: View, typed: Map<String, String>) =
        fields(root).filterIsInstance<NativeInputField>().forEach { field ->
            typed[field.requestParamName]?.let { field.editTextField.setText(it) }
        }

    /** Picks the first entry the server listed in the dropdown [key]. */
    fun pick(screen: Activity, root: View, key: String) {
        AppFromStart.settle(screen, 50) { fields(root).filterIsInstance<DropdownField>().any { it.requestParamName == key } }
        val dropdown = fields(root).filterIsInstance<DropdownField>().single { it.requestParamName == key }
        AppFromStart.settle(screen, 100) { dropdown.items.isNotEmpty() }
        dropdown.onItemsSelected(arrayListOf(dropdown.items.first()))
    }

    /** Sets the date field [key] through its picker. */
    fun pickDate(screen: Activity, key: String, year: Int, month: Int, day: Int) =
        pickDate(screen, fields(screen.window.decorView).filterIsInstance<DatePickerField>().single { it.requestParamName == key }.clickAble, year, month, day)

    /** Sets a date through the picker that tapping [tapped] shows. */
    fun pickDate(screen: Activity, tapped: View, year: Int, month: Int, day: Int) {
        tapped.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppFromStart.settle(screen, 2)
    }

    /** Presses the button [label] of the dialog that shows it, once it shows. */
    fun press(screen: Activity, label: String) {
        AppFromStart.settle(screen, 50) { button(screen, label) != null }
        button(screen, label)!!.performClick()
    }

    /** Types [text] into the field of the dialog shown last. */
    fun answer(screen: Activity, text: String) =
        dialogs(screen).last().dialog!!.window!!.decorView.let { views(it) }.filterIsInstance<EditText>().single().setText(text)

    fun dialogs(screen: Activity) = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomDialog>()

    /** The button of a confirmation dialog that reads [label]. */
    fun button(screen: Activity, label: String): View? =
        dialogs(screen).firstNotNullOfOrNull { dialog ->
            dialog.dialog?.window?.decorView?.let { root ->
                views(root).firstOrNull { (it as? TextView)?.text?.toString() == label }
                    ?.let { text -> generateSequence(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
            }
        }

    /**
     * The payment step's bank page sends the browser back to the app's result address; the
     * stand-in counts the transaction paid only on the test's call. Returns the transaction id,
     * once the success step shows.
     */
    fun payOnTheBankPage(service: Activity): String {
        fun web() = fragment<DPPaymentFragment>(service)?.view?.findViewById<WebView>(R.id.webView)
        AppFromStart.settle(service, 50) { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(web()!!).lastLoadedUrl
        val bank = URL(page).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        val result = bank.getHeaderField("Location")
        val transaction = page.substringAfter("transactionId=")
        AppFromStart.backend().markPaid(transaction)
        shadowOf(web()!!).webViewClient.shouldOverrideUrlLoading(web()!!, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(result)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        AppFromStart.settle(service, 50) { fragment<DPSuccessFragment>(service)?.view != null }
        return transaction
    }

    /** The fragment of class [T] the screen shows, at any depth. */
    inline fun <reified T : Fragment> fragment(screen: Activity): T? =
        fragments((screen as FragmentActivity).supportFragmentManager).filterIsInstance<T>().lastOrNull()

    fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Picks Dubai, the plate [code] and [number] in the plate field's dialog (its search asks for
     * the location first). The next button takes one click a second.
     */
    fun pickPlate(service: Activity, code: String, number: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fields(service.window.decorView).filterIsInstance<PlateFormField>().single().findViewById<View>(R.id.search).performClick()
        fun dialog() = (service as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PlateInquiryDialog>().firstOrNull()
        fun wheel() = dialog()?.view?.findViewById<View>(R.id.wheelLayout)?.findViewById<View>(R.id.wheelView)?.findViewById<RecyclerView>(R.id.recyclerView)
        AppFromStart.settle(service, 50) { (wheel()?.adapter?.itemCount ?: 0) > 1 }
        // The source wheel starts on Dubai
        val next = dialog()!!.requireView().findViewById<View>(R.id.wheelLayout).findViewById<View>(R.id.nextFromSuggestions)
        next.performClick()
        AppFromStart.settle(service, 5)
        Thread.sleep(1100)
        // The code's row tapped: the tap scrolls it to the wheel's middle, where the wheel picks it
        // once it comes to rest, and the plate shows it
        val codes = wheel()!!.adapter as WheelAdapter
        wheel()!!.findViewHolderForAdapterPosition((0 until codes.itemCount).first { codes.getItem(it)!!.title == code })!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(code, dialog()!!.requireView().findViewById<TextView>(R.id.plateCodeUAE).text.toString())
        next.performClick()
        AppFromStart.settle(service, 5)
        dialog()!!.requireView().findViewById<EditText>(R.id.plateNumberUAE).setText(number)
        Thread.sleep(1100)
        next.performClick()
        AppFromStart.settle(service, 5)
        dialog()!!.requireView().findViewById<View>(R.id.done).performClick()
        AppFromStart.settle(service, 20) { fields(service.window.decorView).filterIsInstance<PlateFormField>().single().parameters["plateDetails"] != null }
    }

    fun fields(root: View): List<BaseFieldView> = views(root).filterIsInstance<BaseFieldView>()

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
