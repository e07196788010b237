package com.alraro.app.ui.main.tabs.home

import ae.telvetro.happiness.HappinessRatingActivity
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
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.Plate
import com.alraro.app.service.LocationLiveData
import com.alraro.app.service.VolunteerLogService
import com.alraro.app.ui.amna.AmnaActivity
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
import com.alraro.app.ui.main.MainViewModel
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.mostused.MostUsedServiceActivity
import com.alraro.app.ui.mymap.MyMapActivity
import com.alraro.app.ui.safetrx.SafetrxActivity
import com.alraro.app.ui.safetrx.SafetrxIdReceiver
import com.alraro.app.ui.smartcamera.SCWelcomeDialog
import com.alraro.app.ui.smartcamera.SmartCameraActivity
import com.alraro.app.ui.sps.SPSCustomerWaitingItem
import com.alraro.app.ui.sps.SPSDetailActivity
import com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment
import com.alraro.app.ui.volunteerservice.VolunteerTermsFragment
import com.alraro.app.utils.ActivityResultUtils
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.NatNavUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.PermissionUtils.PERMISSION_REQUEST
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.observeOnce
import dagger.hilt.android.AndroidEntryPoint
import ie.velvinor.delphinus.activity.SplashscreenActivity
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.min
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.image
import org.jetbrains.anko.okButton
import org.jetbrains.anko.uiThread
import pl.bclogic.pulsator4droid.library.PulsatorLayout

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), GamnaListener, GamnaBaseDialog.GamnaDialogAppearanceListener, HomeCardsAdapterNew.HomeCardsActionListener {
    override fun getViewModel(): BaseViewModel {
        mainViewModel = ViewModelProviders.of(context, viewModelProviderFactory)[MainViewModel::class.java]
        mainViewModel.action.observe(context, Observer {
            when (it) {
                MainViewModel.ACTIONS.START_LOADING -> {
                    context.showLoading()
                }
                MainViewModel.ACTIONS.FINISH_LOADING -> {
                    context.hideLoading()
                }
                MainViewModel.ACTIONS.MASTERS_UPDATED,
                MainViewModel.ACTIONS.VOLUNTEER_REGISTERED,
                MainViewModel.ACTIONS.ERROR_VOLUNTEER_NOT_REGISTERED -> {
                    homeCardsAdapter?.refreshCards(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER, HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT, HomeCardsAdapterNew.CARD_TYPE.MY_MAP)

                    updateGamnaText()
                }
                MainViewModel.ACTIONS.MASTERS_NOT_UPDATED -> {

                }
                MainViewModel.ACTIONS.UPDATE_AVAILABILITY_SUCCESS -> {
                    context.hideLoading()
                    homeCardsAdapter?.refreshCards(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER)
                    if (AppUser.instance().isAvailableForVolunteer) {
                        val message = getString(R.string.volunteerInMessage)
                        val title = getString(R.string.congratualations)

                        requireActivity().alert(message, title) {
                            okButton { dialog -> dialog.dismiss() }
                        }.show()
                    }
                }
                else -> {

                }
            }
        })
        homeViewModel = ViewModelProviders.of(this, viewModelProviderFactory)[HomeViewModel::class.java]
        homeViewModel.action.observe(this, Observer {
            when (it) {

                HomeViewModel.ACTION.MOST_USED_SERVICES_UPDATED -> {
                    homeCardsAdapter?.onMostUsedServicesUpdated(homeViewModel.mostUsedServices)
                }

                HomeViewModel.ACTION.NEAREST_POLICE_STATIONS_UPDATED -> {
                    homeCardsAdapter?.onNearestPoliceStationChanged(homeViewModel.nearestPoliceStation, homeViewModel.nearestSmartPoliceStation)

                    if (mainViewModel.spsCustomerWaitingList.value == null) {
                        mainViewModel.getSPSCustomerWaitingList()
                    }

                }
                else -> {

                }
            }
        })

        observeOnce(mainViewModel.spsCustomerWaitingList, this, Observer {
            for (i in it) {
                if (i.SPSID == homeCardsAdapter?.nearestSmartPoliceStation?.id?.toInt()) {
                    homeCardsAdapter?.onSPSCustomerWaitingCountChange(i.count)
                    AppTracker.Singleton.trackEvent(
                            "smart_police_stn",
                            "sps_customer_waiting_at_nearest",
                            "${homeCardsAdapter?.nearestSmartPoliceStation?.name
                                    ?: " name not found "} ${i.count
                            }"
                    )
                    break
                }
            }
        })
        return homeViewModel

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as MainActivity
        super.onCreate(savedInstanceState)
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
        activity?.let {
            AppTracker.Singleton.startScreen(it, "HomeScreenTab", "0")
        }
        observeOnce(homeViewModel.loadHomeCard(), this, Observer {

            homeCardsAdapter?.loadHomeCardData(it)
        })
        val sc = view.findViewById<ImageView>(R.id.smartCamera)
        sc.setOnClickListener {
            val masksRequired = PermissionUtils.smartCameraPermissions(context)
            if (PermissionUtils.havePermissions(context, *masksRequired)) {
                showSmartCameraWelcomeDialog()
            } else {
                showPermissionsDialog(masksRequired, PERMISSION_REQUEST.SMART_CAMERA)
            }
        }
        sc.visibility = View.GONE
        val sosButton = view.findViewById<View>(R.id.sosButton)
        sosButton.setOnClickListener {
            AppTracker.Singleton.trackEvent("home_screen", "option_click", "sos")
            val masksRequired = PermissionUtils.sosPermissions(context)
            if (PermissionUtils.havePermissions(context, *masksRequired)) {
                context.sos()
            } else {

                showPermissionsDialog(masksRequired, PERMISSION_REQUEST.SOS)
            }
        }
        val infoButton = view.findViewById<View>(R.id.info)
        infoButton.setOnClickListener {
            val i = Intent(context, ChatWithDPActivity::class.java)
            startActivity(i)
        }

        val happinessButton: View = view.findViewById<View>(R.id.happiness)
        happinessButton.setOnClickListener {
            AppTracker.Singleton.trackEvent("home_screen", "option_click", "happiness")
            val i = Intent(context, HappinessRatingActivity::class.java)
            i.putExtra("votingType", 2)
            startActivity(i)
        }
        gamnaUtility = GamnaUtility(context)
        gamnaUtility.setGamnaListener(this)

        gamnaLogo = view.findViewById(R.id.gamnaLogo)
        gamnaLayout = view.findViewById(R.id.gamnaLayout)
        gamnaAvatar = view.findViewById(R.id.gamnaAvatar)
        gamnaAvatar.radius = deviceUtils.screenWidth * 0.25f
        gamnaAvatar.setOnClickListener {
            if (!handlingGamnaTap) {
                handlingGamnaTap = true
                if (gamnaPulsator.isStarted) {
                    stopListening()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    onSpeechRecognitionRequested()
                } else {
                    val permissionRequest = PermissionUtils.speechRecognitionPermissions(
                            context)
                    val havePermissions = PermissionUtils.havePermissions(
                            context,
                            *permissionRequest)
                    if (havePermissions) {
                        onSpeechRecognitionRequested()
                    } else {
                        context.showPermissionsDialog(permissionRequest,
                                object : PermissionUtils.PermissionsResultListener {
                            override fun onPermissionsAccepted(permissionID: PERMISSION_REQUEST) {
                                onSpeechRecognitionRequested()
                            }

                            override fun onPermissionsDenied(permissionID: PERMISSION_REQUEST) {
                            }

                        })
                    }
                }
                doAsync {
                    Thread.sleep(1000)
                    uiThread {
                        handlingGamnaTap = false
                    }
                }
            }
        }
        gamnaAvatarImage = view.findViewById(R.id.gamnaAvatarImage)
        gamnaAvatarAnimation = gamnaAvatarImage.background as AnimationDrawable
        gamnaAvatarAnimation.start()
        gamnaShadow = view.findViewById(R.id.gamnaShadow)
        gamnaShadow.alpha = 0.5f
        gamnaRays = view.findViewById(R.id.gamnaRays)
        gamnaRays.alpha = 0.5f
        gamnaPulsator = view.findViewById(R.id.gamnaPulsator)
        gamnaPulsator.visibility = View.GONE
        gamnaVisualizer = view.findViewById(R.id.gamnaVisualizer)
        gamnaIntroLayout = view.findViewById(R.id.gamnaIntroLayout)
        gamnaIntroLayout.visibility = View.GONE
        gamnaBranding = view.findViewById(R.id.gamnaBranding)
        gamnaSpeechText = view.findViewById(R.id.gamnaSpeechText)
        gamnaTapToActivate = view.findViewById(R.id.gamnaTapToActivate)
        gamnaTapToActivate.alpha = 0f

        updateGamnaText()

        homeCardsList = view.findViewById(R.id.homeCardsList)
        homeCardsList.layoutManager = LinearLayoutManager(context)
        homeCardsAdapter = HomeCardsAdapterNew(context, appPreferencesHelper, bitmapUtils, dataManager, resourceUtils, this)
        homeCardsList.adapter = homeCardsAdapter
        homeCardsListBackground = view.findViewById(R.id.homeCardsListBackground)
        homeCardsListBackground.alpha = 0f
        homeCardsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (homeCardsListScroll < 0) {
                        resetScroll()
                        return
                    }
                    homeCardsList.post { // Call smooth scroll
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
                if (homeCardsListScroll == 0 && dy == 0) {
                    resetScroll()
                }
                updateElevation()
            }
        })
        updateElevation()

        val screenMargin = (homeViewModel.deviceUtils.screenWidth * 0.77f)
        homeCardsListMargin = (screenMargin + homeViewModel.resourceUtils.getDimension(R.dimen.home_contents_padding)).toInt()
        homeCardsList.setPadding(0, homeCardsListMargin, 0, resourceUtils.getDimension(R.dimen.tab_height))

        gamnaIntroTextLayoutMarginStart = (homeViewModel.deviceUtils.screenWidth * 0.77f).toInt() + homeViewModel.resourceUtils.getDimension(R.dimen.gamna_intro_text_layout_margin_start)
        gamnaIntroTextLayoutMarginEnd = (homeViewModel.deviceUtils.screenWidth * 0.77f).toInt() + homeViewModel.resourceUtils.getDimension(R.dimen.gamna_intro_text_layout_margin_end)
        updateAmnaTextLayoutMargins(gamnaIntroTextLayoutMarginStart)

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
                    if (LanguageUtils.getCurrentLanguage().isArabic()) {
                        welcomeViewImage.image = appInstance.currentTheme.amnaStartupImageAr

                        welcomeViewTitle.text = appInstance.currentTheme.amnaWelcomeTitleAr
                        welcomeViewText.text = appInstance.currentTheme.amnaWelcomeSubtitleAr
                    } else {
                        welcomeViewImage.image = appInstance.currentTheme.amnaStartupImageEn
                        welcomeViewTitle.text = appInstance.currentTheme.amnaWelcomeTitleEn
                        welcomeViewText.text = appInstance.currentTheme.amnaWelcomeSubtitleEn
                    }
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

                    val nextAnimator = ObjectAnimator.ofFloat(welcomeView, View.ALPHA, 1f, 0f).apply {
                        startDelay = 5000
                        duration = 1500
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) = Unit
                            override fun onAnimationEnd(animation: Animator?) {
                                activity?.let {

                                    startMediaPlayer()

                                }


                            }

                            override fun onAnimationCancel(animation: Animator?) = Unit
                            override fun onAnimationStart(animation: Animator?) {
                            }

                        })
                    }

                    AnimatorSet().run {
                        playSequentially(textViewAnimation, nextAnimator)
                        start()
                    }
                }
            }
        }


    }

    fun showPermissionsDialog(permissions: Array<String>, requestCode: PERMISSION_REQUEST) {
        try {
            when (requestCode) {
                PERMISSION_REQUEST.SMART_CAMERA -> {
                    gamnaLogo.setImageResource(R.drawable.gamna_logo_camera)

                }

                else -> {
                    gamnaLogo.setImageResource(R.drawable.gamna_logo_settings)

                }
            }
        } catch (ex: Exception) {

        }

        changeGamnaLogoOnStopSpeaking = false
        changeGamnaLogoOnStopListening = false
        changeGamnaLogoOnPermissionDialogClose = true
        context.showPermissionsDialog(permissions, requestCode, object : PermissionUtils.PermissionsResultListener {
            override fun onPermissionsAccepted(permissionRequest: PERMISSION_REQUEST) {
                try {
                    if (changeGamnaLogoOnPermissionDialogClose) {
                        gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                    }
                } catch (ex: Exception) {
                }
                when (permissionRequest) {
                    PERMISSION_REQUEST.SOS -> context.sos()
                    PERMISSION_REQUEST.REPORT_ACCIDENT -> onReportAccidentCardSelected(isUnknownAccident)
                    PERMISSION_REQUEST.MY_MAP -> onMyMapCardSelected(myMapExtras)
                    PERMISSION_REQUEST.VOLUNTEER_SERVICE -> onVolunteerCardSelected()
                    PERMISSION_REQUEST.SMART_CAMERA -> onSmartCameraCardSelected()
                    PERMISSION_REQUEST.DRIVE_MODE -> onDriveModeCardSelected()
                    PERMISSION_REQUEST.SAFETRX -> onSafetrxCardSelected()
                    PERMISSION_REQUEST.LOCATION_HOME -> startListeningForLocation()
                    PERMISSION_REQUEST.LOCATION_HOME_SECURITY -> onHomeSecurityCardSelected()
                    PERMISSION_REQUEST.AR -> onARCardSelected()
                    else -> {
                        // the two requests that open the Amna screen
                        if (permissionRequest.ordinal == 6 || permissionRequest.ordinal == 20) {
                            callAmna()
                        }
                    }
                }
            }

            override fun onPermissionsDenied(permissionRequest: PERMISSION_REQUEST) {
                try {
                    if (changeGamnaLogoOnPermissionDialogClose) {
                        gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                    }
                } catch (ex: Exception) {
                }
            }

        }, this)
    }

    override fun onResume() {
        super.onResume()
        if (homeViewModel.isAmnaIntroShown()) {
            startListeningForLocation()
        }
        homeViewModel.getMostUsedServiceList()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            activity?.let {
                AppTracker.Singleton.startScreen(it, "HomeScreenTab", "0")
            }
        }
        if (homeCardsAdapter != null) {
            homeViewModel.getMostUsedServiceList()
        }
    }


    fun startListeningForLocation() {
        val locationPermissionRequest = PERMISSION_REQUEST.LOCATION_HOME
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            val locationLiveData = LocationLiveData(context, true, 1000)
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

    override fun handleCardClick(type: HomeCardsAdapterNew.CARD_TYPE, extras: Bundle?) {


        if (!handleCardClick.get()) return

        handleCardClick.set(false)

        doAsync {
            Thread.sleep(1000)
            handleCardClick.set(true)
        }
        when (type) {
            HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "volunteer")
                onVolunteerCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.SMART_CAMERA -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "smart_camera")
                onSmartCameraCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.DRIVE_MODE -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "drive_mode")
                onDriveModeCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.SAFETRX -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "safetrx")
                onSafetrxCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.POLICE_STATION_MODE -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "psmode")
                onPolicestationModeCardSelected(extras)
            }

            HomeCardsAdapterNew.CARD_TYPE.MY_MAP -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "mymap")
                onMyMapCardSelected(extras)
            }

            HomeCardsAdapterNew.CARD_TYPE.REPORT_ACCIDENT -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "report_accident")
                isUnknownAccident = false
                onReportAccidentCardSelected(false)
            }

            HomeCardsAdapterNew.CARD_TYPE.UNKNOWN_ACCIDENT -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "report_accident")
                isUnknownAccident = true
                onReportAccidentCardSelected(true)
            }

            HomeCardsAdapterNew.CARD_TYPE.MOST_USED -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "most_used")

                val intent = Intent(context, MostUsedServiceActivity::class.java)
                context.startActivity(intent)
            }

            HomeCardsAdapterNew.CARD_TYPE.E_CRIME -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "ecrime")
                onECrimeCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.HOME_SECURITY -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "home_security")
                onHomeSecurityCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "fine_payment")
                context.payFines(extras)
            }
            HomeCardsAdapterNew.CARD_TYPE.SPS -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "sps    ")
                onSPSCardClicked()
            }

            HomeCardsAdapterNew.CARD_TYPE.AR -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "ar")
                onARCardSelected()
            }

            HomeCardsAdapterNew.CARD_TYPE.GENERIC_CARD -> {
                AppTracker.Singleton.trackEvent("home_screen", "card_click", "generic_card")
                val masterId = extras?.get("masterId")
                masterId?.let {
                    observeOnce(mainViewModel.getMasterByID(it as String), this, Observer {
                        context.navigate(it)
                    })
                }
            }

            else -> {
            }
        }
    }

    fun onHomeSecurityCardSelected() {
        val homeSecurityPermissionRequest = PERMISSION_REQUEST.LOCATION_HOME_SECURITY
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            observeOnce(dataManager.getMasterItem(Entity.HOME_SECURITY.toString()), this, Observer {
                (activity as BaseActivity).navigate(it)
            })
        } else {
            showPermissionsDialog(permissionsRequired, homeSecurityPermissionRequest)
        }
    }

    fun onMyMapCardSelected(extras: Bundle?) {
        myMapExtras = extras
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            if (!context.isLocationEnabled()) {
                return
            }
            val i = Intent(context, MyMapActivity::class.java)
            myMapExtras?.let {
                i.putExtras(myMapExtras!!)
            }
            startActivity(i)
        } else {
            showPermissionsDialog(permissionsRequired, PERMISSION_REQUEST.MY_MAP)
        }
    }

    fun onDriveModeCardSelected() {
        val permissionsRequired = PermissionUtils.dModePermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            (activity as BaseActivity).driveMode()
        } else {
            val dmodePermissionRequest = PERMISSION_REQUEST.DRIVE_MODE
            showPermissionsDialog(permissionsRequired, dmodePermissionRequest)
        }
    }

    fun onSmartCameraCardSelected() {
        val permissionsRequired = PermissionUtils.smartCameraPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            showSmartCameraWelcomeDialog()
        } else {
            val smartCameraPermissionRequest = PERMISSION_REQUEST.SMART_CAMERA
            showPermissionsDialog(permissionsRequired, smartCameraPermissionRequest)
        }
    }

    private fun onVolunteerCardSelected() {
        val volunteerPermissionRequest = PERMISSION_REQUEST.VOLUNTEER_SERVICE
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (!PermissionUtils.havePermissions(context, *permissionsRequired)) {
            val permissions = PermissionUtils.locationPermissions(context)
            showPermissionsDialog(permissions, volunteerPermissionRequest)
            return
        }
        if (location == null) {
            startListeningForLocation()
        }
        if (AppUser.instance().isLoggedIn) {
            if (AppUser.instance().isRegisteredForVolunteer) {
                if (!AppUser.instance().isAvailableForVolunteer) {
                    showVolunteerAvailabilitydialog()
                } else {
                    AppUser.instance().isAvailableForVolunteer = false
                    appInstance.appUser = AppUser.instance()
                    mainViewModel.updateUnAvailability()
                }
                homeCardsAdapter?.refreshCards(HomeCardsAdapterNew.CARD_TYPE.VOLUNTEER)
            } else {
                showVolunteerTermsdialog()
            }
        } else {
            context.switchTab(MainActivity.TAB.PROFILE)
        }
    }

    fun onReportAccidentCardSelected(isUnknown: Boolean) {
        val accidentPermissionRequest = PERMISSION_REQUEST.REPORT_ACCIDENT
        val permissionsRequired = PermissionUtils.reportAccidentPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            (activity as BaseActivity).reportAccident(isUnknown)
        } else {
            showPermissionsDialog(permissionsRequired, accidentPermissionRequest)
        }
    }

    fun onECrimeCardSelected() {
        observeOnce(dataManager.getMasterItem(Entity.ECRIME.toString()), this, Observer {
            (activity as BaseActivity).navigate(it)
        })
    }

    fun onPolicestationModeCardSelected(extras: Bundle?) {
        context.policeStationMode(extras)
    }

    fun onSPSCardClicked() {
        val i = Intent(context, SPSDetailActivity::class.java)
        startActivity(i)
    }

    fun onSafetrxCardSelected() {
        val safeTRXPermissionRequest = PERMISSION_REQUEST.SAFETRX
        val permissionsRequired = PermissionUtils.locationPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            // Users that are logged in or already have a SafeTRX ID skip the registration
            if (AppUser.instance().isLoggedIn || AppUser.instance().hasSafetrxId()) {
                launchSafetrx()
            } else {
                registerToSafetrx()
            }
        } else {
            showPermissionsDialog(permissionsRequired, safeTRXPermissionRequest)
        }
    }

    private fun registerToSafetrx() {
        activity?.let {
            AppTracker.Singleton.startScreen(it, "SafeTRXRegistrationScreen", "0")
        }
        context.getResultFromActivity(SafetrxActivity::class.java, null, ActivityResultUtils.ACTIVITY_ANIM.DEFAULT, ActivityResultUtils.ACTIVITY_ANIM.DEFAULT, object : ActivityResultUtils.ActivityResultListener {
            override fun cancelled() {

            }

            override fun returnedWithResult(data: Intent?) {
                launchSafetrx()
            }

        })
    }

    fun onARCardSelected() {
        val arPermissionRequest = PERMISSION_REQUEST.AR
        val permissionsRequired = PermissionUtils.arPermissions(context)
        if (PermissionUtils.havePermissions(context, *permissionsRequired)) {
            (activity as BaseActivity).augmentedReality()
        } else {
            showPermissionsDialog(permissionsRequired, arPermissionRequest)
        }
    }

    private fun launchSafetrx() {
        activity?.let {
            AppTracker.Singleton.startScreen(it, "SafeTRXScreen", "0")
        }
        LocalBroadcastManager.getInstance(context.applicationContext).registerReceiver(SafetrxIdReceiver(), IntentFilter(SafetrxIdReceiver.BROADCAST_SAFETRX_ID))
        val languageID = if (LanguageUtils.getCurrentLanguage().isArabic()) "ar" else "en"
        val i = Intent(activity, SplashscreenActivity::class.java)
        i.putExtra("safetrx.EXTRA_LANGUAGE_CODE", languageID)

        AppUser.instance().run {
            if (!email.equals(safetrxEmail)) {
                // clear the SafeTRX fields when they belong to another e-mail
                safetrxId = null
                safetrxEmail = null
            }

            val email = this.email

            i.putExtra("safetrx.EXTRA_AUTO_USER_FIRST_NAME", firstNameEn)
            i.putExtra("safetrx.EXTRA_AUTO_USER_LAST_NAME", lastNameEn)
            i.putExtra("safetrx.EXTRA_AUTO_EMAIL_ADDRESS", email)
            i.putExtra("safetrx.EXTRA_AUTO_USER_PASSWORD", getPassword(email!!))
            i.putExtra("safetrx.EXTRA_AUTO_USER_PHONE_NUMBER", mobile)

            i.putExtra("safetrx.EXTRA_AUTO_USER_ID", safetrxId ?: "")

        }

        startActivity(i)
    }

    // Builds the SafeTRX password from the two parts of the e-mail address
    fun getPassword(email: String): String {
        val parts = email.split(Regex("@")).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size == 2) {
            val input = String.format("%s%s%s%s", parts[0], "PLACEHOLDER_SALT_1", parts[1], "PLACEHOLDER_SALT_2")
            return getSHA512(input)
        }
        return ""
    }

    fun getSHA512(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-512").digest(input.toByteArray(Charsets.UTF_8))
        val result = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val value = b.toInt()
            result.append("0123456789ABCDEF"[value shr 4 and 0x0f])
            result.append("0123456789ABCDEF"[value and 0x0f])
        }
        return result.toString().toLowerCase()
    }

    fun showVolunteerTermsdialog() {
        showGamnaDialog(VolunteerTermsFragment.newInstance(object : VolunteerTermsFragment.VolunteerTermsFragmentListener {
            override fun didAcceptTerms() {
                mainViewModel.registerVolunteerService(location)
            }
        }))
    }


    override fun onGamnaDialogAppeared(dialogHeight: Int) {
        val additionalSpace = homeViewModel.deviceUtils.screenHeight - dialogHeight
        if (additionalSpace < homeViewModel.deviceUtils.screenWidth) {
            gamnaLayoutMargin = (homeViewModel.deviceUtils.screenWidth - additionalSpace) / 2
            dialogAnimationDuration = (gamnaLayoutMargin * 5f).toLong()
            val gamnaLayoutAnimation = ValueAnimator.ofInt(0, gamnaLayoutMargin)
            gamnaLayoutAnimation.addUpdateListener { animation -> updateAmnaLayoutMargins(animation.animatedValue as Int) }
            gamnaLayoutAnimation.duration = dialogAnimationDuration
            gamnaLayoutAnimation.start()
        } else {
            gamnaLayoutMargin = 0
        }

        val gamnaIntroLayoutAnimation = ObjectAnimator.ofFloat(gamnaIntroLayout, View.ALPHA, 1f, 0f)
        gamnaIntroLayoutAnimation.duration = 1000
        gamnaIntroLayoutAnimation.start()
    }

    override fun onGamnaDialogdisappeared() {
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

    override fun onPause() {
        stopSpeaking()
        stopListening()
        super.onPause()
    }

    private fun updateAmnaLayoutMargins(margin: Int) {
        val gamnaLayoutParams = gamnaLayout.layoutParams as ConstraintLayout.LayoutParams
        gamnaLayoutParams.setMargins(margin, 0, margin, 0)
        gamnaAvatar.radius = (deviceUtils.screenWidth - 2 * margin) * 0.25f
        gamnaLayout.layoutParams = gamnaLayoutParams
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
        startActivity(Intent(context, AmnaActivity::class.java))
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

    fun updateGamnaText() {

        activity?.let {

            try {
                val userName = if (AppUser.instance().isLoggedIn) if (LanguageUtils.getCurrentLanguage().isArabic()) " " + AppUser.instance().firstNameAr else " " + AppUser.instance().firstNameEn else ""
                val helpMsg = String.format(getString(R.string.Gamna_help_msg), userName)
                gamnaSpeechText.text = helpMsg
            } catch (ex: Exception) {

            }
        }

    }

    fun resetGamnaIntroLayout() {
        updateGamnaText()
        gamnaIntroLayout.alpha = 0f
        gamnaTapToActivate.alpha = 1f
        val gamnaIntroTextLayoutAnimation = ObjectAnimator.ofFloat(gamnaIntroLayout, View.ALPHA, 0f, 1f)
        gamnaIntroTextLayoutAnimation.duration = 1000
        gamnaIntroTextLayoutAnimation.start()
    }

    private fun stopSpeaking() {
        doAsync {
            try {
                gamnaUtility.silence()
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

    private fun stopListening() {
        doAsync {
            Thread.sleep(2000)
            try {
                if (changeGamnaLogoOnStopSpeaking) {
                    gamnaLogo.setImageResource(R.drawable.gamna_logo_idle)
                }
            } catch (ex: Exception) {
            }
        }
        if (gamnaPulsator.isStarted) {
            gamnaPulsator.stop()
        }
        gamnaPulsator.visibility = View.GONE
        decreaseRingAnimationSpeed()
    }

    fun onSpeechRecognitionRequested() {
        gamnaUtility.recognitionAction()
        startListening()
        val gamnaTapToActivateAnimation = ObjectAnimator.ofFloat(gamnaTapToActivate, View.ALPHA, 1f, 0f)
        gamnaTapToActivateAnimation.duration = 1000
        gamnaTapToActivateAnimation.start()
    }

    private fun startSpeaking() {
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
        requireActivity().runOnUiThread(Runnable {
            if (serviceID == Entity.FINE_PAYMENT.toString()) {
                val assets = AppUser.instance().trafficAsset
                if (assets != null) {
                    val plates = assets.listOfPLates
                    if (plates != null && plates.isNotEmpty()) {
                        showGamnaCardDialog(GamnaCard.FinePaymentCard)
                        return@Runnable
                    }
                }
                observeOnce(mainViewModel.getMasterByID(serviceID), this@HomeFragment, Observer {
                    if (it != null) {
                        val extras = Bundle()
                        extras.putSerializable("master", it)
                        showGamnaCardDialog(GamnaCard.ServiceCard, extras)
                    }
                })
            } else if (serviceID == Entity.DMODE.toString()) {
                showGamnaCardDialog(GamnaCard.DriveModeCard)
            } else {
                observeOnce(mainViewModel.getMasterByID(serviceID), this@HomeFragment, Observer {
                    val extras = Bundle()
                    extras.putSerializable("master", it)
                    showGamnaCardDialog(GamnaCard.ServiceCard, extras)
                })
            }
        })
    }

    override fun didDetectDepartment(department: String) {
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

    override fun didDetectECrime(isECrime: Boolean, showSuggestion: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isECrime", isECrime)
        bundle.putBoolean("showSuggestion", showSuggestion)
        showGamnaCardDialog(GamnaCard.eCrimeCard, bundle)
    }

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
        requireActivity().runOnUiThread { startSpeaking() }
    }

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

    override fun didFinishSpeechRecognition() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable { stopListening() })
        }
    }

    override fun didStartSpeechRecognition() {}
    override fun didFailToDetectSpeech() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                stopListening()
                resetGamnaIntroLayout()
            })
        }
    }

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

            override fun triggerSOS() {
                val extras = Bundle()
                extras.putBoolean("trigger", true)
                context.sos(extras)
            }

            override fun navigateToFinePayment(plate: Plate) {
                val data = Bundle()
                data.putString("search", SearchFineRequest.create(plate).toString())
                context.payFines(data)
            }

            override fun getTicket(extras: Bundle?) {
                onPolicestationModeCardSelected(extras)
            }

            override fun navigateToMaster(masterID: String) {
                observeOnce(mainViewModel.getMasterByID(masterID), this@HomeFragment, Observer {
                    context.navigate(it)
                })
            }

        }))
    }

    fun showGamnaDialog(gamnaDialog: GamnaBaseDialog) {
        gamnaDialog.setGamnaDialogAppearanceListener(this)
        gamnaDialog.show(childFragmentManager, gamnaDialog.tag)
    }

    fun showSmartCameraWelcomeDialog() {
        showGamnaDialog(SCWelcomeDialog().apply {
            setDialogListener(object : SCWelcomeDialog.SCWelcomeDialogListener {
                override fun proceedClicked() {
                    (this@HomeFragment.activity as BaseActivity).smartCamera(SmartCameraActivity.MOD_VEHICLEOBSTRUCTION)
                }

                override fun cancelClicked() {

                }
            })
        })
    }

    fun showVolunteerAvailabilitydialog() {
        showGamnaDialog(
                VolunteerAvailabilityUpdateFragment.newInstance(
                        object : VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityListener {
                            override fun saveHours(noOfHours: String) {
                                AppUser.instance().isAvailableForVolunteer = true
                                appInstance.appUser = AppUser.instance()
                                mainViewModel.updateAvailability(noOfHours)
                                val serviceIntent = Intent(activity, VolunteerLogService::class.java)
                                serviceIntent.putExtra("logDuration", noOfHours.toInt())
                                serviceIntent.action = "com.alraro.app.service.action.START_LOGGING"
                                context.startService(serviceIntent)
                            }
                        }))
    }

    fun startMediaPlayer() {
        mediaPlayer = MediaPlayer.create(context, R.raw.amna_intro)
        mediaPlayer!!.setOnCompletionListener { stopSpeaking() }
        mediaPlayer!!.start()
    }

    fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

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
        homeCardsListBackground.alpha = min(1f, (homeCardsListScroll.toFloat()) / homeCardsListMargin)
        var elevation = 0f
        if (homeCardsListScroll <= 0) {
            elevation = -1f
        }
        ViewCompat.setElevation(homeCardsListBackground, elevation)
        ViewCompat.setElevation(homeCardsList, elevation)
    }

    fun resetScroll() {
        homeCardsListScroll = 0
        homeCardsList.post { // Call smooth scroll
            homeCardsList.smoothScrollToPosition(0)
        }
    }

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
        context.showTabBar(1000)
    }

    fun showGamnaIntroLayout() {
        val animator = ObjectAnimator.ofFloat(gamnaIntroLayout, View.ALPHA, 0f, 1f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) = Unit

            override fun onAnimationEnd(animation: Animator?) {
                if (homeViewModel.isAmnaIntroShown()) {
                    finalizeGamnaIntroLayout()
                } else {
                    if (LanguageUtils.getCurrentLanguage().isArabic()) {
                        gamnaUtility.speakArabic(GamnaUtility.GamnaStatus.WELCOME)
                    } else {
                        val speech = getString(R.string.Gamna_init_msg)
                        gamnaUtility.speakText(speech)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) = Unit
            override fun onAnimationStart(animation: Animator?) {
                gamnaIntroLayout.alpha = 0.0f
                gamnaIntroLayout.visibility = View.VISIBLE
            }
        })
        animator.duration = 500
        animator.start()
    }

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
    lateinit var appInstance: AppInstance

    @Inject
    lateinit var natNavUtils: NatNavUtils

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var homeViewModel: HomeViewModel

    lateinit var mainViewModel: MainViewModel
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
    var gamnaIntroTextLayoutMarginStart = 0
    var gamnaIntroTextLayoutMarginEnd = 0
    var gamnaLayoutMargin = 0
    var dialogAnimationDuration: Long = 0
    lateinit var homeCardsList: RecyclerView
    lateinit var homeCardsListBackground: ImageView
    var homeCardsAdapter: HomeCardsAdapterNew? = null
    var homeCardsListScroll = 0
    var homeCardsListMargin = 0

    var mediaPlayer: MediaPlayer? = null
    var location: Location? = null
    var locationPermissionAsked = false
    var handlingGamnaTap = false
    var changeGamnaLogoOnStopSpeaking = false
    var changeGamnaLogoOnStopListening = false
    var changeGamnaLogoOnPermissionDialogClose = false

    var isUnknownAccident = false
    var myMapExtras:Bundle ? =null
    var handleCardClick: AtomicBoolean = AtomicBoolean(true)
}
