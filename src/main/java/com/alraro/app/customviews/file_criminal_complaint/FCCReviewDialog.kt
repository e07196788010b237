/*
 * Builds a read-only review screen from complaint form answers held in the activity-shared view
 * model, then hands control back through a submit callback. onInitialized asks getCardDataList for
 * one CardData per index. Index 0 is an applicant card built from fixed fields or the user
 * profile, and each later index is one form section built from its questions. getCardView turns
 * each CardData into views, passing rows to getItemView and thumbnails to getAttachmentView.
 * Answers are read from JSON by field key, and display keys supply the human-readable labels and
 * file names.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import app.databinding.FccReviewDialogBinding
import app.questions.FieldType
import questions.Question
import app.spinner.Entity2 as Section
import app.ui.attachment.BaseFieldView
import dagger.hilt.android.AndroidEntryPoint

import com.alraro.app.R
import com.alraro.app.customviews.activities.ImageViewerActivity
import com.alraro.app.customviews.file_criminal_complaint.FileCriminalComplaintFormBuilder as CriminalSubmitFormBuilder
import com.alraro.app.customviews.file_criminal_complaint.FileCriminalComplaintFormBuilder.FileCriminalComplaintField as CriminalSubmitField
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener

import androidx.viewbinding.ViewBinding

import org.json.JSONObject

/**
 * Review dialog shown for a File Criminal Complaint request.
 * Combines all step summaries into a single review screen
 */

@AndroidEntryPoint
class FCCReviewDialog : BaseDialogFragment() {

    companion object {

        /**
         * The callback is stored only in a field, so a dialog made through this factory is the one
         * that can report a submit request.
         */
        fun newInstance(onSubmitRequested: () -> Unit): FCCReviewDialog {
            val dialog = FCCReviewDialog()
            dialog.onSubmitRequested = onSubmitRequested

            return dialog
        }

    }

    /**
     * Assigned in getViewBinding; it must run before onInitialized reads it.
     */
    private lateinit var binding: FccReviewDialogBinding

    /**
     * Scoped to the host activity, so this dialog sees the same answers the earlier form steps
     * wrote.
     */
    private val viewModel: DPServicesViewModel by activityViewModels()

    private var onSubmitRequested: (() -> Unit)? = null

    /**
     * One review row: a label, a text value and any thumbnails shown beneath it. Rows with an
     * empty key or value hide that text view.
     */
    data class KeyValuePair (val key: String, val value: String, val attachments: List<Attachment> = emptyList())

    /**
     * attachmentTypeId only selects the title in getAttachmentView, while path holds the
     * display-key value that is loaded as the thumbnail and opened in the viewer.
     */
    data class Attachment(val attachmentTypeId: String, val path: String)

