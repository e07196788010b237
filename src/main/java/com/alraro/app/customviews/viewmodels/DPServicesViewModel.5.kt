package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import cm.Dispatchers
import cm.launch
import cm.withContext
import com.alraro.app.R
import com.alraro.app.customviews.file_criminal_complaint.ComplaintAttachmentKeys
import com.alraro.app.customviews.file_criminal_complaint.ComplaintAttachmentKeys.AttachmentKey
import com.alraro.app.utils.AppConstants
import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import org.json.JSONArray
import org.json.JSONObject
import s6.DataRepository
import t6.QuestionType
import t7.BaseViewModel
import w6.FormData

/**
 * Builds form submission JSON and posts dropdown, case and timing results to observers keyed by
 * observerId. repository, actionLiveData and formData must be assigned before any method runs.
 */
class DPServicesViewModel(
    private val context: Context,
    private val servicesRepository: x6.DataRepository,
    val apiParser: ApiParser
) : BaseViewModel() {

    lateinit var repository: DataRepository
    lateinit var actionLiveData: z_2<Action>
    lateinit var formData: FormData

    /**
     * Unlike postEvent, this goes straight through actionLiveData.
     */
    fun postAction(type: ViewEvent?, observerId: String?, value: Any?) {
        actionLiveData.o(Action(type, observerId, value))
    }

    fun loadPrimaryDropdownItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.c()) {
            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, formData.primaryDropdownItems)
        }
    }

    fun loadTwimcCertificateCases(observerId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.c()) {
            postViewState(ViewEvent.SHOW_LOADING, observerId)
            val response = withContext(Dispatchers.b()) {
                repository.getTwimcCertificateCases(referenceNo)
            }
            // Hidden before branching, so every outcome clears the loading state.
            postViewState(ViewEvent.HIDE_LOADING, observerId)
            when (response) {
                is ApiResult.Success<*> -> {
                    // A successful result that is not a list ends here with no event.
                    val items = response.result as? ArrayList<*> ?: return@launch
                    // An empty list is treated as an error: a localized "no cases" message is
                    // shown and the screen goes back.
                    if (items.isNotEmpty()) postEvent(ViewEvent.HANDLE_TWIMC_CERTIFICATE_WANTEDCASES, observerId, items) else {
                        postEvent(ViewEvent.HANDLE_ERROR, observerId, ApiError.Message(0, dataRepository.languageManager.getLocalizedString(R.string.twimc_nocasesfound)))
                        goBack()
                    }
                }
                else -> {
                    postEvent(ViewEvent.HANDLE_ERROR, observerId, (response as? ApiResult.Failure)?.error)
                    goBack()
                }
            }
        }
    }

    fun loadSecondaryDropdownItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.c()) {
            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, formData.secondaryDropdownItems)
        }
    }

    fun loadTrafficTrainingTimings(courseId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.c()) {
            postViewState(ViewEvent.SHOW_LOADING, observerId)
            val response = withContext(Dispatchers.b()) { repository.getTrafficTrainingCourseTimings(courseId) }
            if (response is ApiResult.Success<*>) {
                (response.result as? ArrayList<*>)?.let { items ->
                    postEvent(ViewEvent.HANDLE_TRAFFIC_TRAINING_COURSE_TIMINGS, observerId, items)
                    postViewState(ViewEvent.HIDE_LOADING, observerId)
                }
            }
            // Runs on every path. A failed or non-list response only clears loading and posts no
            // error.
            postViewState(ViewEvent.HIDE_LOADING, observerId)
        }
    }

    fun postApiError(observerId: String, apiError: ApiError) {
        postAction(ViewEvent.HANDLE_ERROR, observerId, apiError)
    }

    /**
     * Answers of the first entry go to the top-level object, later entries to questionsJson, where
     * a repeated key keeps the last value. Only questions answered in later entries, or of
     * Attachment type, enter questionsList.
     */
    fun buildQuestionsJson(): JSONObject {
        val answers = formData.answers
        val options = formData.options
        val userInputJson = JSONObject()
        val questionsJson = JSONObject()

        answers.values.forEachIndexed { index, answer ->
            val typedAnswer = answer as JSONObject
            typedAnswer.keys().forEach { key ->
                if (index == 0) userInputJson.put(key, typedAnswer[key]) else questionsJson.put(key, typedAnswer[key])
            }
            if (index == 0) {
                // document uploads of the first page are merged into one comma-separated id list
                val attachmentIds = arrayListOf<String>()
                typedAnswer.optString(AttachmentKey.emiratesFront.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.emiratesFront.key)}}
                typedAnswer.optString(AttachmentKey.emiratesBack.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.emiratesBack.key)}}
                typedAnswer.optString(AttachmentKey.passportCopy.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.passportCopy.key)}}
                typedAnswer.optString(AttachmentKey.visaCopy.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.visaCopy.key)}}

                // Always written, even when empty. For example, front "12" and back "13" give
                // "12,13". The individual upload keys are removed so only this list is sent.
                userInputJson.put(AttachmentKey.attachmentIds.key, attachmentIds.joinToString(",").replace(" ", ""))
            }
        }

        val questionsList = JSONArray()
        formData.questions.forEach { question ->
            if (questionsJson.has(question.id) || question.type == QuestionType.Attachment) {
                val questionObject = JSONObject().apply { put("questionId", question.id) }
                when (question.type) {
                    QuestionType.Dropdown, QuestionType.Flow -> {
                        // optInt yields 0 for a missing or non-numeric answer. When no option in
                        // the question's group matches, the question is sent without an "answer"
                        // key.
                        options.filter { it.group == question.groupId }.find { it.id == questionsJson.optInt(question.id) }?.also { matchingOption ->
                            questionObject.put("answer", JSONObject().apply {
                                put("label", matchingOption.label)
                                put("value", matchingOption.id.toString())
                            }.toString())
                        }
                    }
                    QuestionType.MultiSelection -> {
                        val selectedOptions = JSONArray().apply {
                            options.filter { it.group == question.groupId }.filter {
                                // Expects a comma-separated id list such as "3, 5". Every entry
                                // must parse as an integer, otherwise toInt throws and the whole
                                // build fails.
                                questionsJson.optString(question.id).split(",").map { it.trim().toInt() }.contains(it.id)//it is the option
                            }.forEach { matchingOption ->
                                put(
                                    JSONObject()
                                        .apply {
                                            put("label", matchingOption.label)
                                            put("value", matchingOption.id.toString())}
                                )
                            }
                        }
                        questionObject.put("answer", JSONObject().apply { put("options", selectedOptions) }.toString())
                    }
                    QuestionType.Map -> {
                        // Each field falls back to "" when its derived key is absent.
                        questionObject.put("answer", JSONObject().apply {
                            put("latitude", questionsJson.optString(ComplaintAttachmentKeys.locationKeys.latitudeKey(question.id)))
                            put("longitude", questionsJson.optString(ComplaintAttachmentKeys.locationKeys.longitudeKey(question.id)))
                            put("locationDesc", questionsJson.optString(ComplaintAttachmentKeys.locationKeys.descriptionKey(question.id)))
                        }.toString())
                    }
                     QuestionType.Attachment -> {
                        val attachmentIds = arrayListOf<String>()
                        question.attachmentKeys.forEach { key ->
                            if (questionsJson.has(question.id)) attachmentIds.add(questionsJson.optString(question.id))
                        }
                        if (attachmentIds.isNotEmpty()) questionObject.put("attachmentId", attachmentIds.joinToString(","))
                        // "-" stands in for an attachment question with no uploaded id.
                        questionObject.put("answer", attachmentIds.joinToString(",").ifEmpty { "-" })
                    }
                    else -> {
                        questionObject.put("answer", questionsJson.optString(question.id))
                    }
                }
                val attachmentIds = arrayListOf<String>()
                question.attachmentKeys.forEach { key ->
                    if (questionsJson.has(ComplaintAttachmentKeys.locationKeys.attachmentKey(question.id, key))) attachmentIds.add(questionsJson.optString(ComplaintAttachmentKeys.locationKeys.attachmentKey(question.id, key)))
                }
                // Ids stored under per-key entries replace any attachmentId set above.
                if (attachmentIds.isNotEmpty()) questionObject.put("attachmentId", attachmentIds.joinToString(","))
                questionsList.put(questionObject)
            }
        }

        userInputJson.put("questionsList", questionsList)
        userInputJson.toString()
        return userInputJson
    }

    fun loadCachedDropdown(key: AppConstants.SharedPreferenceKey?, observerId: String?) {
        viewModelScope.launch(Dispatchers.c()) {
            var isLoading = true
            // A cached copy is shown first without a loading indicator. A corrupt or unparsable
            // cache is ignored, and the network fetch still runs.
            dataRepository.preferenceStore.getString(key, null)?.let { cached ->
                try {
                    val result = apiParser.parseDropdownItems(JSONObject(cached))
                    if (result is ApiResult.Success<*>) {
                        (result.result as? ArrayList<*>)?.let { cachedList ->
                            isLoading = false
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, cachedList)
                            postViewState(ViewEvent.HIDE_LOADING, observerId)
                        }
                    }
                } catch (e: Exception) {}
            }
            if (isLoading) postViewState(ViewEvent.SHOW_LOADING, observerId)
            val response = withContext(Dispatchers.b()) { repository.getDropdownItems(key) }
            if (response is ApiResult.Success<*>) {
                (response.result as? ArrayList<*>)?.also { items ->
                    dataRepository.preferenceStore.saveString(key, response.obj?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                    postViewState(ViewEvent.HIDE_LOADING, observerId)
                }
            }
            // Hides the indicator when no cached list was shown, covering a failed fetch as well.
            if (isLoading) postViewState(ViewEvent.HIDE_LOADING, observerId)
        }
    }

}
