/*
 * Shows a child-rights screen with the same SOS-highlighted warning as ChildProtectionActivity,
 * plus links to two bundled PDFs, an external app given by package name, and the SOS master item.
 * openPdf builds a launch of the PDF viewer by class name, adds the asset name and an SOS flag,
 * and hands it to the navigation manager. onCreate assigns binding and wires every tap, and unlike
 * ChildProtectionActivity it needs no intent extras.
 */
package com.alraro.app.customviews.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChildRightsActivityBinding

@AndroidEntryPoint
class ChildRightsActivity : Hilt_ChildRightsActivity() {
    /**
     * Set in onCreate, so it must not be read before then.
     */
    lateinit var binding: ChildRightsActivityBinding

    fun onCloseClicked(
        view: View
    ) {
        finish()
    }

    fun onMasterItemClicked(
        view: View
    ) {
        // Identical to the SOS request in ChildProtectionActivity.onMasterItemClicked.
        navigationManager.navigate(
            NavigationItem(
                "101362",
                NavigationType.MasterId,
                Bundle().apply {
                    putString("EXTRA_ID", "101421")
                }
            )
        )
    }

    fun onProtectionLawClicked(
        view: View
    ) {
        // The viewer receives this file name under "AssetName".
        openPdf("protectionlaw.pdf")
    }

    fun onKnowRightsClicked(
        view: View
    ) {
        openPdf("knowrights.pdf")
    }

    fun onRightsAndDutiesClicked(
        view: View
    ) {
        // Passes only a package name, so what happens when that app is missing depends on
        // navigationManager.openApp.
        navigationManager.openApp("com.alraro.rightsandduties")
    }

    /**
     * Every PDF opened here carries SOSAccess set to true, whichever asset is requested.
     */
    fun openPdf(assetName: String) {
        val activity = NavigationManager.DPActivity(
            this,
            intent = android.content.Intent().setClassName(this, "com.alraro.app.ui.spsattachment.PDFViewerActivity")
        ).extras(
            Bundle().apply {
                putString("AssetName", assetName)
                putBoolean("SOSAccess", true)
            }
        )
        navigationManager.navigate(
            NavigationItem(activity)
        )
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        val viewBinding = ChildRightsActivityBinding.inflate(layoutInflater).also {
            binding = it
        }
        setContentView(viewBinding.root)

        val title =
            dataRepository.localization().getLocalizedString(R.string.child_protection_warning)
        val spannable = SpannableString(title)

        // Styles only the first "SOS", exactly as ChildProtectionActivity does.
        title.indexOf("SOS").let { index ->
            if (index != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(this, com.alraro.camera.R.color.camera_red)
                    ),
                    index,
                    index + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        viewBinding.sosInfo.text = spannable
        viewBinding.backBtn.setOnClickListener {
            onCloseClicked(it)
        }
        viewBinding.sosBtn.setOnClickListener {
            onMasterItemClicked(it)
        }
        viewBinding.protectionLawParent.setOnClickListener {
            onProtectionLawClicked(it)
        }
        viewBinding.rightsParent.setOnClickListener {
            // Here rightsParent opens the rights PDF, while the view with the same id in
            // ChildProtectionActivity opens this activity.
            onKnowRightsClicked(it)
        }
        viewBinding.knowYourRightsGameParent.setOnClickListener {
            onRightsAndDutiesClicked(it)
        }
    }
}
