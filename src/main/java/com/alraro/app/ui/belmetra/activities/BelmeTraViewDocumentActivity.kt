/*
 * Shows a PDF identified by the "ref" intent extra by loading it through RBCViewModel and
 * rendering the bytes in a PDFView. onCreate reads the reference, wires the back and sign buttons,
 * observes the view model's action stream, then calls getPDF. The HANDLE_PDF action triggers
 * openPDF, which reads the view model's pdfBytes. Pressing sign returns RESULT_OK to the caller,
 * and without the extra the activity finishes at once.
 */
package com.alraro.app.ui.belmetra.activities

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel
import com.alraro.app.utils.GreenButton
import com.github.barteksc.pdfviewer.PDFView

import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BelmeTraViewDocumentActivity : Hilt_BelmeTraViewDocumentActivity() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var context: BelmeTraViewDocumentActivity


    @Inject
    lateinit var rbcViewModel: RBCViewModel


    lateinit var referenceNo: String


    /**
     * Called only on HANDLE_PDF, so pdfBytes is read after the view model reports the document as
     * ready.
     */
    private fun openPDF() {
        val pdfView: PDFView = findViewById(R.id.pdfView)
        pdfView.fromBytes(rbcViewModel.pdfBytes).load()
    }

    /**
     * Replaces the injected instance with one obtained from the factory and scoped to this
     * activity. It reads context, so context must be assigned before this runs.
     */
    override fun getViewModel(): BaseViewModel {
        rbcViewModel = ViewModelProviders.of(context, viewModelProviderFactory).get(
            RBCViewModel::class.java
        )
        return rbcViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.hasExtra("ref")) {
            referenceNo = intent.getStringExtra("ref")!!
        } else {
            // Even on this exit path, context is set and super.onCreate runs before finish, and no
            // layout is inflated.
            context = this
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_belmetra_pdf)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<GreenButton>(R.id.signDocument).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Registered before getPDF so that the loading, PDF and error actions that call posts
        // reach this screen. Null and any other actions are ignored.
        rbcViewModel.action.observe(this, Observer {
            if (it != null) {
                when (it) {
                    RBCViewModel.ACTIONS.SHOW_LOADING -> {
                        showLoading()
                    }
                    RBCViewModel.ACTIONS.HIDE_LOADING -> {
                        hideLoading()
                    }
                    RBCViewModel.ACTIONS.HANDLE_PDF -> {
                        openPDF()
                    }
                    RBCViewModel.ACTIONS.ERROR -> {
                        Toast.makeText(
                            context,
                            getString(R.string.somethingWentWrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                    }
                }
            }
        })
        rbcViewModel.getPDF(referenceNo)
    }
}
