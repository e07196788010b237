/*
 * Shows a full-screen dialog for editing free-text comments and, for COVID-violation reports only,
 * a place field. newInstance packs the starting values into the arguments bundle, and
 * onViewCreated copies them into fields and inputs. Two TextWatchers then keep those fields in
 * step with every edit. However the dialog is closed, onDismiss reports the current comments and
 * place to the listener.
 */
package com.alraro.app.activities

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReportCommentsBinding

@AndroidEntryPoint
class ReportCommentsDialog : Hilt_ReportCommentsDialog() {

    private lateinit var binding: ReportCommentsBinding
    var isCovidViolation: Boolean = false
    var covidPlace: String? = null
    var comments: String? = null
    var listener: CommentsListener? = null

    /**
     * The style has to be set here, before the dialog is built, for the frameless full-screen
     * theme to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyleWithSlideAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, whether from the OK button, a tap on the root view or the system,
     * so the listener always gets the latest text.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onCommentsChanged(comments, covidPlace)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnSafeClickListener {
            dismiss()
        }
        // The keys read here must match those written in newInstance. The text is set before the
        // watchers are attached, so filling the fields does not go through them.
        arguments?.let { bundle: Bundle ->
            comments = bundle.getString("comments")
            comments?.let {
                binding.commentsField.setText(it)
            }
                covidPlace = bundle.getString("covidPlace")
                covidPlace?.let {
                    binding.placeField.setText(it)
                }
            // The place input is shown only for COVID violations, but covidPlace is still restored
            // and reported while the input is hidden.
            isCovidViolation = bundle.getBoolean("EXTRA_COVID")
            if (isCovidViolation) {
                binding.placeFieldLayout.visibility = View.VISIBLE
            } else {
                binding.placeFieldLayout.visibility = View.GONE
            }
        }
        binding.placeField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit overwrites covidPlace, so a field the user empties reports an empty
                // string rather than null.
                covidPlace = s?.toString()
            }
        })
        binding.commentsField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit overwrites comments in the same way, so clearing the field sends an
                // empty string to the listener.
                comments = s?.toString()
            }
        })

        binding.ok.setOnSafeClickListener {
            dismiss()
        }
    }

    interface CommentsListener {
        fun onCommentsChanged(comments: String?, covidPlace: String?)
    }

    companion object {
        /**
         * A null comments or place value is stored as null in the bundle and leaves the matching
         * input empty.
         */
        fun newInstance(
            isCovidViolation: Boolean,
            covidPlace: String?,
            comments: String?,
            listener: CommentsListener?
        ): ReportCommentsDialog {
            val fragment = ReportCommentsDialog()
            val args = Bundle()

            args.putString("comments", comments)
            args.putString("covidPlace", covidPlace)
            args.putBoolean("EXTRA_COVID", isCovidViolation)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
