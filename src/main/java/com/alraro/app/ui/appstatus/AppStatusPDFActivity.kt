/*
 * Shows a PDF that the view model builds for a service status and lets the user share it. onCreate
 * sends the view model's actions to the loading, render and close handlers, then reads the
 * download option from the intent, sets the title and asks the view model to save the PDF. The
 * saved File arrives in the PDF_SAVED action's value and goes to renderPdf. The share button later
 * reads it back through the view model's statusFile. The static selectedStatus is read once, and
 * anything other than a ServiceStatus closes the screen.
 */
package com.alraro.app.ui.appstatus

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppStatusPdfBinding
import java.io.File

@AndroidEntryPoint
class AppStatusPDFActivity : Hilt_AppStatusPDFActivity() {
    val viewModel by viewModels<AppStatusViewModel>()
    lateinit var binding: AppStatusPdfBinding
    /**
     * Assigned first in onCreate, so it is set before renderPdf or saveStatusPdf can use it.
     */
    lateinit var activityContext: AppStatusPDFActivity

    companion object {
        /**
         * Static, so it outlives any single activity instance.
         */
        var selectedStatus: AppStatus? = null
    }

    private fun renderPdf(file: File) {
        // Share becomes visible only after a file is loaded into the viewer.
        binding.shareButton.isVisible = true
        // Pages are indexed from 0, so the viewer opens on the first page.
        var pageNumber = 0
        binding.pdfView
            .fromFile(file)
            .defaultPage(pageNumber)
            .onPageChange { page, _ -> pageNumber = page }
            .enableAnnotationRendering(true)
            .scrollHandle(com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(activityContext))
            .spacing(10)
            .enableAntialiasing(true)
            .enableDoubletap(true)
            .autoSpacing(false)
            .pageFitPolicy(com.github.barteksc.pdfviewer.util.FitPolicy.WIDTH)
            .fitEachPage(false)
            .pageSnap(false)
            .pageFling(false)
            .load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activityContext = this
        super.onCreate(savedInstanceState)
        binding = AppStatusPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.action.observe(this) {
            when (it) {
                AppStatusViewModel.StatusAction.SHOW_LOADING -> showLoading()
                AppStatusViewModel.StatusAction.HIDE_LOADING -> hideLoading()
                AppStatusViewModel.StatusAction.PDF_SAVED -> {
                    hideLoading()
                    // PDF_SAVED is expected to carry the saved File in its value; the cast fails
                    // otherwise.
                    renderPdf(it.value as File)
                }

                AppStatusViewModel.StatusAction.PDF_NOT_SAVED -> {
                    hideLoading()
                    // A failed save closes the screen instead of leaving an empty viewer.
                    finish()
                }

                else -> {}
            }
        }
        binding.backButton.setOnSafeClickListener { finish() }
        binding.shareButton.isVisible = false
        binding.shareButton.setOnSafeClickListener {
            // If statusFile is null, nothing is shared.
            viewModel.statusFile?.let { file -> navigationManager.share(file) }
        }
        val status = selectedStatus
        if (status is AppStatus.ServiceStatus) {
            val option: AppStatusDownloadOptionsDialog.DownloadOption? = intent?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getSerializable("option", AppStatusDownloadOptionsDialog.DownloadOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("option") as? AppStatusDownloadOptionsDialog.DownloadOption
                }
            }
            option?.let {
                // Only RECEIPT gets the receipt title; every other option is titled as a
                // certificate.
                binding.screenTitle.text = when (it) {
                    AppStatusDownloadOptionsDialog.DownloadOption.RECEIPT -> {
                        getString(R.string.receipt)
                    }

                    else -> {
                        getString(R.string.certificate)
                    }
                }
                // The result returns asynchronously through the action observer registered above.
                viewModel.saveStatusPdf(activityContext, status, it)
            } ?: finish()
        } else {
            finish()
        }
    }
}
