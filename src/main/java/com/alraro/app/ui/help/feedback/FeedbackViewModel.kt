/*
 * Holds the feedback screen's state and sends requests through adapters from dpRequestFactory,
 * reporting each outcome as a FeedbackUiEvent on the action LiveData. Categories are parsed from a
 * preference string, with a raw resource as fallback. A suspended network fetch then caches a
 * fresh response and parses it again. Submissions and attachment uploads post SHOW_LOADING before
 * their request and HIDE_LOADING in its callback, and leave their results in referenceNo or
 * attachment for the screen to read.
 */
package com.alraro.app.ui.help.feedback

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import repository.DataRepository
import com.alraro.app.ui.spinner.DPSpinnerItem
import kotlinx.coroutines.launch
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class FeedbackViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * Set only by a successful submission. Null means no reference was received for the latest
     * submit.
     */
    var referenceNo: String? = null
    /**
     * The last attachment handled, set just before HANDLE_ATTACHMENT is posted. Its attachmentId
     * is null when the upload failed or returned no id.
     */
    var attachment: AttachmentItem? = null
    /**
     * Rebuilt by each loadCategories call, and read by the screen when HANDLE_CATEGORIES arrives.
     */
    var categories: ArrayList<DPSpinnerItem>? = null

    // UI events posted to the screen
    enum class FeedbackUiEvent {
        SHOW_LOADING,
        HIDE_LOADING,
        FEEDBACK_SENT,
        FEEDBACK_ERROR,
        HANDLE_ATTACHMENT,
        HANDLE_CATEGORIES,
        ERROR;
    }

    /**
     * setValue must run on the main thread, so the request callbacks below that post events must
     * be delivered there.
     */
    val action = MutableLiveData<FeedbackUiEvent>()

    /** Loads the cached categories, then refreshes them from the server. */
    fun launchCategoryLoad() {
        // Both steps run in one coroutine, so the parsed local list is published first. The
        // network refresh may then post HANDLE_CATEGORIES a second time.
        viewModelScope.launch {
            loadCategories()  // read local cache/raw resource first, post UI event
            fetchCategories() // then refresh from network (suspending)
        }
    }

    /** Requests the categories from the server; resumes once the request completes. */
    suspend fun fetchCategories() = suspendCoroutine<Any?>  { continuation ->
        dpRequestFactory.createAdapter().getFeedbackCategories(CategoryFetchCallback(continuation, this@FeedbackViewModel))
    }

    /** Read local data (SharedPreferences -> raw resource) and post HANDLE_CATEGORIES. */
    fun loadCategories() {
        // Each call starts from an empty list, so a refresh replaces earlier items instead of
        // appending to them.
        categories = ArrayList<DPSpinnerItem>()
        // read shared prefs from repository
        var data: String? =
            dataRepository.preferences()
                .getString(AppConstants.SharedPreferenceKey.FEEDBACK_CATEGORIES, "")

        // A missing or empty cached string falls back to the bundled raw resource.
        if (data.isNullOrEmpty()) {
            data = dataRepository.resourceHelper()
                .readRawResource(R.raw.feedback_suggestion_categories)
        }
        data?.let { d ->
            try {
                // The expected shape is catListResults holding a catListResult array of objects.
                // For example, an array with two objects and one string yields two spinner items.
                val jObj = JSONObject(d)
                d.let { loadCategories ->
                    val catListResults = jObj?.optJSONObject("catListResults")
                    if (catListResults != null) {
                        val catListResult = catListResults?.optJSONArray("catListResult")
                        if (catListResult != null) {
                            val len = catListResult.length()
                            for (i in 0 until len) {
                                val catListResultObj = catListResult?.optJSONObject(i)
                                if (catListResultObj != null) {
                                    categories?.add(
                                        DPSpinnerItem(
                                            catListResultObj,
                                            DPSpinnerItem.TYPE.FEEDBACK_SUGGESTION_CATEGORIES
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // malformed category data is ignored
            }
        }

        // This is posted even when parsing failed. The list is then empty, or only partly filled
        // if an exception came mid-loop.
        action.setValue(FeedbackUiEvent.HANDLE_CATEGORIES)
    }

    /** Submits the feedback and posts the result. */
    fun submitFeedback(params: HashMap<String, String>) {
        action.setValue(FeedbackUiEvent.SHOW_LOADING)
        // The reference is cleared before the request, so a reference from an earlier submit
        // cannot be mistaken for this one's success.
        referenceNo = null

        dpRequestFactory.createAdapter().saveFeedbackMap(params, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                // In both callbacks HIDE_LOADING is set before the result event. setValue
                // dispatches immediately, so observers see the two events in that order.
                action.setValue(FeedbackUiEvent.HIDE_LOADING)
                action.setValue(FeedbackUiEvent.FEEDBACK_ERROR)
            }

            override fun onSuccess(response: JSONObject?) {
                action.setValue(FeedbackUiEvent.HIDE_LOADING)
                // Only responseCode 1 counts as success; for example, responseCode 0 leaves
                // referenceNo null and posts FEEDBACK_ERROR. A success without ReferenceNo gets ""
                // from optString, so the result still counts as FEEDBACK_SENT.
                if (response != null && response.optInt("responseCode") == 1) {
                    referenceNo = response.optString("ReferenceNo")
                }
                if (referenceNo == null) {
                    action.setValue(FeedbackUiEvent.FEEDBACK_ERROR)
                } else {
                    action.setValue(FeedbackUiEvent.FEEDBACK_SENT)
                }
            }
        })
    }

    /** Uploads the attachment and stores the returned attachment id on it. */
    fun uploadAttachment(attachmentItem: AttachmentItem) {
        action.setValue(FeedbackUiEvent.SHOW_LOADING)

        // The item's type and path are copied into a ServiceAttachment. The fixed argument "3" and
        // a listener that ignores progress updates are passed alongside it.
        dpRequestFactory.createAdapter().saveAttachmentTemp(
            ServiceAttachment(attachmentItem.type, attachmentItem.path),
            "3",
            NoOpUploadProgressListener(),
            object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    action.setValue(FeedbackUiEvent.HIDE_LOADING)
                    // Failure still publishes the item through HANDLE_ATTACHMENT, with its id
                    // cleared.
                    attachmentItem.attachmentId = null
                    attachment = attachmentItem
                    action.setValue(FeedbackUiEvent.HANDLE_ATTACHMENT)
                }

                override fun onSuccess(response: JSONObject?) {
                    action.setValue(FeedbackUiEvent.HIDE_LOADING)
                    val attachmentId = response?.optString("attachmentId")
                    // A null response or a missing id, where optString returns "", is stored as
                    // null, the same as the failure path.
                    if (attachmentId.isNullOrEmpty()) {
                        attachmentItem.attachmentId = null
                    } else {
                        attachmentItem.attachmentId = attachmentId
                    }
                    attachment = attachmentItem
                    action.setValue(FeedbackUiEvent.HANDLE_ATTACHMENT)
                }
            }
        )
    }
}
