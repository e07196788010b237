/*
 * Shows the status of one service application and lets the user download its document, follow up
 * on a lost item or send an inquiry about it. The status is passed through a companion field
 * rather than the intent: start stores it, onCreate reads it, loads the matching master item off
 * the main thread and binds the views, and onDestroy clears it unless the activity is only being
 * recreated. In the inquiry path, Yes opens a comment dialog and the comment is sent as a new case
 * on the IO dispatcher. A returned case text switches the screen to the success layout, while a
 * failure reopens the dialog with the same comment and shows the error.
 */
package com.alraro.app.ui.appstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alraro.app.customviews.activities.LostItemFollowupActivity
import com.alraro.app.customviews.dialogs.InquiryDialog
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityApplicationStatusBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.ApiError
import app.remote.ApiResult

@AndroidEntryPoint
class AppStatusActivity : Hilt_AppStatusActivity() {
    /**
     * Set at the start of onCreate and used as the Context for loading the icon and building the
     * PDF intent.
     */
    lateinit var context: AppStatusActivity
    lateinit var binding: ActivityApplicationStatusBinding

    companion object {
        /**
         * Being static, this value outlives a configuration change but not the process; after
         * process death onCreate finds null and closes the screen.
         */
        var selectedStatus: AppStatus.ServiceStatus? = null

        fun start(context: Context, appStatus: AppStatus.ServiceStatus) {
            selectedStatus = appStatus
            val intent = Intent(context, AppStatusActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityApplicationStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Copied into a local so the smart cast holds and the async block keeps this status even
        // if the companion field is cleared later.
        val status = selectedStatus
        if (status == null) {
            // Invalid state, just close this screen
            finish()
        } else {
            // Bind view with appStatus data
            doAsync {
                // Load master item
                val masterItem =
                    dataRepository.localDataSource().findMasterItem(status.serviceId)

                // Views are touched only on the main thread; masterItem may be null, and
                // bindStatus then falls back to the status's own name.
                uiThread {
                    bindStatus(masterItem, status)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On rotation the recreated instance still needs the status, so it is kept and cleared
        // only on a real finish.
        if (!isChangingConfigurations) {
            selectedStatus = null
        }
    }

    private fun openDownloadPdf(option: AppStatusDownloadOptionsDialog.DownloadOption) {
        // The PDF screen reads its status from its own companion field, so it is copied there
        // before the activity starts.
        AppStatusPDFActivity.selectedStatus = selectedStatus
        val intent = Intent(context, AppStatusPDFActivity::class.java)
        intent.putExtra("option", option)
        startActivity(intent)
    }

    private fun bindStatus(master: MasterItem?, appStatus: AppStatus.ServiceStatus) {
        // Every bind starts from the case history view; the success layout appears only after an
        // inquiry is submitted.
        binding.caseHistoryLayout.visibility = View.VISIBLE
        binding.successLayout.visibility = View.GONE
        binding.back.setOnSafeClickListener(::onBackClick)
        binding.menu.visibility = if (appStatus.hasDocument())
            View.VISIBLE else
            View.GONE
        binding.menu.setOnSafeClickListener { view -> onMenuClick(appStatus, view) }
        binding.referenceNo.text = appStatus.referenceNumber
        binding.modifiedDate.text = appStatus.modifiedDate
        val station = appStatus.psName
        // The station row is hidden when psName is empty rather than showing a blank label.
        binding.policeStationLayout.visibility = if (station.isNotEmpty())
            View.VISIBLE else
            View.GONE
        binding.policeStation.text = station
        GenericServiceItemUtils.loadIcon(
            context, master, binding.serviceIcon, dataRepository
        )
        binding.serviceName.text = appStatus.serviceName
        // A found master item's title replaces the service name from the status.
        if (master != null) {
            binding.serviceName.text = master.title
        }

        // Status
        val serviceStatusItem = appStatus.items.firstOrNull()
        // The first item is treated as the current status; with an empty list both texts are set
        // to null.
        binding.statusTitle.text = serviceStatusItem?.getTitleText()
        binding.statusDate.text = serviceStatusItem?.getDateText()
        // The follow-up button appears if any item, not just the first, has this status text.
        val hasFollowUp = appStatus.items.any {
            it.getStatusText() == "FollowupOnLostItem"
        }
        binding.followUp.visibility = if (hasFollowUp)
            View.VISIBLE else
            View.GONE
        binding.followUp.setOnSafeClickListener { view -> onFollowUpClick(appStatus, view) }

        // Bind rest of the views
        binding.no.setOnSafeClickListener(::onNoClick)
        binding.done.setOnSafeClickListener(::onDoneClick)
        binding.yes.setOnSafeClickListener(::onYesClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMenuClick(appStatus: AppStatus.ServiceStatus, view: View) {
        showDialogFragment(AppStatusDownloadOptionsDialog.newInstance(
            appStatus, object : AppStatusDownloadOptionsDialog.Listener {
                override fun onOptionSelected(option: AppStatusDownloadOptionsDialog.DownloadOption) {
                    openDownloadPdf(option)
                }
            }
        ))
    }

    private fun onFollowUpClick(appStatus: AppStatus.ServiceStatus, view: View) {
        doAsync {
            val master = dataRepository.localDataSource().findMasterItem("101375")
            // If no master item is found, the click does nothing.
            if (master != null) {
                uiThread {
                    navigationManager.navigate(
                        NavigationItem(
                        NavigationManager.DPActivity(this@AppStatusActivity, LostItemFollowupActivity::class.java)
                            .extras(Bundle().apply {
                                this.putString("EXTRA_ID", appStatus.referenceNumber)
                                this.putSerializable(
                                    "EXTRA_MASTER",
                                    master)
                            }
                        ).listener(onItemClick = {
                            if (LostItemFollowupActivity.isSuccess) {
                                // The flag is reset before finishing so a later follow-up does not
                                // close this screen again without a new success.
                                LostItemFollowupActivity.isSuccess = false
                                finish()
                            }
                        })
                    ))
                }
            }
        }
    }

    private fun onNoClick(view: View) {
        // Close this screen
        finish()
    }

    private fun onDoneClick(view: View) {
        // Close this screen
        finish()
    }

    private fun onYesClick(view: View) {
        // The dialog opens with an empty comment the first time.
        showInquiryDialog("", ::onCommentsReceived)
    }

    private fun onCommentsReceived(comments: String) {
        // If the shared status has already been cleared, the comment is dropped.
        val status = selectedStatus ?: return
        fetchComments(comments, status,
            onSuccess = ::onInquirySubmitted,
            onFailure = { error -> this.showInquiryError(comments, error) })
    }

    private fun showInquiryError(comments: String, apiError: ApiError) {
        // The dialog reopens prefilled with what the user typed so it can be sent again, with the
        // error shown next to it.
        showInquiryDialog(comments, ::onCommentsReceived)
        showApiError(apiError)
    }

    private fun onInquirySubmitted(cases: String) {
        // Swaps the case history view for the success view showing the returned case text.
        binding.caseHistoryLayout.visibility = View.GONE
        binding.successLayout.visibility = View.VISIBLE
        binding.inquiryReferenceNumber.text = cases
    }

    private fun showInquiryDialog(comments: String, onDone: (String) -> Unit) {
        showDialogFragment(InquiryDialog
            .newInstance(comments, object : InquiryDialog.Listener {
                override fun onCommentsConfirmed(comments: String) {
                    onDone.invoke(comments)
                }
            }))
    }

    private fun fetchComments(
        comments: String,
        appStatus: AppStatus,
        onSuccess: (String) -> Unit,
        onFailure: (ApiError) -> Unit
    ) {
        // lifecycleScope cancels this work when the activity is destroyed, so the callbacks do not
        // run on a dead screen.
        lifecycleScope.launch {
            showLoading()
            val res = withContext(Dispatchers.IO) {
                dataRepository.remoteDataSource().createCase(appStatus.referenceNumber, comments, "", "")
            }
            hideLoading()

            // A result that is neither Success nor Failure calls neither callback; the loading
            // indicator is already hidden.
            if (res is ApiResult.Success) {
                // Stays empty when the parsed response is not a String, which then counts as
                // EmptyResponse below.
                var cases = ""
                (res.peekParsedResponse() as? String)?.let {
                    cases = it
                }
                // An empty answer counts as a failed inquiry
                if (cases.isNotEmpty()) {
                    onSuccess.invoke(cases)
                } else {
                    onFailure.invoke(ApiError.EmptyResponse)
                }
            } else if (res is ApiResult.Failure) {
                // A Failure passes its own error through, and the dialog reopens with the comment
                // kept.
                onFailure.invoke(res.peekError())
            }
        }
    }
}
