/*
 * Shows one of several bottom-sheet cards and wires its buttons to a caller-supplied listener.
 * getInstance stores the card type and extras in the arguments. getHeight and onCreateView choose
 * a height and a layout from that type, and onViewCreated fetches the view models and fills the
 * card. Cards that list nearby places observe lists from MyMapViewModel and pick the entry closest
 * to the current location. populateDataForDepartment then sets up a MapView, which is kept in
 * deptMapView so onResume, onPause and onDestroyView can forward lifecycle calls to it.
 */
package com.alraro.app.ui.gamna

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.Plate
import com.alraro.app.ui.customviews.SlideToConfirm
import com.alraro.app.ui.dialogs.GamnaBaseDialog
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.ui.main.MainViewModel
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.getTimeDifference
import com.alraro.app.utils.observeOnce
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Bottom-sheet dialog that shows one card chosen by gamnaCardType. The card type is also kept in
 * the arguments, so a rebuilt dialog shows the same card; the listener is a plain field and exists
 * only on the instance built by getInstance.
 */
class GamnaDialogFragment: GamnaBaseDialog() {

    /**
     * Each constant travels through the arguments by its name and is read back with valueOf, so
     * renaming a constant breaks recreation for dialogs saved under the old name. valueOf throws
     * IllegalArgumentException for a name that no constant has.
     */
    enum class GamnaCard {
        SmartCameraCard,
        ServiceCard,
        SocialMediaCard,
        FBCard,
        TwitterCard,
        InstagramCard,
        NewsCard,
        FinePaymentCard,
        DriveModeCard,
        NearestDeptCard,
        SPSCard,
        SOSCard,
        eCrimeCard,
        eCrimeLawCard
    }

    /**
     * Used by every ViewModelProviders call in onViewCreated, so it must be injected before the
     * view is created. As a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Injected, but never read in this class; drive mode calls the static AppInstance.isDayMode
     * instead.
     */
    @Inject
    lateinit var appInstance: AppInstance

    /**
     * Supplies the current location and distance math for the SOS card and for every nearest-place
     * lookup. Each sort comparison reads the current location again.
     */
    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Scoped to this fragment, so its lists live only as long as this dialog.
     */
    lateinit var myMapViewModel: MyMapViewModel

    /**
     * Fragment-scoped like myMapViewModel; only the Facebook, Twitter and Instagram cards use it.
     */
    lateinit var socialMediaViewModel: SocialMediaViewModel

    /**
     * Activity-scoped, and set only when activity is non-null in onViewCreated. The eCrime card's
     * crimeButton reads it, and reading it while still unset throws.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * The backing field is filled only by getInstance. After the dialog is recreated from saved
     * state the field is null, so the getter parses the "gamnaCard" argument on every read. If
     * neither is set, the result is null.
     */
    var gamnaCardType: GamnaCard? = null
        get() = field ?: arguments?.getString("gamnaCard")?.let { GamnaCard.valueOf(it) }

    /**
     * Plain field, so it is null on a recreated dialog. Every call goes through ?., so buttons
     * then only dismiss, or do nothing where no dismiss follows.
     */
    var gamnaCardListener: GamnaCardListener? = null

    /**
     * Holds the MapView that has already received onCreate, so lifecycle calls reach it and
     * populateDataForDepartment does not create it twice. Null until a department card has shown
     * its map.
     */
    private var deptMapView: MapView? = null

    override fun onResume() {
        super.onResume()
        // Resumes the map again when the dialog returns to the foreground. It does nothing for
        // cards with no map.
        deptMapView?.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment itself, the reverse of the order used in onResume.
        deptMapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroys the map with the view and drops the reference, so a new view's MapView gets a
        // fresh onCreate.
        deptMapView?.onDestroy()
        deptMapView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The extras are copied into a fresh Bundle, so later changes to the caller's bundle do
         * not reach this dialog. The card type is stored in the arguments too; the listener is
         * set on the instance only.
         */
        fun getInstance(gamnaCard: GamnaCard, extras: Bundle,  mGamnaCardListener: GamnaCardListener): GamnaDialogFragment {

            // putAll copies the caller's entries; the card name is written after them, so an
            // existing "gamnaCard" entry in the extras is overwritten.
            val dialogBundle = Bundle()
            dialogBundle.putAll(extras)
            dialogBundle.putString("gamnaCard", gamnaCard.name)

            val instance = GamnaDialogFragment()
            instance.arguments = dialogBundle
            // Sets the field directly as well, so the getter does not need to parse the arguments
            // for this instance.
            instance.gamnaCardType = gamnaCard
            instance.gamnaCardListener = mGamnaCardListener

            return instance
        }
    }

