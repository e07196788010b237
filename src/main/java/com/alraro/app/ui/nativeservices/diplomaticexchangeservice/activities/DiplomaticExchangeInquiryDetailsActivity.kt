/*
 * Shows the details of one diplomatic exchange inquiry passed in through the launching intent,
 * then loads its attachments, its reply and the reply's attachments one after another. Each load
 * runs through the shared DiplomaticExchangeServiceViewModel, which signals completion by posting
 * an ACTIONS value; the observer set up in onCreate sends each value to the matching handle
 * method, and that method starts the next load. Results are read back from view model fields such
 * as replies and inquiryAttachments. When an admin-created inquiry has no reply yet, a reply
 * fragment is embedded, and a submitted reply ends the activity with the inquiry as its result.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments.DiplomaticExchangeReplyFragment
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiry
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiryReply
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils

import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_diplomatic_exchange_notification_details.*

@AndroidEntryPoint
class DiplomaticExchangeInquiryDetailsActivity: Hilt_DiplomaticExchangeInquiryDetailsActivity() {
    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject lateinit var bitmapUtils: BitmapUtils
    @Inject lateinit var preferencesHelper: AppPreferencesHelper
    @Inject lateinit var resourceUtils : ResourceUtils

    // Assigned only inside getViewModel; it is used below in onCreate with no direct call here to
    // getViewModel.
    lateinit var diplomaticServiceViewModel: DiplomaticExchangeServiceViewModel
    var inquiry: DiplomaticExchangeInquiry? = null

    // Holds this activity so that getViewModel can scope the view model to it; it must be set
    // before getViewModel runs.
    lateinit var context: DiplomaticExchangeInquiryDetailsActivity
    // Kept so that onDestroy can detach the observer that onCreate registers with observeForever.
    private var actionObserver: Observer<DiplomaticExchangeServiceViewModel.ACTIONS>? = null

    override fun getViewModel(): BaseViewModel {
        diplomaticServiceViewModel = ViewModelProviders.of(context, viewModelProviderFactory).get(
            DiplomaticExchangeServiceViewModel::class.java)
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The inquiry comes in as a Serializable extra under the key "inquiry", the same key
        // returnWithResult and the reply fragment's bundle use.
        inquiry = intent.getSerializableExtra("inquiry") as DiplomaticExchangeInquiry
        if(inquiry == null){
            finish()
            return
        }

        // Set before super.onCreate because getViewModel reads context.
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_diplomatic_exchange_notification_details)

        // createdByAdmin is a string flag, and only the value "1" changes the screen title.
        if(inquiry!!.createdByAdmin.equals("1")){
            screenTitle.text = getString(R.string.native_diplomatic_service_notificationsDetails)
        }

        back.setOnClickListener {
            finish()
        }

        // observeForever is not tied to the lifecycle, so the observer would outlive the activity
        // unless onDestroy removes it. Null actions are skipped.
        diplomaticServiceViewModel.action.observeForever(Observer<DiplomaticExchangeServiceViewModel.ACTIONS> {
            it?.let {
                when(it){
                    DiplomaticExchangeServiceViewModel.ACTIONS.SHOW_LOADING -> {
                        showLoading()
                    }
                    DiplomaticExchangeServiceViewModel.ACTIONS.HIDE_LOADING -> {
                        hideLoading()
                    }
                    DiplomaticExchangeServiceViewModel.ACTIONS.HANDLE_LOOKUPS -> {
                        // Lookups must be loaded first because handleInquiryDetails turns the
                        // request type and importance ids into titles through getLookupTitle.
                        handleInquiryDetails(inquiry!!)
                    }
                    DiplomaticExchangeServiceViewModel.ACTIONS.HANDLE_INQUIRY_ATTACHMENTS -> {
                        handleInquiryAttachments(diplomaticServiceViewModel.inquiryAttachments, diplomaticServiceViewModel.inquiryAttachmentsBase64)
                    }
                    DiplomaticExchangeServiceViewModel.ACTIONS.HANDLE_REPLIES -> {
                        handleReplies(diplomaticServiceViewModel.replies)
                    }
                    DiplomaticExchangeServiceViewModel.ACTIONS.HANDLE_REPLY_ATTACHMENTS -> {
                        handleReplyAttachments(diplomaticServiceViewModel.replyAttachments, diplomaticServiceViewModel.replyAttachmentsBase64)
                    }
                    else -> {}
                }
            }
        }.also { actionObserver = it })

        // Starts the load chain: lookups lead to details and inquiry attachments, then to replies,
        // then to reply attachments.
        diplomaticServiceViewModel.getLookups()
    }

    override fun onDestroy() {
        actionObserver?.let { diplomaticServiceViewModel.action.removeObserver(it) }
        super.onDestroy()
    }

    // Fills at most two image slots. With one bitmap, slot 0 shows it and slot 1 is hidden; any
    // bitmap after the second is not shown. A tap on slot i opens attachmentsBase64[i] full
    // screen, so both lists must share the same order.
    private fun handleInquiryAttachments(attachments: ArrayList<Bitmap>?, attachmentsBase64: ArrayList<String>){
        attachmentsLayout.visibility = View.GONE
        if(attachments != null && attachments.isNotEmpty()){
            attachmentsLayout.visibility = View.VISIBLE
            val layouts = arrayOf(attachment1, attachment2)
            var imageViews = arrayOf(attachment1, attachment2)
            layouts.forEachIndexed { index, layout ->
                if(index < attachments.size) {
                    layouts[index].visibility = View.VISIBLE

                    imageViews[index].setImageBitmap(attachments[index])

                    (imageViews[index]).setOnClickListener {
                        callPictureFullViewDialog(
                            PictureFullViewDialog.ImageType.Base64,
                            attachmentsBase64[index]
                        )
                    }
                }
                else{
                    layouts[index].visibility = View.GONE
                }
            }
        }

        // Replies are requested only after the inquiry attachments arrive, so the two loads do not
        // overlap.
        if(inquiry!!.replyAvailble){
            diplomaticServiceViewModel.getReplies(inquiry!!.referenceNo)
        }
    }

    // Fills the text fields, hides each optional row whose value is null or empty, and hides the
    // attachment and reply sections until their loads post results.
    private fun handleInquiryDetails(inquiry: DiplomaticExchangeInquiry){
        date.text = inquiry.createdDate
        time.text = inquiry.createdTime

        requestType.text = diplomaticServiceViewModel.getLookupTitle(inquiry.requestTypeId, DiplomaticExchangeServiceViewModel.LOOKUP.REQUEST_TYPE)
        importance.text = diplomaticServiceViewModel.getLookupTitle(inquiry.important, DiplomaticExchangeServiceViewModel.LOOKUP.IMPORTANCE_TYPE)
        // Picks the Arabic or English case type description to match the current app language.
        caseType.text = if(LanguageUtils.getCurrentLanguage().isArabic) inquiry.caseTypeDescAr else inquiry.caseTypeDescEn

        subject.text = inquiry.subject

        comments.text = inquiry.details
        operationName.text = inquiry.operationName
        costEstimation.text = inquiry.costEstimation
        coordinatorName.text = inquiry.coordinatorName
        coordinatorMobile.text = inquiry.coordinatorMobileNo
        coordinatorEmail.text = inquiry.coordinatorEmailAddress

        if(inquiry.details.isNullOrEmpty()){
            commentsLayout.visibility = View.GONE
        }
        if(inquiry.operationName.isNullOrEmpty()){
            opNameLayout.visibility = View.GONE
        }
        if(inquiry.costEstimation.isNullOrEmpty()){
            costLayout.visibility = View.GONE
        }
        if(inquiry.coordinatorName.isNullOrEmpty()){
            coordNameLayout.visibility = View.GONE
        }
        if(inquiry.coordinatorMobileNo.isNullOrEmpty()){
            coordMobileLayout.visibility = View.GONE
        }
        if(inquiry.coordinatorEmailAddress.isNullOrEmpty()){
            coordEmailLayout.visibility = View.GONE
        }

        //Attachments
        attachmentsLayout.visibility = View.GONE

        referenceNo.text = inquiry.referenceNo

        //Replies
        replyLayout.visibility = View.GONE

        //Submit Reply
        submitReplyLayoutParent.visibility = View.GONE
        // The reply form is shown only for admin-created inquiries that have no reply yet.
        if(!inquiry.replyAvailble && inquiry.createdByAdmin.equals("1"))
        {
            showSubmitReplyLayout()
        }

        // The false flag marks these as inquiry attachments, so the view model answers with
        // HANDLE_INQUIRY_ATTACHMENTS rather than HANDLE_REPLY_ATTACHMENTS.
        diplomaticServiceViewModel.getAttachments(inquiry.dpCommId, false)

    }
    // Only the first reply in the list is shown. An empty or null list leaves the reply section
    // hidden, and no reply attachments are requested.
    private fun handleReplies(replies: ArrayList<DiplomaticExchangeInquiryReply>?){
        replyLayout.visibility = View.GONE
        if(replies != null && replies.isNotEmpty()){
            replyLayout.visibility = View.VISIBLE

            val reply = replies[0]
            dateReply.text = reply.createdDate
            timeReply.text = reply.createdTime

            commentsReply.text = reply.details

            //Attachments
            attachmentsLayoutReply.visibility = View.GONE

            // The true flag asks for the reply's attachments, keyed by the reply id, which leads
            // to HANDLE_REPLY_ATTACHMENTS.
            diplomaticServiceViewModel.getAttachments(reply.id, true)
        }
    }

    // Uses the same two-slot layout and Base64 tap handling as handleInquiryAttachments, but with
    // the reply's image views.
    private fun handleReplyAttachments(attachments: ArrayList<Bitmap>?, attachmentsBase64: ArrayList<String>){
        attachmentsLayoutReply.visibility = View.GONE
        if(attachments != null && attachments.isNotEmpty()){
            attachmentsLayoutReply.visibility = View.VISIBLE
            val layouts = arrayOf(replyAttachment1, replyAttachment2)
            val imageViews = arrayOf(replyAttachment1, replyAttachment2)
            layouts.forEachIndexed { index, layout ->
                if(index < attachments.size) {
                    layouts[index].visibility = View.VISIBLE

                    imageViews[index].setImageBitmap(attachments[index])

                    (imageViews[index]).setOnClickListener {
                        callPictureFullViewDialog(
                            PictureFullViewDialog.ImageType.Base64,
                            attachmentsBase64[index]
                        )
                    }
                }
                else{
                    layouts[index].visibility = View.GONE
                }
            }
        }
    }

    // Returns the inquiry to the caller with RESULT_OK under the same "inquiry" key, then closes
    // the screen.
    fun returnWithResult(){
        val intent = Intent()
        intent.putExtra("inquiry", inquiry)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    // Implemented by the callback this activity passes to DiplomaticExchangeReplyFragment, so that
    // a submitted reply can reach the activity.
    interface ReplySubmissionListener{
        fun onReplySubmitted()
    }

    fun showSubmitReplyLayout(){
        //Reply
        submitReplyLayoutParent.visibility = View.VISIBLE
        // When the fragment reports a submitted reply, returnWithResult runs and the activity
        // finishes.
        val replyFragment = DiplomaticExchangeReplyFragment(object : ReplySubmissionListener{
            override fun onReplySubmitted() {
                returnWithResult()
            }
        })

        val bundle = Bundle()
        // The fragment receives the inquiry through its arguments under the "inquiry" key.
        bundle.putSerializable("inquiry", inquiry!!)
        replyFragment.arguments = bundle

        val fragmentTransaction: androidx.fragment.app.FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.submitReplyLayout, replyFragment)
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of possibly losing it if the state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
