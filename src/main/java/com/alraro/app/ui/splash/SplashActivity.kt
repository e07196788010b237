/*
 * Decides where the app goes at launch. After a possible locale migration it shows loading, starts
 * SplashViewModel and reacts to the navigation action that the view model posts. HOME forwards to
 * MainActivity with any deep-link parameters, WALKTHROUGH opens the walkthrough marked as coming
 * from the splash, and SHOW_UPDATE_DIALOG asks the user to update, optionally forcing it. The
 * update dialog either opens the store page for the platform in use or, when the update is
 * declined and not forced, tells the view model to continue. Both forward paths finish this
 * activity without a transition animation.
 */
package com.alraro.app.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.alraro.app.R
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.walkthrough.WalkthroughActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageInstaller
import com.alraro.app.viewmodels.SplashViewModel
import com.alraro.app.viewmodels.SplashViewModel.NavigationAction.HOME
import com.alraro.app.viewmodels.SplashViewModel.NavigationAction.SHOW_UPDATE_DIALOG
import com.alraro.app.viewmodels.SplashViewModel.NavigationAction.WALKTHROUGH
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SplashBinding
import app.endpoints.AppEndpoints
import org.norvevik.g.utils.GlobalEnvSetting

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    val viewModel by viewModels<SplashViewModel>()
    lateinit var binding: SplashBinding

    /**
     * A value of 0 is fully transparent in ARGB, so together with the fullscreen flags below the
     * splash layout covers the whole screen.
     */
    override fun getStatusBarColor(): Int = 0

    override fun getNavigationBarColor(): Int = 0

    override fun getSystemBarsVisibility(): Int =
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Draw edge to edge behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // When migrateAppLocale returns true, setup stops here: no loading is shown, no observer
        // is added and the view model is never started.
        if (LanguageInstaller.migrateAppLocale(this, dataRepository))
            return

        showLoading()

        viewModel.navigationAction.observe(this) {
            // Each handled branch hides the loading shown above before leaving; any other action
            // keeps it visible.
            when (it) {
                HOME -> {
                    hideLoading()
                    startMainActivity()
                }
                WALKTHROUGH -> {
                    hideLoading()
                    startWalkthrough()
                }
                SHOW_UPDATE_DIALOG -> {
                    hideLoading()
                    // The action's value carries the force flag, and anything that is not a
                    // Boolean counts as a normal, skippable update.
                    showUpdateDialog(it.value as? Boolean ?: false)
                }
                else -> {
                    // no-op
                }
            }
        }
        viewModel.init()
    }

    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Extras from the launching intent are kept, and deep-link query values are added on top,
        // replacing any extras with the same name.
        var extras: Bundle? = getIntent().extras

        // Carry deep link query parameters over to the main screen
        getIntent()?.data?.let { uri ->
            val bundle = extras ?: Bundle()
            // For a URI whose query is advertisementId=12, the main screen gets the string "12"
            // under advertisementId; absent parameters are simply not added.
            uri.getQueryParameter("advertisementId")?.let { bundle.putString("advertisementId", it) }
            uri.getQueryParameter("serviceId")?.let { bundle.putString("serviceId", it) }
            extras = bundle
        }

        extras?.let { intent.putExtras(it) }

        startActivity(intent)
        finish()
        // Called right after finish, this removes the switch animation, so the splash is replaced
        // with no visible transition.
        overridePendingTransition(0, 0)
    }

    fun startWalkthrough() {
        val intent = Intent(this, WalkthroughActivity::class.java)
        // Lets the walkthrough screen tell that it was opened at launch.
        intent.putExtra("EXTRA_FROM_SPLASH", true)
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    fun showUpdateDialog(forceUpdate: Boolean) {
        var title = getString(R.string.dialog_update_title)
        var msg = getString(R.string.dialog_update_msg)

        if (forceUpdate) {
            title = getString(R.string.dialog_update_title_force)
            msg = getString(R.string.dialog_update_msg_force)
        }

        DialogUtils.showDialog(this,
            title,
            msg,
            getString(R.string.hsr_Update),
            getString(R.string.cancel),
            object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    openStore(AppEndpoints.instance.getPackageName())
                    // The splash finishes right after the store is requested, whether or not any
                    // app could open the store URL.
                    finish()
                }

                override fun onClickNegativeButton() {
                    // A declined forced update closes the splash and goes no further; otherwise
                    // the view model is told to carry on without updating.
                    if (forceUpdate) {
                        finish()
                        return
                    }
                    viewModel.noUpdateRequired()
                }
            })
    }

    fun openStore(packageName: String) {
        // HMS builds use the app market template and all others the Play Store URL; in either case
        // the package name fills the template's format specifier.
        val urlFormat = if (GlobalEnvSetting.isHms()) {
            AppEndpoints.instance.getAppMarketUrlTemplate()
        } else {
            AppEndpoints.instance.getPlayStoreUrl()
        }
        val url = String.format(urlFormat, packageName)
        openStoreUrl(url)
    }

    fun openStoreUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When no installed app can handle the URL, nothing happens.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
