/*
 * Shows one inquiry passed in the intent under "EXTRA_INQUIRY", picking Arabic or English text
 * from AlraRo.currentLanguage. The screen finishes at once when the intent has no extras.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.DiplomaticInquiryDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.ServiceInquiry
import com.alraro.app.AlraRo
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class DiplomaticInquiryDetailsActivity : Hilt_DiplomaticInquiryDetailsActivity() {
    lateinit var binding: DiplomaticInquiryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiplomaticInquiryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.extras?.let { extras ->
            val inquiry = if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_INQUIRY", ServiceInquiry::class.java)
            } else {
                extras.getSerializable("EXTRA_INQUIRY") as? ServiceInquiry
            }
            inquiry?.let {
                binding.back.setOnSafeClickListener{ finish() }
                bindInquiry(inquiry)
            }
        } ?: finish()
    }

    fun bindInquiry(inquiry: ServiceInquiry) {
        binding.date.text = inquiry.createdDate
        binding.name.text = inquiry.personName
        binding.passportNo.text = inquiry.passportNo
        binding.createdBy.text = if (AlraRo.currentLanguage.isArabic())
            inquiry.createdByAr else inquiry.createdByEn
        binding.nationality.text = if (AlraRo.currentLanguage.isArabic())
            inquiry.nationalityAr else inquiry.nationality
        binding.entity.text = inquiry.note
        var action = if (AlraRo.currentLanguage.isArabic())
            inquiry.actionTakenDescAr else inquiry.actionTakenDescEn
        // When the localized description is empty, the raw actionTaken value is used instead; if
        // that is empty too, the action row is hidden.
        if (action.isEmpty()) action = inquiry.actionTaken
        binding.action.text = action
        binding.actionTakenLayout.visibility =
            if (action.isEmpty()) View.GONE else View.VISIBLE
        binding.remarks.text = inquiry.remarks
        binding.referenceNo.text = inquiry.referenceNumber
        binding.status.text = if (AlraRo.currentLanguage.isArabic())
            inquiry.statusAr else inquiry.status
        // The attachments section shows only when the inquiry has a service, and only in that case
        // is the attachment loaded.
        binding.attachmentsLayout.visibility =
            if (inquiry.service == null) View.GONE else View.VISIBLE
        inquiry.service?.let { binding.attachment.loadAttachment(it) }
    }
}
