/*
 * Shows a frameless, full-screen dialog where the user types a comment and confirms it to a
 * Listener. newInstance puts the starting text into the arguments and sets the listener.
 * onViewCreated adds a text watcher that copies the field into comments and enables OK only when
 * it is non-empty. It then loads the starting text into the field, which the watcher picks up.
 * Tapping the root closes the dialog without reporting anything.
 */
package com.alraro.app.customviews.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogInquiryBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class InquiryDialog : Hilt_InquiryDialog() {
    companion object {
        const val EXTRA_COMMENT = "comment"
        fun newInstance(comments: String, listener: Listener?) =
            InquiryDialog().also {
                val bundle = Bundle()
                bundle.putString(EXTRA_COMMENT, comments)
                it.arguments = bundle
                it.listener = listener
            }
    }

    interface Listener {
        fun onCommentsConfirmed(comments: String)
    }

    private lateinit var binding: DialogInquiryBinding
    var listener: Listener? = null
    /**
     * Holds the field's latest text, kept in sync by the watcher. OK sends this value to the
     * listener.
     */
    var comments: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyleWithSlideAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInquiryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes the dialog without calling the listener.
        binding.root.setOnSafeClickListener {
            dismiss()
        }

        binding.commentsField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", so OK stays disabled.
                comments = s?.toString() ?: ""
                binding.ok.isEnabled = comments.isNotEmpty()
            }
        })

        binding.ok.setOnSafeClickListener {
            // When listener is null, the tap only dismisses.
            listener?.onCommentsConfirmed(comments)
            dismiss()
        }

        // The button is disabled first, then setText runs the watcher, which enables it again for
        // a non-empty starting comment. For example, "abc" leaves OK enabled. A missing or empty
        // argument leaves it disabled.
        binding.ok.isEnabled = false
        arguments?.getString(EXTRA_COMMENT)?.let {
            binding.commentsField.setText(it)
        }
    }
}
