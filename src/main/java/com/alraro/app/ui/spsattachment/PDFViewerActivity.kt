/*
 * Shows a PDF, loaded either from a file path or from an app asset, under an optional title, with
 * an optional SOS button. onCreate inflates the binding, wires the back button, then reads the
 * intent extras. If there are no extras, the activity closes. If both a path and an asset name are
 * given, both loads run on the same viewer, with the asset load second.
 */
package com.alraro.app.ui.spsattachment

import android.os.Bundle
import android.view.View
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPdfViewerBinding
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

@AndroidEntryPoint
class PDFViewerActivity : Hilt_PDFViewerActivity() {
    /**
     * These are the intent extra keys that onCreate reads, so callers must put values under
     * exactly these keys.
     */
    companion object {
        const val pathExtra = "Path"
        const val assetNameExtra = "AssetName"
        const val titleExtra = "Title"
        const val sosAccessExtra = "SOSAccess"
    }

    /**
     * This is assigned in onCreate before any listener is attached, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPdfViewerBinding

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Puts a fixed extra id into a bundle and navigates to a fixed master-id target through the
     * inherited navigationManager.
     */
    private fun onSosClicked(view: View) {
        val params = Bundle().apply { putString("EXTRA_ID", "101421") }
        navigationManager.navigate(NavigationItem("101362", NavigationType.MasterId, params))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnSafeClickListener(::onBackClicked)

        val extras = intent?.extras
        if (extras != null) {
            // Configure the viewer for the document and load it, tracking the current page
            extras.getString(pathExtra)?.let {
                // Page indices are zero-based, so passing this to defaultPage opens the document
                // at its first page.
                var pageNumber = 0
                binding.pdfViewer.fromFile(File(it))
                    .defaultPage(pageNumber)
                    .onPageChange { _, page ->
                        pageNumber = page
                    }
                    .enableAnnotationRendering(true)
                    .scrollHandle(DefaultScrollHandle(this))
                    .spacing(10)
                    .enableAntialiasing(true)
                    .enableDoubletap(true)
                    .autoSpacing(false)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .fitEachPage(false)
                    .pageSnap(false)
                    .pageFling(false)
                    .load()

            }
            // This runs independently of the path branch, so when both extras are present it loads
            // into the same viewer after the file.
            extras.getString(assetNameExtra)?.let {
                var pageNumber = 0
                binding.pdfViewer.fromAsset(it)
                    .defaultPage(pageNumber)
                    .onPageChange { _, page ->
                        pageNumber = page
                    }
                    .enableAnnotationRendering(true)
                    .scrollHandle(DefaultScrollHandle(this))
                    .spacing(10)
                    .enableAntialiasing(true)
                    .enableDoubletap(true)
                    .autoSpacing(false)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .fitEachPage(false)
                    .pageSnap(false)
                    .pageFling(false)
                    .load()

            }
            extras.getString(titleExtra)?.let {
                binding.screenTitle.text = it
            }
            // This defaults to false, so the SOS button keeps its layout visibility unless the
            // caller opts in.
            if (extras.getBoolean(sosAccessExtra, false)){
                binding.sosBtn.visibility = View.VISIBLE
                binding.sosBtn.setOnClickListener(::onSosClicked)
            }
        } else {
            // Without extras there is no document or title to show, so the screen closes at once.
            finish()
        }
    }
}
