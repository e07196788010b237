/*
 * Loads a service's web page into a WebView with JavaScript and DOM storage on, with the service
 * title above it. The page comes from the MasterItem passed under "Master". This activity listens
 * for the page being drawn, and onPageDrawn then hides the loading layout. A missing or wrongly
 * typed extra finishes the activity before the WebView is set up.
 */
package com.alraro.app.ui.main.tabs.services

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityHtmlBinding
import com.alraro.app.connection.UploadAttachmentTask
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The older version's web e-service screen: the service's page under its title. It takes the
 * service under "Master", as ServiceInfoActivity beside it does; without one it closes.
 */
@AndroidEntryPoint
class HTMLActivity : Hilt_HTMLActivity(), ObservableWebView.PageDrawnListener {
    @Inject
    lateinit var htmlViewModel: HTMLViewModel
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var languageUtils: LanguageUtils
    @Inject
    lateinit var resourceUtils: ResourceUtils
    @Inject
    lateinit var uploadAttachmentTask: UploadAttachmentTask

    private lateinit var binding: ActivityHtmlBinding

    /**
     * Suppresses the lint warning raised by turning javaScriptEnabled on below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnSafeClickListener { finish() }
        // A missing bundle, a missing key or a value that is not a MasterItem all give null, which
        // finishes the activity.
        @Suppress("DEPRECATION")
        val master = intent.extras?.getSerializable("Master") as? MasterItem ?: return finish()
        binding.screenTitle.text = master.title
        binding.webView.setPageDrawnListener(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // GeolocationChromeClient is given this activity and is set before loadUrl, so it is in
        // place from the page's first load.
        binding.webView.webChromeClient = GeolocationChromeClient(this)
        binding.webView.loadUrl(master.serviceUrl)
    }

    /**
     * Called through ObservableWebView.PageDrawnListener; nothing in this class shows the loading
     * layout again.
     */
    override fun onPageDrawn() {
        binding.loadingLayout.visibility = View.GONE
    }
}
