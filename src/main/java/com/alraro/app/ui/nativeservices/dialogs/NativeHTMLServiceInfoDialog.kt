/*
 * Shows one service item's web page in a full-screen dialog, in Arabic or English to match the
 * app's current language. The item travels through the fragment arguments: getInstance stores it
 * and onCreate reads it back. When the view is created, an offline device gets the network status
 * panel at once. Otherwise the activity's loading indicator is shown and the page is loaded into
 * an ObservableWebView, whose page-drawn callback hides the indicator. Load errors reported to
 * CustomWebClient swap the web view for the status panel. The host activity is cast to
 * BaseActivity without a check.
 */
package com.alraro.app.ui.nativeservices.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ObservableWebView
import com.alraro.app.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NativeHTMLServiceInfoDialog : Hilt_NativeHTMLServiceInfoDialog(), ObservableWebView.PageDrawnListener {

    var masterItem: MasterItem? = null

    @Inject
    lateinit var dpRequest: DPRequest

    /**
     * Template with two %s slots, filled in order in onViewCreated: the language code, then the
     * item id.
     */
    var url: String = "https://www.service-portal.example/wps/wcm/connect/portal_en/portal?source=library&cmpntid=3be4994d-9d43-4686-bf4f-bded9aa20a3d&srv=cmpnt&lang=%s&ServiceId=%s"

    companion object {

        fun getInstance(masterItem: MasterItem): NativeHTMLServiceInfoDialog {

            val dialog = NativeHTMLServiceInfoDialog()
            val bundle = Bundle()
            // The "master" key is the one onCreate reads back.
            bundle.putSerializable("master", masterItem)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Arguments survive fragment recreation, so the item is restored from the bundle rather
        // than kept only in the field.
        arguments?.getSerializable("master")?.let {
            masterItem = it as MasterItem
        }

        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so the full-screen theme is set here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_service_info_html, container, false)
    }

    /**
     * Called by ObservableWebView once the page is drawn; it ends the loading state begun in
     * onViewCreated.
     */
    override fun onPageDrawn() {
        activity?.let {
            (it as BaseActivity).hideLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        val base = activity as BaseActivity
        // When offline nothing is loaded and the loading indicator is never shown, so there is
        // nothing for onPageDrawn to hide.
        if (!base.isNetworkConnected()) {
            view.findViewById<ObservableWebView>(R.id.webView).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.networkStatusLayout).visibility = View.VISIBLE
        } else {
            view.findViewById<ObservableWebView>(R.id.webView).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.networkStatusLayout).visibility = View.GONE

            activity?.let {
                (it as BaseActivity).showLoading()
            }

            view.findViewById<ObservableWebView>(R.id.webView).setPageDrawnListener(this)
            view.findViewById<ObservableWebView>(R.id.webView).settings.apply {
                javaScriptEnabled = true
            }

            // The custom client makes load errors swap in the status panel.
            view.findViewById<ObservableWebView>(R.id.webView)
                .webViewClient = CustomWebClient()
            // For example, with Arabic as the current language and item id 42, the slots receive
            // "ar" and "42"; any other language gives "en".
            url = String.format(
                Locale.US,
                url,
                if (LanguageUtils.getCurrentLanguage().isArabic()) "ar" else "en",
                masterItem?.id.toString()
            )
            view.findViewById<ObservableWebView>(R.id.webView).loadUrl(url)
        }
    }

    inner class CustomWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Older error callback for a failed page load; both overloads do the same swap to the
         * status panel.
         */
        override fun onReceivedError(
            view: WebView, errorCode: Int,
            description: String, failingUrl: String
        ) {
            // getView() is null once the fragment's view is gone, and the ?. calls then skip the
            // change.
            getView()?.findViewById<ObservableWebView>(R.id.webView)?.visibility = View.GONE

            getView()?.findViewById<LinearLayout>(R.id.networkStatusLayout)?.visibility =
                View.VISIBLE
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedError(
            view: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceError: WebResourceError
        ) {
            // This overload is also called for failed subresources such as images or frames, so
            // such a failure hides the whole page as well.
            getView()?.findViewById<ObservableWebView>(R.id.webView)?.visibility = View.GONE

            getView()?.findViewById<LinearLayout>(R.id.networkStatusLayout)?.visibility =
                View.VISIBLE
            super.onReceivedError(view, webResourceRequest, webResourceError)
        }
    }
}
