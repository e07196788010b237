package com.alraro.app.chatflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.R
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import repository.DataRepository
import java.io.File

/**
 * The guided questions of the child protection service (raw resource aix_101421): each prompt
 * leads to the next by the option chosen or the text typed. The answers, under each prompt's
 * request parameter, are saved with the service when an answer leads nowhere further; a message
 * that leads nowhere ends the flow without saving.
 */
class AixViewModel(dataRepository: DataRepository, val apiParser: ResponseParser) : BaseViewModel(dataRepository) {

    /** Each constant is one shared instance: value holds the payload of its latest post. */
    enum class Action(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,
        PROMPT,
        SAVED,
        AUDIO_UPLOADED,
        FAILED;
    }

    val action = MutableLiveData<Action>()

    private val prompts = HashMap<String, AixPrompt>()
    private var start = ""
    private var loginText = ""
    val answers = HashMap<String, Any>()
    private val audioIds = ArrayList<String>()
    /** The chat's rows so far: the screen's adapter shows this list, so a screen made again shows them all. */
    val rows = ArrayList<AixPrompt>()

    /** Reads the flow once; the sign-in offer comes first when [signedIn] is false. */
    fun begin(signedIn: Boolean) {
        if (start.isNotEmpty()) return
        val flow = JSONObject(dataRepository.resourceHelper().readRawResource(R.raw.aix_101421) ?: "{}")
        start = flow.optString("start")
        loginText = flow.optString("login")
        val list = flow.optJSONArray("prompts")
        for (i in 0 until (list?.length() ?: 0)) {
            val p = list!!.getJSONObject(i)
            prompts[p.getString("id")] = parsePrompt(p)
        }
        if (signedIn || loginText.isEmpty()) show(start) else post(Action.PROMPT, AixPrompt.LoginPrompt(loginText))
    }

    /** After the sign-in offer: the questions from the first one. */
    fun continueAsGuest() = show(start)

    private fun parsePrompt(p: JSONObject): AixPrompt {
        val parameter = p.optString("parameter")
        val text = p.optString("text")
        val next = p.optString("next")
        val options = p.optJSONArray("options")?.let { o ->
            (0 until o.length()).map { o.getJSONObject(it) }
                .map { AixOption(it.getString("id"), it.getString("title"), it.optString("next"), it.optBoolean("positive", true)) }
        } ?: emptyList()
        return when (p.optString("type")) {
            "options" -> AixPrompt.QuestionOptions(parameter, text, options)
            "horizontalButtons" -> AixPrompt.QuestionHorizontalButtons(parameter, text, options)
            "verticalButtons" -> AixPrompt.QuestionVerticalButtons(parameter, text, options)
            "input" -> AixPrompt.QuestionInput(parameter, text, p.optString("hint"), p.optString("inputType"), p.optInt("maxLength", 0), next)
            else -> AixPrompt.Message(text, next)
        }
    }

    /** Posts the prompt of [id]; a message goes straight on to its next. */
    private fun show(id: String) {
        val prompt = prompts[id] ?: return
        post(Action.PROMPT, prompt)
        if (prompt is AixPrompt.Message && prompt.next.isNotEmpty()) show(prompt.next)
    }

    /** The user's answer to [prompt]: kept under its parameter, then the next prompt, or the save. */
    fun answer(prompt: AixPrompt, value: String, next: String) {
        if (prompt.requestParameter.isNotEmpty()) answers[prompt.requestParameter] = value
        if (next.isEmpty()) save() else show(next)
    }

    fun select(selected: AixSelectedOption) = answer(selected.question, selected.answer.id, selected.answer.next)

    private fun save() {
        if (audioIds.isNotEmpty()) answers["attachments"] = audioIds.joinToString(",")
        request({ SaveChildProtectionLambda(this, answers)() }) { post(Action.SAVED, it) }
    }

    /** Uploads a recording; its attachment id goes with the answers, and the row shows in the chat. */
    fun uploadAudio(file: File) {
        request({ SaveServiceLambda(this, ServiceAttachment(AttachmentItem.TYPE_AUDIO, file.path))() }) { id ->
            audioIds.add(id.toString())
            post(Action.AUDIO_UPLOADED, AixPrompt.Audio("attachments", id.toString(), file.name, file.path, ""))
        }
    }

    private fun request(call: suspend () -> ApiResult, onSuccess: (Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            post(Action.SHOW_LOADING)
            val result = withContext(Dispatchers.IO) { call() }
            post(Action.HIDE_LOADING)
            when (result) {
                is ApiResult.Success -> onSuccess(result.data)
                is ApiResult.Failure -> post(Action.FAILED, result.error)
            }
        }
    }

    private fun post(action: Action, value: Any? = null) {
        action.value = value
        this.action.value = action
    }
}
