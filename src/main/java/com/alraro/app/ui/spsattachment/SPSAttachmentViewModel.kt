/*
 * Builds the list of attachment slots for a scanned service request and uploads the file chosen
 * for each slot. hasRequiredExtras reads the reference number and the optional scan response from
 * the bundle, then fills attachments and attachmentSource. uploadAttachment remembers the slot
 * being sent, and requestCallback sets the returned id on that attachment before
 * notifyAttachmentUpdated stores it in its slot. Screen updates go out through action, and
 * HANDLE_ATTACHMENTS is posted after each upload ends, whether it succeeded or not.
 * hasMissingAttachments and showAllAttachmentsAtOnce both behave differently when the response
 * marks the request as completed by the customer.
 */
package com.alraro.app.ui.spsattachment

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import app.camera.CaptureState
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.apiresponse.SPSAttachmentsList
import com.alraro.app.data.model.apiresponse.SPSScanCodeResponse
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.showToast
import app.endpoints.CodedDescription
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import app.endpoints.ResultCallback
import org.json.JSONException
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel

class SPSAttachmentViewModel(
    val context: Context,
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    val action = MutableLiveData<SPSAttachmentAction>()
    var referenceNo: String? = "-1"
    var flowType: String? = null
    var scanResponse: SPSScanCodeResponse? = null
    var attachmentSource: AttachmentSource? = null
    /**
     * Holds one entry per slot in display order; the index passed to uploadAttachment refers to
     * this list.
     */
    val attachments: ArrayList<SPSAttachmentItem> = arrayListOf()

    // track pending upload
    private var pendingAttachment: ServiceAttachment? = null
    /**
     * -1 means no slot is pending. notifyAttachmentUpdated writes back only when this index lies
     * inside attachments.
     */
    private var pendingIndex: Int = -1

    enum class SPSAttachmentAction {
        SHOW_LOADING,
        HIDE_LOADING,
        HANDLE_ATTACHMENTS
    }

    data class SPSAttachmentItem(
        val mimeType: Int,
        val typeId: Int,
        val title: String,
        var attachment: ServiceAttachment? = null
    ) {
        /** The kind of file the slot takes, as a CaptureState code (see AttachmentMimeType). */
        fun getCaptureState(): Int = mimeType
    }

    /**
     * Maps the attachment's type code to the MIME type sent with the upload. Codes other than 1 to
     * 4 give null, which uploadAttachment's non-null assertion turns into an exception.
     */
    fun getMimeType(attachment: ServiceAttachment): String? {
        return when (attachment.type) {
            1 -> "image/png"
            2 -> "video/mp4"
            3 -> "audio/mp3"
            4 -> "application/pdf"
            else -> null
        }
    }

    /**
     * Returns false and changes nothing when the bundle lacks "referenceNo". Otherwise
     * attachments is rebuilt from scratch.
     */
    fun hasRequiredExtras(bundle: Bundle?): Boolean {
        if (bundle != null && bundle.containsKey("referenceNo")) {
            // A key that is present but holds a null value still falls back to -1.
            referenceNo = bundle.getString("referenceNo") ?: "-1"
            // From API 33 the typed lookup is used. Older versions fetch the raw Serializable and
            // keep it only if it is an SPSScanCodeResponse; otherwise the result is null.
            scanResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "response",
                    SPSScanCodeResponse::class.java) as SPSScanCodeResponse?
            } else {
                val extra =
                    bundle.getSerializable("response")
                if (extra is SPSScanCodeResponse) {
                    extra as SPSScanCodeResponse
                } else {
                    null
                }
            }

            attachments.clear()

            // Without a scan response there is a single general slot, with an empty title, that
            // takes the default file kinds.
            if (scanResponse == null) {
                attachmentSource = AttachmentSource.SPS
                attachments.add(
                    SPSAttachmentItem(
                        AttachmentMimeType.Default,
                        AppConstants.AttachmentTypeId.GENERAL_ATTACHMENT.value.toInt(),
                        ""))
            } else {
                val list: MutableList<SPSAttachmentsList> = mutableListOf()

                // A customer-completed request gets six general slots that take the other file
                // kinds, instead of the server's list.
                if (this.scanResponse?.completedByCustomer != null &&
                    this.scanResponse?.completedByCustomer == 1) {
                    attachmentSource = AttachmentSource.OTHER
                    val attachment = SPSAttachmentsList()
                    attachment.numberOfAttachments = 6
                    attachment.attachmentMimeTypeId = AttachmentMimeType.Other
                    attachment.attachmentTypeId = AppConstants.AttachmentTypeId.GENERAL_ATTACHMENT.value.toInt()
                    list.add(attachment)
                } else {
                    attachmentSource = AttachmentSource.KIOSK
                    // A null attachments list leaves no slots at all.
                    scanResponse?.attachmentsList?.let { list.addAll(it) }
                }

                // Each entry expands into numberOfAttachments identical slots titled in the
                // current language; for example, entries with counts 2 and 1 give three slots, and
                // the first two share the first entry's type id.
                for (attachment in list) {
                    repeat(attachment.numberOfAttachments) {
                        attachments.add(
                            SPSAttachmentItem(
                                attachment.attachmentMimeTypeId,
                                attachment.attachmentTypeId,
                                if (AlraRo.currentLanguage.isArabic) attachment.labelAr else attachment.labelEn))
                    }
                }
            }
            return true
        }
        return false
    }


    /**
     * Scans the slots in order and returns true at the first one without a named attachment. For a
     * customer-completed request it returns false as soon as the first slot is filled. So six
     * slots with only slot 0 filled pass, while an empty slot 0 fails even if slot 1 is filled. An
     * empty list returns false.
     */
    fun hasMissingAttachments(): Boolean {
        for (attachment in attachments) {
            if (attachment.attachment == null || attachment.attachment?.name.isNullOrEmpty()) {
                // Mandatory attachment missing
                return true
            }
            if (scanResponse != null) {
                // If completedByCustomer == 1, one attachment is enough (return false)
                if (scanResponse?.completedByCustomer == 1) {
                    return false
                }
            }
        }
        // All attachments uploaded
        return false
    }

    fun isSubmittable(): Boolean {
        return true
    }

    /**
     * Does nothing until an upload has started. HANDLE_ATTACHMENTS is posted even when the index
     * is out of range and nothing is written.
     */
    fun notifyAttachmentUpdated() {
        val pending = pendingAttachment ?: return
        if (pendingIndex in 0 until attachments.size) {
            attachments[pendingIndex].attachment = pending
        }
        action.setValue(SPSAttachmentAction.HANDLE_ATTACHMENTS)
    }

    private var requestCallback: ResultCallback =
        object : ResultCallback {
            // pendingAttachment is the same object the uploaded slot holds, so setting its id here
            // also changes that slot's attachment.
            override fun onSuccess(response: JSONObject?) {
                action.setValue(SPSAttachmentAction.HIDE_LOADING)
                if (pendingAttachment != null && response != null) {
                    try {
                        if (this@SPSAttachmentViewModel.attachmentSource != null) {
                            when (this@SPSAttachmentViewModel.attachmentSource) {
                                AttachmentSource.SPS -> {
                                    // For the station's own request, the reference number becomes
                                    // the id when responseCode is 1. Other sources, and a missing
                                    // source, take attachmentId when the response has one.
                                    if (response.optInt("responseCode") == 1) {
                                        pendingAttachment?.id = referenceNo
                                    }
                                }

                                else -> {
                                    if (response.has("attachmentId")) {
                                        pendingAttachment?.id =
                                            response.optString("attachmentId")
                                    }
                                }
                            }
                        } else if (response.has("attachmentId")) {
                            pendingAttachment?.id = response.optString("attachmentId")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                this@SPSAttachmentViewModel.notifyAttachmentUpdated()
            }

            // The pending attachment is still written into its slot, but without an id from the
            // server.
            override fun onFailure(anError: CodedDescription?) {
                action.setValue(SPSAttachmentAction.HIDE_LOADING)
                context.showToast(
                    context.getString(R.string.somethingWentWrong)
                )
                this@SPSAttachmentViewModel.notifyAttachmentUpdated()
            }
        }

    /**
     * Does nothing when the slot holds no attachment. Only the latest call's attachment and index
     * are kept, so the callback writes into the slot of the most recent upload. referenceNo and
     * the attachment's path must be present, or the non-null assertions throw.
     */
    fun uploadAttachment(attachmentToUpload: SPSAttachmentItem, index: Int) {
        val attachmentItem = attachmentToUpload.attachment ?: return
        action.setValue(SPSAttachmentAction.SHOW_LOADING)
        pendingAttachment = attachmentItem
        pendingIndex = index

        if (attachmentSource == AttachmentSource.SPS) {
            dpRequestFactory
                .createAdapter().uploadKioskAttachment(
                    referenceNo!!, otpToken,
                    getMimeType(attachmentItem)!!,
                    attachmentItem.path!!,
                    attachmentToUpload.typeId.toString(),
                    null,
                    requestCallback
                )
        } else {
            dpRequestFactory.createAdapter().uploadKioskAttachment(
                referenceNo!!,
                otpToken,
                getMimeType(attachmentItem)!!,
                attachmentItem.path!!,
                attachmentToUpload.typeId.toString(),
                null,
                requestCallback
            )
        }
    }

    /** The OTP token of the verified mobile number, sent with each upload once given. */
    var otpToken: String? = null

    /** Where the attachments go: the station's own request, a customer-completed one, or a kiosk's. */
    enum class AttachmentSource { SPS, OTHER, KIOSK }

    /** The kinds of file a slot takes, as the CaptureState codes the attachment options read. */
    object AttachmentMimeType {
        /** A photo, a picture from the gallery or a PDF file. */
        const val Default = CaptureState.STATE_IDLE

        /** A photo, a picture from the gallery, a video or an audio recording. */
        const val Other = CaptureState.STATE_STOPPED
    }

    /**
     * A kiosk's list of documents is shown whole; the slots of a customer-completed request, one
     * of which is enough, appear one after the other as they are filled.
     */
    fun showAllAttachmentsAtOnce(): Boolean = scanResponse?.completedByCustomer != 1

    /**
     * Observes one master item by its id from the repository's database, as LiveData.
     */
    fun getMasterByID(masterID: String): LiveData<MasterItem> = dataRepository.dao().observeMasterItem(masterID)
}
