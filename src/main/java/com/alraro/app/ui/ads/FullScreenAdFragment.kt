/*
 * Shows a stored promotion as a full-screen dialog image. newInstance puts the Promotion in the
 * arguments under "ad", and onInitialized reads it back. It then saves the promotion as shown on a
 * background task, observes PicassoViewModel and asks it for the image. A loaded image becomes
 * tappable and leads to a browser or an in-app service, while a load error closes the dialog.
 * getViewBinding must run before onInitialized, because binding is lateinit.
 */
package com.alraro.app.ui.ads

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.FullScreenAdBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.data.model.db.Promotion
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.viewmodels.PicassoViewModel

@AndroidEntryPoint
class FullScreenAdFragment : Hilt_FullScreenAdFragment() {
    override val animationType: AnimationType
        get() = AnimationType.FADE
    val picassoViewModel: PicassoViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FullScreenAdBinding.inflate(inflater, container, false).apply {
        // Keeps the inflated binding for onInitialized and the observer to use; reading it before
        // this assignment throws.
        binding = this
    }

    override fun onInitialized() {
        // API 33 and later use the typed lookup, and older versions use a safe cast, so a missing
        // or wrongly typed value becomes null.
        val promotion = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("ad", Promotion::class.java)
            else it.getSerializable("ad") as? Promotion
        }
        // Without a promotion the dialog closes before anything is saved or loaded.
        if (promotion == null) {
            dialog?.dismiss()
            return
        }
        // Mark the promotion as shown and persist it
        doAsync { promotion.shown = 1; dataRepository.dbHelper().savePromotion(promotion) }

        binding.close.setOnSafeClickListener {
            dialog?.dismiss()
        }

        // Using viewLifecycleOwner stops the updates once the dialog's view is destroyed.
        picassoViewModel.action.observe(viewLifecycleOwner) { status ->
            when (status.type) {
                PicassoViewModel.LoadState.LOAD_SUCCESS -> {
                    // A payload that is not a Bitmap is ignored, and the dialog stays open with no
                    // image.
                    val bitmap = status.value as? Bitmap ?: return@observe
                    binding.fullScreenImage.setImageBitmap(bitmap)
                    binding.fullScreenImage.setOnSafeClickListener {
                        // Every tap closes the dialog, but it navigates only when tapEnabled is 1
                        // and inAppNavigationEnabled is 0 or 1.
                        if (promotion.tapEnabled == 1) {
                            // 0 opens the external URL in a browser, 1 opens an in-app service
                            when (promotion.inAppNavigationEnabled) {
                                0 -> (activity as BaseActivity).navigationManager.openOutsideBrowser(promotion.externalUrl)
                                1 -> (activity as BaseActivity).openService(promotion.serviceId)
                            }
                        }
                        dialog?.dismiss()
                    }
                }

                PicassoViewModel.LoadState.LOAD_ERROR -> {
                    dialog?.dismiss()
                }

                else -> {}
            }
        }
        picassoViewModel.loadImage(promotion.imageUrl)
    }

    private lateinit var binding: FullScreenAdBinding

    companion object {
        /**
         * Writes under the same "ad" key that onInitialized reads.
         */
        fun newInstance(promotion: Promotion): FullScreenAdFragment =
            FullScreenAdFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ad", promotion)
                }
            }
    }
}
