/*
 * Shows a follow-up transaction's PDF and lets the user sign it. start packs the transaction and a
 * PagingType into extras and hands onApproved to the navigation listener. onCreate reads the
 * extras back, picks one of two layouts by the PagingType, and asks the view model to download the
 * PDF. The view model's action stream then drives the loading state, error toasts and PDF
 * rendering. initBinding must run before any getter that reads identifier.
 */
package com.alraro.app.ui.followup

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.github.barteksc.pdfviewer.PDFView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityFollowupFccTransactionDocumentBinding
import app.databinding.ActivityFollowupTransactionDocumentBinding

@AndroidEntryPoint
class FollowupTransactionDocumentActivity : Hilt_FollowupTransactionDocumentActivity() {

    companion object {
        const val TRANSACTION_EXTRA = "transaction"
        const val IDENTIFIER_EXTRA = "identifier"

        fun start(
            navigationManager: NavigationManager,
            identifier: PagingType,
            transaction: FollowupItem,
            onApproved: () -> Unit
        ) {
            navigationManager.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(
                        navigationManager.baseActivity,
                        FollowupTransactionDocumentActivity::class.java,
                    ).extras(
                        Bundle().apply {
                            putSerializable(TRANSACTION_EXTRA, transaction)
                            putSerializable(IDENTIFIER_EXTRA, identifier)
                        }
                    ).listener {
                        onApproved()
                    }
                )
            )
        }
    }

    private lateinit var rbcBinding: ActivityFollowupTransactionDocumentBinding

    private lateinit var fccBinding: ActivityFollowupFccTransactionDocumentBinding

    private val viewModel: FollowupServiceViewModel by viewModels()
    /**
     * Set only in initBinding, so calling getBackButton, getPdfView or getSignButton before it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var identifier: PagingType

    fun getBackButton(): View {
        // Any identifier other than RBCTransactions selects the FCC layout, and the same test is
        // used in each getter.
        return if (identifier == PagingType.RBCTransactions) rbcBinding.back else fccBinding.back
    }

    // Both layouts are inflated; the identifier decides which one is shown.
    fun initBinding(): ViewBinding {
        // From Tiramisu the typed overload is used and older versions cast instead; a missing or
        // mistyped extra falls back to RBCTransactions.
        identifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(IDENTIFIER_EXTRA, PagingType::class.java)
        } else {
            intent?.extras?.getSerializable(IDENTIFIER_EXTRA) as? PagingType
        } ?: PagingType.RBCTransactions
        rbcBinding = ActivityFollowupTransactionDocumentBinding.inflate(layoutInflater)
        fccBinding = ActivityFollowupFccTransactionDocumentBinding.inflate(layoutInflater)
        return if (identifier == PagingType.RBCTransactions) rbcBinding else fccBinding
    }

    private fun loadPdf() {
        // The bytes are read only when HANDLE_PDF arrives, so the view model is expected to fill
        // pdfBytes before emitting that action.
        getPdfView().fromBytes(viewModel.pdfBytes).load()
    }

    fun getPdfView(): PDFView {
        return if (identifier == PagingType.RBCTransactions) rbcBinding.pdfView else fccBinding.pdfView
    }

    fun getSignButton(): View {
        return if (identifier == PagingType.RBCTransactions) rbcBinding.signDocument else fccBinding.signDocument
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initBinding().root)


        val transaction: FollowupItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(TRANSACTION_EXTRA, FollowupItem::class.java)
        }else{
            intent?.extras?.getSerializable(TRANSACTION_EXTRA) as? FollowupItem
        } ?: run {
            finish()
            return
        }
        viewModel.action.observe(this) {
            when (it) {
                FollowupServiceViewModel.ViewAction.SHOW_LOADING -> showLoading()
                FollowupServiceViewModel.ViewAction.HIDE_LOADING -> hideLoading()
                FollowupServiceViewModel.ViewAction.HANDLE_PDF -> loadPdf()
                FollowupServiceViewModel.ViewAction.ERROR -> {
                    showCustomToast(getString(R.string.somethingWentWrong))
                }

                else -> Unit
            }
        }
        getBackButton().setOnSafeClickListener {
            finish()
        }
        getSignButton().setOnSafeClickListener {
            // RESULT_OK is set only by the sign button; the back button closes without setting a
            // result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        // The download starts after the observer is registered, so the loading, PDF and error
        // actions it emits reach the handlers above.
        viewModel.downloadPdf(transaction)
    }
}
