package com.alraro.app.ui.spsattachment

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import c9.AttachmentItem
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.apiresponse.SPSAttachmentsList
import com.alraro.app.data.model.apiresponse.SPSScanCodeResponse
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.showToast
import ea.AttachmentMimeType
import ea.AttachmentSource
import app.remote.ApiCallback
import app.remote.ApiError
import org.json.JSONException
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel

class SPSAttachmentViewModel(
    val context: Context,
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    val action = MutableLiveData<ViewAction>()
    /**
     * Stays "-1" until loadFromExtras runs, which also falls back to "-1" when the extra holds no
     * string.
     */
    var referenceNo: String? = "-1"
    var flowType: String? = null
    var scanCodeResponse: SPSScanCodeResponse? = null
    var attachmentSource: AttachmentSource? = null
    val allAttachments: ArrayList<AttachmentToUpload> = arrayListOf()

    // track pending upload
    private var pendingAttachment: AttachmentItem? = null
    /**
     * -1 means no slot is pending. notifyAttachmentUpdated writes back only when this index lies
     * inside allAttachments.
     */
    private var pendingIndex: Int = -1

    enum class ViewAction {
        SHOW_LOADING,
        HIDE_LOADING,
        HANDLE_ATTACHMENTS
    }

    data class AttachmentToUpload(
        val mimeType: Int,
        val typeId: Int,
        val label: String,
        var attachment: AttachmentItem? = null
    )

    /**
     * uploadAttachment unwraps this result with !!, so only ids 1 to 4 can be uploaded.
     */
    fun getMimeType(attachment: AttachmentItem): String? {
        return when (attachment.mimeTypeId) {
            1 -> "image/png"
            2 -> "video/mp4"
            3 -> "audio/mp3"
            4 -> "application/pdf"
            else -> null
        }
    }

    fun fetchAttachments(masterID: String) =
        dataRepository.scanDataRepository.getScanAttachments(masterID)

    /**
     * Returns false and changes nothing when the bundle lacks "referenceNo". Otherwise
     * allAttachments is rebuilt from scratch.
     */
    fun loadFromExtras(bundle: Bundle?): Boolean {
        if (bundle != null && bundle.containsKey("referenceNo")) {
            referenceNo = bundle.getString("referenceNo") ?: "-1"
            // On older APIs the type check turns a Serializable of another class into null instead
            // of a cast failure.
            scanCodeResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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

            allAttachments.clear()

            // Without a scan response there is one general slot with an empty label, uploaded
            // through the SPS endpoint.
            if (scanCodeResponse == null) {
                attachmentSource = AttachmentSource.SPS
                allAttachments.add(
                    AttachmentToUpload(
                        AttachmentMimeType.Default,
                        AppConstants.AttachmentTypeId.GENERAL_ATTACHMENT.value.toInt(),
                        ""))
            } else {
                val list: MutableList<SPSAttachmentsList> = mutableListOf()

                // A customer-completed scan always offers six general slots, whatever
                // attachmentsList holds.
                if (this.scanCodeResponse?.completedByCustomer != null &&
                    this.scanCodeResponse?.completedByCustomer == 1) {
                    attachmentSource = AttachmentSource.OTHER
                    val attachment = SPSAttachmentsList()
                    attachment.numberOfAttachments = 6
                    attachment.attachmentMimeTypeId = AttachmentMimeType.Other
                    attachment.attachmentTypeId = AppConstants.AttachmentTypeId.GENERAL_ATTACHMENT.value.toInt()
                    list.add(attachment)
                } else {
                    attachmentSource = AttachmentSource.KIOSK
                    scanCodeResponse?.attachmentsList?.let { list.addAll(it) }
                }

                // Each entry expands into numberOfAttachments slots. For example, entries with
                // counts 2 and 1 give three slots. The label follows the app language at load
                // time.
                for (attachment in list) {
                    repeat(attachment.numberOfAttachments) {
                        allAttachments.add(
                            AttachmentToUpload(
                                AttachmentMimeType.Other,
                                attachment.attachmentTypeId,
                                if (AlraRo.languageManager.isArabic) attachment.labelAr else attachment.labelEn))
                    }
                }
            }
            return true
        }
        return false
    }


    /**
     * A slot counts as filled only when it has a non-empty fileName. When completedByCustomer is 1
     * the loop stops after the first slot, so only that slot must be filled.
     */
    fun hasMissingAttachments(): Boolean {
        for (attachment in allAttachments) {
            if (attachment.attachment == null || attachment.attachment?.fileName.isNullOrEmpty()) {
                // Mandatory attachment missing
                return true
            }
            if (scanCodeResponse != null) {
                // If completedByCustomer == 1, one attachment is enough (return false)
                if (scanCodeResponse?.completedByCustomer == 1) {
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
     * Called after both success and error, so the slot receives the pending item either way.
     * pendingAttachment is never cleared here.
     */
    fun notifyAttachmentUpdated() {
        val pending = pendingAttachment ?: return
        if (pendingIndex in 0 until allAttachments.size) {
            allAttachments[pendingIndex].attachment = pending
        }
        action.setValue(ViewAction.HANDLE_ATTACHMENTS)
    }

    private var requestCallback: ApiCallback =
        object : ApiCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(ViewAction.HIDE_LOADING)
                // The id is set on the pending item before notifyAttachmentUpdated stores it in
                // its slot.
                if (pendingAttachment != null && response != null) {
                    try {
                        if (this@SPSAttachmentViewModel.attachmentSource != null) {
                            when (this@SPSAttachmentViewModel.attachmentSource) {
                                AttachmentSource.SPS -> {
                                    // For SPS uploads no attachmentId is read. On responseCode 1
                                    // the reference number becomes the item's id.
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

            override fun onError(anError: ApiError) {
                action.setValue(ViewAction.HIDE_LOADING)
                context.showToast(
                    context.getString(R.string.somethingWentWrong)
                )
                this@SPSAttachmentViewModel.notifyAttachmentUpdated()
            }
        }

    fun uploadAttachment(attachmentToUpload: AttachmentToUpload, index: Int) {
        // A slot with no item sends nothing and shows no loading.
        val attachmentItem = attachmentToUpload.attachment ?: return
        action.setValue(ViewAction.SHOW_LOADING)
        // Only one upload is tracked. A second call before the first reply overwrites the item and
        // index that the callback will use.
        pendingAttachment = attachmentItem
        pendingIndex = index

        if (attachmentSource == AttachmentSource.SPS) {
            dpRequestFactory
                .create().uploadSpsAttachment(
                    referenceNo,
                    getMimeType(attachmentItem)!!,
                    attachmentItem.id!!,
                    attachmentToUpload.typeId.toString(),
                    null,
                    requestCallback
                )
        } else {
            dpRequestFactory.create().uploadAttachment(
                referenceNo,
                flowType,
                getMimeType(attachmentItem)!!,
                attachmentItem.id!!,
                attachmentToUpload.typeId.toString(),
                null,
                requestCallback
            )
        }
    }
}
