/*
 * Shows a PDF attachment in a full-screen dialog. Callers build it with newInstance, which stores
 * a ServiceAttachment under one argument key. onViewCreated reads it back and loads its local file
 * into the PDF view, or dismisses the dialog if none is present. onStart then stretches the window
 * and dims what lies behind it.
 */
package com.alraro.app.ui.smartcamera

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import app.databinding.DialogScPdfFullviewBinding
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfFullViewDialog : Hilt_PdfFullViewDialog() {
    private lateinit var binding: DialogScPdfFullviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScPdfFullviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (requireView().parent as View).setBackgroundColor(android.graphics.Color.TRANSPARENT)
            dialog?.window?.setDimAmount(0.8f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val serviceAttachment = arguments?.let {
            // API 33 and later use the typed lookup; older versions cast with as?, so a value of
            // another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_VALUE, ServiceAttachment::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable(EXTRA_VALUE) as? ServiceAttachment
            }
        }

        if (serviceAttachment != null ) {
            binding.pdfView.fromUri(Uri.parse("file://" + serviceAttachment.filePath)).enableDoubletap(true).load()
            binding.close.setColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            // Nothing to show without an attachment
            dismiss()
        }
        binding.close.setOnSafeClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * newInstance and onViewCreated must use this same key.
         */
        private const val EXTRA_VALUE = "val"

        fun newInstance(value: ServiceAttachment): PdfFullViewDialog {
            val fragment = PdfFullViewDialog()
            val args = Bundle()
            args.putSerializable(EXTRA_VALUE, value)
            fragment.arguments = args
            return fragment
        }
    }
}