    data class CardData(val title: String, val items: List<KeyValuePair>)

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    /**
     * Keeps the inflated binding in the field so later methods can add cards to its layout.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FccReviewDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.title.text = viewModel.data.selectedItem?.title ?: ""

        binding.cancel.setOnSafeClickListener { dismiss() }
        // The dialog is dismissed before the callback runs; with no callback set, submit only
        // closes the dialog.
        binding.submit.setOnSafeClickListener {
            dismiss()
            onSubmitRequested?.invoke()
        }

        // A spacer goes before every card, including the first, so the cards sit apart from the
        // header and from each other.
        for (cardData: CardData in this.getCardDataList()) {
            binding.layout.addView(spacer())
            binding.layout.addView(this.getCardView(cardData))
        }
    }

    private fun getCardDataList(): List<CardData> {
        val result: MutableList<CardData> = ArrayList()

        // There is one more index than there are sections because index 0 is the applicant card.
        // With 3 sections, indices 0 to 3 are tried, and getCardData maps 1 to 3 onto sections 0
        // to 2. Indices that yield null are dropped.
        for (i: Int in 0 ..< viewModel.data.sections.size + 1) {
            val cardData: CardData? = this.getCardData(i)

            if (cardData != null) {
                result.add(cardData)
            }

        }

        return result
    }

    private fun getCardData(sectionIndex: Int): CardData? {
        // A null entry for this index means that step holds no answers, so no card is made for it.
        val json: JSONObject = viewModel.data.jsonItems[sectionIndex] ?: return null

        if (sectionIndex == 0) {

            val title: String = getString(R.string.criminal_case_applicant_details)
            val list: MutableList<KeyValuePair> = ArrayList<KeyValuePair>()

            // For this login mode the Emirates ID, mobile and email come from the user profile
            // rather than the form JSON. Only the ID images are read from the answers.
            if (AppUser.instance().isLoggedInWithBelmeTra) {
                val attachmentList: MutableList<Attachment> = ArrayList<Attachment>()

                run {
                    val key: CriminalSubmitField = CriminalSubmitField.emiratesFront

                    val path: String = json.optString(key.key)
                    val fileName: String = json.optString(BaseFieldView.displayKey(key.key))

                    // An image is listed only when its display-key entry holds a file name, so a
                    // missing front or back image adds no thumbnail.
                    if (fileName.isNotEmpty()) {
                        attachmentList.add(Attachment(key.key, fileName))
                    }

                }
                run {
                    val key: CriminalSubmitField = CriminalSubmitField.emiratesBack

                    val path: String = json.optString(key.key)
                    val fileName: String = json.optString(BaseFieldView.displayKey(key.key))

                    if (fileName.isNotEmpty()) {
                        attachmentList.add(Attachment(key.key, fileName))
                    }

                }

                list.add(
                    KeyValuePair(
                        getString(R.string.EmiratesID),
                        AppUser.instance().emiratesId?: "",
                        attachmentList,
                        ))
                list.add(KeyValuePair(
                    getString(R.string.native_eCrime_mobile),
                    AppUser.instance().mobile?: ""))
                list.add(KeyValuePair(
                    getString(R.string.native_eCrime_email),
                    AppUser.instance().email?: ""))
            }
            else {
                // The identity branch depends on the stored type code: "3" adds passport rows, "2"
                // adds the unified number row, and any other value adds neither. Email is added in
                // every case.
                val userIdType: String = json.optString(CriminalSubmitField.userIdType.key)
                val isPassportSelected = userIdType == "3"
                val isVisaIdSelected = userIdType == "2"

                if (isPassportSelected) {
                    val attachmentList: MutableList<Attachment> = ArrayList<Attachment>()

                    run {
                        val key: CriminalSubmitField = CriminalSubmitField.passportCopy

                        val path: String = json.optString(key.key)
                        val fileName: String = json.optString(BaseFieldView.displayKey(key.key))

                        if (fileName.isNotEmpty()) {
                            // The passport number key is used as the attachment type so that
                            // getAttachmentView titles this image as the passport copy.
                            attachmentList.add(Attachment(CriminalSubmitField.passportNo.key, fileName))
                        }

                    }

                    list.add(
                        KeyValuePair(
                            getString(R.string.passportNumber),
                            json.optString(CriminalSubmitField.passportNo.key),
                            attachmentList,
                        ))
                    list.add(KeyValuePair(
                        getString(R.string.name),
                        json.optString(CriminalSubmitField.passportHolderName.key)))
                    list.add(KeyValuePair(
                        getString(R.string.Nationality),
                        json.optString(BaseFieldView.displayKey(CriminalSubmitField.passportIssueNatId.key))))
                }
                else if (isVisaIdSelected) {
                    val attachmentList: MutableList<Attachment> = ArrayList<Attachment>()

                    run {
                        val key: CriminalSubmitField = CriminalSubmitField.visaCopy

                        val path: String = json.optString(key.key)
                        val fileName: String = json.optString(BaseFieldView.displayKey(key.key))

                        if (fileName.isNotEmpty()) {
                            // The unified number key tags this image so that getAttachmentView
                            // gives it the visa copy title.
                            attachmentList.add(Attachment(CriminalSubmitField.personUnifiedNo.key, fileName))
                        }

                    }

                    list.add(
                        KeyValuePair(
                            getString(R.string.unified_number),
                            json.optString(CriminalSubmitField.personUnifiedNo.key),
                            attachmentList,
                        ))
                }

                list.add(KeyValuePair(
                    getString(R.string.native_eCrime_email),
                    json.optString(CriminalSubmitField.email.key)))
            }

            // The police station row appears only when the selected service id equals this exact
            // value.
            if (viewModel.data.selectedItem?.id == "101219") {
                list.add(KeyValuePair(
                    getString(R.string.policeStation),
                    json.optString(BaseFieldView.displayKey(CriminalSubmitField.psId.key))))
            }

            list.add(KeyValuePair(
                getString(R.string.native_diplomatic_service_caseType),
                json.optString(BaseFieldView.displayKey(CriminalSubmitField.caseType.key))))

            return CardData(title, list)
        }
        else {
            // Shifts back by one because index 0 was used by the applicant card. The shadowing
            // name keeps the rest of the branch in section terms.
            val sectionIndex: Int = sectionIndex - 1

            val section: Section = viewModel.data.sections[sectionIndex]
            // Only questions belonging to this section are kept, in ascending orderId, so rows
            // follow the form's question order.
            val questionList: List<Question> = viewModel.data.questions.filter { it.sectionId == section.id }.sortedBy { it.orderId }
            val title: String = section.title
            val list: MutableList<KeyValuePair> = ArrayList()

            for (question: Question in questionList) {
                // A question whose raw answer is empty is skipped entirely, including any
                // attachments stored under it.
                if (json.optString(question.questionId).isNotEmpty()) {
                    val attachmentsList: MutableList<Attachment> = ArrayList()

                    for (supportedFileType: String in question.attachmentTypeList) {
                        // Attachment-type questions read their file name from the question's own
                        // display key. Other types read a child path built from the question id
                        // and each supported file type, so one question can yield one thumbnail
                        // per type.
                        val fileName: String = json.optString(BaseFieldView.displayKey(if (question.dataType == FieldType.Attachment) question.questionId else CriminalSubmitFormBuilder.Paths.childPath(question.questionId, supportedFileType)))

                        if (fileName.isNotEmpty()) {
                            attachmentsList.add(Attachment(supportedFileType, fileName))
                        }

                    }

                    // The value source depends on the field type. Map and Attachment read the root
                    // path, selection-style fields read the display label, and all others show the
                    // raw stored answer.
                    when(question.dataType) {
                        FieldType.Map -> {
                            list.add(KeyValuePair(
                                question.descriptionText,
                                json.optString(CriminalSubmitFormBuilder.Paths.rootPath(question.questionId)),
                                attachmentsList))
                        }

                        FieldType.Dropdown, FieldType.MultiSelection, FieldType.Flow -> {
                            list.add(KeyValuePair(
                                question.descriptionText,
                                json.optString(BaseFieldView.displayKey(question.questionId)),
                                attachmentsList))
                        }

                        FieldType.Attachment -> {
                            list.add(KeyValuePair(
                                question.descriptionText,
                                json.optString(CriminalSubmitFormBuilder.Paths.rootPath(question.questionId)),
                                attachmentsList))
                        }

                        else -> {
                            list.add(KeyValuePair(
                                question.descriptionText,
                                json.optString(question.questionId),
                                attachmentsList))
                        }

                    }

                }

            }

            return CardData(title, list)
        }

    }

    private fun getCardView(cardData: CardData): View {
        // Inflated with no parent, so layout params are set by hand before the card is added to
        // the dialog's layout.
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.card_fcc_review, null)

        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<TextView>(R.id.title).text = cardData.title

        val cardLayout: LinearLayout = view.findViewById(R.id.cardLayout)

        // Rows are added in the order the CardData list holds them, which the review screen keeps.
        for (item: KeyValuePair in cardData.items) {
            cardLayout.addView(this.getItemView(item))
        }

        return view
    }

    private fun spacer(): View {
        val imageView: ImageView = ImageView(context)

        // The spacer's height is the card padding dimension, and it spans the full width.
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_card_padding))

        return imageView
    }

    private fun getItemView(keyValuePair: KeyValuePair): View {
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.row_fcc_review, null)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val keyTextView: TextView = view.findViewById(R.id.key)

        // An empty label or value hides its text view instead of leaving a blank line, so
        // attachment-only rows show just thumbnails.
        keyTextView.isVisible = keyValuePair.key.isNotEmpty()
        keyTextView.text = keyValuePair.key

        val valueTextView: TextView = view.findViewById(R.id.value)

        valueTextView.isVisible = keyValuePair.value.isNotEmpty()
        valueTextView.text = keyValuePair.value

        val layout: LinearLayout = view.findViewById(R.id.layout)

        for (attachments: Attachment in keyValuePair.attachments) {
            layout.addView(this.getAttachmentView(attachments))
        }

        return view
    }

    private fun getAttachmentView(attachment: Attachment): View {
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.row_fcc_review_attachment, null)

        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The four fixed profile keys map to their own titles. Any other type looks up a string
        // resource by name; for type id "7" it tries "fcc_attachment_7". A lookup result of 0
        // means no such resource, which falls back to the generic title.
        view.findViewById<TextView>(R.id.title).text = getString(when (attachment.attachmentTypeId) {
            CriminalSubmitField.emiratesFront.key -> R.string.fcc_emirates_id_front
            CriminalSubmitField.emiratesBack.key -> R.string.fcc_emirates_id_back
            CriminalSubmitField.passportNo.key -> R.string.fcc_passport_copy
            CriminalSubmitField.personUnifiedNo.key -> R.string.fcc_visa_copy
            else -> viewModel.dataRepository.resourceHelper().getResourceID("fcc_attachment_${attachment.attachmentTypeId}", ResourceUtils.ResourceType.STRING).takeIf { it != 0 } ?: R.string.fcc_attachment_other
        })

        val imageView: ImageView = view.findViewById(R.id.image)
        // The same ServiceAttachment is used for the thumbnail and the full viewer, so both show
        // the same file.
        val value: ServiceAttachment = ServiceAttachment(1, attachment.path)

        imageView.loadThumbnail(value)
        // The cast requires the host activity to be a BaseActivity; any other host throws when the
        // thumbnail is tapped.
        imageView.setOnSafeClickListener { ImageViewerActivity.open(requireActivity() as BaseActivity, value) }

        return view
    }

}
