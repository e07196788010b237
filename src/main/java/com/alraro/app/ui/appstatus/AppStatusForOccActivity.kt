/*
 * Shows the status of one application or case, passed in through the companion's static field, and
 * lets the user download it as a PDF or open an inquiry about it. start() stores the status before
 * launching, and onCreate looks up the matching master item and then calls bindAppStatus, which
 * fills the views and wires every click handler. The Yes button runs a loop of inquiry dialog,
 * network call and either the success layout or the dialog shown again with the error. Item clicks
 * in the list open a lost-item follow-up screen, whose static success flag decides whether this
 * screen closes.
 */
package com.alraro.app.ui.appstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.customviews.activities.LostItemFollowupActivity
import com.alraro.app.customviews.dialogs.InquiryDialog
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ApplicationStatusBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.ApiError
import app.remote.ApiResult
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class AppStatusForOccActivity : Hilt_AppStatusForOccActivity() {
    /**
     * Always this activity, set at the start of onCreate; it is the Context for intents, icon
     * loading and the list's layout manager.
     */
    lateinit var contextActivity: AppStatusForOccActivity
    lateinit var binding: ApplicationStatusBinding
    lateinit var adapter: AppStatusAdapter


    private fun openDownloadPdf(option: AppStatusDownloadOptionsDialog.DownloadOption) {
        // Only the option travels in the Intent; the status reaches the PDF screen through its
        // static field, copied from currentAppStatus and not from the dialog's argument.
        AppStatusPDFActivity.selectedStatus = currentAppStatus
        val intent = Intent(
            contextActivity,
            AppStatusPDFActivity::class.java
        ).apply {
            putExtra("option", option)
        }
        startActivity(intent)
    }

    //region listeners
    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onMenuClicked(appStatus: AppStatus, view: View) {
        // The listener is attached whatever the status, but bindAppStatus hides the menu unless it
        // is a ServiceStatus with a document.
        showDialogFragment(
            AppStatusDownloadOptionsDialog.newInstance(
                appStatus,
                object : AppStatusDownloadOptionsDialog.Listener {
                    override fun onOptionSelected(option: AppStatusDownloadOptionsDialog.DownloadOption) {
                        openDownloadPdf(option)
                    }
                }
            )
        )
    }

    private fun onNoClicked(view: View) {
        finish()
    }

    private fun onDoneClicked(view: View) {
        finish()
    }

    private fun onYesClicked(view: View) {
        // The first dialog opens with an empty prefill; the text the user confirms comes back to
        // onCommentsReceived under the name refNo.
        showInquiryDialog("", ::onCommentsReceived)
    }

    private fun onCommentsReceived(refNo: String) {
        // If the status was cleared, nothing is sent and no dialog reopens.
        currentAppStatus?.let { appStatus ->
            fetchInquiryResult(refNo, appStatus, ::onInquirySubmitted, {
                handleInquiryError(refNo, it)
            })
        }
    }

    private fun handleInquiryError(refNo: String, it: ApiError) {
        // The dialog is reopened with the same text, so the user can retry without retyping, and
        // the error is shown after it.
        showInquiryDialog(refNo, ::onCommentsReceived)
        showApiError(it)
    }

    private fun onInquirySubmitted(it: String) {
        // Replaces the case history with the success layout; bindAppStatus swaps them back
        // whenever it runs again.
        binding.caseHistoryLayout.visibility = View.GONE
        binding.successLayout.visibility = View.VISIBLE
        binding.inquiryReferenceNumber.text = it
    }

    private fun showInquiryDialog(refNo: String, onComments: (String) -> Unit) {
        showDialogFragment(
            InquiryDialog.newInstance(
                refNo,
                object : InquiryDialog.Listener {
                    override fun onCommentsConfirmed(comments: String) {
                        onComments(comments)
                    }
                })
        )
    }

    private fun fetchInquiryResult(
        refNo: String,
        appStatus: AppStatus,
        onSuccess: (String) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // Runs in lifecycleScope; loading is shown and hidden on the main side, and only the
        // createCase call runs on the IO dispatcher.
        lifecycleScope.launch {
            showLoading()
            val resultDeferred = withContext(Dispatchers.IO) {
                dataRepository.remoteDataSource().createCase(appStatus.referenceNumber, refNo, "", "")
            }
            hideLoading()
            when (resultDeferred) {
                is ApiResult.Success -> {
                    // A null or non-String body becomes "", so a success with nothing usable is
                    // reported through onError as ApiError.NoError instead of showing an empty
                    // reference.
                    val result = resultDeferred.peekParsedResponse() as? String ?: ""
                    if (result.isNotEmpty()) {
                        onSuccess(result)
                    } else {
                        onError(ApiError.NoError)
                    }
                }
                is ApiResult.Failure -> {
                    onError(resultDeferred.peekError())
                }
            }
        }
    }

    //endregion

    private fun bindAppStatus(
        item: MasterItem?,
        appStatus: AppStatus
    ) {
        binding.apply {
            // Every bind starts from the case history view, hiding any earlier success layout.
            caseHistoryLayout.visibility = View.VISIBLE
            successLayout.visibility = View.GONE

            back.setOnSafeClickListener {
                onBackClicked(it)
            }
            // Only a ServiceStatus whose hasDocument() is true gets the download menu; a
            // CaseStatus never shows it.
            menu.visibility = if (appStatus is AppStatus.ServiceStatus && appStatus.hasDocument())
                View.VISIBLE
            else
                View.GONE

            menu.setOnSafeClickListener {
                onMenuClicked(appStatus, it)
            }

            GenericServiceItemUtils.loadIcon(contextActivity, item, serviceIcon, dataRepository)
            serviceName.text = appStatus.serviceName
            // When a master item was found, its title replaces the status's own service name.
            if (item != null) {
                serviceName.text = item.title
            }
            referenceNumber.text = appStatus.referenceNumber
            // An empty reference number hides its whole row instead of showing a blank value, and
            // the same applies to the case number below.
            referenceNumberLayout.visibility =
                if (appStatus.referenceNumber.isNotEmpty()) View.VISIBLE else View.GONE

            caseNumber.text = appStatus.caseNumber
            caseNumberLayout.visibility =
                if (appStatus.caseNumber.isNotEmpty()) View.VISIBLE else View.GONE

            //hidden by default, shown below depending on the status type
            roleLayout.visibility = View.GONE
            chargeTypeLayout.visibility = View.GONE
            policestationLayout.visibility = View.GONE

            // Other AppStatus types fall to else and keep all three optional rows hidden.
            when (appStatus) {
                is AppStatus.CaseStatus -> {
                    roleLayout.visibility =
                        if (appStatus.role.isNotEmpty()) View.VISIBLE else View.GONE
                    chargeTypeLayout.visibility =
                        if (appStatus.crime.isNotEmpty()) View.VISIBLE else View.GONE

                    role.text = appStatus.role
                    chargeType.text = appStatus.crime
                }
                is AppStatus.ServiceStatus -> {
                    policestationLayout.visibility =
                        if (appStatus.psName.isNotEmpty()) View.VISIBLE else View.GONE
                    policeStation.text = appStatus.psName
                }
                else -> Unit
            }

            // Any item click looks up a master item by a fixed id; if none is found, the click
            // does nothing.
            adapter = AppStatusAdapter(appStatus.items) {
                doAsync {
                    val item = dataRepository.localDataSource().findMasterItem("101375")
                    if (item != null) {
                        uiThread {
                            // The follow-up screen gets the status's reference number as EXTRA_ID
                            // and the found item as EXTRA_MASTER.
                            navigationManager.navigate(
                                NavigationItem(
                                    NavigationManager.DPActivity(
                                        contextActivity, LostItemFollowupActivity::class.java
                                    ).extras(Bundle().apply {
                                        putString(
                                            "EXTRA_ID",
                                            appStatus.referenceNumber
                                        )
                                        putSerializable(
                                            "EXTRA_MASTER",
                                            item
                                        )
                                    }).listener { intent ->
                                        if (LostItemFollowupActivity.isSuccess) {
                                            // The flag is static, so it is reset before finishing;
                                            // left true, it would close the next screen that reads
                                            // it even without a new success.
                                            LostItemFollowupActivity.isSuccess = false
                                            finish()
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
            }
            list.layoutManager = LinearLayoutManager(contextActivity)
            list.adapter = adapter
            no.setOnSafeClickListener {
                onNoClicked(it)
            }
            done.setOnSafeClickListener {
                onDoneClicked(it)
            }

            yes.setOnSafeClickListener {
                onYesClicked(it)
            }
        }
    }

    companion object {
        /**
         * Holds the status passed from start(), since it is never put in the Intent. It stays set
         * until onDestroy clears it outside a configuration change, and onCreate finishes the
         * screen when it is null, for example
         * after a process restart resets this field.
         */
        var currentAppStatus: AppStatus? = null
        /**
         * The field must be set before startActivity, because the new instance's onCreate reads it
         * and finishes at once if it is null.
         */
        fun start(context: Context, appStatus: AppStatus) {
            currentAppStatus = appStatus
            context.startActivity(
                Intent(context, AppStatusForOccActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        contextActivity = this
        super.onCreate(savedInstanceState)
        binding = ApplicationStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The master item is looked up by the status's serviceId inside doAsync, and the bind runs
        // in its uiThread block; a missing item still binds, with the status's own name.
        currentAppStatus?.let { appStatus ->
            doAsync {
                val item = dataRepository.localDataSource().findMasterItem(appStatus.serviceId)
                uiThread {
                    bindAppStatus(item, appStatus)
                }
            }
        } ?: finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        // After a rotation the recreated instance reads the same status and binds again, which
        // also resets a shown success layout to the case history.
        if (!isChangingConfigurations) {
            currentAppStatus = null
        }
    }
}
