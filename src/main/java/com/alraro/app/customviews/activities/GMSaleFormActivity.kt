/*
 * Shows a form screen for creating or updating a sale, driven by two serialized intent extras:
 * optional sale details and a required shop. Whether sale details are present only picks the
 * title; without a shop the activity closes straight away. Otherwise the shop goes to the
 * activity-scoped view model, whose actions toggle loading or close the screen, and a
 * DPServiceFragment is shown with the same extras plus a screen marker.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPServiceFragment
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityGmBinding
import app.model.GMSaleDetails
import app.model.Shop
import screens.ServiceScreen

@AndroidEntryPoint
class GMSaleFormActivity: Hilt_GMSaleFormActivity() {

    lateinit var binding: ActivityGmBinding
    val viewModel by viewModels<GMViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33+ offers the type-safe overload; older versions need a checked cast
        val saleDetails = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_SALE_DETAILS", GMSaleDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("EXTRA_SALE_DETAILS") as? GMSaleDetails
            }
        }
        // A null saleDetails selects the create-new-sale title and a non-null one the update
        // title; sale details are not read anywhere else here.
        binding.screenTitle.text = getString(if (saleDetails == null) R.string.gm_create_new_sale else R.string.gm_update_sale)
        val shop = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_SHOP", Shop::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("EXTRA_SHOP") as? Shop
            }
        }
        if (shop != null) {
            viewModel.currentShop = shop
            viewModel.getAction().observe(this) { action ->
                when(action) {
                    GMViewModel.GMViewModelAction.SHOW_LOADING -> showLoading()
                    GMViewModel.GMViewModelAction.HIDE_LOADING -> hideLoading()
                    // Any other action value is ignored by this activity.
                    GMViewModel.GMViewModelAction.ABORT -> finish()
                    else -> {}
                }
            }
            binding.back.setOnSafeClickListener {
                finish()
            }
            val fragment = DPServiceFragment().also { fragment ->
                fragment.arguments = (intent.extras ?: Bundle()).also {
                    it.putSerializable("EXTRA_SCREEN", ServiceScreen.GMSaleForm)
                }
            }
            showFragment(fragment, binding.fragmentContainer.id)
        } else {
            finish()
        }
    }
}