    /**
     * Returns the sheet height in pixels for the current card. A missing card type falls back to
     * the prompt height. The eCrime and nearest-department branches use the same arguments and
     * dimensions as onViewCreated and onCreateView, so both places must change together.
     */
    override fun getHeight(context: Context): Int {
        return if (gamnaCardType == null) {
            context.resources.getDimensionPixelSize(R.dimen.gamna_prompt_height)
        } else {
            when (gamnaCardType!!) {
                GamnaCard.SmartCameraCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_smart_camera_height)
                GamnaCard.ServiceCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_service_card_height)
                GamnaCard.SocialMediaCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_media_card_height)
                GamnaCard.FBCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_fb_card_height)
                GamnaCard.TwitterCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_tw_card_height)
                GamnaCard.InstagramCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_ins_card_height)
                GamnaCard.FinePaymentCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_finepayment_card_height)
                GamnaCard.DriveModeCard -> context.resources.getDimensionPixelSize(R.dimen.gamna_drivemode_card_height)

                GamnaCard.NearestDeptCard -> {
                    // Only the value "policeStation" gets the taller height that leaves room for
                    // the ticket button. A missing key counts as "policeStation", as in onCreateView.
                    val department = arguments?.getString("department", "policeStation")
                    if (department == "policeStation") {
                        context.resources.getDimensionPixelSize(R.dimen.gamna_dept_card_height_with_ticket)
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen.gamna_dept_card_height)
                    }
                }

                GamnaCard.SPSCard -> {
                    context.resources.getDimensionPixelSize(R.dimen.gamna_sps_card_height)
                }

                GamnaCard.SOSCard -> {
                    context.resources.getDimensionPixelSize(R.dimen.gamna_sos_card_height)
                }

                GamnaCard.eCrimeCard -> {
                    // arguments!! throws if the dialog has no arguments; instances from
                    // getInstance always have some. Both flags default to false. For example,
                    // isECrime true with showSuggestion false gives the eCrime height, and
                    // isECrime false gives the prompt height whatever showSuggestion holds.
                    val isECrime = arguments!!.getBoolean("isECrime", false)
                    val showSuggestion = arguments!!.getBoolean("showSuggestion", false)

                    if (isECrime) {
                        if (showSuggestion) {
                            context.resources.getDimensionPixelSize(R.dimen.gamna_eCrimeAdditional_card_height)
                        } else {
                            context.resources.getDimensionPixelSize(R.dimen.gamna_eCrime_card_height)
                        }
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen.gamna_prompt_height)
                    }
                }

                GamnaCard.eCrimeLawCard -> {
                    context.resources.getDimensionPixelSize(R.dimen.gamna_faq_card_height)
                }

                GamnaCard.NewsCard -> TODO()
            }
        }
    }

    /**
     * Makes the content view's parent transparent so only the card's own shape shows, and lightens
     * the window dim to 0.3. view!! throws if onCreateView returned no view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setDimAmount(0.3f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A null card type throws here, so every instance must come from getInstance (or be
        // rebuilt from its arguments) or have gamnaCardType set before the view is created.
        return when (gamnaCardType ?: throw NotImplementedError()) {
            GamnaCard.SmartCameraCard -> inflater.inflate(R.layout.gamna_smart_camera, container, false)
            GamnaCard.ServiceCard -> inflater.inflate(R.layout.gamna_service_card, container, false)
            GamnaCard.SocialMediaCard -> inflater.inflate(R.layout.gamna_media_card, container, false)
            GamnaCard.FBCard -> inflater.inflate(R.layout.gamna_fb_card, container, false)
            GamnaCard.TwitterCard -> inflater.inflate(R.layout.gamna_twitter_card, container, false)
            GamnaCard.InstagramCard -> inflater.inflate(R.layout.gamna_insta_card, container, false)
            GamnaCard.FinePaymentCard -> inflater.inflate(R.layout.gamna_fine_card, container, false)
            GamnaCard.DriveModeCard -> inflater.inflate(R.layout.gamna_drive_mode_card, container, false)

            GamnaCard.NearestDeptCard -> {
                // All department types share this layout; only the police-station card is resized
                // here.
                val bottomCard = inflater.inflate(R.layout.gamna_nearest_dept_card, container, false)

                val department = arguments?.getString("department", "policeStation")
                if (department == "policeStation") {
                    // Pins both the bottom sheet's peek height and its layout height to the
                    // with-ticket dimension. The sheet therefore opens at the same size getHeight
                    // reports, with room for the ticket button that populateNearestDepartment
                    // reveals.
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomCard.findViewById(R.id.bottomSheet) as CardView)

                    // The context is attached during onCreateView, so the !! holds on the normal
                    // lifecycle path.
                    val peekHeight = context?.resources?.getDimensionPixelSize(R.dimen.gamna_dept_card_height_with_ticket)!!
                    behavior.setPeekHeight(peekHeight)

                    val sheetView = bottomCard.findViewById<CardView>(R.id.bottomSheet)!!
                    sheetView.layoutParams.height = peekHeight

                }
                bottomCard
            }

            GamnaCard.SPSCard -> inflater.inflate(R.layout.gamna_sps_card, container, false)
            GamnaCard.SOSCard -> inflater.inflate(R.layout.gamna_sos_card, container, false)
            GamnaCard.eCrimeLawCard -> inflater.inflate(R.layout.gamna_faq_card, container, false)

            GamnaCard.NewsCard -> throw NotImplementedError()
            GamnaCard.eCrimeCard -> inflater.inflate(R.layout.gamna_ecrime_card, container, false)
        }
    }

    /**
     * The view models are fetched before any populate method runs, because those methods observe
     * their LiveData. The rest is one branch per card type. NewsCard, eCrimeLawCard's buttons and
     * others with no branch keep the inflated layout as it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        socialMediaViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SocialMediaViewModel::class.java)
        myMapViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MyMapViewModel::class.java)

        activity?.let {
            mainViewModel = ViewModelProviders.of(it, mViewModelFactory).get(MainViewModel::class.java)
        }

        // The four social-media types share populateSocialMediaCard, which switches on the type
        // again.
        val cards = listOf(GamnaCard.SocialMediaCard, GamnaCard.FBCard, GamnaCard.TwitterCard, GamnaCard.InstagramCard)
        if (gamnaCardType in cards) {
            populateSocialMediaCard()
        } else if (gamnaCardType == GamnaCard.NearestDeptCard) {

            // The department is null only when there are no arguments; in that case nothing is
            // filled.
            val department = arguments?.getString("department", "policeStation")
            department?.let { populateNearestDepartment(it) }

        } else if (gamnaCardType == GamnaCard.SPSCard) {

            populateSPS()
            // The whole card acts as one button: any tap on the root view closes the dialog, then
            // asks the listener to open the smart police station feature.
            view.setOnClickListener {
                dismiss()
                gamnaCardListener?.sps()
            }

        } else if (gamnaCardType == GamnaCard.ServiceCard) {

            // The service card needs a serializable MasterItem under "master". If the entry is
            // missing, or holds another type, this cast throws before anything is shown.
            val master = arguments?.getSerializable("master") as MasterItem

            // Only master ids that have an entry in AppTracker.mappingData are tracked. Other
            // services open without an analytics event.
            val event = AppTracker.mappingData[master.id]
            if (event != null) AppTracker.trackEvent("gamna", "service", event)

            // Picasso loads the icon asynchronously into iconLayout; the title and description are
            // set at once.
            Picasso.get().load(Uri.parse(master.iconUrl)).into(view.findViewById<ImageView>(R.id.iconLayout))
            view.findViewById<TextView>(R.id.serviceName).text = master.title
            view.findViewById<TextView>(R.id.serviceDescription).text = master.description

            view.findViewById<GreenButton>(R.id.actionButton).setOnClickListener {
                dismiss()
                gamnaCardListener?.navigateToMaster(master)
            }

        } else if (gamnaCardType == GamnaCard.SmartCameraCard) {

            // Opening the card is tracked once. Each of the three options then tracks its own
            // event, closes the dialog and passes its Entity id as a string to navigateToMaster.
            AppTracker.trackEvent("gamna", "service", "smart_camera")
            view.findViewById<TextView>(R.id.vehicle).setOnClickListener {
                AppTracker.trackEvent("gamna", "smart_camera", "vehicle_obstruction")

                dismiss()
                gamnaCardListener?.navigateToMaster(Entity.VEHICLE_OBSTRUCTION.toString())
            }

            view.findViewById<TextView>(R.id.weareallpolice).setOnClickListener {
                AppTracker.trackEvent("gamna", "smart_camera", "we_are_all_police")

                dismiss()
                gamnaCardListener?.navigateToMaster(Entity.WE_ARE_ALL_POLICE.toString())
            }

            view.findViewById<TextView>(R.id.policeEye).setOnClickListener {
                AppTracker.trackEvent("gamna", "smart_camera", "police_eye")

                dismiss()
                gamnaCardListener?.navigateToMaster(Entity.POLICE_EYE.toString())
            }

        } else if (gamnaCardType == GamnaCard.DriveModeCard) {

            val parentLayout = view.findViewById<ConstraintLayout>(R.id.parentLayout)
            val skyLineImageView = view.findViewById<ImageView>(R.id.skyLineImage)
            val roadImageView = view.findViewById<ImageView>(R.id.roadImage)

            AppTracker.trackEvent("gamna", "service", "drive_mode")

            // Background colour and both illustrations follow the app's day or night mode, read
            // once when the view is created.
            if (AppInstance.isDayMode()) {
                parentLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
                skyLineImageView.setImageResource(R.drawable.gamna_dm_skyline_day)
                roadImageView.setImageResource(R.drawable.gamna_dm_road_day)
            } else {
                parentLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.black))
                skyLineImageView.setImageResource(R.drawable.gamna_dm_skyline_night)
                roadImageView.setImageResource(R.drawable.gamna_dm_road_night)
            }

            // Unlike most buttons in this class, this one leaves the dialog open after calling the
            // listener.
            view.findViewById<GreenButton>(R.id.actionButton).setOnClickListener {
                gamnaCardListener?.navigateToMaster(Entity.DMODE.toString())
            }

        } else if (gamnaCardType == GamnaCard.FinePaymentCard) {

            // Chooses one of three layouts. noPlatesLayout appears when there is no traffic asset,
            // or its plate list is null or empty. noFinesMainLayout appears when totalFineAmount
            // is non-null and parses to 0. In every other case, including a null amount,
            // finesInfoMainLayout appears. For example, "0" shows no fines and "350" shows the
            // fines summary. A non-numeric amount makes toInt throw NumberFormatException.
            val appUser = AppUser.instance()

            AppTracker.trackEvent("gamna", "service", "fine_payment")
            appUser.trafficAsset?.let {

                it.listOfPLates?.let { platesList ->
                    if (platesList.size != 0) {
                        if (it.totalFineAmount!=null && it.totalFineAmount!!.toInt() == 0) {

                            view.findViewById<ConstraintLayout>(R.id.noFinesMainLayout).visibility = View.VISIBLE

                            val firstPlate = platesList.first()

                            // Only the first plate is turned into a search view. getSearchView may
                            // return null, and then the plate area stays empty.
                            val tmpView = SearchFineRequest.getSearchView(view.context, SearchFineRequest.create(firstPlate))
                            tmpView?.let { searchFineView ->
                                val plateParentLayout = view.findViewById<FrameLayout>(R.id.noFinesLayoutPlateParentLayout)
                                plateParentLayout.addView(searchFineView)
                            }

                            // Both layouts give their search button the same listener type, built
                            // from the traffic asset, this dialog and the root view.
                            view.findViewById<ImageButton>(R.id.noFinesLayoutSearchButton).setOnClickListener(
                                SearchListener(it, this, view)
                            )

                        } else {

                            view.findViewById<ConstraintLayout>(R.id.finesInfoMainLayout).visibility = View.VISIBLE

                            // These three fields are assigned as given, with no formatting.
                            view.findViewById<TextView>(R.id.trafficFileNo).text = it.trafficFileNo
                            view.findViewById<TextView>(R.id.blackPoints).text = it.totalBlackPoints
                            view.findViewById<TextView>(R.id.fineAmount).text = it.totalFineAmount

                            val firstPlate = platesList.first()

                            val tmpView = SearchFineRequest.getSearchView(view.context, SearchFineRequest.create(firstPlate))
                            tmpView?.let { searchFineView ->
                                val plateParentLayout = view.findViewById<FrameLayout>(R.id.plateParentLayout)
                                plateParentLayout.addView(searchFineView)
                            }

                            // Payment acts on the first plate only, the same plate shown in the
                            // plate area above.
                            view.findViewById<GreenButton>(R.id.payButton).setOnClickListener(
                                PayButtonListener(firstPlate, it, this, view)
                            )

                            view.findViewById<ImageButton>(R.id.searchButton).setOnClickListener(
                                SearchListener(it, this, view)
                            )
                        }

                    } else {
                        view.findViewById<ConstraintLayout>(R.id.noPlatesLayout).visibility = View.VISIBLE
                    }

                } ?: kotlin.run {
                    view.findViewById<ConstraintLayout>(R.id.noPlatesLayout).visibility = View.VISIBLE
                }

            } ?: kotlin.run {
                view.findViewById<ConstraintLayout>(R.id.noPlatesLayout).visibility = View.VISIBLE
            }

        } else if (gamnaCardType == GamnaCard.SOSCard) {
            AppTracker.trackEvent("gamna", "service", "sos")

            // Locale.US keeps a dot as the decimal separator whatever the device language, and %f
            // prints six decimals. The location is read once for latitude and once for longitude.
            view.findViewById<TextView>(R.id.sosLatitudeAndLongitude).text = String.format(
                Locale.US,
                "Lat: %f     •     Long: %f",
                locationUtils.getCurLocation().latitude,
                locationUtils.getCurLocation().longitude
            )

            view.findViewById<SlideToConfirm>(R.id.slideToConfirm).apply {
                setText(getString(R.string.slideToConfirmSOS))
                // Only a completed slide closes the dialog and triggers SOS. A cancelled slide
                // does nothing, so the card stays open for another try.
                setListsner(object : SlideToConfirm.SlideListener {
                    override fun onSlideConfirmed() {
                        dismiss()
                        gamnaCardListener?.triggerSOS()
                    }

                    override fun onSlideCancelled() {
                    }
                })
            }

        } else if (gamnaCardType == GamnaCard.eCrimeLawCard) {
            AppTracker.trackEvent("gamna", "service", "ecrime_law")

            val question = view.findViewById<TextView>(R.id.question)
            val answer = view.findViewById<TextView>(R.id.answer)

            // The question comes from the "gamnaQuestion" argument and defaults to an empty
            // string. The answer is always the same string resource.
            val gamanQuestion = arguments?.getString("gamnaQuestion", "")
            question.text = gamanQuestion
            answer.text = getString(R.string.eCrimeLawResponse)

        } else if (gamnaCardType == GamnaCard.eCrimeCard) {

            // Three visual states share one layout. A prompt asks the user to choose. The eCrime
            // content has an optional suggestion line. The file-a-complaint content is filled from
            // a master item. Each state also resizes bottomSheet to its own dimension.
            val isECrime = arguments!!.getBoolean("isECrime", false)
            val showSuggestion = arguments!!.getBoolean("showSuggestion", false)

            if (isECrime) {
                val promptLayout = view.findViewById<LinearLayout>(R.id.promptLayout)
                promptLayout.visibility = View.GONE

                val contentLayout = view.findViewById<LinearLayout>(R.id.eCrimeContentLayout)
                contentLayout.visibility = View.VISIBLE

                if (showSuggestion) {
                    AppTracker.trackEvent("gamna", "service", "ecrime_hack")

                    view.findViewById<TextView>(R.id.suggestion).visibility = View.VISIBLE

                    // This is the same dimension getHeight returns for isECrime with
                    // showSuggestion, so the sheet and its card keep one size.
                    val arrowLayout = requireView().findViewById<CardView>(R.id.bottomSheet)
                    val params = arrowLayout.layoutParams
                    params.height = resources.getDimensionPixelSize(R.dimen.gamna_eCrimeAdditional_card_height)
                    requireView().findViewById<CardView>(R.id.bottomSheet).layoutParams = params
                } else {
                    AppTracker.trackEvent("gamna", "service", "ecrime")

                    val arrowLayout = requireView().findViewById<CardView>(R.id.bottomSheet)
                    val params = arrowLayout.layoutParams
                    params.height = resources.getDimensionPixelSize(R.dimen.gamna_eCrime_card_height)
                    requireView().findViewById<CardView>(R.id.bottomSheet).layoutParams = params
                }

            } else {
                // Without isECrime the prompt is shown. Its height matches getHeight's fallback
                // for this case.
                val promptLayout = view.findViewById<LinearLayout>(R.id.promptLayout)
                promptLayout.visibility = View.VISIBLE

                val arrowLayout = requireView().findViewById<CardView>(R.id.bottomSheet)
                val params = arrowLayout.layoutParams
                params.height = resources.getDimensionPixelSize(R.dimen.gamna_prompt_height)
                requireView().findViewById<CardView>(R.id.bottomSheet).layoutParams = params
            }

            // The target follows the isECrime argument, or the eCrime prompt button once it has
            // been tapped. The dialog closes after the listener is called.
            var eCrimeShown = isECrime
            view.findViewById<Button>(R.id.actionButton).setOnClickListener {
                if (eCrimeShown) {
                    gamnaCardListener?.navigateToMaster(Entity.ECRIME.toString())
                } else {
                    gamnaCardListener?.navigateToMaster(Entity.FILE_CRIMINAL_COMPLAINT.toString())
                }
                dismiss()
            }

            // Moves from the prompt to the eCrime content in the same way as the isECrime start-up
            // path. Setting eCrimeShown sends the action button to ECRIME from then on.
            view.findViewById<Button>(R.id.eCrimeButton).setOnClickListener {

                eCrimeShown = true
                val promptLayout = view.findViewById<LinearLayout>(R.id.promptLayout)
                promptLayout.visibility = View.GONE

                val contentLayout = view.findViewById<LinearLayout>(R.id.eCrimeContentLayout)
                contentLayout.visibility = View.VISIBLE

                if (showSuggestion) {
                    AppTracker.trackEvent("gamna", "service", "ecrime_hack")

                    view.findViewById<TextView>(R.id.suggestion).visibility = View.VISIBLE

                    val arrowLayout = requireView().findViewById<CardView>(R.id.bottomSheet)
                    val params = arrowLayout.layoutParams
                    params.height = resources.getDimensionPixelSize(R.dimen.gamna_eCrimeAdditional_card_height)
                    requireView().findViewById<CardView>(R.id.bottomSheet).layoutParams = params
                } else {
                    AppTracker.trackEvent("gamna", "service", "ecrime")

                    val arrowLayout = requireView().findViewById<CardView>(R.id.bottomSheet)
                    val params = arrowLayout.layoutParams
                    params.height = resources.getDimensionPixelSize(R.dimen.gamna_eCrime_card_height)
                    requireView().findViewById<CardView>(R.id.bottomSheet).layoutParams = params
                }
            }

            // Loads the criminal-complaint master item through the activity-scoped view model,
            // using observeOnce. The content area is then filled with that item's title,
            // description and icon, and the info text is hidden. eCrimeShown is not changed, so
            // unless the eCrime button was tapped first, the action button then opens this
            // complaint service.
            view.findViewById<Button>(R.id.crimeButton).setOnClickListener {

                mainViewModel.getMasterByID(
                        Entity.FILE_CRIMINAL_COMPLAINT.toString()).observeOnce(
                    this,
                    Observer { master ->

                        val event = AppTracker.mappingData[master.id]
                        if (event != null) AppTracker.trackEvent(
                            "gamna",
                            "service",
                            event
                        )

                        val contentLayout = view.findViewById<LinearLayout>(R.id.eCrimeContentLayout)
                        contentLayout.visibility = View.VISIBLE

                        val promptLayout = view.findViewById<LinearLayout>(R.id.promptLayout)
                        promptLayout.visibility = View.GONE

                        val info = view.findViewById<TextView>(R.id.info)
                        info.visibility = View.GONE

                        view.findViewById<TextView>(R.id.serviceName).text = master.title

                        val description = view.findViewById<TextView>(R.id.serviceDescription)
                        description.text = master.description

                        val imageCreator = Picasso.get().load(Uri.parse(master.iconUrl))

                        val image = view.findViewById<ImageView>(R.id.iconLayout)
                        imageCreator.into(image)

                        val arrowLayout = requireView().findViewById<CardView>(R.id.bottomSheet)
                        val params = arrowLayout.layoutParams
                        // The sheet grows to the file-criminal height, a height getHeight never
                        // returns. Only this in-view change sets it.
                        params.height = resources.getDimensionPixelSize(R.dimen.gamna_filecriminal_height)
                        requireView().findViewById<CardView>(R.id.bottomSheet).layoutParams = params
                    })
            }
        }
    }

    /**
     * Reached only from onViewCreated, so the view exists. Each feed card observes its LiveData
     * with the fragment as owner, then requests the feed. Only the first item of a non-empty
     * response is shown. The action button gets its listener only when data arrives, so it does
     * nothing while the feed is empty or loading.
     */
    private fun populateSocialMediaCard() {
        when (gamnaCardType) {
            GamnaCard.SocialMediaCard -> {
                AppTracker.trackEvent("gamna", "social_media", "news")

                // Each button carries its media type in its tag
                val clickListener = View.OnClickListener {
                    dismiss()
                    // as String throws if a button carries no tag or a non-string tag. Every
                    // button wired below must therefore have its media type set as a String tag in
                    // the layout.
                    gamnaCardListener?.navigateToMedia(it.tag as String)
                }
                view?.findViewById<ImageButton>(R.id.allMediaButton)?.setOnClickListener(clickListener)
                view?.findViewById<ImageButton>(R.id.fbButton)?.setOnClickListener(clickListener)
                view?.findViewById<ImageButton>(R.id.twitterButton)?.setOnClickListener(clickListener)
                view?.findViewById<ImageButton>(R.id.instaMediaButton)?.setOnClickListener(clickListener)
                view?.findViewById<ImageButton>(R.id.youtubeButton)?.setOnClickListener(clickListener)
                view?.findViewById<ImageButton>(R.id.newsButton)?.setOnClickListener(clickListener)

                // Unlike the icon buttons, this one calls the listener before dismissing, and
                // always passes "all".
                view?.findViewById<GreenButton>(R.id.actionButton)?.setOnClickListener {
                    gamnaCardListener?.navigateToMedia("all")
                    dismiss()
                }
            }

            GamnaCard.FBCard -> {

                AppTracker.trackEvent("gamna", "social_media", "facebook")

                socialMediaViewModel.facebookFeeds.observe(this, Observer{ response ->
                    if (response.isNotEmpty()) {
                        val fbModel = response.first()

                        view?.findViewById<TextView>(R.id.postTime)?.text = getTimeDifference(fbModel.postTimeLong)

                        // A post with a picture hides the text and shows the image instead. An
                        // empty picture string shows the message text.
                        if (fbModel.full_picture.isNotEmpty()) {
                            view?.findViewById<TextView>(R.id.postText)?.visibility = View.INVISIBLE
                            val imageView = view?.findViewById<ImageView>(R.id.postImage)
                            imageView?.visibility = View.VISIBLE

                            val imageCreator = Picasso.get().load(Uri.parse(fbModel.full_picture))
                            imageCreator.into(imageView)
                        } else {
                            view?.findViewById<TextView>(R.id.postText)?.text = fbModel.message
                        }

                        view?.findViewById<GreenButton>(R.id.actionButton)?.setOnClickListener {
                            gamnaCardListener?.navigateToMedia("facebook")
                            dismiss()
                        }

                    }
                })

                // The request is made after the observer is attached, so the result reaches it.
                socialMediaViewModel.getAllFacebookFeeds()
            }

            GamnaCard.TwitterCard -> {

                AppTracker.trackEvent("gamna", "social_media", "twitter")

                socialMediaViewModel.tweets.observe(this, Observer{ response ->
                    if (response.isNotEmpty()) {
                        val twitterModel = response.first()

                        view?.findViewById<TextView>(R.id.postTime)?.text = getTimeDifference(twitterModel.postTimeLong)
                        view?.findViewById<TextView>(R.id.postText)?.text = twitterModel.tweetText

                        view?.findViewById<GreenButton>(R.id.actionButton)?.setOnClickListener {
                            gamnaCardListener?.navigateToMedia("twitter")
                            dismiss()
                        }

                    }
                })

                // Tweets show only their text; the image view is not used for this card.
                socialMediaViewModel.getAllTweets()
            }

            GamnaCard.InstagramCard -> {
                AppTracker.trackEvent("gamna", "social_media", "instagram")

                socialMediaViewModel.instaFeed.observe(this, Observer{ response ->
                    if (response.isNotEmpty()) {
                        val instModel = response.first()

                        view?.findViewById<TextView>(R.id.postTime)?.text = getTimeDifference(instModel.postTimeLong)

                        val image = view?.findViewById<ImageView>(R.id.postImage)
                        // Instagram posts always load standardResolution into postImage, with no
                        // text fallback.
                        val imageCreator = Picasso.get().load(Uri.parse(instModel.standardResolution))
                        imageCreator.into(image)

                        view?.findViewById<GreenButton>(R.id.actionButton)?.setOnClickListener {
                            gamnaCardListener?.navigateToMedia("instagram")
                            dismiss()
                        }

                    }
                })

                socialMediaViewModel.getAllInstagramFeed()
            }

            else -> {}
        }
    }

    /**
     * Each department type observes its own list, sorts it by distance from the current location
     * and shows the first entry. "paymentCenter" and any unlisted value fill nothing, so the card
     * keeps its inflated placeholders. Pharmacy, hospital and kiosk use observe, so every later
     * list update refills the card. The police-station case uses observeOnce.
     */
    private fun populateNearestDepartment(department: String) {

        when (department) {

            "pharmacy" -> {
                AppTracker.trackEvent("gamna", "nearest_department", "pharmacy")

                myMapViewModel.pharmaciesList.observe(this, Observer { list ->

                    if (list.isNotEmpty()) {

                        // sortedBy sorts the whole list just to take the head. For example, places
                        // 2 km, 0.5 km and 5 km away give the 0.5 km one. The current location is
                        // read again for each comparison key.
                        val nearestPharmacy = list.sortedBy {
                            locationUtils.countDistance(
                                locationUtils.getCurLocation().latitude,
                                locationUtils.getCurLocation().longitude,
                                it.latitude.toDouble(),
                                it.longitude.toDouble()
                            )
                        }.first()

                        view?.findViewById<TextView>(R.id.deptName)?.text = nearestPharmacy.nameEnglish
                        view?.findViewById<TextView>(R.id.deptAddress)?.text = nearestPharmacy.streetName
                        view?.findViewById<ImageView>(R.id.deptIcon)?.setImageResource(R.drawable.ic_pharmay_small)

                        // The phone number is passed as text, and the call button is wired only
                        // when that text is non-empty.
                        populateDataForDepartment(
                            LatLng(
                                nearestPharmacy.latitude.toDouble(),
                                nearestPharmacy.longitude.toDouble()
                            ),
                            nearestPharmacy.phoneNumber.toString(),
                            department
                        )
                    }
                })

            }

            "hospital" -> {
                AppTracker.trackEvent("gamna", "nearest_department", "hospital")

                myMapViewModel.hospitalList.observe(this, Observer { list ->

                    if (list.isNotEmpty()) {

                        val nearestHospital = list.sortedBy {
                            locationUtils.countDistance(
                                locationUtils.getCurLocation().latitude,
                                locationUtils.getCurLocation().longitude,
                                it.latitude.toDouble(),
                                it.longitude.toDouble()
                            )
                        }.first()

                        view?.findViewById<TextView>(R.id.deptName)?.text = nearestHospital.name
                        view?.findViewById<TextView>(R.id.deptAddress)?.text = nearestHospital.address
                        view?.findViewById<ImageView>(R.id.deptIcon)?.setImageResource(R.drawable.ic_hospital_small)

                        populateDataForDepartment(
                            LatLng(
                                nearestHospital.latitude.toDouble(),
                                nearestHospital.longitude.toDouble()
                            ),
                            nearestHospital.phoneNumber.toString(),
                            department
                        )
                    }
                })

            }

            "paymentCenter" -> {}

            "kiosk" -> {
                AppTracker.trackEvent("gamna", "nearest_department", "kiosk")

                myMapViewModel.kiosLocationList.observe(this, Observer { list ->
                    if (list.isNotEmpty()) {
                        val nearestKiosk = list.sortedBy {
                            locationUtils.countDistance(
                                locationUtils.getCurLocation().latitude,
                                locationUtils.getCurLocation().longitude,
                                it.latitude.toDouble(),
                                it.longitude.toDouble()
                            )
                        }.first()

                        view?.findViewById<TextView>(R.id.deptName)?.text = nearestKiosk.locationEn
                        // Kiosks have no street address here, so the address line is hidden.
                        // INVISIBLE keeps its space in the layout.
                        view?.findViewById<TextView>(R.id.deptAddress)?.visibility = View.INVISIBLE
                        view?.findViewById<ImageView>(R.id.deptIcon)?.setImageResource(R.drawable.ic_kios_small)

                        populateDataForDepartment(
                            LatLng(
                                nearestKiosk.latitude.toDouble(),
                                nearestKiosk.longitude.toDouble()
                            ),
                            "",
                            department
                        )
                    }
                })

            }

            "policeStation" -> {
                AppTracker.trackEvent("gamna", "nearest_department", "police_station")

                // Unlike the other departments, the police-station list is observed with
                // observeOnce.
                myMapViewModel.policeStationList.observeOnce(this, Observer { list ->
                    if (list.isNotEmpty()) {

                        val nearestStation = list.sortedBy {
                            locationUtils.countDistance(
                                locationUtils.getCurLocation().latitude,
                                locationUtils.getCurLocation().longitude,
                                it.latitude.toDouble(),
                                it.longitude.toDouble()
                            )
                        }.first()

                        // Only the police-station card reveals the ticket button. Its taller
                        // height was already set in onCreateView and getHeight.
                        val ticketButton = view?.findViewById<GreenButton>(R.id.getTicket)
                        ticketButton?.visibility = View.VISIBLE

                        view?.findViewById<TextView>(R.id.deptName)?.text = nearestStation.name
                        view?.findViewById<TextView>(R.id.deptAddress)?.text = nearestStation.address
                        view?.findViewById<ImageView>(R.id.deptIcon)?.setImageResource(R.drawable.ic_police_small)

                        populateDataForDepartment(
                            LatLng(
                                nearestStation.latitude.toDouble(),
                                nearestStation.longitude.toDouble()
                            ),
                            nearestStation.directLine.toString(),
                            department
                        )

                        ticketButton?.setOnClickListener {

                            // Maps a general department id to the branch id used for tickets
                            val jsonStr = "{\"branchList\":[{\"address\":\"Street 1\",\"branchNameEn\":\"Muraqqabat Police Station\",\"longitude\":\"55.329300\",\"phoneNumber\":\"040000001\",\"branchNameAr\":\"مركز شرطة المرقبات\",\"empId\":\"278\",\"branchId\":10,\"latitude\":\"25.269975\",\"generalDeptID\":200},{\"address\":\"Street 2\",\"branchNameEn\":\"Qusais Police Station\",\"longitude\":\"55.391942\",\"phoneNumber\":\"null\",\"branchNameAr\":\"مركز شرطة القصيص\",\"empId\":\"155\",\"branchId\":1,\"latitude\":\"25.265042\",\"generalDeptID\":500},{\"address\":\"Street 3\",\"branchNameEn\":\"Naif Police Station\",\"longitude\":\"55.305206\",\"phoneNumber\":\"040000002\",\"branchNameAr\":\"مركز شرطة نايف\",\"empId\":\"6372\",\"branchId\":9,\"latitude\":\"25.272569\",\"generalDeptID\":100},{\"address\":\"Street 4\",\"branchNameEn\":\"Rashidiyyah Police Station\",\"longitude\":\"55.385722\",\"phoneNumber\":\"040000003\",\"branchNameAr\":\"مركز شرطة الراشدية\",\"empId\":\"5\",\"branchId\":2,\"latitude\":\"25.226872\",\"generalDeptID\":400},{\"address\":\"Street 5\",\"branchNameEn\":\"Rifa'a Police Station\",\"longitude\":\"55.289861\",\"phoneNumber\":\"040000004\",\"branchNameAr\":\"مركز شرطة الرفاعة\",\"empId\":\"6215\",\"branchId\":6,\"latitude\":\"25.262550\",\"generalDeptID\":700},{\"address\":\"Street 6\",\"branchNameEn\":\"Bur Dubai Police Station\",\"longitude\":\"55.289572\",\"phoneNumber\":\"040000002\",\"branchNameAr\":\"مركز شرطة بر دبي\",\"empId\":\"6262\",\"branchId\":8,\"latitude\":\"25.231531\",\"generalDeptID\":600},{\"address\":\"Street 7\",\"branchNameEn\":\"Ports Police Station\",\"longitude\":\"55.277067\",\"phoneNumber\":\"040000005\",\"branchNameAr\":\"مركز شرطة الموانئ\",\"empId\":\"6895\",\"branchId\":17,\"latitude\":\"25.249047\",\"generalDeptID\":800},{\"address\":\"Street 8\",\"branchNameEn\":\"Al Barsha Police Station\",\"longitude\":\"55.214093\",\"phoneNumber\":\"040000006\",\"branchNameAr\":\"مركز شرطة البرشاء\",\"empId\":\"1055\",\"branchId\":11,\"latitude\":\"25.076803\",\"generalDeptID\":301},{\"address\":\"Street 9\",\"branchNameEn\":\"Jabal Ali Police Station\",\"longitude\":\"55.145633\",\"phoneNumber\":\"040000007\",\"branchNameAr\":\"مركز شرطة جبل علي\",\"empId\":\"6990\",\"branchId\":4,\"latitude\":\"25.010795\",\"generalDeptID\":112}]}"
                            // Stays null when no branch matches, so the listener then receives
                            // null instead of a bundle.
                            var ticketInfo: Bundle? = null

                            // Scans the embedded branchList for the entry whose generalDeptID
                            // equals the nearest station's id and returns that entry's branchId as
                            // a string. For example, an id of 200 matches the entry with branchId
                            // 10, giving "10". The first match returns from run at once. No match,
                            // or a JSONException, gives null.
                            var branchID = kotlin.run {
                                var tmpID: String? = null
                                try {
                                    val rootJSON = JSONObject(jsonStr)
                                    val branchList = rootJSON.getJSONArray("branchList")

                                    (0 until branchList.length()).forEach {
                                        val jsonItem = branchList.getJSONObject(it)
                                        if (jsonItem.getInt("generalDeptID") == nearestStation.id.toInt()) {
                                            tmpID = jsonItem.getInt("branchId").toString()
                                            return@run tmpID
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                return@run tmpID
                            }

                            // The bundle carries only "branchId", and only when a match was found.
                            if (branchID!=null) {
                                ticketInfo = Bundle().apply {
                                    putString("branchId", branchID)
                                }
                            }

                            // The listener is called before dismiss, so it still runs while this
                            // fragment is attached.
                            gamnaCardListener?.getTicket(ticketInfo)
                            dismiss()
                        }

                    }
                })
            }
        }

    }

    /**
     * The list is observed with observeOnce and sorted nearest first. An empty list closes the
     * dialog instead of showing an empty card. Otherwise the nearest station's name and its
     * distance from getDistance are shown.
     */
    private fun populateSPS() {
        AppTracker.trackEvent("gamna", "nearest_department", "sps    ")

        myMapViewModel.smartPoliceStationList.observeOnce(this, Observer { list ->
            val sortedList = list.sortedBy {
                locationUtils.countDistance(
                    locationUtils.getCurLocation().latitude,
                    locationUtils.getCurLocation().longitude,
                    it.latitude.toDouble(),
                    it.longitude.toDouble()
                )
            }

            if (list.isNotEmpty()) {
                val nearestSPS = sortedList.first()
                view?.findViewById<TextView>(R.id.spsLocation)?.text = nearestSPS.name

                // Formatting with "%s" inserts the distance's toString unchanged; Locale.US makes
                // no difference for %s.
                view?.findViewById<TextView>(R.id.distance)?.text = String.format(
                    Locale.US, "%s", locationUtils.getDistance(
                        nearestSPS.latitude.toDouble(),
                        nearestSPS.longitude.toDouble()
                    ).toString()
                )
            } else {
                dismiss()
            }
        })
    }

    /**
     * Shared by every department type. It starts the map once per view, centres it on the place
     * and shows the distance. It points the direction button at the place, and wires the call
     * button or hides it when the telephone is empty.
     */
    private fun populateDataForDepartment(location: LatLng, telephone: String, department: String) {
        val mapView = view?.findViewById<MapView>(R.id.mapLayout)
        // A MapView inside a fragment needs its lifecycle calls forwarded by hand. onCreate and
        // onResume are called on first use so the map draws while the card is open.
        if (mapView != null && mapView != deptMapView) {
            // The dialog's arguments are passed as the map's saved-state bundle.
            mapView.onCreate(arguments)
            mapView.onResume()
            deptMapView = mapView
        }
        // The map is configured asynchronously. Rotating and scrolling are turned off so the card
        // shows a fixed view, the style comes from a raw resource, and the camera jumps straight
        // to the place at zoom 16.
        mapView?.getMapAsync {
            it.uiSettings.setRotateGesturesEnabled(false)
            it.uiSettings.setScrollGesturesEnabled(false)

            it.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
            )

            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 16f
                )
            )
        }

        // The distance is measured from the current location to the place, and is left unset when
        // the layout has no distance view.
        view?.findViewById<TextView>(R.id.distance)?.let {
            it.text = String.format(
                Locale.US,
                "%s",
                locationUtils.getDistance(location.latitude, location.longitude).toString()
            )
        }

        val directionButton = view?.findViewById<Button>(R.id.getDirection)
        directionButton?.setOnClickListener(
            DirectionClickListener(location)
        )

        // With a number, the call button dials it through CallNowClickListener. Without one, the
        // divider and call button are removed.
        if (telephone.isNotEmpty()) {
            view?.findViewById<Button>(R.id.callNowButton)?.setOnClickListener(
                CallNowClickListener(telephone)
            )
        } else {
            view?.findViewById<View>(R.id.divider)?.visibility = View.GONE

            view?.findViewById<Button>(R.id.callNowButton)?.visibility = View.GONE

            // Without a call button the direction button spans the whole row
            val layout = view?.findViewById<ConstraintLayout>(R.id.actionButtonsLayout)!!
            val tmpLayoutParams = directionButton?.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout.LayoutParams.UNSET. It drops the link to the call button's
            // start, and the end is tied to the parent layout instead.
            tmpLayoutParams.endToStart = -1
            tmpLayoutParams.endToEnd = layout.id
            // Reassigning the params and calling requestLayout makes the new constraints apply to
            // the button, which is already laid out.
            directionButton!!.layoutParams = tmpLayoutParams
            directionButton.requestLayout()
        }
    }

    /**
     * Implemented by whoever calls getInstance, and held only on that instance. Card buttons call
     * these methods just before or after dismissing the dialog.
     */
    interface GamnaCardListener {
        fun navigateToMedia(type: String)
        fun navigateToMaster(master: MasterItem)
        fun navigateToMaster(masterID: String)
        fun triggerSOS()
        fun sps()
        fun getTicket(extras: Bundle?)
        fun navigateToFinePayment(plate: Plate)
    }
}
