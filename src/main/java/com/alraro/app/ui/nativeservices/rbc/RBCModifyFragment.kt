package com.alraro.app.ui.nativeservices.rbc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.utils.DeviceUtils

import javax.inject.Inject

/**
 * Shows the modification page of a bounced-cheque request, whose address comes in the
 * arguments under "modifURL", the key the transaction carries it under.
 */
class RBCModifyFragment : NativeBaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceUtils: DeviceUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            arguments?.getString("modifURL")?.let { loadUrl(it) }
        }
    }
}
