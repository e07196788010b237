/*
 * Shows the login screen for diplomatic users and admits only accounts whose type matches the one
 * the caller asked for. onCreate reads that type from the launching intent, keeps the username and
 * password fields mirrored into properties through text watchers, and on a login click either
 * shows the first missing-field error or asks the view model to log in. The view model answers
 * through its action LiveData; a login result goes to handleBelmeTraResult. That method checks the
 * result, then on a background thread looks up a master item for the user's title and saves the
 * user. On the UI thread it then opens the diplomatic dashboard with that item and closes this
 * screen.
 */
package com.alraro.app.customviews.activities

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.getErrorMessage
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showToast
import com.alraro.app.utils.uiThread
import com.alraro.app.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiplomaticLoginBinding
import app.model.ContactDetails
import app.remote.ApiError

@AndroidEntryPoint
class DiplomaticLoginActivity : Hilt_DiplomaticLoginActivity() {

    lateinit var binding: DiplomaticLoginBinding
    val viewModel: UserViewModel by viewModels()

    /**
     * Both credentials stay null until their field is first edited, so the login button treats an
     * untouched field as empty.
     */
    var username: String? = null
    var password: String? = null
    lateinit var requiredUserType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiplomaticLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val requiredUserType2 = intent.getStringExtra("EXTRA_DIPLOMATIC_USER_TYPE")
        // Without the user type, handleBelmeTraResult would read an uninitialised lateinit, so the
        // screen closes before any setup runs.
        if (requiredUserType2 == null) {
            this.finish()
            return
        } else this.requiredUserType = requiredUserType2

        binding.back.setOnSafeClickListener { _ -> this.finish() }

        viewModel.action.observe(this) { action ->
            when (action) {
                UserViewModel.UserAction.SHOW_LOADING -> showLoading()
                UserViewModel.UserAction.HIDE_LOADING -> hideLoading()
                // The error payload may be a String or an ApiError; each cast is tried in turn,
                // and any other payload type shows no toast.
                UserViewModel.UserAction.SHOW_ERROR -> {
                    (action.value as? String)?.let { showCustomToast(it) }
                    (action.value as? ApiError)?.let { showCustomToast(it.getErrorMessage(dataRepository)) }
                }
                // A payload that is not ContactDetails becomes null, which handleBelmeTraResult
                // treats as a failed login.
                UserViewModel.UserAction.HANDLE_DIPLOMATIC_LOGIN -> handleBelmeTraResult((action.value as? ContactDetails))
                else -> {}
            }
        }
        // Builds an HTML title in which the username and password labels are wrapped in bold tags.
        val loginTitle = "${getString(R.string.UP_PleaseSign)} <b>${getString(R.string.Username)}</b> ${getString(R.string.and)} <b>${getString(R.string.Password)}</b>"
        binding.loginLayoutTitle.setText(
            Html.fromHtml(
                loginTitle,
                33
            )
        )

        binding.username.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so a later login click still shows
                // this field's error.
                username = s?.toString() ?: ""
                if (!username.isNullOrEmpty()) {
                    // Errors are only hidden here once the field has text; only the login button
                    // makes them visible again.
                    binding.usernameError.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                password = s?.toString() ?: ""
                if (!password.isNullOrEmpty()) {
                    binding.passwordError.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.loginButton.setOnSafeClickListener { _ ->
            // Show the first missing field's error, otherwise submit the credentials
            if (username.isNullOrEmpty()) {
                binding.usernameError.visibility = View.VISIBLE
            } else if (password.isNullOrEmpty()) {
                binding.passwordError.visibility = View.VISIBLE
            } else {
                // The properties are mutable, so they are re-read through let; both are non-empty
                // at this point.
                username?.let { user ->
                    password?.let { pass -> viewModel.loginForDiplomaticUser(user, pass) }
                }
            }
        }

        // Both error labels start hidden whatever the layout declares.
        binding.usernameError.visibility = View.INVISIBLE
        binding.passwordError.visibility = View.INVISIBLE
    }

    fun handleBelmeTraResult(result: ContactDetails?) {
        // Login succeeds only if the details are complete and the title equals the requested type.
        // A complete account of the exchange type, opened for the service type, still gets the
        // failure toast.
        if (result?.isComplete() == true && result.title == requiredUserType) {
            doAsync {
                // Each of the two known titles selects its own master item; any other title gives
                // null.
                val role = when (result.title) {
                    AppConstants.DIPLOMATIC_SERVICE_USER_TYPE -> {
                        dataRepository.appDataRepository().getMasterItem("101369")
                    }
                    AppConstants.DIPLOMATIC_EXCHANGE_SERVICE_USER_TYPE -> {
                        dataRepository.appDataRepository().getMasterItem("101378")
                    }
                    else -> {
                        null
                    }
                }
                // With no master item, the user is neither saved nor navigated, and no failure
                // toast is shown.
                if (role != null) {
                    // The user is stored on the background thread before the dashboard opens.
                    dataRepository.getPreferences().setUser(result)
                    uiThread {
                        val destination = NavigationManager.DPActivity(
                            this@DiplomaticLoginActivity,
                            DiplomaticDashboardActivity::class.java
                        ).extras(Bundle().apply { putSerializable("EXTRA_MASTER", role) })
                        navigationManager.navigate(NavigationItem(destination))
                        // Finishing removes this screen, so going back from the dashboard does not
                        // return to the login form.
                        this@DiplomaticLoginActivity.finish()
                    }
                }
            }
        } else {
            showLoginFailedToast()
        }
    }

    fun showLoginFailedToast() {
        val title = getString(R.string.belmeTraLoginFailed)
        showToast(title)
    }
}
