package com.alraro.app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity
import com.alraro.app.utils.NavigationManager
import javax.inject.Inject
import repository.DataRepository

/**
 * Base of the app's activities: the injected app services, the system bar look each screen asks
 * for, the loading indicator and the keyboard helpers that fragments reach through it.
 */
abstract class BaseActivity : AppCompatActivity(), BaseFragment.FragmentListener {

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var activityDetectionUtils: ActivityDetectionUtils

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    private var loadingDialog: Dialog? = null

    /** Colour of the status bar behind this screen. */
    open fun getStatusBarColor(): Int = window.statusBarColor

    /** Colour of the navigation bar behind this screen. */
    open fun getNavigationBarColor(): Int = window.navigationBarColor

    /** View.SYSTEM_UI_FLAG_* bits for this screen; 0 keeps the bars as the theme has them. */
    open fun getSystemBarsVisibility(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getStatusBarColor()
        window.navigationBarColor = getNavigationBarColor()
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = getSystemBarsVisibility()
    }

    fun showLoading() {
        if (loadingDialog?.isShowing == true || isFinishing) return
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.loading_layout)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun isNetworkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftwareKeyboard() = hideKeyboard()

    fun showSoftwareKeyboard(view: EditText) {
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Opens the screen a tapped push notification is about; the messaging service put its type
     * into the extras (a bounced-cheque follow-up, or a nearby accident with its data).
     */
    fun handlePushNotifications(extras: Bundle) {
        val target = when {
            extras.getBoolean("fromRBCNotification") -> ApplyForNativeServiceActivity::class.java
            extras.getBoolean("fromAccidentNotification") -> AccidentNotificationActivity::class.java
            else -> return
        }
        startActivity(Intent(this, target).putExtras(extras))
    }

    override fun onFragmentAttached() {}

    override fun onFragmentDetached(tag: String) {}

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
