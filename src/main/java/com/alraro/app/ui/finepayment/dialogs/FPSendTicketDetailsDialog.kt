/*
 * Collects an email address and hands it to Listener.onEmailSubmitted once it passes validation. A
 * text watcher keeps email equal to the trimmed field contents, and the send button checks that
 * value rather than reading the field. Cancel reports onCancelled and closes the dialog. An
 * invalid address shows a toast and keeps the dialog open.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogFpSendTicketDetailsBinding
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FPSendTicketDetailsDialog : Hilt_FPSendTicketDetailsDialog() {

    interface Listener {
        fun onEmailSubmitted(email: String)
        fun onCancelled()
    }

    var listener: Listener? = null

    companion object {
        /**
         * The listener is stored in a field, not in arguments, so a dialog rebuilt by the system
         * comes back with listener null.
         */
        fun newInstance(listener: Listener): FPSendTicketDetailsDialog {
            val dialog = FPSendTicketDetailsDialog()
            dialog.listener = listener
            return dialog
        }

        private fun isValidEmail(target: CharSequence?): Boolean {
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
            }
        }
    }

    private lateinit var binding: DialogFpSendTicketDetailsBinding

    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFpSendTicketDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                email = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cancelButton.setOnSafeClickListener {
            listener?.onCancelled()
            dialog?.dismiss()
        }

        binding.sendButton.setOnSafeClickListener {
            if (isValidEmail(email)) {
                listener?.onEmailSubmitted(email)
                dialog?.dismiss()
            } else {
                requireContext().showToast(getString(R.string.entervalidemail))
            }

        }
    }
}
