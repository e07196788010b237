/*
 * Hosts the GM flow by observing actions from GMViewModel and swapping fragments into a single
 * container according to the loaded profile. onCreate registers the observer before it calls
 * getGMProfile, so the loading, profile and error actions from that fetch reach the handler. A
 * profile whose status equals the not-registered value gets the registration form inside
 * DPServiceFragment. Any other status gets the dashboard fragment. A server error with code 3109
 * shows a toast, clears the user data and closes the screen, while other API errors go to
 * showApiError.
 */
package com.alraro.app.customviews.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPServiceFragment
import com.alraro.app.customviews.fragments.GMDashboardFragment
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.customviews.viewmodels.GMViewModel.GMViewModelAction
import app.databinding.ActivityGmBinding
import dagger.hilt.android.AndroidEntryPoint
import enums.GMUserStatus
import screens.ServiceScreen
import app.remote.ApiError
import app.remote.ApiError.ServerError
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import com.alraro.app.utils.showToast

@AndroidEntryPoint
class GMActivity : Hilt_GMActivity() {
    lateinit var binding: ActivityGmBinding
    val viewModel by viewModels<GMViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With this activity as the lifecycle owner, LiveData delivers actions only while the
        // activity is at least started.
        viewModel.action.observe(this) {
            when (it) {
                GMViewModel.GMViewModelAction.SHOW_LOADING -> showLoading()
                GMViewModel.GMViewModelAction.HIDE_LOADING -> hideLoading()
                GMViewModel.GMViewModelAction.HANDLE_USER_PROFILE ->
                    if (viewModel.gmUserProfile.status == GMUserStatus.NotRegistered.value)
                        showFragment(DPServiceFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("EXTRA_SCREEN", ServiceScreen.GMRegisterForm)
                            }
                        })
                    else
                        showFragment(GMDashboardFragment())
                GMViewModelAction.HANDLE_ERROR ->
                    (it.value as? ApiError)?.let { error ->
                        if (error is ServerError) {
                            if (error.code == 3109) {
                                showToast(getString(R.string.Force_Logout))
                                userManager.clearUserData()
                                finish()
                            } else
                                showApiError(error, true)
                        } else
                            showApiError(error, true)
                    }
                GMViewModelAction.ABORT -> finish()
                else -> {}
            }
        }
        binding.back.setOnSafeClickListener {
            finish()
        }
        viewModel.getGMProfile()
    }

    /**
     * Wraps the shared showFragment helper so that every fragment in this activity targets
     * fragmentContainer.
     */
    private fun showFragment(fragment: Fragment) =
        showFragment(this, fragment, binding.fragmentContainer.id)
}
