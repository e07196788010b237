/*
 * Shows a full-screen confirmation after a report is sent, choosing its message from the master id
 * passed in the fragment arguments. newInstance stores that id in the arguments and attaches the
 * dismiss listener. onCreateView inflates the binding, onViewCreated wires the OK button, asks the
 * host activity for a transaction happiness rating and sets the message, and onStart sizes and
 * dims the window. Any dismissal is reported through the listener.
 */
package com.alraro.app.ui.report

import ae.telvetro.happiness.HappinessRating
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReportSuccessDialogBinding

@AndroidEntryPoint
class ReportSuccessDialog : Hilt_ReportSuccessDialog() {

    private lateinit var binding: ReportSuccessDialogBinding

    interface ReportSuccessDismissListener {
        fun onDismissed()
    }

    var listener: ReportSuccessDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * Runs for every dismissal, from the OK button or otherwise, so the listener hears about each
     * one; a null listener is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate using ViewBinding
        binding = ReportSuccessDialogBinding.inflate(inflater, container, false) // Inflate the dialog's layout
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The window changes apply only once the dialog exists; the dim amount runs from 0 to 1,
        // so 0.8 darkens the content behind by 80%.
        if (dialog != null) {
            // Set dialog window size
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            // Set transparent background
            val view = this.view?.parent as? View
            view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent_black))

            // Set background dim amount
            dialog?.window?.setDimAmount(0.8f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ok.setOnSafeClickListener {
            dialog?.dismiss()
        }
        // If the argument is missing, the layout's default text stays and no rating prompt is
        // shown; newInstance always supplies it.
        val arg = arguments?.getString("EXTRA_MASTER")
        arg?.let {
            (activity as BaseActivity).showHappinessRatingDialog(HappinessRating.VotingType.TRANSACTION, it)
            if (it == "101347") { // VEHICLE OBSTRUCTION
                binding.successMsg.text = getString(R.string.report_success_vehicle_obstruction)
            } else {
                binding.successMsg.text = getString(R.string.report_success)
            }
        }
    }

    companion object {
        fun newInstance(masterId: String, listener: ReportSuccessDismissListener?): ReportSuccessDialog {
            val reportSuccessDialog = ReportSuccessDialog()
            val bundle = Bundle()
            bundle.putString("EXTRA_MASTER", masterId)
            reportSuccessDialog.arguments = bundle
            reportSuccessDialog.listener = listener
            return reportSuccessDialog
        }
    }
}
