/*
 * Login screen for a diplomatic service entry that needs a MasterItem passed in the intent under
 * "master". It collects a username and password from two text fields and asks
 * DiplomaticServiceViewModel to log in. The view model reports progress and completion through its
 * action LiveData, which this activity observes. On completion, the user type read back from the
 * view model is checked against the master id. A match stores the profile id and token in
 * preferences and navigates on, while anything else shows a failure toast.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel
import com.alraro.app.utils.Entity
import com.alraro.app.utils.GreenButton

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiplomaticLoginActivity: Hilt_DiplomaticLoginActivity() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var diplomaticServiceViewModel: DiplomaticServiceViewModel

    @Inject lateinit var appPreferencesHelper: AppPreferencesHelper

    var usernameValue: String? = null
    var passwordValue: String? = null

    /**
     * Assigned before super.onCreate on both paths because getViewModel reads it. Reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: DiplomaticLoginActivity
    lateinit var master: MasterItem

    override fun getViewModel(): BaseViewModel {
        // Gets the view model scoped to this activity through the injected factory and keeps it in
        // the field. The observer, the login click and handleLoginResponse therefore all use the
        // same instance.
        diplomaticServiceViewModel = ViewModelProvider(context, viewModelProviderFactory).get(DiplomaticServiceViewModel::class.java)
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a "master" extra, super.onCreate is still called, as Android requires, and the
        // activity finishes before any view or observer is set up.
        if (!intent.hasExtra("master")) {
            context = this@DiplomaticLoginActivity
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // An extra of another type, or a null value, makes this non-null cast throw.
        master = intent.getSerializableExtra("master") as MasterItem
        context = this@DiplomaticLoginActivity

        super.onCreate(savedInstanceState)
        getViewModel()
        setContentView(R.layout.activity_diplomatic_login)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        // Null actions and actions other than the three listed are ignored.
        // HANDLE_DIPLOMATIC_LOGIN signals that the view model's login result fields are ready to
        // read.
        diplomaticServiceViewModel.action.observe(this, Observer { action ->
            if (action != null) {
                when (action) {
                    DiplomaticServiceViewModel.ACTIONS.SHOW_LOADING -> showLoading()
                    DiplomaticServiceViewModel.ACTIONS.HIDE_LOADING -> hideLoading()
                    DiplomaticServiceViewModel.ACTIONS.HANDLE_DIPLOMATIC_LOGIN -> handleLoginResponse()
                    else -> {}
                }
            }
        })

        // Yields "<please sign> <b><username></b> <and> <b><password></b>", so the two field names
        // appear in bold.
        val format = "%s <b>%s</b> %s <b>%s</b>"
        val args: Array<String> = arrayOf(getString(R.string.UP_PleaseSign), getString(R.string.Username), getString(R.string.and), getString(R.string.Password))
        val formattedTitle = String.format(format, *args);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 33: paragraph and blockquote separators as single line breaks
            findViewById<TextView>(R.id.loginLayoutTitle).text = Html.fromHtml(formattedTitle, 33);
        } else {
            findViewById<TextView>(R.id.loginLayoutTitle).text = Html.fromHtml(formattedTitle);
        }

        findViewById<EditText>(R.id.username).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable becomes an empty string. Clearing the field again does not
                // re-show the error, because the error is only hidden here and shown only on the
                // login click.
                usernameValue = editable?.toString() ?: ""
                if (!usernameValue.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.usernameError).visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        findViewById<EditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                passwordValue = editable?.toString() ?: ""
                if (!passwordValue.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.passwordError).visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Username is checked before password, so with both empty only the username error appears.
        // The !! operators are needed because these are mutable properties, which Kotlin cannot
        // smart-cast after the isNullOrEmpty checks.
        findViewById<GreenButton>(R.id.loginButton).setOnClickListener {
            if (!usernameValue.isNullOrEmpty()){
                if (!passwordValue.isNullOrEmpty()){
                    diplomaticServiceViewModel.login(usernameValue!!, passwordValue!!)
                }else{
                    findViewById<TextView>(R.id.passwordError).visibility = View.VISIBLE
                }
            }else{
                findViewById<TextView>(R.id.usernameError).visibility = View.VISIBLE
            }
        }
        // Both error labels start hidden whatever the layout declares.
        findViewById<TextView>(R.id.usernameError).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.passwordError).visibility = View.INVISIBLE
    }

    /**
     * Reads the values left by the last login call. A missing user type or user id fails outright,
     * while the token is not checked and is stored as it is. Example: master.id is
     * Entity.DIPLOMATIC_EXCHANGE and userType is "3", so the second branch compares "8" to "3" and
     * calls loginFailed.
     */
    fun handleLoginResponse() {
        val userType = diplomaticServiceViewModel.userType
        val userId = diplomaticServiceViewModel.diplomatuserid
        val token = diplomaticServiceViewModel.diplomatAccessToken

        if (userType.isNullOrEmpty() || userId.isNullOrEmpty()) {
            loginFailed()
            return
        }

        when (master.id) {
            Entity.DIPLOMATIC_SERVICE -> {
                if ("3" == userType) {
                    appPreferencesHelper.setString("DIPLOMATIC_SERVICE_USER_PROFILE_ID", userId)
                    appPreferencesHelper.setString("DIPLOMATIC_SERVICE_USER_ACCESS_TOKEN", token)
                    loginSuccessful()
                } else {
                    loginFailed()
                }
            }
            Entity.DIPLOMATIC_EXCHANGE -> {
                if ("8" == userType) {
                    appPreferencesHelper.setString("DIPLOMATIC_EXCHANGE_SERVICE_USER_PROFILE_ID", userId)
                    appPreferencesHelper.setString("DIPLOMATIC_EXCHANGE_SERVICE_USER_ACCESS_TOKEN", token)
                    loginSuccessful()
                } else {
                    loginFailed()
                }
            }
            else -> {
                // Any master id other than the two diplomatic entities cannot log in here.
                loginFailed()
            }
        }
    }

    /**
     * Only a toast is shown; the typed username and password stay in the fields, so the user can
     * retry.
     */
    private fun loginFailed() {
        Toast.makeText(context, getString(R.string.belmeTraLoginFailed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes the same master item on, then closes this login activity.
     */
    private fun loginSuccessful() {
        navigate(master)
        finish()
    }
}
