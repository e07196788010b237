/*
 * onCreate reads the transaction from the intent and points the web view at the signing service,
 * with a client that sends every navigation through handleRedirect. The code redirect leads to
 * startSigning, whose answer supplies processId and the signing page. The success redirect leads
 * to completeSigning, which sends that processId back. processId is the only state carried between
 * the two requests. Every rejected answer, failed request and fail redirect goes through failed,
 * which shows a toast and closes the screen.
 */
package com.alraro.app.ui.belmetra.activities

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.belmetra.BelmeTraConfig
import app.databinding.ActivityBelmetraBinding
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.R
import com.alraro.app.ui.followup.FollowupItem
import com.alraro.app.ui.followup.FollowupSigningResponse
import com.alraro.app.ui.followup.FollowupStartSigningResponse
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Signs a follow-up transaction's statement with BelmeTra: the sign authorisation page opens in
 * the web view, its code starts the signing process of the transaction, the signing page of that
 * process opens next, and its success redirect completes the process. The screen ends with
 * RESULT_OK only when the completion is accepted.
 */
@AndroidEntryPoint
class BelmeTraActivity : Hilt_BelmeTraActivity() {

    companion object {
        /**
         * Key under which start stores the transaction and onCreate reads it back.
         */
        const val TRANSACTION_EXTRA = "transaction"

        /** Opens the signing of transaction; onSigned runs once it has been signed. */
        fun start(
            navigationManager: NavigationManager,
            transaction: FollowupItem,
            onSigned: () -> Unit
        ) {
            // onSigned is not called here; it is handed on as the navigation item's listener.
            navigationManager.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(
                        navigationManager.baseActivity,
                        BelmeTraActivity::class.java,
                    ).extras(
                        Bundle().apply {
                            putSerializable(TRANSACTION_EXTRA, transaction)
                        }
                    ).listener {
                        onSigned()
                    }
                )
            )
        }
    }

    private lateinit var binding: ActivityBelmetraBinding

    private lateinit var transaction: FollowupItem

    /** The signing process started for the code; empty until the start request answers. */
    private var processId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and up use the typed getSerializable, and older versions cast the untyped result,
        // so a wrong type also gives null. A missing or mistyped extra finishes the activity and
        // returns before the layout is set, which leaves binding uninitialised.
        transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(TRANSACTION_EXTRA, FollowupItem::class.java)
        } else {
            intent?.extras?.getSerializable(TRANSACTION_EXTRA) as? FollowupItem
        } ?: run {
            finish()
            return
        }
        binding = ActivityBelmetraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnSafeClickListener {
            finish()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleRedirect(request.url)
            }
        }
        binding.webView.loadUrl(
            BelmeTraConfig.getServiceUrl(this, dataRepository, BelmeTraConfig.BelmeTraService.SIGN_DOCUMENT)
        )
    }

    /** True when the url is one of the app's redirects, which the web view does not load. */
    private fun handleRedirect(url: Uri): Boolean {
        val address = url.toString()
        return when {
            // Success and fail are tested before the general redirect prefix, so a url matching
            // one of them and also that prefix is never read as a code redirect.
            address.startsWith(BelmeTraConfig.REDIRECT_SUCCESS_URI) -> {
                completeSigning()
                true
            }
            address.startsWith(BelmeTraConfig.REDIRECT_FAIL_URI) -> {
                failed()
                true
            }
            address.startsWith(BelmeTraConfig.REDIRECT_URI) -> {
                val code = url.getQueryParameter("code")
                // A code that is missing or empty, or a state that isState rejects, ends in
                // failed; for example ?code=&state=x has an empty code and fails without any
                // request.
                if (code.isNullOrEmpty() || !BelmeTraConfig.isState(url.getQueryParameter("state"))) failed() else startSigning(code)
                true
            }
            else -> false
        }
    }

    /** Hands the authorisation code to the server, which answers with the signing page. */
    private fun startSigning(code: String) {
        showLoading()
        dpRequestFactory.createAdapter().submitFollowUpCode(transaction, code, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                hideLoading()
                val started = response?.let { FollowupStartSigningResponse.parse(it) }
                // The answer counts only if it parses, has responseCode 1 and carries a signing
                // page; a responseCode of 0, or 1 with an empty signingUrl, both end in failed.
                if (started == null || started.responseCode != 1 || started.signingUrl.isEmpty()) {
                    failed()
                    return
                }
                // Stored before the signing page loads, because that page's success redirect
                // triggers completeSigning, which sends this id; a success redirect arriving
                // earlier would send the empty string.
                processId = started.processId
                binding.webView.loadUrl(started.signingUrl)
            }

            override fun onFailure(error: CodedDescription?) {
                hideLoading()
                failed()
            }
        })
    }

    private fun completeSigning() {
        showLoading()
        dpRequestFactory.createAdapter().submitFollowUpProcess(transaction, processId, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                hideLoading()
                // A null body fails without parsing; otherwise isSuccessful alone decides between
                // RESULT_OK and failed.
                if (response != null && FollowupSigningResponse.fromJson(response).isSuccessful) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    failed()
                }
            }

            override fun onFailure(error: CodedDescription?) {
                hideLoading()
                failed()
            }
        })
    }

    /**
     * No result is set here, so the caller gets the activity's default cancelled result.
     */
    private fun failed() {
        showCustomToast(getString(R.string.somethingWentWrong))
        finish()
    }
}
