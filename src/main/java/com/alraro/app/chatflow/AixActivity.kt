/*
 * Runs the chat screen: rows come from the view model's prompts, and typed answers and recorded
 * voice notes go back to it. onCreate wires the adapter and footer buttons, then observes the
 * player, the recorder and the view model's action stream. onResume starts the flow, whose actions
 * land in onAction, which adds rows, opens or closes the typing field, clears the uploaded note
 * and reports failures. The fields input, recording and recorded carry the footer's state between
 * button handlers and recorder callbacks.
 */
package com.alraro.app.chatflow

import android.Manifest
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.belmetra.BelmeTraConfig
import app.databinding.AixActivityBinding
import app.remote.ApiError
import com.alraro.app.R
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.audio_player.AudioPlayer
import com.alraro.app.utils.audio_recorder.AudioRecorder
import com.alraro.app.utils.audio_recorder.AudioRecordingState
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The guided questions of the child protection service as a chat: the prompts of AixViewModel
 * with their options, a typed answer in the footer's field, and voice notes recorded, uploaded and
 * played back in the chat.
 */
@AndroidEntryPoint
class AixActivity : Hilt_AixActivity() {

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var audioRecorder: AudioRecorder

    private lateinit var binding: AixActivityBinding
    private lateinit var adapter: AixAdapter
    private val viewModel: AixViewModel by viewModels()

