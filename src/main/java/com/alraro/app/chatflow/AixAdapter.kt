/*
 * Shows a chat of prompts in a RecyclerView. It picks one of four row layouts for each prompt kind
 * and sends taps on options, login, guest and play buttons to the callbacks passed to the
 * constructor. Rows are only ever appended, through addMessage. Audio state is held once for the
 * whole adapter. A play tap records the row position; then updates from the player set the shared
 * progress and duration and redraw that one row, and Stopped clears the position.
 */
package com.alraro.app.chatflow

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.utils.audio_player.AudioPlayerState
import com.alraro.app.utils.setOnSafeClickListener

/**
 * A list passed as messages is used directly rather than copied, so addMessage appends to the
 * caller's list.
 */
class AixAdapter(
    private val onOptionSelected: (AixSelectedOption) -> Unit,
    private val onLoginRequested: () -> Unit,
    private val onContinueAsGuestRequested: () -> Unit,
    private val playAudio: (AixPrompt.Audio) -> Unit,
    private val messages: ArrayList<AixPrompt> = ArrayList()
) : RecyclerView.Adapter<AixAdapter.BaseViewHolder>(),
    AudioPlayerStateListener {

    /**
     * These view type ids are returned by getItemViewType and read by onCreateViewHolder, where
     * any id other than audio, answer or login, including TYPE_QUESTION, falls to
     * QuestionViewHolder.
     */
    private val TYPE_QUESTION=1
    private val TYPE_ANSWER=2
    private val TYPE_AUDIO=3
    private val TYPE_LOGIN=4

    /**
     * -1 means no audio row is playing. While it is set, that row hides its play button.
     */
    private var playingPosition = -1
    /**
     * Holds the latest Playing progress, used as the progress bar's value; it resets to 0 on
     * Stopped or when a different row starts.
     */
    private var audioProgress: Int = 0
    /**
     * Holds the duration from TimeCalculated, used as the progress bar's max.
     */
    private var audioTime: Int = 0

    /**
     * Each state redraws only the row at playingPosition. Paused changes nothing, so that row
     * keeps its last progress on screen.
     */
    override fun onAudioPlayerStateChanged(state: AudioPlayerState) {
        when (state) {
            is AudioPlayerState.Paused -> { }
            is AudioPlayerState.Playing -> {
                audioProgress = state.progress
                notifyItemChanged(playingPosition)
            }
            is AudioPlayerState.Stopped -> {
                audioProgress = 0
                audioTime = 0
                // The redraw is requested while the position is still set. Binding runs later,
                // after it is cleared, so the row comes back with its play button shown and an
                // empty bar.
                notifyItemChanged(playingPosition)
                playingPosition = -1
            }
            is AudioPlayerState.TimeCalculated -> {
                audioTime = state.time
                notifyItemChanged(playingPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * A null from an out-of-range position uses the answer layout. MediaPrompt shares that
     * plain-text layout, and every other prompt kind, including all question variants, gets the
     * question row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getMessage(position)) {
            null -> TYPE_ANSWER
            is AixPrompt.Audio -> TYPE_AUDIO
            is AixPrompt.MediaPrompt -> TYPE_ANSWER
            is AixPrompt.LoginPrompt -> TYPE_LOGIN
            else -> TYPE_QUESTION
        }
    }

    fun addMessage(message: AixPrompt) {
        messages.add(message)
        notifyItemInserted(messages.lastIndex)
    }

    /**
     * Returns null for any position outside 0 until size, for example -1 or messages.size.
     */
    fun getMessage(position: Int): AixPrompt? {
        return if (position >= 0 && position < messages.size) messages[position] else null
    }

    /**
     * An out-of-range position leaves the holder as it was, without binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getMessage(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_AUDIO -> AudioViewHolder(parent)
            TYPE_ANSWER -> AnswerViewHolder(parent)
            TYPE_LOGIN -> LoginViewHolder(parent)
            else -> QuestionViewHolder(parent)
        }
    }

    /**
     * Inflates the row into parent without attaching it. The parent is kept so subclasses can
     * inflate child views with the same context.
     */
    abstract class BaseViewHolder(val parent: ViewGroup, layout: Int) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    ) {

        abstract fun bind(aixMessage: AixPrompt)
    }

    inner class AnswerViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.row_aix_answer) {

        private val messageView: TextView = itemView.findViewById(R.id.message)

        override fun bind(aixMessage: AixPrompt) {
            // Text is set as is; unlike question rows, no HTML is parsed here.
            messageView.text = aixMessage.text
        }
    }

    inner class AudioViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.row_aix_audio) {

        private val timeView: TextView = itemView.findViewById(R.id.time)
        private val playButton: View = itemView.findViewById(R.id.play)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        /**
         * Hides the button at once instead of waiting for a rebind. If another row was playing,
         * the shared progress is zeroed and that row is redrawn so its play button returns. For
         * example, with row 2 playing, a tap on row 5 makes previousPosition 2 and playingPosition
         * 5, and row 2 is rebound with its button visible.
         */
        private fun onPlayClick(viewHolder: AudioViewHolder, adapter: AixAdapter, aixMessage: AixPrompt.Audio, view: View) {
            viewHolder.playButton.visibility = View.GONE
            val previousPosition = playingPosition
            playingPosition = viewHolder.bindingAdapterPosition
            if (previousPosition != -1 && previousPosition != playingPosition) {
                audioProgress = 0
                audioTime = 0
                adapter.notifyItemChanged(previousPosition)
            }
            adapter.playAudio(aixMessage)
        }

        override fun bind(aixMessage: AixPrompt) {
            if (aixMessage is AixPrompt.Audio) {
                timeView.text = aixMessage.text
                // Only the row that plays hides its play button.
                playButton.visibility = if (playingPosition == bindingAdapterPosition) View.GONE else View.VISIBLE
                // Both values come from the adapter-wide fields, so they describe whichever row is
                // currently playing.
                progressBar.max = audioTime
                progressBar.progress = audioProgress
                // The listener is set again on each bind so it captures the message now shown in
                // this recycled holder.
                playButton.setOnSafeClickListener {
                    onPlayClick(this, this@AixAdapter, aixMessage, it)
                }
            }
        }
    }

    inner class LoginViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.row_aix_login) {

        private val messageView: TextView = itemView.findViewById(R.id.message)
        private val loginButton: View = itemView.findViewById(R.id.loginWithBelmeTra)
        private val guestButton: View = itemView.findViewById(R.id.continueAsGuest)

        private fun onLoginClick(adapter: AixAdapter, view: View) {
            adapter.onLoginRequested()
        }

        private fun onGuestClick(adapter: AixAdapter, view: View) {
            adapter.onContinueAsGuestRequested()
        }

        /**
         * The listeners are set once here because they depend on no bound message, only on the
         * adapter callbacks.
         */
        init {
            loginButton.setOnSafeClickListener {
                onLoginClick(this@AixAdapter, it)
            }
            guestButton.setOnSafeClickListener {
                onGuestClick(this@AixAdapter, it)
            }
        }

        override fun bind(aixMessage: AixPrompt) {
            messageView.text = aixMessage.text
        }
    }

    inner class QuestionViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.row_aix_question) {

        private val messageView: TextView = itemView.findViewById(R.id.message)
        private val optionsLayout: LinearLayout = itemView.findViewById(R.id.optionsLayout)

        /**
         * These click handlers read the AixSelectedOption stored in the view's tag during bind; a
         * view without such a tag is ignored.
         */
        private fun onOptionClick(adapter: AixAdapter, view: View) {
            (view.tag as? AixSelectedOption)?.let {
                adapter.onOptionSelected(it)
            }
        }

        private fun onHorizontalOptionClick(adapter: AixAdapter, view: View) {
            (view.tag as? AixSelectedOption)?.let {
                adapter.onOptionSelected(it)
            }
        }

        private fun onListOptionClick(adapter: AixAdapter, view: View) {
            (view.tag as? AixSelectedOption)?.let {
                adapter.onOptionSelected(it)
            }
        }

        override fun bind(aixMessage: AixPrompt) {
            // A recycled holder may still hold buttons from an earlier prompt, so the layout is
            // hidden and emptied before it is refilled.
            optionsLayout.visibility = View.GONE
            optionsLayout.removeAllViews()
            // The text is parsed as HTML, so markup renders and entities are decoded.
            messageView.text = Html.fromHtml(aixMessage.text, 0)
            // A prompt with options that is none of the three question kinds below leaves the
            // layout visible but empty.
            if (aixMessage.options.isNotEmpty()) {
                optionsLayout.visibility = View.VISIBLE
                if (aixMessage is AixPrompt.QuestionVerticalButtons) {
                    optionsLayout.orientation = LinearLayout.VERTICAL
                    aixMessage.options.forEach { option ->
                        val view = if (option.isPositiveValue) LayoutInflater.from(parent.context).inflate(R.layout.row_aix_button_positive, parent, false)
                        else LayoutInflater.from(parent.context).inflate(R.layout.row_aix_button_negative, parent, false)
                        val button = view.findViewById<TextView>(R.id.button)
                        button.text = option.titleValue
                        // The tag carries both the prompt and the option, so onOptionSelected
                        // knows which question was answered.
                        view.tag = AixSelectedOption(aixMessage, option)
                        view.setOnSafeClickListener {
                            onOptionClick(this@AixAdapter, it)
                        }
                        optionsLayout.addView(view)
                    }
                } else if (aixMessage is AixPrompt.QuestionHorizontalButtons) {
                    optionsLayout.orientation = LinearLayout.HORIZONTAL
                    aixMessage.options.forEachIndexed { index, option ->
                        val view = if (option.isPositiveValue) LayoutInflater.from(parent.context).inflate(R.layout.row_aix_button_positive, parent, false)
                        else LayoutInflater.from(parent.context).inflate(R.layout.row_aix_button_negative, parent, false)
                        val button = view.findViewById<TextView>(R.id.button)
                        button.text = option.titleValue
                        view.tag = AixSelectedOption(aixMessage, option)
                        view.setOnSafeClickListener {
                            onHorizontalOptionClick(this@AixAdapter, it)
                        }
                        // Width 0 with weight 1 gives every button an equal share of the row.
                        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                        // The first button gets an end margin and each later one a start margin.
                        // With two buttons, the gap between them is twice margin_small.
                        if (index == 0) layoutParams.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.margin_small)
                        else layoutParams.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.margin_small)
                        optionsLayout.addView(view, layoutParams)
                    }
                } else if (aixMessage is AixPrompt.QuestionOptions) {
                    optionsLayout.orientation = LinearLayout.VERTICAL
                    aixMessage.options.forEach { option ->
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_aix_option, parent, false)
                        val message = view.findViewById<TextView>(R.id.message)
                        message.text = option.titleValue
                        view.tag = AixSelectedOption(aixMessage, option)
                        view.setOnSafeClickListener {
                            onListOptionClick(this@AixAdapter, it)
                        }
                        optionsLayout.addView(view)
                    }
                }
            }
        }
    }
}
