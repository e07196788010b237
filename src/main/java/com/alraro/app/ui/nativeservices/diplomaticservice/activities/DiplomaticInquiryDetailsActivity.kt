/*
 * Loads one diplomatic inquiry by the reference number passed in the "ref" extra and fills the
 * details screen with it. Without that extra, the activity finishes right after super.onCreate and
 * registers nothing. Otherwise it observes the view model's action stream and requests the
 * inquiry. On INQUIRY_SUCCESSFUL it passes the view model's inquiry to handleInquiryDetails, which
 * picks Arabic or English fields by the current language and decodes an optional Base64
 * attachment. The observer is never lifecycle-bound, so onDestroy removes it.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticInquiry
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.ui.smartcamera.PictureFullViewDialog

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_diplomatic_inquiry_details.*

@AndroidEntryPoint
class DiplomaticInquiryDetailsActivity : Hilt_DiplomaticInquiryDetailsActivity() {
    @Inject
    lateinit var bitmapUtils: BitmapUtils

    // Reference number of the inquiry to show, read from the launching intent.
    var ref: String? = null
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var diplomaticServiceViewModel: DiplomaticServiceViewModel
    lateinit var context: DiplomaticInquiryDetailsActivity
    private var actionObserver: Observer<DiplomaticServiceViewModel.ACTIONS>? = null
    override fun getViewModel(): BaseViewModel {
        diplomaticServiceViewModel = ViewModelProviders.of(context, viewModelProviderFactory).get(
            DiplomaticServiceViewModel::class.java
        )
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ref = intent.getStringExtra("ref")
        // The missing-ref path still sets context and calls super.onCreate, since Android requires
        // an activity to call through to super.onCreate even when it finishes at once. No layout
        // is set and no observer is added, so actionObserver stays null and onDestroy skips
        // removal.
        if (ref == null) {
            context = this
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // Set before super.onCreate because getViewModel reads it.
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diplomatic_inquiry_details)
        back.setOnClickListener { finish() }


        // Registered before the request below so the loading and result actions from
        // getInquiryDetails reach this screen.
        diplomaticServiceViewModel.action.observeForever(Observer<DiplomaticServiceViewModel.ACTIONS> { actionWrapper ->
            val action = actionWrapper

            action?.let {
                when (action) {
                    DiplomaticServiceViewModel.ACTIONS.SHOW_LOADING -> showLoading()
                    DiplomaticServiceViewModel.ACTIONS.HIDE_LOADING -> hideLoading()

                    DiplomaticServiceViewModel.ACTIONS.INQUIRY_SUCCESSFUL -> {
                        handleInquiryDetails(diplomaticServiceViewModel.inquiry)
                    }
                    else -> {}

                }

            }
        }.also { actionObserver = it })
        // ref is non-null here because the null case returned above.
        diplomaticServiceViewModel.getInquiryDetails(ref!!)
    }

    override fun onDestroy() {
        actionObserver?.let { diplomaticServiceViewModel.action.removeObserver(it) }
        super.onDestroy()
    }


    // Does nothing for a null inquiry. Each localized field is chosen by its own call to
    // LanguageUtils.getCurrentLanguage(). For example, in Arabic createdBy shows createdNameAr; in
    // any other language it shows createdNameEn.
    fun handleInquiryDetails(inquiry: DiplomaticInquiry?) {
        inquiry?.let {
            date.text = it.createdDate
            time.text = it.createdTime
            name.text = it.personName
            passportNo.text = it.passportNo
            createdBy.text =
                if (LanguageUtils.getCurrentLanguage().isArabic) it.createdNameAr else it.createdNameEn
            nationality.text =
                if (LanguageUtils.getCurrentLanguage().isArabic) it.nationalityAr else it.nationalityEn
            val actionTakenDesc =
                if (LanguageUtils.getCurrentLanguage().isArabic) it.actionTakenDescAr else it.actionTakenDescEn
            // Fall back to the raw action when no localized description is available
            val actionTaken =
                if (actionTakenDesc.isNullOrEmpty()) it.actionTaken else actionTakenDesc
            action.text = actionTaken
            remarks.text = it.remarks
            referenceNo.text = it.referenceNo
            // Arabic uses the plain status field; every other language uses statusEn.
            status.text = if (LanguageUtils.getCurrentLanguage().isArabic) it.status else it.statusEn
            // A null or empty attachment hides the image view. Otherwise the Base64 string is
            // decoded, and if decoding yields no bitmap the view is left as it is.
            if (!it.attachment.isNullOrEmpty()) {
                val bitmap = bitmapUtils.base64ToBitmap(it.attachment)
                bitmap?.let {
                    attachment.setImageBitmap(it)
                    // Inside bitmap?.let, it refers to the bitmap, so the original Base64 string
                    // is read from inquiry and handed to the full-view dialog.
                    attachment.setOnClickListener {
                        callPictureFullViewDialog(
                            PictureFullViewDialog.ImageType.Base64, inquiry.attachment
                        )
                    }
                }
            } else {
                attachment.visibility = View.GONE
            }
        }


    }
}
