/*
 * Resumes the suspended category fetch once the request finishes. A usable response is first
 * cached in preferences, and the model then re-parses it before the fetch resumes.
 */
package com.alraro.app.ui.help.feedback

import com.alraro.app.utils.AppConstants
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CategoryFetchCallback(
    private val continuation: Continuation<Any?>,
    private val model: FeedbackViewModel
) : ResultCallback {
    override fun onFailure(error: CodedDescription?) {
        continuation.resume(null)
    }

    override fun onSuccess(response: JSONObject?) {
        // Only responses that contain catListResults are cached, because that cached string is
        // what loadCategories parses.
        if (response != null && response.has("catListResults")) {
            model.dataRepository.preferences()
                .putString(AppConstants.SharedPreferenceKey.FEEDBACK_CATEGORIES, response.toString())
            model.loadCategories()
        }
        // The coroutine is resumed whether or not the response was usable, just as onFailure does,
        // so the awaiting coroutine continues either way.
        continuation.resume(null)
    }
}
