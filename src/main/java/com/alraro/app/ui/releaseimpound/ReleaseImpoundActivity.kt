/*
 * Hosts a multi-step screen flow whose steps are named by SCREEN, holding an injected view model
 * factory and DPRequest plus a modal loading dialog. onCreate inflates the layout, runs Dagger
 * injection, then builds the FinePaymentViewModel from the injected factory, so injection must
 * come before the view model is obtained. Back navigation pops the support fragment back stack
 * before it closes the activity. showLoading and hideLoading share the single loadingDialog field.
 */
package com.alraro.app.ui.releaseimpound

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

class ReleaseImpoundActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var finePaymentViewModel: FinePaymentViewModel

    @Inject
    lateinit var dpRequest: DPRequest

    var CURRENT_SCREEN_INDEX = 0

    enum class SCREEN {
        SEARCH,
        TICKETS_LIST,
        VERIFY_MOBILE,
        VERIFY_OTP,
        PAYMENT,
        SUCCESS,
    }

    var inquiryLogID = ""

    var loadingDialog: Dialog? = null

    /**
     * Does nothing unless a dialog exists and is showing; it stops the frame animation first so it
     * does not keep running after the dismiss.
     */
    fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            val img = loadingDialog?.findViewById<ImageView>(R.id.loadingImageView)
            (img?.background as AnimationDrawable).stop()
            loadingDialog?.dismiss()
        }
    }

    override fun onBackPressed() {
        // With no back-stack entries, back closes the activity; otherwise each press removes one
        // entry.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_impound)

        // Must run before the next line, which reads the lateinit factory this call fills in.
        AndroidInjection.inject(this)
        finePaymentViewModel = ViewModelProviders.of(this, viewModelProviderFactory)[FinePaymentViewModel::class.java]

        // The toolbar back button finishes the activity directly, ignoring any back-stack entries.
        findViewById<ImageButton>(R.id.backButton).setOnClickListener { finish() }

    }

    fun showLoading() {
        // Keeps a second dialog from stacking over one already visible.
        if (loadingDialog != null && loadingDialog!!.isShowing) return
        loadingDialog = Dialog(this@ReleaseImpoundActivity)
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only hideLoading can dismiss it.
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setContentView(R.layout.loading_layout)
        val img = loadingDialog?.findViewById<ImageView>(R.id.loadingImageView)
        (img?.background as AnimationDrawable).start()
        // A transparent window background leaves only the layout's own content visible.
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog!!.show()
    }

}