    /** The question the footer's field answers, while one waits for typed text. */
    private var input: AixPrompt.QuestionInput? = null
    /**
     * Changed only by the recorder's Started and Stopped states, so the record button toggles by
     * what the recorder reports, not by how often it is tapped.
     */
    private var recording = false
    /**
     * The finished note still waiting to be uploaded; only a successful upload or
     * showRecorded(null) clears it.
     */
    private var recorded: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AixActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenTitle.text = resourceUtils.getLocalizedString(R.string.aix_agent)
        // A chosen option's title is added as the user's own row before select, so it sits above
        // whatever the answer leads to.
        adapter = AixAdapter(
            onOptionSelected = { selected ->
                adapter.addMessage(AixPrompt.MediaPrompt(text = selected.answer.title))
                viewModel.select(selected)
            },
            onLoginRequested = {
                navigationManager.openOutsideBrowser(
                    BelmeTraConfig.getServiceUrl(this, dataRepository, BelmeTraConfig.BelmeTraService.LOGIN))
            },
            onContinueAsGuestRequested = { viewModel.continueAsGuest() },
            playAudio = { audioPlayer.play(File(it.path)) },
            messages = viewModel.rows
        )
        binding.chat.layoutManager = LinearLayoutManager(this)
        binding.chat.adapter = adapter
        binding.back.setOnSafeClickListener { finish() }
        binding.sendChat.setOnSafeClickListener { sendTyped() }
        binding.addAudio.setOnSafeClickListener { toggleRecording() }
        binding.deleteAudio.setOnSafeClickListener { showRecorded(null) }
        // Does nothing without a note; the note and its buttons stay until the AUDIO_UPLOADED
        // action clears them.
        binding.uploadAudio.setOnSafeClickListener { recorded?.let { viewModel.uploadAudio(it) } }
        binding.playAudio.setOnSafeClickListener { recorded?.let { audioPlayer.play(it) } }
        // Both parts of the footer start hidden; recorded is still null, so nothing is deleted
        // here.
        showInput(null)
        showRecorded(null)
        audioPlayer.observe(this) { adapter.onAudioPlayerStateChanged(it) }
        audioRecorder.observe(this) { onRecording(it) }
        // A screen made again (a turned device) shows the rows already: the action it is handed
        // again on observing only sets the footer back.
        var again = viewModel.action.value != null
        // again is reset after the first delivery, so every later action adds its rows as usual.
        viewModel.action.observe(this) { onAction(it, again); again = false }
    }

    /** Started by now, so the screen gets each prompt the flow posts in a row. */
    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from the login page opened in the outside
        // browser, using the login state read at that moment.
        viewModel.begin(AppUser.instance().isLoggedIn())
    }

    private fun onAction(action: AixViewModel.Action, again: Boolean = false) {
        when (action) {
            AixViewModel.Action.SHOW_LOADING -> showLoading()
            AixViewModel.Action.HIDE_LOADING -> hideLoading()
            // A prompt that is not a QuestionInput closes the field, because the safe cast yields
            // null.
            AixViewModel.Action.PROMPT -> (action.value as AixPrompt).let {
                if (!again) adapter.addMessage(it)
                showInput(it as? AixPrompt.QuestionInput)
            }
            AixViewModel.Action.AUDIO_UPLOADED -> {
                // recorded is cleared before showRecorded(null), so the uploaded file is not
                // deleted from the cache.
                recorded = null
                showRecorded(null)
                if (!again) adapter.addMessage(action.value as AixPrompt.Audio)
            }
            AixViewModel.Action.SAVED ->
                if (!again) adapter.addMessage(AixPrompt.Message(String.format("%s <b>%s</b>", getString(R.string.referenceno), action.value)))
            // Shown even for a re-delivered action; a value that is not an ApiError is passed as
            // null.
            AixViewModel.Action.FAILED -> showApiError(action.value as? ApiError)
        }
        // Keeps the newest row in view after every action, loading ones included.
        binding.chat.scrollToPosition(adapter.itemCount - 1)
    }

    /** Opens the footer's field for [prompt], with its hint, kind of text and length; closes it for null. */
    private fun showInput(prompt: AixPrompt.QuestionInput?) {
        input = prompt
        binding.inputFieldLayout.visibility = if (prompt == null) View.GONE else View.VISIBLE
        binding.inputField.visibility = binding.inputFieldLayout.visibility
        binding.sendChat.visibility = binding.inputFieldLayout.visibility
        if (prompt == null) return
        binding.inputField.setText("")
        binding.inputField.hint = prompt.hint
        // Only the type "number" gets the numeric keyboard; any other value gets plain text.
        binding.inputField.inputType = if (prompt.inputType == "number") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        // A maxLength of 0 or less clears the filters so there is no limit; 10 caps the answer at
        // ten characters.
        binding.inputField.filters = if (prompt.maxLength > 0) arrayOf<InputFilter>(InputFilter.LengthFilter(prompt.maxLength)) else arrayOf()
    }

    private fun sendTyped() {
        // Nothing is sent when no question is waiting or the trimmed text is empty, for example
        // only spaces.
        val prompt = input ?: return
        val text = binding.inputField.text.toString().trim()
        if (text.isEmpty()) return
        // The field closes before answer, so a quick second tap finds input null and sends
        // nothing.
        showInput(null)
        adapter.addMessage(AixPrompt.MediaPrompt(text = text))
        viewModel.answer(prompt, text, prompt.next)
    }

    private fun toggleRecording() {
        // Each recording gets a new cache file named with the current time in milliseconds.
        if (recording) audioRecorder.stopRecording()
        else audioRecorder.startRecording(File(cacheDir, "aix_${System.currentTimeMillis()}.3gp"))
    }

    private fun onRecording(state: AudioRecordingState) {
        when (state) {
            is AudioRecordingState.Started -> recording = true
            is AudioRecordingState.Stopped -> {
                recording = false
                showRecorded(state.file)
            }
            is AudioRecordingState.OnTimeUpdated -> binding.audioTime.text = String.format("%02d:%02d", state.time / 60000, state.time / 1000 % 60)
            is AudioRecordingState.PermissionRequired ->
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        }
    }

    /** Shows the recorded note with its play, delete and upload buttons; hides them for null. */
    private fun showRecorded(file: File?) {
        // Dropping a note also deletes its file from the cache.
        if (file == null) recorded?.delete()
        recorded = file
        binding.recordedAudioLayout.visibility = if (file == null) View.GONE else View.VISIBLE
        listOf(binding.playAudio, binding.deleteAudio, binding.uploadAudio).forEach { it.visibility = binding.recordedAudioLayout.visibility }
    }
}
