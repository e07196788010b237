/*
 * Shows one diplomatic exchange inquiry passed in as a serializable intent extra, fills its
 * fields, and asks the view model for its attachments and, when a reply exists, its replies. The
 * view model answers through one observed action stream, and each action type either toggles a
 * loading spinner or renders a list; rendering the first reply starts a second attachments request
 * flagged as a reply. When no reply exists and createdByAdmin is "1", an embedded service fragment
 * is shown for writing a reply. A JSONObject action then gets the reference number added and is
 * submitted, and confirming the success dialog closes the activity with RESULT_OK and the inquiry.
 */
package com.alraro.app.customviews.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPServiceFragment
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import com.alraro.app.utils.toHashMap
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ExchangeNotificationDetailsBinding
import javax.inject.Inject
import app.model.CommunicationDetail
import app.model.InquiryRecord
import org.json.JSONObject
import screens.ServiceScreen

@AndroidEntryPoint
class DiplomaticExchangeInquiryDetailsActivity : Hilt_DiplomaticExchangeInquiryDetailsActivity() {

    val viewModel: DPServicesViewModel by viewModels()
    lateinit var context: DiplomaticExchangeInquiryDetailsActivity
    /**
     * Assigned in onCreate before any other method runs; bindInquiry, submitReply,
     * finishWithInquiry and updateSubmitReplyVisibility all read it.
     */
    lateinit var inquiry: CommunicationDetail
    lateinit var binding: ExchangeNotificationDetailsBinding
    @Inject lateinit var bitmapUtils: BitmapUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExchangeNotificationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getSerializable overload is used, and older versions use a safe
        // cast instead. A missing extra or one of another type ends in finish and return, so no
        // observer is registered and nothing is bound.
        val receivedInquiry = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("EXTRA_INQUIRY", CommunicationDetail::class.java)
            else @Suppress("DEPRECATION")
            it.getSerializable("EXTRA_INQUIRY") as? CommunicationDetail
        } ?: run {
            finish()
            return
        }
        inquiry = receivedInquiry

        binding.back.setOnSafeClickListener { finish() }

        // The observer is registered before bindInquiry starts the requests, so their responses
        // are not missed.
        viewModel.nativeAction.observe(this) { action ->
            when (action.type) {
                ViewModelActionType.SHOW_LOADING -> showLoading()
                ViewModelActionType.HIDE_LOADING -> hideLoading()
                // A data value of true selects the reply spinner. False, null or a non-Boolean
                // selects the inquiry attachments spinner.
                ViewModelActionType.SHOW_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS -> {
                    if (action.data as? Boolean == true)
                        binding.attachmentsReplyLoading.visibility = View.VISIBLE
                    else
                        binding.attachmentsLoading.visibility = View.VISIBLE
                }
                ViewModelActionType.HIDE_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS -> {
                    if (action.data as? Boolean == true)
                        binding.attachmentsReplyLoading.visibility = View.GONE
                    else
                        binding.attachmentsLoading.visibility = View.GONE
                }
                ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRY_REPLIES -> {
                    @Suppress("UNCHECKED_CAST")
                    (action.data as? ArrayList<InquiryRecord>)?.let { showInquiryReplies(it) }
                }
                ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRY_ATTACHMENTS -> {
                    @Suppress("UNCHECKED_CAST")
                    (action.data as? ArrayList<ServiceAttachment>)?.let { showInquiryAttachments(it) }
                }
                ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRY_REPLY_ATTACHMENTS -> {
                    @Suppress("UNCHECKED_CAST")
                    (action.data as? ArrayList<ServiceAttachment>)?.let { showReplyAttachments(it) }
                }
                // Any JSONObject payload is used as the reply body. Other payloads are ignored.
                ViewModelActionType.RETURN_WITH_RESULT -> {
                    (action.data as? JSONObject)?.let { submitReply(it) }
                }
                ViewModelActionType.DIPLOMATIC_SERVICE_REPLY_SUBMITTED -> {
                    DialogUtils.showDialog(
                        this,
                        getString(R.string.success),
                        getString(R.string.requestSubmitted),
                        getString(R.string.ok),
                        listener = object : DialogUtils.DPDialogButtonClickListener {
                            // Only the positive button closes the screen. The negative button
                            // leaves the user on the details.
                            override fun onClickPositiveButton() { finishWithInquiry() }
                            override fun onClickNegativeButton() {}
                        }
                    )
                }
                else -> {}
            }
        }

        bindInquiry(inquiry)
    }

    private fun bindInquiry(inquiry: CommunicationDetail) {
        binding.referenceNo.text = inquiry.referenceNo
        binding.date.text = inquiry.createdDate
        binding.requestType.text = inquiry.remark
        binding.importance.text = inquiry.attachment
        // Chooses the Arabic or English description from the app-wide language setting.
        binding.caseType.text = if (AlraRo.getInstance().isArabic()) inquiry.caseTypeDescAr else inquiry.caseTypeDescEn
        binding.subject.text = inquiry.subject
        binding.comments.text = inquiry.details

        binding.operationName.text = inquiry.operationName
        binding.costEstimation.text = inquiry.costEstimation
        binding.coordinatorName.text = inquiry.coordinatorName
        binding.coordinatorMobile.text = inquiry.coordinatorMobileNo
        binding.coordinatorEmail.text = inquiry.coordinatorEmail

        // Each optional field row is hidden when its string is empty, so blank values leave no
        // empty label.
        binding.opNameLayout.visibility = if (inquiry.operationName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.costLayout.visibility = if (inquiry.costEstimation.isNotEmpty()) View.VISIBLE else View.GONE
        binding.coordNameLayout.visibility = if (inquiry.coordinatorName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.coordMobileLayout.visibility = if (inquiry.coordinatorMobileNo.isNotEmpty()) View.VISIBLE else View.GONE
        binding.coordEmailLayout.visibility = if (inquiry.coordinatorEmail.isNotEmpty()) View.VISIBLE else View.GONE

        // Every section that depends on a view model response starts hidden. The matching action
        // handlers reveal it later.
        binding.attachmentsLayout.visibility = View.GONE
        binding.attachmentsLoading.visibility = View.GONE
        binding.replyLayout.visibility = View.GONE
        binding.attachmentsReplyLoading.visibility = View.GONE
        binding.submitReplyLayoutParent.visibility = View.GONE

        updateSubmitReplyVisibility()

        // Inquiry attachments are always requested. Replies are fetched by reference number only
        // when replyAvailable is true.
        viewModel.getDiplomaticExchangeAttachments(id = inquiry.commId, isReply = false)
        if (inquiry.replyAvailable) {
            viewModel.getDiplomaticExchangeInquiryReplies(inquiry.referenceNo)
        }
    }

    private fun showInquiryAttachments(list: ArrayList<ServiceAttachment>) {
        binding.attachmentsLayout.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // There are only two attachment slots. With three attachments both slots show and the
        // third is dropped. With one attachment the second slot is gone.
        for ((index, attachmentView) in arrayOf(binding.attachment1, binding.attachment2).withIndex()) {
            attachmentView.visibility = if (index < list.size) View.VISIBLE else View.GONE
            list.getOrNull(index)?.let { attachment ->
                attachmentView.bindFile(attachment.url)
            }
        }
    }

    /**
     * Only the first reply is displayed, and any further records are ignored.
     */
    private fun showInquiryReplies(list: ArrayList<InquiryRecord>) {
        binding.replyLayout.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        list.firstOrNull()?.let { reply ->
            binding.dateReply.text = reply.createdDate
            binding.commentsReply.text = reply.details
            // The reply attachment row stays hidden until the reply-flagged attachments request
            // returns, keyed by the reply's id rather than the inquiry's.
            binding.attachmentsLayoutReply.visibility = View.GONE
            viewModel.getDiplomaticExchangeAttachments(id = reply.id, isReply = true)
        }
    }

    private fun showReplyAttachments(list: ArrayList<ServiceAttachment>) {
        binding.attachmentsLayoutReply.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // Uses the same two-slot rule as the inquiry attachments. An empty list hides both slots
        // and the reply attachments row.
        for ((index, attachmentView) in arrayOf(binding.replyAttachment1, binding.replyAttachment2).withIndex()) {
            attachmentView.visibility = if (index < list.size) View.VISIBLE else View.GONE
            if (index in 0..<2) {
                attachmentView.visibility = if (index < list.size) View.VISIBLE else View.GONE
                list.getOrNull(index)?.let { attachment ->
                    attachmentView.bindFile(attachment.url)
                }
            }
        }
    }

    /**
     * The inquiry goes back under the same key it arrived with, so the caller can read it the same
     * way.
     */
    private fun finishWithInquiry() {
        val result = Intent().apply {
            putExtra("EXTRA_INQUIRY", inquiry)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }


    /**
     * Changes the passed object directly. put replaces any referenceNo already in the body with
     * this inquiry's value.
     */
    private fun submitReply(body: JSONObject) {
        body.put("referenceNo", inquiry.referenceNo)
        // Submission is done by the view model, which reports DIPLOMATIC_SERVICE_REPLY_SUBMITTED
        // back through the same action stream.
        viewModel.submitDiplomaticExchangeReply(body.toHashMap())
    }

    /**
     * The form shows only when both conditions hold. For example, replyAvailable false with
     * createdByAdmin "1" shows it, and createdByAdmin "0" or an existing reply hides it.
     */
    private fun updateSubmitReplyVisibility() {
        binding.submitReplyLayoutParent.visibility = if (!inquiry.replyAvailable
            && inquiry.createdByAdmin == "1") View.VISIBLE else View.GONE
        if (binding.submitReplyLayoutParent.visibility == View.VISIBLE) {
            showFragment(
                DPServiceFragment().apply {
                    // The fragment receives the activity's own extras, including EXTRA_INQUIRY,
                    // plus EXTRA_SCREEN, which selects the reply screen.
                    arguments = (intent.extras ?: Bundle()).apply {
                        putSerializable("EXTRA_SCREEN", ServiceScreen.DiplomaticExchangeServiceReply)
                    }
                },
                binding.submitReplyLayout.id
            )
        }
    }
}
