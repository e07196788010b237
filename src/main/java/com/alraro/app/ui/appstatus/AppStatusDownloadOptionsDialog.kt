package com.alraro.app.ui.appstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.DialogAppStatusDownloadBinding
import com.alraro.app.utils.setOnSafeClickListener

/**
 * Offers the documents an application status carries (its receipt, its certificate); the one
 * ticked when Done is pressed goes to the listener. Written for the status screens, which name it
 * (AppStatusActivity, AppStatusForOccActivity, AppStatusPDFActivity); its layout is
 * dialog_app_status_download.
 */
class AppStatusDownloadOptionsDialog : DialogFragment() {

    /** The documents of a status; the PDF screen receives the choice as the intent's "option". */
    enum class DownloadOption { RECEIPT, CERTIFICATE }

    interface Listener {
        fun onOptionSelected(option: DownloadOption)
    }

    private var appStatus: AppStatus? = null
    private var listener: Listener? = null
    private var selected: DownloadOption? = null
    private lateinit var binding: DialogAppStatusDownloadBinding

    companion object {
        fun newInstance(appStatus: AppStatus, listener: Listener) = AppStatusDownloadOptionsDialog().apply {
            this.appStatus = appStatus
            this.listener = listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAppStatusDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without its status (the dialog recreated by the system) there is nothing to offer.
        val status = appStatus ?: return dismiss()
        binding.receipt.isVisible = status.hasReceipt()
        binding.certificate.isVisible = status.hasCertificate()
        select(if (status.hasReceipt()) DownloadOption.RECEIPT else DownloadOption.CERTIFICATE)
        binding.receipt.setOnSafeClickListener { select(DownloadOption.RECEIPT) }
        binding.certificate.setOnSafeClickListener { select(DownloadOption.CERTIFICATE) }
        binding.done.setOnSafeClickListener {
            dismiss()
            selected?.let { listener?.onOptionSelected(it) }
        }
        binding.cancel.setOnSafeClickListener { dismiss() }
        binding.outsideArea.setOnSafeClickListener { dismiss() }
    }

    private fun select(option: DownloadOption) {
        selected = option
        binding.checkReceipt.isVisible = option == DownloadOption.RECEIPT
        binding.checkCertificate.isVisible = option == DownloadOption.CERTIFICATE
    }
}
