/*
 * Opens one magazine issue from the intent and shows it as a PDF. onCreate reads the issue,
 * subscribes to MagazineViewModel actions, then asks the view model to download the issue. The
 * view model reports progress and the result through those actions: loading shows or hides, and a
 * finished download arrives either as a file path or as raw bytes. Each of the two outcomes goes
 * to its own loader on the PDF view.
 */
package com.alraro.app.ui.magazine

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMagazineIssueBinding
import java.io.File

@AndroidEntryPoint
class MagazineIssueActivity : Hilt_MagazineIssueActivity() {

    val viewModel: MagazineViewModel by viewModels()
    var issue: MagazineIssue? = null
    private lateinit var binding: ActivityMagazineIssueBinding
    lateinit var context: MagazineIssueActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityMagazineIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent?.extras
        issue = if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                // The same "EXTRA_MAGAZINE" key carries a MagazineIssue here. It is read the typed
                // way on API 33 and up, and with a safe cast below that.
                extras.getSerializable("EXTRA_MAGAZINE", MagazineIssue::class.java)
            } else {
                extras.getSerializable("EXTRA_MAGAZINE") as? MagazineIssue
            }
        } else {
            null
        }
        // Closing and returning without an issue means no download is ever started.
        if (issue == null) {
            finish()
            return
        }

        viewModel.action.observe(this) {
            when (it) {
                MagazineViewModel.MagazineAction.SHOW_LOADING -> showLoading()
                MagazineViewModel.MagazineAction.HIDE_LOADING -> hideLoading()
                // A downloaded file comes with its path as the action value; a byte download comes
                // with a ByteArray.
                MagazineViewModel.MagazineAction.ON_FILE_DOWNLOADED -> loadPdfFromPath(it.value as String)
                MagazineViewModel.MagazineAction.ON_FILE_BYTES_DOWNLOADED -> loadPdfFromBytes(it.value as ByteArray)
            }
        }

        binding.back.setOnSafeClickListener { finish() }

        issue?.let {
            binding.screenTitle.text = it.issue
            // The download is started only after the observer is in place, so its actions update
            // this screen.
            viewModel.downloadIssue(context, it)
        }
    }

    private fun loadPdfFromPath(path: String) {
        var pageNumber = 0
        // Opens the file at the first page. Pages are fitted to the view width and scroll
        // continuously 10 apart, with no snapping or flinging between pages.
        binding.pdfView.fromFile(File(path))
            .defaultPage(pageNumber)
            .onPageChange { page, pageCount -> pageNumber = page }
            .enableAnnotationRendering(true)
            .scrollHandle(com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(context))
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

    private fun loadPdfFromBytes(fileBytes: ByteArray) {
        // Byte content is shown with the PDF view's default settings, unlike the configured file
        // path above.
        binding.pdfView.fromBytes(fileBytes).load()
    }
}
