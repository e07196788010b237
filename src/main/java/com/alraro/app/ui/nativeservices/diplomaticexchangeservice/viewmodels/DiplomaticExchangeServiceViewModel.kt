/*
 * Holds the state for a diplomatic exchange screen: inquiry lists, their replies, decoded
 * attachments, and two lookup lists used to label spinner values. Each public fetch raises
 * SHOW_LOADING on the action LiveData, calls a DPRequest endpoint and parses the JSON reply into
 * the matching list field. It then emits HIDE_LOADING and an event naming what changed, so the
 * observer should read the fields only after that event. A failure emits HIDE_LOADING and shows a
 * toast instead of a result event. Lookups load off the main thread and are announced with
 * HANDLE_LOOKUPS, after which getLookupTitle can resolve ids.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels

import android.graphics.Bitmap
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiry
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiryReply
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.ResourceUtils

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class DiplomaticExchangeServiceViewModel @Inject constructor(dataManager: AppDataManager) :
    BaseViewModel(dataManager) {
    
    /**
     * One-shot events for the observing screen; every write uses setValue, so each write must
     * happen on the main thread, and consecutive writes are each delivered in order.
     */
    var action = MutableLiveData<ACTIONS>()
    
    /**
     * Replaced in place by getInquiries; it keeps its previous contents when a reply lacks the
     * expected array.
     */
    var inquiries: ArrayList<DiplomaticExchangeInquiry> = ArrayList()
    var replies: ArrayList<DiplomaticExchangeInquiryReply> = ArrayList()
    
    /**
     * Index-aligned with inquiryAttachments: entry i is the source string of bitmap i, because
     * both are added together only when decoding succeeds.
     */
    var inquiryAttachmentsBase64: ArrayList<String> = ArrayList()

    var inquiryAttachments: ArrayList<Bitmap> = ArrayList()
    
    /**
     * Index-aligned with replyAttachments in the same way as the inquiry pair.
     */
    var replyAttachmentsBase64: ArrayList<String> = ArrayList()

    var replyAttachments: ArrayList<Bitmap> = ArrayList()
    
    /**
     * Filled by getLookups and searched by getLookupTitle for LOOKUP.REQUEST_TYPE.
     */
    var requestTypes: ArrayList<DPSpinnerItem> = ArrayList()
    
    /**
     * Filled by getLookups and searched by getLookupTitle for every other LOOKUP value.
     */
    var importanceTypes: ArrayList<DPSpinnerItem> = ArrayList()

    @Inject
    lateinit var dpRequest: DPRequest
    
    @Inject
    lateinit var preferencesHelper: AppPreferencesHelper
    
    @Inject
    lateinit var resourceUtils: ResourceUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    
    @Inject
    lateinit var bitmapUtils: BitmapUtils
    
    /**
     * Result events come in pairs after HIDE_LOADING; HANDLE_LOOKUPS is the only event sent
     * without a loading pair.
     */
    enum class ACTIONS {
        SHOW_LOADING, HIDE_LOADING, INQUIRY_SUCCESSFUL, HANDLE_LOOKUPS, HANDLE_INQUIRY_ATTACHMENTS, HANDLE_REPLY_ATTACHMENTS, HANDLE_REPLIES
    }
    
    /**
     * Runs on the background thread started by getLookups. It expects an object
     * "importanceTypeDtls" holding an array "importanceType", with one spinner item per array
     * element.
     */
    private fun getDiplomaticExchangeServiceImportanceTypes() {
        var jsonData =
            preferencesHelper.getString("DIP_X_IMP", null)
        // The stored preference takes priority; the bundled asset is only a fallback when no
        // preference value exists.
        if (jsonData == null)
            jsonData =
                resourceUtils.readFileFromAssets("dip_x_importance_types.txt")
        
        if (jsonData == null) return
        
        // A stored but empty preference string does not fall back to the asset, so in that case
        // nothing is loaded and the previous list stays as it was.
        if (jsonData.isNotEmpty()) {
            try {
                val rootObj = JSONObject(jsonData)
                
                val importanceTypeDtlObj = rootObj.optJSONObject("importanceTypeDtls") ?: return
                
                val importantTypeArray = importanceTypeDtlObj.optJSONArray("importanceType") ?: return
                
                // Clearing happens only after both JSON levels are found, so a reply missing
                // either level leaves the old list untouched.
                importanceTypes.clear()
                
                for (index in 0 until importantTypeArray.length()) {
                    val importanceTypeObj = importantTypeArray.optJSONObject(index)
                    importanceTypes.add(
                        DPSpinnerItem(
                            importanceTypeObj, DPSpinnerItem.TYPE.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPE
                        )
                    )
                }
            } catch (ex: Exception) {
            }
        }
    }
    
    /**
     * Same flow as the importance types, reading "requestTypeDtls" and "requestType" under the
     * DIP_X_REQUESTS key or the request types asset.
     */
    private fun getDiplomaticExchangeServiceRequestTypes() {
        var jsonData =
            preferencesHelper.getString("DIP_X_REQUESTS", null)
        if (jsonData == null)
            jsonData =
                resourceUtils.readFileFromAssets("dip_x_request_types.txt")
        
        if (jsonData == null) return
        
        if (jsonData.isNotEmpty()) {
            try {
                val rootObj = JSONObject(jsonData)
                
                val requestTypeDtlObj = rootObj.optJSONObject("requestTypeDtls") ?: return
                
                val requestTypeArray = requestTypeDtlObj.optJSONArray("requestType") ?: return
                
                requestTypes.clear()
                
                for (index in 0 until requestTypeArray.length()) {
                    val requestTypeObj = requestTypeArray.optJSONObject(index)
                    requestTypes.add(
                        DPSpinnerItem(
                            requestTypeObj, DPSpinnerItem.TYPE.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPE
                        )
                    )
                }
            } catch (ex: Exception) {
            }
        }
    }
    
    /**
     * Fetches the attachments for one inquiry or reply id. isForReply picks which bitmap and
     * base64 pair is replaced and which HANDLE event is sent.
     */
    fun getAttachments(id: String, isForReply: Boolean) {
        action.value = ACTIONS.SHOW_LOADING
        
        dpRequest.build().getDiplomaticExchangeAttachments(
            id, object : DPRequestHandler {
                override fun requestRecieved(response: JSONObject?) {
                    // Results are built in fresh lists and swapped in afterwards, so the field
                    // pair is never half-filled while parsing.
                    val tempBitmaps: ArrayList<Bitmap> = ArrayList()
                    val tempBase64: ArrayList<String> = ArrayList()
                    
                    if (response != null) {
                        val dataObj = response.optJSONObject("getDipCommAttachment")
                        
                        if (dataObj != null) {
                            val attachmentsArray =
                                dataObj.optJSONArray("attachmentDetails")
                            
                            if (attachmentsArray != null) {
                                tempBitmaps.clear()
                                
                                for (i in 0..attachmentsArray.length()) {
                                    val attachmentObj = attachmentsArray.optJSONObject(i)
                                    
                                    if (attachmentObj != null) {
                                        val attachment =
                                            attachmentObj.optString("base64Attachment")
                                        // An attachment whose string does not decode to a bitmap
                                        // is dropped from both lists; for example, three entries
                                        // with a failing second one leave two bitmaps and two
                                        // strings.
                                        val bitmap = bitmapUtils.base64ToBitmap(attachment)
                                        
                                        bitmap?.let {
                                            tempBase64.add(attachment)
                                            tempBitmaps.add(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // This runs even when the response or its arrays are missing, so the target
                    // lists become empty and the HANDLE event still fires.
                    action.value = ACTIONS.HIDE_LOADING
                    
                    if (isForReply) {
                        this@DiplomaticExchangeServiceViewModel.run {
                            replyAttachments = tempBitmaps
                            replyAttachmentsBase64 = tempBase64
                        }
                        action.value = ACTIONS.HANDLE_REPLY_ATTACHMENTS
                    } else {
                        this@DiplomaticExchangeServiceViewModel.run {
                            inquiryAttachments = tempBitmaps
                            inquiryAttachmentsBase64 = tempBase64
                        }
                        action.value = ACTIONS.HANDLE_INQUIRY_ATTACHMENTS
                    }
                }
                
                // No result event is sent on failure, so the attachment fields keep their earlier
                // values.
                override fun requestFailed(error: DPRequestError?) {
                    action.value = ACTIONS.HIDE_LOADING
                    
                    // The server's errorDesc is shown when present, otherwise the generic
                    // serverErrorDesc string.
                    Toast.makeText(
                        dataManager.context,
                        error?.errorDesc
                            ?: dataManager.context.getString(R.string.serverErrorDesc),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }
    
    /**
     * Linear search by id. With requestTypes holding ids "1" and "2", id "2" returns that item's
     * title, and an unknown id or an empty list returns "".
     */
    fun getLookupTitle(id: String, lookup: LOOKUP): String {
        // Any lookup other than request types is resolved against the importance types
        val lookupList = when (lookup) {
            LOOKUP.REQUEST_TYPE -> requestTypes
            else -> importanceTypes
        }
        
        for (item in lookupList) {
            if (item.id == id) {
                return item.title
            }
        }
        
        return ""
    }
    
    /**
     * Both parsers run one after the other on a background thread; only the event write is posted
     * back, because setValue is not allowed off the main thread.
     */
    fun getLookups() {
        doAsync {
            getDiplomaticExchangeServiceRequestTypes()
            getDiplomaticExchangeServiceImportanceTypes()
            
            uiThread {
                this@DiplomaticExchangeServiceViewModel.action.value = ACTIONS.HANDLE_LOOKUPS
            }
        }
    }
    
    /**
     * myInquiries is passed straight to the list endpoint. The parsed items go into inquiries,
     * which is rebuilt only when "listInfoDetails" and its "diplomaticCommunication" array are
     * both present.
     */
    fun getInquiries(myInquiries: Boolean) {
        action.value = ACTIONS.SHOW_LOADING
        
        dpRequest.build().getDiplomaticExchangeServiceList(
            myInquiries, object : DPRequestHandler {
                override fun requestRecieved(response: JSONObject?) {
                    if (response != null) {
                        val rootObj = response.optJSONObject("listInfoDetails")
                        
                        if (rootObj != null) {
                            val dataArray =
                                rootObj.optJSONArray("diplomaticCommunication")
                            
                            if (dataArray != null) {
                                inquiries.clear()
                                
                                for (i in 0..dataArray.length()) {
                                    val dataObj = dataArray.optJSONObject(i)
                                    
                                    if (dataObj != null)
                                        inquiries.add(DiplomaticExchangeInquiry(dataObj))
                                }
                            }
                        }
                    }
                    
                    // INQUIRY_SUCCESSFUL fires for any non-failed reply, including a null or
                    // malformed one, in which case inquiries still holds the previous list.
                    action.value = ACTIONS.HIDE_LOADING
                    action.value = ACTIONS.INQUIRY_SUCCESSFUL
                }
                
                override fun requestFailed(error: DPRequestError?) {
                    action.value = ACTIONS.HIDE_LOADING
                    
                    Toast.makeText(
                        dataManager.context,
                        error?.errorDesc
                            ?: dataManager.context.getString(R.string.serverErrorDesc),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }
    
    /**
     * Loads the replies for one reference number into replies, reading "getReplies" and its
     * "diplomaticCommRepliestList" array.
     */
    fun getReplies(referenceNo: String) {
        action.value = ACTIONS.SHOW_LOADING
        
        dpRequest.build().getDiplomaticExchangeReplies(
            referenceNo, object : DPRequestHandler {
                override fun requestRecieved(response: JSONObject?) {
                    if (response != null) {
                        val rootObj = response.optJSONObject("getReplies")
                        
                        if (rootObj != null) {
                            val dataArray =
                                rootObj.optJSONArray("diplomaticCommRepliestList")
                            
                            if (dataArray != null) {
                                // As with inquiries, replies is cleared only when the array
                                // exists, so a reply without it keeps the old entries.
                                replies.clear()
                                
                                for (i in 0..dataArray.length()) {
                                    val dataObj = dataArray.optJSONObject(i)
                                    
                                    if (dataObj != null)
                                        replies.add(
                                            DiplomaticExchangeInquiryReply(
                                                dataObj
                                            )
                                        )
                                }
                            }
                        }
                    }
                    
                    // HANDLE_REPLIES is sent after every non-failed reply, whether or not the list
                    // changed.
                    action.value = ACTIONS.HIDE_LOADING
                    action.value = ACTIONS.HANDLE_REPLIES
                }
                
                // Failure leaves replies untouched and reports through a toast only.
                override fun requestFailed(error: DPRequestError?) {
                    action.value = ACTIONS.HIDE_LOADING
                    
                    Toast.makeText(
                        dataManager.context,
                        error?.errorDesc
                            ?: dataManager.context.getString(R.string.serverErrorDesc),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }
    
    /**
     * The value selects a list in getLookupTitle; no list is filled for CASE_TYPE.
     */
    enum class LOOKUP {
        REQUEST_TYPE, CASE_TYPE, IMPORTANCE_TYPE
    }
}
