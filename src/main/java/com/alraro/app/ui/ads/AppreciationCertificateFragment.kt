/*
 * Shows the user's appreciation certificate in a fading dialog and offers it for sharing once a
 * PDF copy exists. Setup fills name and date from the current user, then starts the PDF save; the
 * view model's actions drive the loading indicator, reveal the download button on success and
 * dismiss the dialog on failure.
 */
package com.alraro.app.ui.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.DialogAppreciationCertificateBinding
import com.alraro.app.AlraRo
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppreciationCertificateFragment : Hilt_AppreciationCertificateFragment() {

    private val viewModel: AppreciationCertificateViewModel by viewModels()
    /**
     * Assigned in getViewBinding, which must run before onInitialized reads it.
     */
    private lateinit var binding: DialogAppreciationCertificateBinding

    override val animationType: AnimationType
        get() = AnimationType.FADE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogAppreciationCertificateBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.close.setOnSafeClickListener { dismiss() }
        // Shares nothing until the view model holds a saved file; the button stays hidden until
        // then anyway.
        binding.download.setOnSafeClickListener {
            viewModel.certificateFile?.let {
                navigationManager()?.share(it)
            }
        }
        val certificate = AppUser.instance().certificate
        binding.certificateName.text = certificate.name
        binding.certificateDate.text = certificate.date
        // Exactly one of the two date views is visible: the plain one for non-Arabic, the Arabic
        // one for Arabic.
        binding.certificateDate.visibility = if(!AlraRo.instance().isArabic()) View.VISIBLE else View.GONE
        binding.certificateDateArabic.text = certificate.date
        binding.certificateDateArabic.visibility = if(AlraRo.instance().isArabic()) View.VISIBLE else View.GONE
        // Hidden until PDF_SAVED arrives, so sharing is offered only after the file is saved.
        binding.download.visibility = View.GONE

        viewModel.action.observe(this){
            when(it){
                AppreciationCertificateViewModel.CertificateAction.SHOW_LOADING -> {
                    showLoading()
                }
                AppreciationCertificateViewModel.CertificateAction.PDF_SAVED -> {
                    hideLoading()
                    binding.download.visibility = View.VISIBLE
                }

                AppreciationCertificateViewModel.CertificateAction.PDF_NOT_SAVED -> {
                    hideLoading()
                    dismiss()
                }

                AppreciationCertificateViewModel.CertificateAction.HIDE_LOADING -> {
                    hideLoading()
                }

                else -> {}
            }
        }

        // Started only after the observer is attached, so its loading and result actions update
        // this dialog.
        viewModel.saveCertificatePdf(requireContext())

    }

    companion object {
        fun newInstance(): AppreciationCertificateFragment {
            return AppreciationCertificateFragment()
        }
    }
}
