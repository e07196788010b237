/*
 * Runs the main screen: a four-page ViewPager driven by a custom bottom tab bar, a report button,
 * and the handling of launch extras and sign-in redirects. onCreate registers back handling,
 * observers on the navigation manager and the user view model, and the tab clicks. It then fills
 * the shared fragments map, reusing fragments the pager restored by tag, before setupTabs builds
 * the adapter from that map. Pages change only through selectTab, which resets all four tab
 * styles, highlights one tab and moves the pager. When user data is updated, checkPromotions
 * queries promotions off the main thread and shows either the first one as a full-screen ad or the
 * appreciation certificate.
 */
package com.alraro.app.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.report.ReportMenuActivity
import com.alraro.app.ui.ads.AppreciationCertificateFragment
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.ui.main.tabs.services.ServiceFragment
import com.alraro.app.ui.main.tabs.more.MoreFragment
import com.alraro.app.ui.main.tabs.contact.Fragment901
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.SecurityUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.utils.uiThread
import com.alraro.app.viewmodels.UserViewModel
import app.databinding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.ui.ads.FullScreenAdFragment
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appInstance: UserManager

    lateinit var context: MainActivity
    lateinit var binding: MainActivityBinding
    private val userViewModel: UserViewModel by viewModels()
    @Inject
    lateinit var bitmapUtils: BitmapUtils

    /**
     * Each ordinal is both the pager position and the key in fragments, so HOME=0, SERVICES=1,
     * CONTACT=2 and MORE=3 must stay in that order.
     */
    enum class Tab() {
        HOME, SERVICES, CONTACT, MORE
    }

    /**
     * Stays null until the first selectTab, so that first call always passes the same-tab guard,
     * including after the activity is recreated.
     */
    private var currentTab: MainActivity.Tab? = null

    /**
     * Holds the activity's map by reference and returns its entries with !!, so every ordinal from
     * 0 to 3 must be in the map before the pager asks for a page.
     */
    class TabPagerAdapter(private val fragments: HashMap<Int, Fragment>, fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return MainActivity.Tab.values().count()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return "Page $position"
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]!!
        }
    }

    /**
     * The two flags work as a pair: the first press at the root sets both, and a delayed reset
     * clears both.
     */
    var backPressedOnce = false
    var exitArmed = false

    /**
     * ServiceFragment gets the first chance to handle back, then fragments on the back stack,
     * and only at the root does the exit prompt apply.
     */
    private fun handleBackPress() {
        // The map is keyed by ordinal, so the pager's current position picks the visible page's
        // fragment directly.
        val fragment = fragments[binding.viewPager.currentItem]
        if (fragment is ServiceFragment && fragment.consumeBackPress()) {
            return
        }


        val bp = supportFragmentManager.backStackEntryCount
        if (bp == 0) {
            // A second back press within 1.5 seconds closes the app
            if (!backPressedOnce) {
                backPressedOnce = true
                this.showToast(getString(R.string.pressBackToExit))

                // Trace: a press at 0 s shows the toast, a press at 1.0 s finishes the activity,
                // and a press at 2.0 s only shows the toast again, because the reset ran at 1.5 s.
                android.os.Handler().postDelayed({
                    exitArmed = false
                    backPressedOnce = false
                }, 1500)

                exitArmed = true
            } else if (exitArmed) {
                finish()
            }
        } else {
            // Each press pops one entry, so the exit prompt is reached only once the stack is
            // empty.
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * If resolving the color throws, the exception is caught and the status bar keeps its current
     * color.
     */
    fun setStatusBarColorRes(resourceID: Int) {
        try {
            window.statusBarColor = ContextCompat.getColor(this, resourceID)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // context is set before anything else in onCreate, and the report click handler later uses
        // it as the Context for the Intent and for the transition.
        context = this
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle, this callback takes over back presses, so the
        // activity closes only through the finish() in handleBackPress.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }



        // Null actions are ignored, and only a return from a fine payment starts another sync;
        // every other action is dropped.
        navigationManager.action.observe(this) { action ->
            if (action == null) return@observe
            when (action) {
                NavigationManager.Action.RETURNED_FROM_FINE_PAYMENT -> {
                    userViewModel.startSync(UserViewModel.SyncType.SYNC_AFTER_FINE_PAYMENT)
                }

                else -> {

                }
            }
        }


        // Each USER_DATA_UPDATED event runs checkPromotions again, so a promotion or the
        // certificate may be offered after every sync that updates the user.
        userViewModel.action.observe(this) { action ->
            when (action) {
                UserViewModel.Action.USER_DATA_UPDATED -> {
                    checkPromotions()
                }

                else -> {

                }
            }
        }


        binding.tabHome.setOnSafeClickListener {
            selectTab(Tab.HOME)
        }

        binding.tabServices.setOnSafeClickListener {
            selectTab(Tab.SERVICES)
        }

        binding.tabContact.setOnSafeClickListener {
            selectTab(Tab.CONTACT)
        }

        binding.tabMore.setOnSafeClickListener {
            selectTab(Tab.MORE)
        }

        binding.report.setOnSafeClickListener {
            val intent =  Intent(context, ReportMenuActivity::class.java)

            // The shared element's transition name is "report", and the view in ReportMenuActivity
            // needs the same name for the animation to pair them.
            val pairs = arrayOf(Pair.create(binding.reportLayout as View, "report"))

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, *pairs)
            startActivity(intent, options.toBundle())
        }

        // After recreation the FragmentManager already holds the pager's fragments under their
        // switcher tags, and reusing them avoids a second copy of each page. The map must be full
        // before initTabs sets the adapter.
        fragments[Tab.HOME.ordinal] = restoredPage(Tab.HOME) ?: HomeFragment()
        fragments[Tab.SERVICES.ordinal] = restoredPage(Tab.SERVICES) ?: ServiceFragment()
        fragments[Tab.CONTACT.ordinal] = restoredPage(Tab.CONTACT) ?: Fragment901()
        fragments[Tab.MORE.ordinal] = restoredPage(Tab.MORE) ?: MoreFragment()

        initTabs()

        // The user's data (session check, profile, traffic assets, payment history, lookups) is
        // brought up to date once per start of the main screen.
        if (savedInstanceState == null) {
            // On recreation, such as after rotation, savedInstanceState is non-null, so the launch
            // sync is not repeated.
            userViewModel.startSync(UserViewModel.SyncType.SYNC_ON_APP_LAUNCH)
        }
        // A user who browses by touch gets the special-needs screen over this one
        openSpecialNeedsForTouchExploration()

        // All launch extras go to handlePushNotifications first, then to the deep-link checks
        // below.
        intent?.extras?.let {

            context.handlePushNotifications(it)

            val encodedServiceId = it.getString("serviceId")
            val encodedAdvertisementId = it.getString("advertisementId")

            // Both ids must be present, otherwise tracking and navigation are skipped. They are
            // converted with hexTostring before use.
            if (encodedServiceId != null && encodedAdvertisementId != null) {
                val serviceId = SecurityUtils.hexTostring(encodedServiceId)
                val advertisementId = SecurityUtils.hexTostring(encodedAdvertisementId)
                AppTracker.trackExternalAdvertisement(page = AppTracker.Page.externalAdvertisement, advertisementId = advertisementId, serviceId = serviceId)
                navigationManager.navigate(NavigationItem(serviceId, type = NavigationType.MasterId, extras = it))

            }

            // A keyboard card's tap (DPBoardIME.callToApp) sends its service through the splash screen.
            (it.getSerializable("Master") as? MasterItem)?.let { item -> navigationManager.navigate(NavigationItem(item.id, NavigationType.MasterId, it)) }

        }


    }

    /**
     * Although declared below onCreate, the map is created when the activity is constructed, so it
     * exists before onCreate fills it.
     */
    private val fragments = HashMap<Int, Fragment>()

    /**
     * Example: for a viewPager whose id is V, MORE looks up the tag "android:switcher:V:3", which
     * is the format FragmentPagerAdapter uses when it adds pages.
     */
    private fun restoredPage(tab: Tab): Fragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:${tab.ordinal}")

    private fun initTabs() {
        setupTabs()
    }


    private fun setupTabs() {

        val pagerAdapter = TabPagerAdapter(this.fragments, supportFragmentManager)

        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.setPagingEnabled(false)
        // The limit is 4, which is more than the 3 neighbours any page can have, so all pages stay
        // created once loaded.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count
        selectTab(Tab.HOME)
        // The logout prompt is checked each time the tabs are set up, so it appears again after
        // recreation while the condition still holds.
        this.promptMyIdLogout()
    }

    private fun promptMyIdLogout() {
        // Shown only to a signed-in user whose session is a MyId one. OK logs out, and the
        // negative handler does nothing.
        if (AppUser.instance().isLoggedIn() && AppUser.instance().isLoggedInWithMyId()) {
            DialogUtils.showDialog(
                this,
                getString(R.string.alert),
                getString(R.string.myid_logout_message),
                getString(R.string.ok),
                listener = object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        userViewModel.logout()
                    }

                    override fun onClickNegativeButton() {

                    }
                })
        }
    }

    private fun checkPromotions() {
        // The DAO query runs in doAsync, and all UI work goes back through uiThread. Only the
        // first promotion returned is shown, as a dialog the user cannot cancel.
        doAsync {
            val now = System.currentTimeMillis()
            val promotions = dataRepository.dao().getPromotionsSince(now)
            if (promotions.isNotEmpty()) {
                val first = promotions.first()
                uiThread {
                    val dialog = FullScreenAdFragment.newInstance(first)
                    dialog.isCancelable = false
                    this@MainActivity.showDialogFragment(dialog)
                }

            } else {
                uiThread {
                    showCertificateAd()
                }
            }
        }
    }

    private fun showCertificateAd() {
        val user = AppUser.instance()
        // The certificate is marked with onDisplayed and saved before the dialog opens, so the
        // saved state already reflects this display.
        if (!user.certificate.needsDisplay()) return
        user.certificate = user.certificate.onDisplayed()
        appInstance.saveUser(user)
        showDialogFragment(AppreciationCertificateFragment.newInstance())
    }


    fun selectTab(tab: Tab) {

        // Tapping the selected tab again does nothing, which avoids redundant style updates and
        // pager moves.
        if (currentTab == tab) return
        currentTab = tab

        // Every tab is first reset to its plain icon and text style, so only the tab chosen below
        // ends up highlighted.
        binding.tabHomeIcon.setImageResource(R.drawable.dp_tab_home)

        binding.tabHomeTitle.setTextAppearance(R.style.TextStyle_DPMainTabText)

        binding.tabServicesIcon.setImageResource(R.drawable.dp_tab_services)
        binding.tabServicesTitle.setTextAppearance(R.style.TextStyle_DPMainTabText)

        binding.tabContactIcon.setImageResource(R.drawable.dp_tab_contact)
        binding.tabContactTitle.setTextAppearance(R.style.TextStyle_DPMainTabText)

        binding.tabMoreIcon.setImageResource(R.drawable.dp_tab_more)
        binding.tabMoreTitle.setTextAppearance(R.style.TextStyle_DPMainTabText)

        when (currentTab) {
            Tab.HOME -> {
                setStatusBarColorRes(R.color.dp_screen_bg_light)
                binding.tabHomeIcon.setImageResource(R.drawable.dp_tab_home_selected)
                binding.tabHomeTitle.setTextAppearance(R.style.TextStyle_DPMainTabTextSelected)
                // Passing false jumps to the page without the scroll animation. The same holds for
                // the other tabs.
                binding.viewPager.setCurrentItem(MainActivity.Tab.HOME.ordinal, false)

            }

            Tab.SERVICES -> {
                setStatusBarColorRes(R.color.dp_screen_bg_light)
                binding.tabServicesIcon.setImageResource(R.drawable.dp_tab_services_selected)
                binding.tabServicesTitle.setTextAppearance(R.style.TextStyle_DPMainTabTextSelected)
                binding.viewPager.setCurrentItem(MainActivity.Tab.SERVICES.ordinal, false)

            }

            Tab.CONTACT -> {
                setStatusBarColorRes(R.color.dp_screen_bg_light)
                binding.tabContactIcon.setImageResource(R.drawable.dp_tab_contact_selected)
                binding.tabContactTitle.setTextAppearance(R.style.TextStyle_DPMainTabTextSelected)
                binding.viewPager.setCurrentItem(MainActivity.Tab.CONTACT.ordinal, false)

            }

            Tab.MORE -> {
                // Only MORE uses the dark status-bar color, and the other three tabs share the
                // light one.
                setStatusBarColorRes(R.color.dp_screen_bg_dark)
                binding.tabMoreIcon.setImageResource(R.drawable.dp_tab_more_selected)
                binding.tabMoreTitle.setTextAppearance(R.style.TextStyle_DPMainTabTextSelected)
                binding.viewPager.setCurrentItem(MainActivity.Tab.MORE.ordinal, false)

            }

            else -> {

            }
        }
    }

    /** The signed-in user's profile, or the login when nobody is signed in (the home screen's profile picture). */
    fun showProfile() {
        showDialogFragment(
            if (AppUser.instance().isLoggedIn()) com.alraro.app.ui.main.tabs.profile.ProfileDialog()
            else com.alraro.app.ui.main.tabs.profile.LoginDialog()
        )
    }

    /** The national digital ID's sign-in page comes back through its redirect, with the access code and the page's state. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without a data Uri are ignored.
        val redirect = intent.data ?: return
        // The redirect is used only when it starts with the configured redirect URI and isState
        // accepts its state parameter. Without a code parameter, nothing happens.
        if (redirect.toString().startsWith(app.belmetra.BelmeTraConfig.REDIRECT_URI)
            && app.belmetra.BelmeTraConfig.isState(redirect.getQueryParameter("state"))) {
            redirect.getQueryParameter("code")?.let { userViewModel.loginWithBelmeTra(it) }
        }
    }
}
