/*
 * Runs the home tab: a header with profile, search, SOS, chat and rating buttons, a
 * voice-assistant avatar area, and a list of service cards scrolled over that area. Taps on cards,
 * the avatar and the header arrive here, and so do the speech callbacks of GamnaUtility (the
 * did... methods). They open screens through MainActivity, or they show card dialogs whose
 * listener sends the user back into the same card handlers. Most card actions first check a
 * permission set. When it is missing, showPermissionsDialog records the request code and runs the
 * matching handler again if the user accepts. The view model pushes its results through its action
 * LiveData into the adapter. The flags changeGamnaLogoOnStopSpeaking,
 * changeGamnaLogoOnStopListening and changeGamnaLogoOnPermissionDialogClose are shared by the
 * speaking, listening and permission paths, and they decide which logo image comes back when each
 * path ends.
 */
package com.alraro.app.ui.main.tabs.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.Plate
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.dialogs.GamnaBaseDialog
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.ui.gamna.GamnaDialogFragment
import com.alraro.app.ui.gamna.GamnaDialogFragment.GamnaCard
import com.alraro.app.ui.gamna.GamnaDialogFragment.GamnaCardListener
import com.alraro.app.ui.gamna.GamnaListener
import com.alraro.app.ui.gamna.GamnaUtility
import com.alraro.app.ui.gamna.GamnaVisualizerView
import com.alraro.app.ui.help.ChatWithDPActivity
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.safetrx.SafetrxIdReceiver
import com.alraro.app.ui.smartcamera.SCWelcomeDialog
import com.alraro.app.ui.sps.SPSCustomerWaitingItem
import com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment
import com.alraro.app.ui.volunteerservice.VolunteerTermsFragment
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.NatNavUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.PermissionUtils.PERMISSION_REQUEST
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.min
import pl.bclogic.pulsator4droid.library.PulsatorLayout

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), GamnaListener, GamnaBaseDialog.AppearanceListener, HomeCardsAdapterNew.HomeCardsActionListener {
    /**
     * ViewModelProvider hands back the same HomeViewModel for this fragment on every call. The
     * observer is bound to the fragment's lifecycle, not the view's, so it can fire while no view
     * or adapter exists. That is why every adapter call below goes through ?.
     */
    override fun getViewModel(): BaseViewModel {
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homeViewModel.action.observe(this, Observer {
            when (it) {

                HomeViewModel.UpdateType.HANDLE_MOST_USED_SERVICES -> {
                    // The view model keeps the latest list in mostUsedServices and only signals
                    // the change. The adapter reads the value at the moment the signal arrives.
                    homeCardsAdapter?.onMostUsedServicesUpdated(homeViewModel.mostUsedServices)
                }

                HomeViewModel.UpdateType.HANDLE_LOCATION_UPDATE -> {
                    // Both the nearest police station and the nearest smart police station are
                    // read fresh from the view model. They are recomputed from fixes passed to
                    // handleLocation.
                    homeCardsAdapter?.onNearestPoliceStationChanged(homeViewModel.nearestPoliceStation, homeViewModel.nearestSmartPoliceStation)
                }
                // Both registration outcomes end the loading that showVolunteerTermsdialog
                // started. So both must hide it, whether or not the request succeeded.
                HomeViewModel.UpdateType.VOLUNTEER_REGISTERED,
                HomeViewModel.UpdateType.VOLUNTEER_NOT_REGISTERED -> {
                    context.hideLoading()
                    // AppUser is persisted first, so the refreshed cards and greeting read the
                    // user state as it was just updated.
                    appInstance.saveUser(AppUser.instance())
                    // Only these three card types are rebuilt. The other cards keep their current
                    // views.
                    homeCardsAdapter?.refreshCards(arrayOf(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER, HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT, HomeCardsAdapterNew.CARD_TYPE.MY_MAP))

                    updateGamnaText()
                }
                else -> {

                }
            }
        })
        return homeViewModel

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // context is set before super.onCreate and getViewModel so anything those run can already
        // use it. The cast throws if the host activity is not a MainActivity.
        context = activity as MainActivity
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppTracker.trackPage(AppTracker.Page.home)
        view.findViewById<View>(R.id.profile).setOnClickListener { context.showProfile() }
        // The card data is handed over through ?. because homeCardsAdapter is only created further
        // down in this method. Delivery depends on the fragment's lifecycle state, not on the
        // view.
        homeViewModel.loadHomeCard().observeOnce(this, Observer {

            homeCardsAdapter?.loadHomeCardData(it)
        })
        // The header camera icon is wired like the smart camera card, but it is hidden right
        // after. Making it visible is enough to enable it.
        val sc = view.findViewById<ImageView>(R.id.smartCamera)
        sc.setOnClickListener {
            // This is the same check-then-ask pattern as the card handlers. With permission, the
            // welcome dialog opens directly. Without it, the request code SMART_CAMERA is
            // recorded, so acceptance later calls onSmartCameraCardSelected.
            val masksRequired = PermissionUtils.smartCameraPermissions(context)
            if (PermissionUtils.havePermissions(context, masksRequired)) {
                showSmartCameraWelcomeDialog()
            } else {
                showPermissionsDialog(masksRequired, PERMISSION_REQUEST.SMART_CAMERA)
            }
        }
        sc.visibility = View.GONE
        val sosButton = view.findViewById<View>(R.id.sosButton)
        sosButton.setOnClickListener {
            // If permission is already granted, SOS fires at once. Otherwise it fires from the
            // onPermissionsAccepted branch for PERMISSION_REQUEST.SOS.
            val masksRequired = PermissionUtils.sosPermissions(context)
            if (PermissionUtils.havePermissions(context, masksRequired)) {
                context.sos()
            } else {

                showPermissionsDialog(masksRequired, PERMISSION_REQUEST.SOS)
            }
        }
        // The search icon of the home header opens the home search.
        view.findViewById<View>(R.id.search).setOnClickListener { showDialogFragment(HomeSearchDialog()) }
        val infoButton = view.findViewById<View>(R.id.info)
        infoButton.setOnClickListener {
            // The help button opens the chat activity directly, without any permission check or
            // navigation manager.
            val i = Intent(context, ChatWithDPActivity::class.java)
            startActivity(i)
        }

        val happinessButton: View = view.findViewById<View>(R.id.happiness)
        happinessButton.setOnClickListener {
            // The rating screen is addressed by class name and opened through NavigationManager.
            // votingType 2 is passed through unchanged to that screen.
            val i = Intent().setClassName(context, HAPPINESS_RATING_SCREEN)
            i.putExtra("votingType", 2)
            context.navigationManager.navigate(NavigationItem(NavigationManager.DPActivity(context, intent = i)))
        }
        // A new GamnaUtility is built for each created view. Registering this fragment is what
        // routes the did... callbacks below back here.
        gamnaUtility = GamnaUtility(context)
        gamnaUtility.setGamnaListener(this)

        gamnaLogo = view.findViewById(R.id.gamnaLogo)
        gamnaLogo.setOnClickListener(GamnaTapListener(this))
        gamnaLayout = view.findViewById(R.id.gamnaLayout)
        gamnaAvatar = view.findViewById(R.id.gamnaAvatar)
        // The avatar corner radius is a quarter of the screen width, for example 270 for a 1080 px
        // screen. updateAmnaLayoutMargins recomputes it when the avatar area shrinks.
        gamnaAvatar.radius = deviceUtils.screenWidth * 0.25f
        gamnaAvatar.setOnClickListener {
            // handlingGamnaTap ignores further taps until one second after the first. This keeps a
            // double tap from starting and then stopping listening.
            if (!handlingGamnaTap) {
                handlingGamnaTap = true
                // A running pulsator means recognition is active, so this tap stops listening
                // instead of starting it.
                if (gamnaPulsator.isStarted) {
                    stopListening()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    onSpeechRecognitionRequested()
                } else {
                    val permissionRequest = PermissionUtils.gamnaPermissions(
                            context)
                    val havePermissions = PermissionUtils.havePermissions(
                            context,
                            permissionRequest)
                    if (havePermissions) {
                        onSpeechRecognitionRequested()
                    } else {
                        context.showPermissionsDialog(permissionRequest, PERMISSION_REQUEST.GAMNA,
                                object : PermissionUtils.PermissionsResultListener {
                            override fun onPermissionsAccepted() {
                                onSpeechRecognitionRequested()
                            }

                            // If the user refuses, recognition never starts. The tap guard still
                            // clears after one second.
                            override fun onPermissionsDenied() {
                            }

                        })
                    }
                }
                // The guard is cleared in every branch, on the UI thread, about one second after
                // the tap, whatever the permission dialog is doing by then.
                doAsync {
                    Thread.sleep(1000)
                    uiThread {
                        handlingGamnaTap = false
                    }
                }
            }
        }
        gamnaAvatarImage = view.findViewById(R.id.gamnaAvatarImage)
        // The avatar image's background must be an AnimationDrawable in the layout, otherwise this
        // cast throws. The frames start looping immediately.
        gamnaAvatarAnimation = gamnaAvatarImage.background as AnimationDrawable
        gamnaAvatarAnimation.start()
        gamnaShadow = view.findViewById(R.id.gamnaShadow)
        // Shadow and rays rest at half opacity. startGamnaVisualizer raises them to full while the
        // assistant speaks, and stopGamnaVisualizer returns them to 0.5.
        gamnaShadow.alpha = 0.5f
        gamnaRays = view.findViewById(R.id.gamnaRays)
        gamnaRays.alpha = 0.5f
        gamnaPulsator = view.findViewById(R.id.gamnaPulsator)
        // The pulsator stays hidden until startListening shows and starts it.
        gamnaPulsator.visibility = View.GONE
        gamnaVisualizer = view.findViewById(R.id.gamnaVisualizer)
        gamnaIntroLayout = view.findViewById(R.id.gamnaIntroLayout)
        // The intro text block starts hidden. onHeightMeasured, resetGamnaIntroLayout and
        // showGamnaIntroLayout change its alpha later.
        gamnaIntroLayout.visibility = View.GONE
        gamnaBranding = view.findViewById(R.id.gamnaBranding)
        gamnaSpeechText = view.findViewById(R.id.gamnaSpeechText)
        gamnaTapToActivate = view.findViewById(R.id.gamnaTapToActivate)
        // The "tap to activate" hint is invisible until the intro is finalized or reset.
        // onSpeechRecognitionRequested fades it out again.
        gamnaTapToActivate.alpha = 0f

        updateGamnaText()

        homeCardsList = view.findViewById(R.id.homeCardsList)
        homeCardsList.layoutManager = LinearLayoutManager(context)
        // Passing this as the action listener is what makes card taps arrive in handleCardClick.
        homeCardsAdapter = HomeCardsAdapterNew(context, appPreferencesHelper, bitmapUtils, dataManager, resourceUtils, this)
        homeCardsList.adapter = homeCardsAdapter
        homeCardsListBackground = view.findViewById(R.id.homeCardsListBackground)
        // The background behind the list starts transparent. updateElevation raises its alpha as
        // the list covers the avatar area.
        homeCardsListBackground.alpha = 0f
        // RecyclerView does not report an absolute offset here, so homeCardsListScroll adds up
        // every dy. On idle, the list snaps either back to the top or fully over the avatar area.
        homeCardsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A negative total means the list was pulled past the top. The counter is
                    // zeroed and the list is scrolled to position 0.
                    if (homeCardsListScroll < 0) {
                        resetScroll()
                        return
                    }
                    homeCardsList.post { // Call smooth scroll
                        // Snap rule with homeCardsListMargin = 900: at 300 the list scrolls back
                        // by 300 to the top. At 600 it scrolls forward by 300 to exactly cover the
                        // area. At 900 or more nothing happens.
                        if (homeCardsListScroll < homeCardsListMargin / 2) {
                            homeCardsList.smoothScrollBy(0, -homeCardsListScroll)
                        } else if (homeCardsListScroll < homeCardsListMargin) {
                            homeCardsList.smoothScrollBy(0, homeCardsListMargin - homeCardsListScroll)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                homeCardsListScroll += dy
                // A call with dy 0 at offset 0 comes from a layout pass rather than a drag. The
                // offset is forced back to a clean zero.
                if (homeCardsListScroll == 0 && dy == 0) {
                    resetScroll()
                }
                // Elevation and background alpha follow every scroll step, so the fade tracks the
                // finger.
                updateElevation()
            }
        })
        updateElevation()

        // The list's top padding leaves 77% of the screen width plus the content padding free for
        // the avatar. For example, 1080 × 0.77 = 831.6, plus the padding, truncated by toInt. The
        // bottom padding keeps the last card clear of the tab bar.
        val screenMargin = (deviceUtils.screenWidth * 0.77f)
        homeCardsListMargin = (screenMargin + resourceUtils.getDimension(R.dimen.home_contents_padding)).toInt()
        homeCardsList.setPadding(0, homeCardsListMargin, 0, resourceUtils.getDimension(R.dimen.tab_height))

        // Both intro text margins share the 77% base and differ only by their dimensions.
        // finalizeGamnaIntroLayout animates from the start value to the end value.
        gamnaIntroTextLayoutMarginStart = (deviceUtils.screenWidth * 0.77f).toInt() + resourceUtils.getDimension(R.dimen.gamna_intro_text_layout_margin_start)
        gamnaIntroTextLayoutMarginEnd = (deviceUtils.screenWidth * 0.77f).toInt() + resourceUtils.getDimension(R.dimen.gamna_intro_text_layout_margin_end)
        updateAmnaTextLayoutMargins(gamnaIntroTextLayoutMarginStart)

        // After a 500 ms delay, a returning user gets the final layout directly. A first-time user
        // gets the welcome overlay, and the intro is marked as shown right away, so later launches
        // take the first branch.
        doAsync {
            Thread.sleep(500)
            uiThread {
                if (homeViewModel.isAmnaIntroShown()) {
                    finalizeGamnaIntroLayout()
                } else {
                    homeViewModel.amnaIntroShown()
                    val welcomeView = view.findViewById<ImageView>(R.id.welcomeView)
                    welcomeView.visibility = View.VISIBLE
                    welcomeView.alpha = 0f
                    val welcomeViewImage = view.findViewById<ImageView>(R.id.welcomeViewImage)

                    val welcomeViewTitle = view.findViewById<TextView>(R.id.welcomeViewTitle)
                    val welcomeViewText = view.findViewById<TextView>(R.id.welcomeViewText)
                    // The overlay fades in over one second. Once the fade starts, tapping the
                    // overlay hides it and starts the intro audio.
                    val textViewAnimation = ObjectAnimator.ofFloat(welcomeView, View.ALPHA, 0f, 1f).apply {
                        duration = 1000
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) = Unit
                            override fun onAnimationEnd(animation: Animator?) = Unit
                            override fun onAnimationCancel(animation: Animator?) = Unit
                            override fun onAnimationStart(animation: Animator?) {
                                welcomeView.setOnClickListener {
                                    it.visibility = View.GONE
                                    startMediaPlayer()
                                }
                            }

                        })
                    }

                    // After 5 s on screen the overlay fades out over 1.5 s and then starts the
                    // intro audio. If the user tapped earlier, startMediaPlayer sees the existing
                    // player and returns, so the audio is never started twice.
                    val nextAnimator = ObjectAnimator.ofFloat(welcomeView, View.ALPHA, 1f, 0f).apply {
                        startDelay = 5000
                        duration = 1500
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) = Unit
                            override fun onAnimationEnd(animation: Animator?) {
                                // activity is checked so the audio does not start after the
                                // fragment has left its activity during the 6.5 s sequence.
                                activity?.let {

                                    startMediaPlayer()

                                }


                            }

                            override fun onAnimationCancel(animation: Animator?) = Unit
                            override fun onAnimationStart(animation: Animator?) {
                            }

                        })
                    }

                    // playSequentially starts the fade-out only after the fade-in ends, so its 5 s
                    // delay counts from full opacity.
                    AnimatorSet().run {
                        playSequentially(textViewAnimation, nextAnimator)
                        start()
                    }
                }
            }
        }


    }

    /**
     * Sets the logo image according to the request (camera for SMART_CAMERA, settings for
     * everything else), then asks MainActivity for the permissions. If the user accepts, the
     * handler that belongs to requestCode runs again, so the user's original action completes.
     */
    fun showPermissionsDialog(permissions: Array<String>, requestCode: PERMISSION_REQUEST) {
        try {
            when (requestCode) {
                PERMISSION_REQUEST.SMART_CAMERA -> {
                    // The try blocks around gamnaLogo cover calls made before onViewCreated, when
                    // the lateinit logo is not yet assigned and reading it throws.
                    gamnaLogo.setImageResource(R.drawable.gamna_logo_camera)

                }

                else -> {
                    gamnaLogo.setImageResource(R.drawable.gamna_logo_settings)

                }
            }
        } catch (ex: Exception) {

        }

        // While the dialog is open, only its closing may restore the idle logo. Ending speech or
        // listening leaves the permission image in place.
        changeGamnaLogoOnStopSpeaking = false
        changeGamnaLogoOnStopListening = false
        changeGamnaLogoOnPermissionDialogClose = true
        context.showPermissionsDialog(permissions, requestCode, object : PermissionUtils.PermissionsResultListener {
            override fun onPermissionsAccepted() {
                val permissionRequest = requestCode
                try {
                    if (changeGamnaLogoOnPermissionDialogClose) {
                        gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                    }
                } catch (ex: Exception) {
                }
                when (permissionRequest) {
                    PERMISSION_REQUEST.SOS -> context.sos()
                    // isUnknownAccident and myMapExtras were stored by the original tap, so the
                    // retried handler gets the same arguments after the dialog.
                    PERMISSION_REQUEST.REPORT_ACCIDENT -> onReportAccidentCardSelected(isUnknownAccident)
                    PERMISSION_REQUEST.MY_MAP -> onMyMapCardSelected(myMapExtras)
                    PERMISSION_REQUEST.VOLUNTEER_SERVICE -> onVolunteerCardSelected()
                    PERMISSION_REQUEST.SMART_CAMERA -> onSmartCameraCardSelected()
                    PERMISSION_REQUEST.DRIVE_MODE -> onDriveModeCardSelected()
                    PERMISSION_REQUEST.SAFETRX -> onSafetrxCardSelected()
                    // Retrying startListeningForLocation with permission now granted creates the
                    // location observer.
                    PERMISSION_REQUEST.LOCATION_HOME -> startListeningForLocation()
                    PERMISSION_REQUEST.LOCATION_HOME_SECURITY -> onHomeSecurityCardSelected()
                    PERMISSION_REQUEST.AR -> onARCardSelected()
                    else -> {
                        // the two requests that open the Amna screen
                        if (permissionRequest.ordinal == 6 || permissionRequest.ordinal == 20) {
                            // The check compares enum declaration positions. Reordering or
                            // inserting PERMISSION_REQUEST entries changes which requests reach
                            // callAmna.
                            callAmna()
                        }
                    }
                }
            }

            // On refusal only the logo is restored. The requested action is dropped, and the user
            // has to tap again.
            override fun onPermissionsDenied() {
                try {
                    if (changeGamnaLogoOnPermissionDialogClose) {
                        gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                    }
                } catch (ex: Exception) {
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Location tracking resumes only for users who have passed the intro. On a first run,
        // finalizeGamnaIntroLayout starts it instead.
        if (homeViewModel.isAmnaIntroShown()) {
            startListeningForLocation()
        }
        // Each resume asks for a fresh most-used list. The answer arrives through
        // HANDLE_MOST_USED_SERVICES.
        homeViewModel.getMostUsedServiceList()
    }

    /**
     * The host uses this to mark the tab as shown. A non-null adapter means onViewCreated already
     * ran, so homeViewModel is initialized and the list can be refreshed.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            AppTracker.trackPage(AppTracker.Page.home)
        }
        if (homeCardsAdapter != null) {
            homeViewModel.getMostUsedServiceList()
        }
    }


    /**
     * Creates at most one LocationLiveData per fragment, because a non-null field returns early
     * and the field is never cleared here. Each non-null fix is stored, sent to the view model
     * (which ends in HANDLE_LOCATION_UPDATE), and starts the scanner. Without permission, it asks
     * only once per fragment instance.
     */
    fun startListeningForLocation() {
        val locationPermissionRequest = PERMISSION_REQUEST.LOCATION_HOME
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            if (this.locationLiveData != null) return
            val locationLiveData = LocationLiveData(context, true, 1000)
            this.locationLiveData = locationLiveData
            // The observer is bound to the fragment lifecycle, so fixes stop arriving while the
            // fragment is stopped and resume afterwards.
            locationLiveData.observe(this, Observer { location: Location? ->
                if (location != null) {
                    this@HomeFragment.location = location
                    homeViewModel.handleLocation(location)
                    natNavUtils.startScannerForDisabledPerson()
                }
            })
        } else {
            if (!locationPermissionAsked) {
                locationPermissionAsked = true
                showPermissionsDialog(permissionsRequired, locationPermissionRequest)
            }
        }
    }

    /**
     * The AtomicBoolean drops any card tap within one second of the previous accepted one. It is
     * set back to true from the background thread of doAsync, while taps read it on the UI thread.
     */
    override fun handleCardClick(type: HomeCardsAdapterNew.CARD_TYPE, extras: Bundle?) {


        if (!handleCardClick.get()) return

        handleCardClick.set(false)

        doAsync {
            Thread.sleep(1000)
            handleCardClick.set(true)
        }
        when (type) {
            HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER -> {
                onVolunteerCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.SMART_CAMERA -> {
                onSmartCameraCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.DRIVE_MODE -> {
                onDriveModeCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.SAFETRX -> {
                onSafetrxCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.POLICE_STATION_MODE -> {
                onPolicestationModeCardSelected(extras)
            }

            HomeCardsAdapterNew.CARD_TYPE.MY_MAP -> {
                onMyMapCardSelected(extras)
            }

            HomeCardsAdapterNew.CARD_TYPE.REPORT_ACCIDENT -> {
                // The accident kind is stored before the call, so a retry after permission
                // acceptance reuses it.
                isUnknownAccident = false
                onReportAccidentCardSelected(false)
            }

            HomeCardsAdapterNew.CARD_TYPE.UNKNOWN_ACCIDENT -> {
                isUnknownAccident = true
                onReportAccidentCardSelected(true)
            }

            HomeCardsAdapterNew.CARD_TYPE.MOST_USED_SERVICES -> {

                // A service of the card opens itself; the card opens the whole list.
                val master = extras?.getSerializable("master") as? MasterItem
                // A service carried in extras under "master" is opened directly. Without one, the
                // full list screen opens by class name.
                if (master != null) {
                    context.navigate(master)
                } else {
                    val intent = Intent().setClassName(context, MOST_USED_SERVICES_SCREEN)
                    context.navigationManager.navigate(NavigationItem(NavigationManager.DPActivity(context, intent = intent)))
                }
            }

            HomeCardsAdapterNew.CARD_TYPE.ECRIME -> {
                onECrimeCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.HOME_SECURITY -> {
                onHomeSecurityCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT -> {
                // Fine payment gets the card's extras unchanged, and no permission is checked.
                context.payFines(extras)
            }
            HomeCardsAdapterNew.CARD_TYPE.SPS -> {
                onSPSCardClicked()
            }

            HomeCardsAdapterNew.CARD_TYPE.AR -> {
                onARCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.GENERIC -> {
                // A generic card without "masterId" in its extras does nothing.
                val masterId = extras?.getString("masterId")
                masterId?.let {
                    context.openService(it)
                }
            }

            else -> {
            }
        }
    }

    fun onHomeSecurityCardSelected() {
        val homeSecurityPermissionRequest = PERMISSION_REQUEST.LOCATION_HOME_SECURITY
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            // Home security needs only location permission. The retry after acceptance arrives
            // through LOCATION_HOME_SECURITY.
            context.openService(Entity.HOME_SECURITY)
        } else {
            showPermissionsDialog(permissionsRequired, homeSecurityPermissionRequest)
        }
    }

    fun onMyMapCardSelected(extras: Bundle?) {
        // The extras are saved before the permission check, so the MY_MAP retry navigates with the
        // same bundle.
        myMapExtras = extras
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            // Even with permission, navigation happens only when MainActivity reports location as
            // enabled.
            if (!context.isLocationEnabled()) {
                return
            }
            context.navigationManager.navigate(NavigationItem(AppTracker.Page.myMap, myMapExtras))
        } else {
            showPermissionsDialog(permissionsRequired, PERMISSION_REQUEST.MY_MAP)
        }
    }

    fun onDriveModeCardSelected() {
        val permissionsRequired = PermissionUtils.dModePermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            (activity as BaseActivity).driveMode()
        } else {
            val dmodePermissionRequest = PERMISSION_REQUEST.DRIVE_MODE
            showPermissionsDialog(permissionsRequired, dmodePermissionRequest)
        }
    }

    fun onSmartCameraCardSelected() {
        val permissionsRequired = PermissionUtils.smartCameraPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            showSmartCameraWelcomeDialog()
        } else {
            val smartCameraPermissionRequest = PERMISSION_REQUEST.SMART_CAMERA
            showPermissionsDialog(permissionsRequired, smartCameraPermissionRequest)
        }
    }

    /**
     * Needs location permission. Starts tracking if no fix is known yet, so a later registration
     * can send one. Then it picks by user state: logged out opens the profile, not registered
     * opens the terms, registered and unavailable asks for availability, registered and available
     * switches availability off and saves.
     */
    private fun onVolunteerCardSelected() {
        val volunteerPermissionRequest = PERMISSION_REQUEST.VOLUNTEER_SERVICE
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (!PermissionUtils.havePermissions(context, permissionsRequired)) {
            val permissions = PermissionUtils.locationPermissions(context)
            showPermissionsDialog(permissions, volunteerPermissionRequest)
            return
        }
        if (location == null) {
            startListeningForLocation()
        }
        if (AppUser.instance().isLoggedIn()) {
            if (AppUser.instance().isRegisteredForVolunteer) {
                if (!AppUser.instance().isAvailableForVolunteer) {
                    showVolunteerAvailabilitydialog()
                } else {
                    AppUser.instance().isAvailableForVolunteer = false
                    appInstance.saveUser(AppUser.instance())
                }
                // The volunteer card is redrawn right away for both registered cases. The
                // availability dialog's listener redraws it again once hours are chosen.
                homeCardsAdapter?.refreshCards(arrayOf(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER))
            } else {
                showVolunteerTermsdialog()
            }
        } else {
            context.showProfile()
        }
    }

    fun onReportAccidentCardSelected(isUnknown: Boolean) {
        val accidentPermissionRequest = PERMISSION_REQUEST.REPORT_ACCIDENT
        val permissionsRequired = PermissionUtils.reportAccidentPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            (activity as BaseActivity).reportAccident(isUnknown)
        } else {
            showPermissionsDialog(permissionsRequired, accidentPermissionRequest)
        }
    }

    fun onECrimeCardSelected() {
        context.openService(Entity.ECRIME)
    }

    fun onPolicestationModeCardSelected(extras: Bundle?) {
        context.policeStationMode(extras)
    }

    fun onSPSCardClicked() {
        context.navigationManager.navigate(NavigationItem(AppTracker.Page.sps))
    }

    fun onSafetrxCardSelected() {
        val safeTRXPermissionRequest = PERMISSION_REQUEST.SAFETRX
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            // Users that are logged in or already have a SafeTRX ID skip the registration
            if (AppUser.instance().isLoggedIn() || AppUser.instance().hasSafetrxId()) {
                // Either flag is enough to go straight to the external screen. Other users pass
                // through the registration page first.
                launchSafetrx()
            } else {
                registerToSafetrx()
            }
        } else {
            showPermissionsDialog(permissionsRequired, safeTRXPermissionRequest)
        }
    }

    private fun registerToSafetrx() {
        // The trailing lambda given to navigate calls launchSafetrx. When it runs is decided by
        // NavigationManager.
        context.navigationManager.navigate(NavigationItem(AppTracker.Page.safeTRX)) {
            launchSafetrx()
        }
    }

    fun onARCardSelected() {
        val arPermissionRequest = PERMISSION_REQUEST.AR
        val permissionsRequired = PermissionUtils.arPermissions(context)
        if (PermissionUtils.havePermissions(context, permissionsRequired)) {
            (activity as BaseActivity).augmentedReality()
        } else {
            showPermissionsDialog(permissionsRequired, arPermissionRequest)
        }
    }

    /**
     * Registers the ID broadcast receiver, then opens an external activity by class name,
     * pre-filled with the user's English names, e-mail, derived password, mobile number, stored ID
     * and the ar or en language code.
     */
    private fun launchSafetrx() {
        AppTracker.trackPage(AppTracker.Page.safeTRX)
        LocalBroadcastManager.getInstance(context.applicationContext).registerReceiver(SafetrxIdReceiver(), IntentFilter(SafetrxIdReceiver.BROADCAST_SAFETRX_ID))
        val languageID = if (AlraRo.currentLanguage.isArabic()) "ar" else "en"
        val i = Intent().setClassName(context, "ie.velvinor.delphinus.activity.SplashscreenActivity")
        i.putExtra("safetrx.EXTRA_LANGUAGE_CODE", languageID)

        AppUser.instance().run {
            // String equality on nullable values: two nulls count as equal, so a user with no
            // e-mail and no stored e-mail keeps the ID.
            if (!email.equals(safetrxEmail)) {
                // clear the SafeTRX fields when they belong to another e-mail
                safetrxId = null
                safetrxEmail = null
            }

            val email = this.email

            i.putExtra("safetrx.EXTRA_AUTO_USER_FIRST_NAME", firstNameEn)
            i.putExtra("safetrx.EXTRA_AUTO_USER_LAST_NAME", lastNameEn)
            i.putExtra("safetrx.EXTRA_AUTO_EMAIL_ADDRESS", email)
            // The e-mail must be non-null at this point, because !! throws otherwise. getPassword
            // returns an empty string for addresses that do not split into exactly two parts.
            i.putExtra("safetrx.EXTRA_AUTO_USER_PASSWORD", getPassword(email!!))
            i.putExtra("safetrx.EXTRA_AUTO_USER_PHONE_NUMBER", mobile)

            // A missing or just-cleared ID is sent as an empty string rather than omitted.
            i.putExtra("safetrx.EXTRA_AUTO_USER_ID", safetrxId ?: "")

        }

        startActivity(i)
    }

    // Builds the SafeTRX password from the two parts of the e-mail address
    fun getPassword(email: String): String {
        val parts = email.split(Regex("@")).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size == 2) {
            // The local part and the domain are each followed by a fixed constant before hashing,
            // so the result depends on both halves in that order.
            val input = String.format("%s%s%s%s", parts[0], "PLACEHOLDER_SALT_1", parts[1], "PLACEHOLDER_SALT_2")
            return getSHA512(input)
        }
        return ""
    }

    /**
     * Hashes the UTF-8 bytes with SHA-512, which gives 64 bytes and so 128 lowercase hex
     * characters. Each byte yields its high nibble, then its low nibble.
     */
    fun getSHA512(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-512").digest(input.toByteArray(Charsets.UTF_8))
        val result = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val value = b.toInt()
            // shr and and are applied left to right, so this is (value shr 4) and 0x0f. The mask
            // removes the sign extension from toInt. For example, byte -81 (0xAF) gives 10 and
            // then 15, which is "AF" and finally "af".
            result.append("0123456789ABCDEF"[value shr 4 and 0x0f])
            result.append("0123456789ABCDEF"[value and 0x0f])
        }
        return result.toString().lowercase()
    }

    fun showVolunteerTermsdialog() {
        // Agreeing shows the loading indicator and registers with the last known fix. The
        // VOLUNTEER_REGISTERED or VOLUNTEER_NOT_REGISTERED branch of the observer hides it again.
        showDialogFragment(VolunteerTermsFragment.newInstance(object : VolunteerTermsFragment.OnAgreeListener {
            override fun onAgree() {
                context.showLoading()
                homeViewModel.registerVolunteerService(location)
            }
        }))
    }


    /**
     * A Gamna dialog reports its height. If the space above it is narrower than the screen, the
     * avatar area is squeezed by equal side margins. Example: screen 1080 × 2000 and dialog 1200
     * leave 800, so the margin is (1080 − 800) / 2 = 140, the animation takes 700 ms, and the
     * radius becomes 800 × 0.25 = 200.
     */
    override fun onHeightMeasured(dialogHeight: Int) {
        val additionalSpace = deviceUtils.screenHeight - dialogHeight
        if (additionalSpace < deviceUtils.screenWidth) {
            gamnaLayoutMargin = (deviceUtils.screenWidth - additionalSpace) / 2
            dialogAnimationDuration = (gamnaLayoutMargin * 5f).toLong()
            val gamnaLayoutAnimation = ValueAnimator.ofInt(0, gamnaLayoutMargin)
            gamnaLayoutAnimation.addUpdateListener { animation -> updateAmnaLayoutMargins(animation.animatedValue as Int) }
            gamnaLayoutAnimation.duration = dialogAnimationDuration
            gamnaLayoutAnimation.start()
        } else {
            // A zero margin tells onClosed there is nothing to animate back.
            gamnaLayoutMargin = 0
        }

        // The intro text fades out while any dialog is shown. resetGamnaIntroLayout fades it back
        // in on close.
        val gamnaIntroLayoutAnimation = ObjectAnimator.ofFloat(gamnaIntroLayout, View.ALPHA, 1f, 0f)
        gamnaIntroLayoutAnimation.duration = 1000
        gamnaIntroLayoutAnimation.start()
    }

    /**
     * Reverses onHeightMeasured: restores the idle logo if a permission dialog set it, brings the
     * intro text back, and widens the avatar area again over the same duration it took to shrink.
     */
    override fun onClosed() {
        try {
            if (changeGamnaLogoOnPermissionDialogClose) {
                gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
            }
        } catch (ex: Exception) {
        }
        resetGamnaIntroLayout()
        if (gamnaLayoutMargin == 0) {
            return
        }
        val gamnaLayoutAnimation = ValueAnimator.ofInt(gamnaLayoutMargin, 0)
        gamnaLayoutAnimation.addUpdateListener { animation -> updateAmnaLayoutMargins(animation.animatedValue as Int) }
        gamnaLayoutAnimation.duration = dialogAnimationDuration
        gamnaLayoutAnimation.start()
    }

    /**
     * Leaving the tab silences any speech and ends listening, so neither keeps running behind
     * another screen.
     */
    override fun onPause() {
        stopSpeaking()
        stopListening()
        super.onPause()
    }

    /**
     * Releases the intro audio player, if one exists, when the fragment is destroyed rather than
     * when it pauses.
     */
    override fun onDestroy() {
        stopMediaPlayer()
        super.onDestroy()
    }

    private fun updateAmnaLayoutMargins(margin: Int) {
        val gamnaLayoutParams = gamnaLayout.layoutParams as ConstraintLayout.LayoutParams
        gamnaLayoutParams.setMargins(margin, 0, margin, 0)
        // The radius tracks the width left between the margins. With margin 0 it equals the value
        // set in onViewCreated.
        gamnaAvatar.radius = (deviceUtils.screenWidth - 2 * margin) * 0.25f
        gamnaLayout.layoutParams = gamnaLayoutParams
        // The visualizer is redrawn so it matches the new layout size.
        gamnaVisualizer.invalidate()
    }

    private fun updateAmnaTextLayoutMargins(margin: Int) {
        val gamnaTextLayoutParams = gamnaIntroLayout.layoutParams as ConstraintLayout.LayoutParams
        gamnaTextLayoutParams.setMargins(0, margin, 0, 0)
        gamnaIntroLayout.layoutParams = gamnaTextLayoutParams
    }

    private fun resampleAnimation(input: AnimationDrawable, duration: Int): AnimationDrawable {
        val current = input.current
        var selectedFrame = input.numberOfFrames
        val output = AnimationDrawable()
        for (i in 0 until input.numberOfFrames) {
            val frame = input.getFrame(i)
            if (frame == current) {
                selectedFrame = i
            }
            if (selectedFrame < input.numberOfFrames) {
                output.addFrame(frame, duration)
            }
        }
        for (i in 0 until selectedFrame) {
            val frame = input.getFrame(i)
            output.addFrame(frame, duration)
        }
        output.isOneShot = input.isOneShot
        return output
    }


    fun callAmna() {
        context.navigationManager.navigate(NavigationItem(AppTracker.Page.amna))
    }

    private fun increaseRingAnimationSpeed() {
    }

    private fun decreaseRingAnimationSpeed() {
    }

    private fun setGamnaRingAnimationSpeed(duration: Int) {
        gamnaAvatarAnimation.stop()
        gamnaAvatarAnimation = resampleAnimation(gamnaAvatarAnimation, duration)
        gamnaAvatarImage.setImageDrawable(gamnaAvatarAnimation)
        gamnaAvatarAnimation.start()
    }

    /**
     * Fills the greeting with the first name in the current language, prefixed by a space, or with
     * nothing for logged-out users. The view-model observer can call it before the view exists,
     * and the try covers the unassigned gamnaSpeechText in that case.
     */
    fun updateGamnaText() {

        // getString needs an attached fragment, so nothing happens while the fragment is detached.
        activity?.let {

            try {
                val userName = if (AppUser.instance().isLoggedIn()) if (AlraRo.currentLanguage.isArabic()) " " + AppUser.instance().firstNameAr else " " + AppUser.instance().firstNameEn else ""
                val helpMsg = String.format(getString(R.string.Gamna_help_msg), userName)
                gamnaSpeechText.text = helpMsg
            } catch (ex: Exception) {

            }
        }

    }

    /**
     * Returns the intro block to its resting state: fresh greeting, hint fully visible, text
     * fading in over one second.
     */
    fun resetGamnaIntroLayout() {
        updateGamnaText()
        gamnaIntroLayout.alpha = 0f
        gamnaTapToActivate.alpha = 1f
        val gamnaIntroTextLayoutAnimation = ObjectAnimator.ofFloat(gamnaIntroLayout, View.ALPHA, 0f, 1f)
        gamnaIntroTextLayoutAnimation.duration = 1000
        gamnaIntroTextLayoutAnimation.start()
    }

    /**
     * Silences speech on a background thread, then sets the logo on the UI thread. The interaction
     * image is kept when listening is pending, otherwise the idle image is used. On a first run
     * that was not yet marked, finishing speech also completes the intro and records it.
     */
    private fun stopSpeaking() {
        doAsync {
            try {
                gamnaUtility.silence()
                // The fragment may have been detached while silence ran, so the UI update is
                // skipped in that case.
                if (activity != null) {
                    requireActivity().runOnUiThread(Runnable {
                        if (changeGamnaLogoOnStopListening) {
                            gamnaLogo.setImageResource(R.drawable.gamna_logo_interaction)
                        } else {
                            gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                        }
                    })
                }
                changeGamnaLogoOnStopSpeaking = true
            } catch (ex: Exception) {
            }
        }
        stopGamnaVisualizer()
        if (!homeViewModel.isAmnaIntroShown()) {
            finalizeGamnaIntroLayout()
            homeViewModel.amnaIntroShown()
        }
    }

    /**
     * The idle logo comes back after 2 s, and only if changeGamnaLogoOnStopSpeaking is true at
     * that moment. A startListening or startSpeaking in between changes the flag and so the
     * outcome. The pulsator stops and hides immediately.
     */
    private fun stopListening() {
        doAsync {
            Thread.sleep(2000)
            uiThread {
                try {
                    if (changeGamnaLogoOnStopSpeaking) {
                        gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                    }
                } catch (ex: Exception) {
                }
            }
        }
        if (gamnaPulsator.isStarted) {
            gamnaPulsator.stop()
        }
        gamnaPulsator.visibility = View.GONE
        decreaseRingAnimationSpeed()
    }

    /**
     * Starts recognition in GamnaUtility, switches the UI into listening mode, and fades the hint
     * out over one second.
     */
    fun onSpeechRecognitionRequested() {
        gamnaUtility.recognitionAction()
        startListening()
        val gamnaTapToActivateAnimation = ObjectAnimator.ofFloat(gamnaTapToActivate, View.ALPHA, 1f, 0f)
        gamnaTapToActivateAnimation.duration = 1000
        gamnaTapToActivateAnimation.start()
    }

    private fun startSpeaking() {
        // While speaking, the end of speech restores the logo, and the end of listening or a
        // permission dialog closing does not.
        changeGamnaLogoOnStopSpeaking = true
        changeGamnaLogoOnStopListening = false
        changeGamnaLogoOnPermissionDialogClose = false
        try {
            gamnaLogo.setImageResource(R.drawable.gamna_logo_interaction)
        } catch (ex: Exception) {
        }
        startGamnaVisualizer()
    }

    private fun startListening() {
        // While listening, stopSpeaking keeps the interaction logo, because
        // changeGamnaLogoOnStopListening is true, and the delayed restore in stopListening stays
        // off.
        changeGamnaLogoOnStopSpeaking = false
        changeGamnaLogoOnStopListening = true
        changeGamnaLogoOnPermissionDialogClose = false
        try {
            gamnaLogo.setImageResource(R.drawable.gamna_logo_interaction)
        } catch (ex: Exception) {
        }
        gamnaPulsator.visibility = View.VISIBLE
        gamnaPulsator.start()
        increaseRingAnimationSpeed()
    }

    override fun didDetectServiceID(serviceID: String) {
        // Runs on the UI thread because the view updates and LiveData observation below need it.
        // requireActivity throws if the fragment is already detached.
        requireActivity().runOnUiThread(Runnable {
            // For fines: a user with at least one registered plate gets the fine card directly.
            // Otherwise the service item is looked up and shown as a service card, but only if it
            // exists.
            if (serviceID == Entity.FINE_PAYMENT.toString()) {
                val assets = AppUser.instance().trafficAsset
                if (assets != null) {
                    val plates = assets.listOfPLates
                    if (plates != null && plates.isNotEmpty()) {
                        showGamnaCardDialog(GamnaCard.FinePaymentCard)
                        return@Runnable
                    }
                }
                dataRepository.dao().observeMasterItem(serviceID).observeOnce(this@HomeFragment, Observer {
                    if (it != null) {
                        val extras = Bundle()
                        extras.putSerializable("master", it)
                        showGamnaCardDialog(GamnaCard.ServiceCard, extras)
                    }
                })
            } else if (serviceID == Entity.DMODE.toString()) {
                showGamnaCardDialog(GamnaCard.DriveModeCard)
            } else {
                // Any other recognized ID is looked up in the local database. The result is passed
                // on under "master" as delivered.
                dataRepository.dao().observeMasterItem(serviceID).observeOnce(this@HomeFragment, Observer {
                    val extras = Bundle()
                    extras.putSerializable("master", it)
                    showGamnaCardDialog(GamnaCard.ServiceCard, extras)
                })
            }
        })
    }

    override fun didDetectDepartment(department: String) {
        // "smartPS" gets its own card. Every other department name is passed to the
        // nearest-department card under "department".
        when (department) {
            "smartPS" -> {
                showGamnaCardDialog(GamnaCard.SPSCard)

            }
            else -> {
                val bundle = Bundle()
                bundle.putString("department", department)
                showGamnaCardDialog(GamnaCard.NearestDeptCard, bundle)
            }

        }
    }

    /**
     * Both flags reach the dialog unchanged. The card decides from them what to show.
     */
    override fun didDetectECrime(isECrime: Boolean, showSuggestion: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isECrime", isECrime)
        bundle.putBoolean("showSuggestion", showSuggestion)
        showGamnaCardDialog(GamnaCard.eCrimeCard, bundle)
    }

    /**
     * FAQ answers reuse the law card and carry the question and answer texts under their own keys.
     */
    override fun didDetectFAQ(question: String, answer: String) {
        val bundle = Bundle()
        bundle.putString("gamnaQuestion", question)
        bundle.putString("gamnaAnswer", answer)
        showGamnaCardDialog(GamnaCard.eCrimeLawCard, bundle)
    }

    override fun didDetectSmartCamera() {
        showGamnaCardDialog(GamnaCard.SmartCameraCard)
    }

    override fun didDetectSocialMedia(type: String) {
        // Any type other than the three named ones falls back to the same general card as "all".
        when (type) {
            "twitter" -> showGamnaCardDialog(GamnaCard.TwitterCard)
            "facebook" -> showGamnaCardDialog(GamnaCard.FBCard)
            "instagram" -> showGamnaCardDialog(GamnaCard.InstagramCard)
            "all" -> showGamnaCardDialog(GamnaCard.SocialMediaCard)
            else -> showGamnaCardDialog(GamnaCard.SocialMediaCard)
        }
    }

    override fun didDetectSOS() {
        showGamnaCardDialog(GamnaCard.SOSCard)
    }

    override fun didStartSpeaking() {
        // Speech callbacks may come from other threads, so the UI change is moved to the UI
        // thread.
        requireActivity().runOnUiThread { startSpeaking() }
    }

    /**
     * The recognized text replaces the greeting in the same TextView. updateGamnaText overwrites
     * it on the next reset.
     */
    override fun didDetectText(spokenText: String) {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                gamnaSpeechText.visibility = View.VISIBLE
                gamnaSpeechText.text = spokenText
            })
        }
    }

    override fun noRecognitionAvailableError() {

    }

    override fun didFinishIntentDetection() {

    }

    override fun didFailToDetectIntent() {
    }

    /**
     * The end of speech returns both the visualizer and the intro text to rest. The try covers the
     * fragment detaching between the check and requireActivity.
     */
    override fun didFinishSpeaking() {
        try {
            if (activity != null) {
                requireActivity().runOnUiThread(Runnable {
                    stopSpeaking()
                    resetGamnaIntroLayout()
                })
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The end of recognition only ends the listening UI. The intro text stays as it is until a
     * card dialog closes or speech ends.
     */
    override fun didFinishSpeechRecognition() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable { stopListening() })
        }
    }

    override fun didStartSpeechRecognition() {}
    /**
     * A failed recognition also brings the greeting back, since no card dialog will follow to
     * trigger onClosed.
     */
    override fun didFailToDetectSpeech() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                stopListening()
                resetGamnaIntroLayout()
            })
        }
    }

    /**
     * The dialog always gets a non-null bundle. Its listener maps each card action onto the same
     * fragment handlers or MainActivity calls that the list cards use.
     */
    fun showGamnaCardDialog(cardType: GamnaCard, extras: Bundle? = null) {
        val params: Bundle
        params = if (extras != null) {
            extras
        } else {
            Bundle()
        }
        showGamnaDialog(GamnaDialogFragment.getInstance(cardType, params, object : GamnaCardListener {
            override fun sps() {
                onSPSCardClicked()
            }

            override fun navigateToMedia(type: String) {
                context.navigateToMedia(type)
            }

            override fun navigateToMaster(master: MasterItem) {
                context.navigate(master)
            }

            // The "trigger" extra separates a voice-confirmed SOS from the header button, which
            // calls sos() without extras.
            override fun triggerSOS() {
                val extras = Bundle()
                extras.putBoolean("trigger", true)
                context.sos(extras)
            }

            // The plate becomes a search request whose string form is passed under "search", so
            // fine payment opens with that plate already queried.
            override fun navigateToFinePayment(plate: Plate) {
                val data = Bundle()
                data.putString("search", SearchFineRequest.create(plate).toString())
                context.payFines(data)
            }

            override fun getTicket(extras: Bundle?) {
                onPolicestationModeCardSelected(extras)
            }

            override fun navigateToMaster(masterID: String) {
                context.openService(masterID)
            }

        }))
    }

    /**
     * Setting the appearance listener routes this dialog's onHeightMeasured and onClosed back
     * here. childFragmentManager ties the dialog to this fragment.
     */
    fun showGamnaDialog(gamnaDialog: GamnaBaseDialog) {
        gamnaDialog.gamnaDialogAppearanceListener = this
        gamnaDialog.show(childFragmentManager, gamnaDialog.tag)
    }

    fun showSmartCameraWelcomeDialog() {
        // Proceed opens the smart camera for the VEHICLE_OBSTRUCTION entity. Cancel just closes.
        showGamnaDialog(SCWelcomeDialog().apply {
            dialogListener = object : SCWelcomeDialog.SCWelcomeDialogListener {
                override fun proceedClicked() {
                    (this@HomeFragment.activity as BaseActivity).smartCamera(Entity.VEHICLE_OBSTRUCTION)
                }

                override fun cancelClicked() {

                }
            }
        })
    }

    fun showVolunteerAvailabilitydialog() {
        showDialogFragment(
                VolunteerAvailabilityUpdateFragment.newInstance(
                        object : VolunteerAvailabilityUpdateFragment.AvailabilityListener {
                            // noOfHours must parse as an integer, because toInt throws otherwise.
                            // Availability is saved and the card redrawn before the logging
                            // service is started by class name with the START_LOGGING action.
                            override fun onAvailabilitySelected(noOfHours: String) {
                                AppUser.instance().isAvailableForVolunteer = true
                                appInstance.saveUser(AppUser.instance())
                                homeCardsAdapter?.refreshCards(arrayOf(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER))
                                val serviceIntent = Intent().setClassName(context, VOLUNTEER_LOG_SERVICE)
                                serviceIntent.putExtra("logDuration", noOfHours.toInt())
                                serviceIntent.action = "com.alraro.app.service.action.START_LOGGING"
                                context.startService(serviceIntent)
                            }
                        }))
    }

    /**
     * Keeps a single player. A second call while one exists does nothing. When the audio ends,
     * stopSpeaking runs, which settles the logo and visualizer as for spoken output.
     */
    fun startMediaPlayer() {
        if (mediaPlayer != null) return
        mediaPlayer = MediaPlayer.create(context, R.raw.amna_intro)
        mediaPlayer!!.setOnCompletionListener { stopSpeaking() }
        mediaPlayer!!.start()
    }

    /**
     * Stop, release and clearing the field go together, so a later startMediaPlayer builds a new
     * player.
     */
    fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Raises shadow and rays from half to full opacity together over one second and starts the
     * audio visualizer.
     */
    private fun startGamnaVisualizer() {
        val gamnaShadowAnimation = ObjectAnimator.ofFloat(gamnaShadow, View.ALPHA, 0.5f, 1f)
        val gamnaRaysAlphaAnimation = ObjectAnimator.ofFloat(gamnaRays, View.ALPHA, 0.5f, 1f)
        val gamnaRingAnimation = AnimatorSet()
        gamnaRingAnimation.play(gamnaShadowAnimation).with(gamnaRaysAlphaAnimation)
        gamnaRingAnimation.duration = 1000
        gamnaRingAnimation.start()
        increaseRingAnimationSpeed()
        gamnaVisualizer.start()
    }

    private fun stopGamnaVisualizer() {
        val gamnaShadowAnimation = ObjectAnimator.ofFloat(gamnaShadow, View.ALPHA, 1f, 0.5f)
        val gamnaRaysAlphaAnimation = ObjectAnimator.ofFloat(gamnaRays, View.ALPHA, 1f, 0.5f)
        val gamnaRingAnimation = AnimatorSet()
        gamnaRingAnimation.play(gamnaShadowAnimation).with(gamnaRaysAlphaAnimation)
        gamnaRingAnimation.duration = 1000
        gamnaRingAnimation.start()
        decreaseRingAnimationSpeed()
        gamnaVisualizer.stop()
    }

    fun updateElevation() {
        // Background opacity is the covered share of the avatar area, capped at 1. For example,
        // scroll 450 of a 900 margin gives 0.5, and 1200 gives 1.
        homeCardsListBackground.alpha = min(1f, (homeCardsListScroll.toFloat()) / homeCardsListMargin)
        var elevation = 0f
        // At the top, both views drop below siblings left at elevation 0, so the avatar area above
        // them, which the list's top padding overlaps, is drawn and touched first.
        if (homeCardsListScroll <= 0) {
            elevation = -1f
        }
        ViewCompat.setElevation(homeCardsListBackground, elevation)
        ViewCompat.setElevation(homeCardsList, elevation)
    }

    /**
     * The counter is zeroed first. The scroll to position 0 is posted so it runs after the current
     * scroll or layout pass.
     */
    fun resetScroll() {
        homeCardsListScroll = 0
        homeCardsList.post { // Call smooth scroll
            homeCardsList.smoothScrollToPosition(0)
        }
    }

    /**
     * Hides the branding, shows the hint, and moves the intro text from its start margin to its
     * end margin over one second. Location tracking starts when the animation hands out the exact
     * end value. The list slides in from 3 × (start − end); with start 851 and end 811 it begins
     * 120 px lower.
     */
    fun finalizeGamnaIntroLayout() {
        gamnaBranding.visibility = View.GONE
        gamnaTapToActivate.alpha = 1f
        val gamnaTextLayoutAnimation = ValueAnimator.ofInt(gamnaIntroTextLayoutMarginStart, gamnaIntroTextLayoutMarginEnd)
        gamnaTextLayoutAnimation.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            updateAmnaTextLayoutMargins(animatedValue)
            if (animatedValue == gamnaIntroTextLayoutMarginEnd) {
                startListeningForLocation()
            }
        }
        gamnaTextLayoutAnimation.duration = 1000
        gamnaTextLayoutAnimation.start()
        homeCardsList.visibility = View.VISIBLE
        val rvAnimation = ObjectAnimator.ofFloat(homeCardsList, View.TRANSLATION_Y,
                3f * (gamnaIntroTextLayoutMarginStart - gamnaIntroTextLayoutMarginEnd), 0f)
        rvAnimation.duration = 1000
        rvAnimation.start()
    }

    /**
     * Fades the intro block in over 500 ms. Afterwards, returning users get the final layout, and
     * first-time users hear the welcome: a built-in Arabic status in Arabic, otherwise the init
     * string spoken as text.
     */
    fun showGamnaIntroLayout() {
        val animator = ObjectAnimator.ofFloat(gamnaIntroLayout, View.ALPHA, 0f, 1f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) = Unit

            override fun onAnimationEnd(animation: Animator?) {
                if (homeViewModel.isAmnaIntroShown()) {
                    finalizeGamnaIntroLayout()
                } else {
                    if (AlraRo.currentLanguage.isArabic()) {
                        gamnaUtility.speakArabic(GamnaUtility.GamnaStatus.WELCOME)
                    } else {
                        val speech = getString(R.string.Gamna_init_msg)
                        gamnaUtility.speakText(speech)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) = Unit
            // Alpha is reset before the block becomes visible, so it never flashes at full opacity
            // before fading.
            override fun onAnimationStart(animation: Animator?) {
                gamnaIntroLayout.alpha = 0.0f
                gamnaIntroLayout.visibility = View.VISIBLE
            }
        })
        animator.duration = 500
        animator.start()
    }

    /**
     * dataManager, resourceUtils, bitmapUtils and appPreferencesHelper are handed to the cards
     * adapter; resourceUtils and deviceUtils also size the layout in onViewCreated.
     */
    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var appInstance: UserManager

    @Inject
    lateinit var natNavUtils: NatNavUtils

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    lateinit var homeViewModel: HomeViewModel

    /**
     * This is the host activity as MainActivity. It is assigned in onCreate, and most navigation
     * goes through it.
     */
    lateinit var context: MainActivity

    lateinit var gamnaUtility: GamnaUtility

    lateinit var spsCustomerWaitingList: ArrayList<SPSCustomerWaitingItem>

    lateinit var gamnaLogo: ImageView
    lateinit var gamnaLayout: ConstraintLayout
    lateinit var gamnaAvatar: CardView
    lateinit var gamnaAvatarAnimation: AnimationDrawable
    lateinit var gamnaAvatarImage: ImageView
    lateinit var gamnaShadow: ImageView
    lateinit var gamnaRays: ImageView
    lateinit var gamnaPulsator: PulsatorLayout
    lateinit var gamnaVisualizer: GamnaVisualizerView
    lateinit var gamnaIntroLayout: LinearLayout
    lateinit var gamnaBranding: ImageView
    lateinit var gamnaSpeechText: TextView
    lateinit var gamnaTapToActivate: TextView
    /**
     * Pixel margins for the intro text, set in onViewCreated and used as the animation's start and
     * end values.
     */
    var gamnaIntroTextLayoutMarginStart = 0
    var gamnaIntroTextLayoutMarginEnd = 0
    /**
     * Side margin applied while a dialog is shown, and 0 when none was needed. Its animation
     * duration is five milliseconds per pixel of margin.
     */
    var gamnaLayoutMargin = 0
    var dialogAnimationDuration: Long = 0
    lateinit var homeCardsList: RecyclerView
    lateinit var homeCardsListBackground: ImageView
    /**
     * Nullable because the view-model observer and setMenuVisibility can run before onViewCreated
     * has created it.
     */
    var homeCardsAdapter: HomeCardsAdapterNew? = null
    /**
     * Running sum of dy from onScrolled, used as the list's offset. It is reset only by
     * resetScroll.
     */
    var homeCardsListScroll = 0
    /**
     * Top padding of the list, which is the scroll distance needed to cover the avatar area fully.
     */
    var homeCardsListMargin = 0

    var mediaPlayer: MediaPlayer? = null
    /**
     * A non-null value means location is being observed. It is never cleared here, so tracking
     * starts at most once per fragment.
     */
    private var locationLiveData: LocationLiveData? = null
    /**
     * The last non-null fix. It stays null until one arrives and is sent as-is to volunteer
     * registration.
     */
    var location: Location? = null
    var locationPermissionAsked = false
    var handlingGamnaTap = false
    /**
     * These three flags decide which logo is restored when speaking ends, when listening ends and
     * when a permission dialog closes. startSpeaking, startListening and showPermissionsDialog
     * each set all three at once.
     */
    var changeGamnaLogoOnStopSpeaking = false
    var changeGamnaLogoOnStopListening = false
    var changeGamnaLogoOnPermissionDialogClose = false

    /**
     * Both fields carry the arguments of the last tap, so the permission-accepted branch can
     * replay it.
     */
    var isUnknownAccident = false
    var myMapExtras:Bundle ? =null
    /**
     * It is set to true from a background thread after the one-second pause in handleCardClick.
     */
    var handleCardClick: AtomicBoolean = AtomicBoolean(true)

    companion object {
        // Screens opened by class name, through NavigationManager
        private const val HAPPINESS_RATING_SCREEN = "ae.telvetro.happiness.HappinessRatingActivity"
        // Class names resolved at runtime from the app's own context, so a missing class fails
        // only when the screen or service is opened.
        private const val MOST_USED_SERVICES_SCREEN = "com.alraro.app.ui.mostused.MostUsedServicesActivity"
        private const val VOLUNTEER_LOG_SERVICE = "com.alraro.app.service.VolunteerLogService"
    }
}
