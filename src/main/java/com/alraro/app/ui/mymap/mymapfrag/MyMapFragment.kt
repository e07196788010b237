/*
 * Shows a Google map with markers of several place types, a list of marker types, a swipeable
 * strip of cards for stepping through the markers of one type, and an info card that slides up for
 * a tapped marker. onViewCreated adds or reuses a child SupportMapFragment and sets up the two
 * lists. onMapReady configures the map and calls checkArgument, which may first show the single
 * item passed in the arguments, then registers the LiveData observers and click listeners and asks
 * the view model to load markers. Every item that comes through showMarkersOnMap is kept in
 * mAllMarkerItem, so hideCardResetMap and hardResetMap can clear the map and rebuild it. The
 * selected marker is held in previousMarker, while the view model shared with the host activity
 * holds IS_MARKER_NAV_ON (marker and map taps do nothing while it is set) and
 * SHOW_NEAREST_PS_FILTER (other markers and the location marker are held back until hardResetMap).
 */
package com.alraro.app.ui.mymap.mymapfrag

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.data.model.db.HospitalItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.alraro.app.R
import com.alraro.app.service.LocationLiveData
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.mymap.BaseMapViewModel
import com.alraro.app.ui.mymap.MyMapActivity
import com.alraro.app.ui.mymap.MyMapNavigator
import com.alraro.app.ui.mymap.adapters.MarkerNavAdapter
import com.alraro.app.ui.mymap.adapters.MyMapBottomNavigatorAdapter
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import javax.inject.Inject
import javax.inject.Named

import kotlinx.android.synthetic.main.fragment_map.*

class MyMapFragment : BaseFragment(), OnMapReadyCallback, MyRecyclerClickListener,
    View.OnClickListener {

    // Makes the card strip settle on one card after a swipe; it is attached to mapCardRecyclerView
    // in setUpMarkerCard.
    @Inject
    lateinit var mSnapHelper: PagerSnapHelper

    // Layout manager of the card strip; its first completely visible position is read each time
    // scrolling stops.
    @Inject
    @Named("MarkerNav")
    lateinit var mLayoutManagerMarkerNav: LinearLayoutManager

    @Inject
    lateinit var mMarkerNavAdapter: MarkerNavAdapter

    // Layout manager of the marker-type list, set in setUpMarkerType.
    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    // Marker-type list; showMarkersOnMap and checkArgument add a type to it, and
    // onMyRecyclerItemClick looks up the clicked position in its list.
    @Inject
    lateinit var mMyMapMarkerTypeAdapter: MyMapBottomNavigatorAdapter

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bitmapUtils: BitmapUtils


    // The same object as the host activity's view model, assigned in getViewModel, so both share
    // the mode flags and marker lists.
    lateinit var mMyMapViewModel: MyMapViewModel
    // Assigned only in onMapReady; any method that touches it earlier throws
    // UninitializedPropertyAccessException, which is why the click listeners are installed only
    // after the map is ready.
    private lateinit var mMap: GoogleMap
    lateinit var mapFragment: SupportMapFragment

    var accuracyCircle: Circle? = null
    // Null means the next showUserLocation adds a new location marker and moves the camera; it is
    // set back to null wherever the map is cleared, because clear removes the marker.
    var mCurLocMarker: Marker? = null
    private var mMyMapListner: MyMapNavigator? = null
    // Grows with every showMarkersOnMap call, including calls in nearest-station mode where
    // nothing is drawn, and is the source used to redraw the map after a clear.
    var mAllMarkerItem: ArrayList<MapMarkerItem> = arrayListOf()
    // The marker currently drawn with its large icon; null means nothing is selected and the info
    // card is down.
    private var previousMarker: Marker? = null
    var positionMarker: Marker? = null

    // Last location delivered by LocationLiveData; until the first update its latitude and
    // longitude are 0.0.
    var mLocatoin = Location("")


    // Only the marker goes into the arguments; the listener is held in the field alone, which is
    // why the click handlers return early when it is null. A fragment restored after a
    // recreation takes its host as the listener.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only filled when null, so a listener given through newInstance is kept; the safe cast
        // leaves it null when the host does not implement MyMapNavigator.
        if (mMyMapListner == null) mMyMapListner = context as? MyMapNavigator
    }

    companion object {
        /**
         * A null item gives the normal map; a non-null item makes checkArgument start in
         * nearest-station mode. The item is stored with putSerializable, so MapMarkerItem has to
         * be Serializable.
         */
        fun newInstance(listerner: MyMapNavigator, policeStn: MapMarkerItem?): MyMapFragment {
            val args = Bundle()
            args.putSerializable(MyMapUtils.ARG_POLICE_STN, policeStn)
            val fragment = MyMapFragment()
            fragment.arguments = args
            fragment.mMyMapListner = listerner
            return fragment
        }
        val TAG: String = MyMapFragment::class.java.simpleName
    }

    private fun getUserProfilePic(): RoundedBitmapDrawable? {

        // Circular profile picture of the logged-in user, if one is stored
        val user = AppUser.instance()
        if (user.isLoggedIn()) {
            val base64ToBitmap: Bitmap? = bitmapUtils.base64ToBitmap(user.photoBase64)
            if (base64ToBitmap != null) {
                // Throws if the fragment is no longer attached to a context.
                val profilePic = RoundedBitmapDrawableFactory.create(context!!.resources, base64ToBitmap)
                profilePic.isCircular = true
                return profilePic
            }
        }
        return null
    }

    private fun bitmapDescriptorBitmapDrawable(
        context: Context, bitmapDrawable: RoundedBitmapDrawable
    ): BitmapDescriptor {
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_curr_bg)
        // The background's intrinsic size becomes the size of the marker bitmap built below.
        backgroundDrawable!!.setBounds(0, 0, backgroundDrawable.intrinsicWidth, backgroundDrawable.intrinsicHeight)

        // Keep drawable center aligned to background drawable center
        val left = backgroundDrawable.intrinsicWidth / 2 - bitmapDrawable.intrinsicWidth / 2
        val top = backgroundDrawable.intrinsicHeight / 2 - bitmapDrawable.intrinsicHeight / 2
        val right = backgroundDrawable.intrinsicWidth / 2 + bitmapDrawable.intrinsicWidth / 2
        val bottom = backgroundDrawable.intrinsicHeight / 2 + bitmapDrawable.intrinsicHeight / 2
        // Example: a 100x120 background with a 60x60 picture gives bounds 20,30 to 80,90; for a
        // 61-pixel-wide picture the integer halves are 30, so it is drawn 60 wide.
        bitmapDrawable.setBounds(left, top, right, bottom)

        // Create a bitmap where both the drawables could fit into
        val result = Bitmap.createBitmap(
            backgroundDrawable.intrinsicWidth,
            backgroundDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        backgroundDrawable.draw(canvas)
        bitmapDrawable.draw(canvas)
        // Both drawables have been painted onto one bitmap, which becomes the location marker's
        // icon.
        return BitmapDescriptorFactory.fromBitmap(result)
    }

    private fun createBottomUpAnimation(
        view: View, listener: AnimatorListenerAdapter?, h: Float
    ): ObjectAnimator {
        // Moves the view from its resting place up by h, its own height; the caller starts the
        // returned animator.
        val animation =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -h)
        animation.duration = 400
        animation.removeAllListeners()
        // The bottom map padding changes at once, before the card has moved, so the map's own
        // controls shift while the card slides.
        mMap.setPadding(
            ViewUtils.pxFromDp(context, 12f),
            0,
            0,
            ViewUtils.pxFromDp(context, MyMapUtils.GOOGLE_LOGO_INFO_CARD_PADDING)
        )
        return animation
    }


    private fun createTopDownAnimation(
        view: View, listener: AnimatorListenerAdapter?, h: Float
    ): ObjectAnimator {
        // Snaps the view to the raised position first, so the slide down always covers the full
        // height even if the card is already down.
        view.translationY = -h
        val animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F)
        animation.duration = 300
        animation.removeAllListeners()
        mMap.setPadding(
            ViewUtils.pxFromDp(context, 12f),
            0,
            0,
            ViewUtils.pxFromDp(context, MyMapUtils.GOOGLE_LOGO_NORMAL_PADDING)
        )
        return animation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpMap reads mMyMapViewModel.todayDate, so getViewModel must have assigned the view
        // model before this point.
        setUpMap()
        setUpMarkerType()
        setUpMarkerCard()

        // Passes the current marker-navigation list and its first item's title to the host;
        // nothing happens when there is no listener, no list, or an empty list.
        tvListView.setOnClickListener {
            if (mMyMapListner != null && mMyMapViewModel.markerList != null && mMyMapViewModel.markerList!!.value != null && mMyMapViewModel.markerList!!.value!!.size > 0) {
                mMyMapListner!!.showMapSearchFragment(
                    mMyMapViewModel.markerList!!.value,
                    mMyMapViewModel.markerList!!.value!!.get(0).title
                )
            }
        }
        checkARCompatibility()
    }

    fun checkARCompatibility(){
        // The AR button is shown only when the device reports an accelerometer, a compass and a
        // gyroscope; activity!! throws if the fragment is detached.
        val hasAccelero = activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        val hasCompass = activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
        val hasGyro = activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)

        if (hasAccelero && hasCompass && hasGyro){
            ivAR.visibility = View.VISIBLE
        }else{
            ivAR.visibility = View.GONE
        }
    }

    override fun getViewModel(): MyMapViewModel {
        // Throws ClassCastException when the host is not MyMapActivity.
        mMyMapViewModel = (activity as MyMapActivity).mMyMapActivityViewModel
        return mMyMapViewModel
    }

    fun setUpMarkerCard() {
        mapCardRecyclerView.layoutManager = mLayoutManagerMarkerNav
        mapCardRecyclerView.adapter = mMarkerNavAdapter
        // With the snap helper, each swipe ends with one card centred, so the first completely
        // visible position names the card in view.
        mSnapHelper.attachToRecyclerView(mapCardRecyclerView)
        mapCardRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state acts: the position is stored and the camera zooms to level
                // 16 on snapMarkerLoc. Any exception, such as a null snapMarkerLoc, is swallowed
                // and the camera stays put.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    // Dragging
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // findFirstCompletelyVisibleItemPosition gives -1
                        // (RecyclerView.NO_POSITION) when no card is fully visible.
                        mMyMapViewModel.curMarkerPosition = mLayoutManagerMarkerNav.findFirstCompletelyVisibleItemPosition()
                        mMyMapViewModel.curMarkerPosition
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                mMyMapViewModel.snapMarkerLoc!!, 16f
                            )
                        )
                    } catch (e: Exception) {

                    }
                }
            }
        })
    }

    fun setUpMarkerType() {
        markerTypeRecycler.layoutManager = mLayoutManager
        markerTypeRecycler.adapter = mMyMapMarkerTypeAdapter
    }

    private fun slideInAnimation(view: View, listener: AnimatorListenerAdapter?) {
        // Starts one parent width to the right and ends in place, so the view slides in from the
        // right edge over 600 ms.
        val slideInAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f
        )

        slideInAnimation.duration = 600
        view.startAnimation(slideInAnimation)
    }

    private fun slideOutAnimation(view: View, listener: AnimatorListenerAdapter?) {
        // Moves from in place to one parent width to the right over 300 ms.
        val slideOutAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f
        )

        slideOutAnimation.duration = 300
        view.startAnimation(slideOutAnimation)
        view.visibility = View.GONE
    }

    fun setUpMap() {
        myMapdateTv.setText(mMyMapViewModel.todayDate)
        val mapFragment: SupportMapFragment

        val fragmentManager = childFragmentManager
        // Looking the map fragment up by tag reuses the child restored after a recreation instead
        // of adding a second one; executePendingTransactions puts a new child into the manager at
        // once.
        if (fragmentManager.findFragmentByTag("mapFragment") == null) {
            mapFragment = SupportMapFragment()
            val ft = fragmentManager.beginTransaction()
            ft.add(R.id.rel_mapcontainer, mapFragment, "mapFragment")
            ft.commit()
            fragmentManager.executePendingTransactions()
        } else {
            mapFragment = fragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment
        }
        // onMapReady is called back on this fragment when the map is ready.
        mapFragment.getMapAsync(this)
    }

    fun initListner() {
        // This runs only from checkArgument, after mMap is set, so every handler here can use the
        // map.
        ivCurMapLoc.setOnClickListener {
            moveCamera(LatLng(mLocatoin.latitude, mLocatoin.longitude))
        }
        backParent.setOnClickListener {
            activity?.onBackPressed()
        }
        search.setOnClickListener {
            // A null listener (see onAttach) makes the click do nothing.
            var listner = mMyMapListner ?: return@setOnClickListener
            listner.showMapSearchFragment(null, null)
        }
        ivAR.setOnClickListener {
            var listner = mMyMapListner ?: return@setOnClickListener
            listner.launchARActivity()
        }
        happiness.setOnClickListener {
            var listner = mMyMapListner ?: return@setOnClickListener
            listner.launchHappiness()
        }
        // A tap on the info card closes it the way a tap on empty map does: the selected marker
        // shrinks, the card slides down and nearest-station mode ends with a full redraw.
        rlInfoCardMain.setOnClickListener {
            mMyMapViewModel.IS_MARKER_NAV_ON
            if (previousMarker != null) {
                updateMarkerIcon(previousMarker)
                showMarkerInfo(false, null)
                previousMarker = null
                if(mMyMapViewModel.SHOW_NEAREST_PS_FILTER){
                    hardResetMap()
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // mMap must be set before anything below, since every handler and checkArgument use it.
        mMap = googleMap!!

        // All setup below sits inside this try, so a NotFoundException from the style resource
        // skips the rest of it, checkArgument included.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            googleMap.isIndoorEnabled = true

            googleMap.uiSettings.setMyLocationButtonEnabled(false)
            googleMap.uiSettings.setAllGesturesEnabled(true)
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.uiSettings.isRotateGesturesEnabled = true
            googleMap.uiSettings.isScrollGesturesEnabled = true
            googleMap.uiSettings.isTiltGesturesEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = false
            googleMap.uiSettings.isZoomGesturesEnabled = true
            // Starting bottom padding of 180 dp; the card animations and the reset methods replace
            // it later.
            googleMap.setPadding(ViewUtils.pxFromDp(context, 12f), 0, 0, ViewUtils.pxFromDp(context, 180f))
            // Returning true consumes the tap so the map does not centre on the marker or open its
            // info window; during marker navigation the tap is consumed and ignored.
            mMap.setOnMarkerClickListener { marker ->
                var result = true
                try {
                    if (mMyMapViewModel.IS_MARKER_NAV_ON){
                        return@setOnMarkerClickListener true
                    }
                    // Enlarges the tapped marker and shrinks the earlier one; this happens before
                    // the tag check, so an untagged marker also becomes previousMarker.
                    updateMarkerIcon(marker)
                    if (marker.getTag() != null) {
                        showMarkerInfo(true, marker.tag as MapMarkerItem)
                    } else {
                        // Untagged markers, such as the user-location marker, return false and
                        // keep the map's default tap behaviour.
                        result = false
                    }
                } catch (e: Exception) {
                }
                result
            }
            // A tap on empty map deselects the current marker unless marker navigation is on.
            mMap.setOnMapClickListener { latLng ->
                if (mMyMapViewModel.IS_MARKER_NAV_ON){
                    return@setOnMapClickListener
                }
                if (previousMarker != null) {
                    updateMarkerIcon(previousMarker)
                    showMarkerInfo(false, null)
                    previousMarker = null
                    if(mMyMapViewModel.SHOW_NEAREST_PS_FILTER){
                        hardResetMap()
                    }
                }
            }
            mLocatoin.latitude
            // checkArgument is only called from here, so the observers, listeners and marker
            // loading all start after the map exists.
            checkArgument()
        } catch (e: Resources.NotFoundException) {
            // Map style resource missing; the default style stays in use
        }
    }

    fun isValidLoc(latLng: LatLng?): Boolean {
        // A coordinate of exactly 0.0 on either axis counts as missing: (25.2, 0.0) is rejected
        // just as null is.
        if (latLng == null || latLng.latitude == 0.0 || latLng.longitude == 0.0) {
            return false
        } else {
            return true
        }
    }

    override fun onMyRecyclerItemClick(view: View?, position: Int) {
        // The position indexes the type adapter's list; when that list is null, markerType is null
        // and markerType!! below throws.
        var markerType: MyMapBottomNavigatorAdapter.MyMapMarkerType? =
            mMyMapMarkerTypeAdapter.myMapBottomCardArrayList?.get(position)
        // With no listener the method returns before the navigation flag is set.
        val listner = mMyMapListner ?: return
        // Set before the list is fetched so map and marker taps are ignored; cleared again below
        // if the list is empty.
        mMyMapViewModel.IS_MARKER_NAV_ON = true
        var markerList: ArrayList<MapMarkerItem>? = null
        // Kiosk and payment types are capped at MAX_KIOSK_PAYMENT_TO_SHOW items; every other type
        // asks for ALL_MARKER.
        if (markerType != null && markerType.type == MyMapUtils.KIOSK || markerType != null && markerType.type == MyMapUtils.PAYMENTS){
            markerList = MyMapUtils.getMarkerList(markerType.type, MyMapUtils.MAX_KIOSK_PAYMENT_TO_SHOW)
        }else{
            markerList = MyMapUtils.getMarkerList(markerType!!.type, MyMapUtils.ALL_MARKER)
        }

        // For a non-empty list the map is cleared and only this type is drawn; the list goes to
        // the view model and the card adapter, the camera zooms to the first item and the strip
        // slides in. getLocation()!! throws if the first item has no location.
        if (markerList != null && markerList!!.size > 0) {
            listner.showMarkerCardView(markerList!!, getString(markerType.title))
            mMap.clear()
            addMarkerToMap(markerList!!)
            mMyMapViewModel.setMarkerList(markerList!!)
            mMarkerNavAdapter.addMarkerTypeItems(markerList!!)
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    markerList!!.get(0).getLocation()!!, 16f
                )
            )
            mMap.setPadding(
                ViewUtils.pxFromDp(context, 12f),
                0,
                0,
                ViewUtils.pxFromDp(context, MyMapUtils.GOOGLE_LOGO_MAP_CARD_PADDING)
            )
            slideInAnimation(lLMarkerNav, null)

            // Shows the first card so the strip matches the camera's target.
            mapCardRecyclerView.scrollToPosition(0)

        }else{
            mMyMapViewModel.IS_MARKER_NAV_ON = false
            // For an empty list the flag goes back to false and an alert is shown.
            showAlert(getString(R.string.warning), getString(R.string.errorCode_1115))
        }
    }

    // At most count items of the list are drawn. In nearest-station mode the items are collected but not drawn;
    // they appear once hardResetMap redraws mAllMarkerItem.
    fun showMarkersOnMap(arrayList: ArrayList<MapMarkerItem>, type: Int, count: Int) {
        // MARKER_TYPE_COUNTER is shared through MyMapUtils; when it equals 7 on entry,
        // HIDE_LOADING is posted and the counter returns to 0. postValue may be called from any
        // thread.
        if (MyMapUtils.MARKER_TYPE_COUNTER == 7) {
            BaseMapViewModel.action.postValue(BaseMapViewModel.ACTIONS.HIDE_LOADING)
            MyMapUtils.MARKER_TYPE_COUNTER = 0
        }
        var markerList: List<MapMarkerItem>
        // take keeps the first count items: 10 items with a count of 3 give 3, a count above the
        // size gives all, and a negative count throws IllegalArgumentException.
        markerList = arrayList.take(count)
        if (!mMyMapViewModel.SHOW_NEAREST_PS_FILTER){
            addMarkerToMap(markerList)
        }
        // Items are appended without checking for ones already held.
        mAllMarkerItem.addAll(markerList)
        // Each call adds the type to the marker-type list, even in nearest-station mode.
        mMyMapMarkerTypeAdapter.addMarkerType(type)
    }

    /**
     * The hospital markers of the stored hospitals (HospitalMarkerObserver calls this off the main
     * thread); they are drawn on the main thread.
     */
    fun loadHospitalMarkers(hospitals: List<HospitalItem>) {
        // The list comes from the view model, but hospitals.size sets how many are shown: 12 in
        // the view model with 5 stored hospitals draws 5.
        MyMapUtils.hospitalList = mMyMapViewModel.getMarkerList(MyMapUtils.HOSPITALS, MyMapUtils.ALL_MARKER)
        // Map markers have to be added on the main thread, so drawing is moved there.
        CoroutineScope(Dispatchers.Main).launch {
            showMarkersOnMap(MyMapUtils.hospitalList, MyMapUtils.HOSPITALS, hospitals.size)
        }
    }

    fun addMarkerToMap(markerList: List<MapMarkerItem>) {
        for (mapItem in markerList) {
            // Items without a valid location are skipped without a marker.
            if (isValidLoc(mapItem.getLocation())) {
                var markerOptions: MarkerOptions? = MarkerOptions()
                markerOptions!!.position(mapItem.getLocation()!!).icon(BitmapDescriptorFactory.fromResource(mapItem.markerIconId))
                    .title(mapItem.title)
                val marker = mMap.addMarker(markerOptions)
                // The marker click handler reads this tag to fill the info card.
                marker?.tag = mapItem
                // In nearest-station mode each drawn marker is enlarged and becomes
                // previousMarker; with several markers, each one shrinks the one before, so the
                // last stays large.
                if(mMyMapViewModel.SHOW_NEAREST_PS_FILTER){
                    updateMarkerIcon(marker)
                }

            }
        }
    }

    // Leaves marker-navigation mode: clears the map, redraws every collected item, slides the
    // strip out, adds a new location marker (which moves the camera to the user) and restores the
    // normal padding.
    fun hideCardResetMap() {
        mMap.clear()
        // Must be null before showUserLocation so it adds a new marker in place of the one clear
        // removed.
        mCurLocMarker = null
        mMyMapViewModel.IS_MARKER_NAV_ON = false
        addMarkerToMap(mAllMarkerItem)
        slideOutAnimation(lLMarkerNav, null)
        showUserLocation()
        mMap.setPadding(ViewUtils.pxFromDp(context, 12f), 0, 0, ViewUtils.pxFromDp(context, MyMapUtils.GOOGLE_LOGO_NORMAL_PADDING))
    }

    fun hardResetMap(){
        // Cleared first so the redraw below uses small icons and the location observer starts
        // moving the user marker again; marker-navigation state and the card strip are left as
        // they are.
        mMyMapViewModel.SHOW_NEAREST_PS_FILTER = false
        mMap.clear()
        mCurLocMarker = null
        showUserLocation()
        addMarkerToMap(mAllMarkerItem)
        mMap.setPadding(ViewUtils.pxFromDp(context, 12f), 0, 0, ViewUtils.pxFromDp(context, MyMapUtils.GOOGLE_LOGO_NORMAL_PADDING))
    }

    // Matches marker titles against string resources to swap icons: the given marker gets its
    // large icon and the earlier selection its small one; a title matching none of the seven keeps
    // its icon. When called with previousMarker itself, as the deselect paths do, the first block
    // enlarges it and the second shrinks it again, so it ends small and the caller then sets
    // previousMarker to null. Throws on a null marker.
    fun updateMarkerIcon(marker: Marker?): Boolean {
        when {
            marker!!.title == getString(R.string.hospitals) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_hospital_large
                )
            )
            marker.title == getString(R.string.SPS) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_sps_large
                )
            )
            marker.title == getString(R.string.policeStation) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_police_large
                )
            )
            marker.title == getString(R.string.pharmacies) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_pharmay_large
                )
            )
            marker.title == getString(R.string.kiosk) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_kios_large
                )
            )
            marker.title == getString(R.string.payments) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_payment_large
                )
            )
            marker.title == getString(R.string.accidents) -> marker.setIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_accident_large
                )
            )

        }

        if (previousMarker != null) {
            when {
                previousMarker!!.title == getString(R.string.hospitals) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_hospital_small
                    )
                )
                previousMarker!!.title == getString(R.string.SPS) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_sps_small
                    )
                )
                previousMarker!!.title == getString(R.string.policeStation) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_police_small
                    )
                )
                previousMarker!!.title == getString(R.string.pharmacies) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_pharmay_small
                    )
                )
                previousMarker!!.title == getString(R.string.kiosk) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_kios_small
                    )
                )
                previousMarker!!.title == getString(R.string.payments) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_payment_small
                    )
                )
                previousMarker!!.title == getString(R.string.accidents) -> previousMarker!!.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_accident_small
                    )
                )

            }
        }

        // The given marker becomes the one the next call shrinks.
        previousMarker = marker
        return true
    }

    // Slides the info card up (hiding the location button) or down (showing it again) by the
    // card's current height; before layout that height is 0, so the card does not move.
    private fun showMarkerInfo(show: Boolean, marker: MapMarkerItem?): Boolean {

        if(show) {
            if (marker != null) {
                // A null item keeps whatever the card showed before; activity!! throws if
                // detached.
                markerInfoCard.updateCardView(activity!!, marker)
            }
            ivCurMapLoc.visibility = View.GONE
            createBottomUpAnimation(
                markerInfoCard,
                null,
                markerInfoCard.height.toFloat()
            ).start()
        }
        else {
            ivCurMapLoc.visibility = View.VISIBLE
            createTopDownAnimation(
                markerInfoCard,
                null,
                markerInfoCard.height.toFloat()
            ).start()
        }

        return true
    }

    fun checkArgument(){
        // A non-null argument item switches to nearest-station mode. The flag is set before
        // addMarkerToMap so the item is drawn large and selected; its card is then shown and the
        // camera moved, and getLocation()!! throws if the item has no location.
        if(arguments != null && requireArguments().getSerializable(MyMapUtils.ARG_POLICE_STN) != null) {
            mMyMapViewModel.SHOW_NEAREST_PS_FILTER = true
            val markerArrayList = ArrayList<MapMarkerItem>()
            markerArrayList.add(requireArguments().getSerializable(MyMapUtils.ARG_POLICE_STN) as MapMarkerItem)
            addMarkerToMap(markerArrayList)
            mMyMapMarkerTypeAdapter.addMarkerType(MyMapUtils.POLICE_STATION)
            showMarkerInfo(true, markerArrayList.get(0))
            moveCamera(markerArrayList.get(0).getLocation()!!)
        }

        // Runs in both modes; observers are registered before loadMarkers starts loading.
        observeMapMarkers()
        initListner()
        mMyMapViewModel.loadMarkers()
    }

    // Each stored list is drawn by its marker observer as it arrives.
    private fun observeMapMarkers() {
        mMyMapViewModel.smartPoliceStationList.observe(this, SpsMarkersObserver(this))
        mMyMapViewModel.accidentList.observe(this, AccidentMarkersObserver(this))
        mMyMapViewModel.policeStationList.observe(this, PoliceStationMarkersObserver(this))
        mMyMapViewModel.hospitalList.observe(this, HospitalMarkerObserver(this))
        mMyMapViewModel.pharmaciesList.observe(this, PharmacyMarkerObserver(this))
        mMyMapViewModel.kiosLocationList.observe(this, KioskMarkerObserver(this))
        mMyMapViewModel.paymentLocationList.observe(this, PaymentMarkerObserver(this))

        // Each update is stored in mLocatoin; the marker follows only outside nearest-station
        // mode, and hardResetMap shows it later.
        LocationLiveData(context!!, false).observe(this, Observer {
            mLocatoin = it
            if(!mMyMapViewModel.SHOW_NEAREST_PS_FILTER) {
                showUserLocation()
            }
        })
    }

    fun showUserLocation() {
        // The position is saved to the view model on every call, even when no marker is shown.
        var lng = LatLng(mLocatoin.latitude, mLocatoin.longitude)
        mMyMapViewModel.saveCurLocation(lng)
        val markerOptions = MarkerOptions().position(lng)
        // After creation or a clear, a marker is added with the circular profile picture when the
        // user is logged in and a photo decodes, else the default icon, and the camera moves
        // there; later calls only move the marker.
        if (mCurLocMarker == null) {
            if (AppUser.instance().isLoggedIn() && getUserProfilePic() != null) {
                markerOptions.icon(bitmapDescriptorBitmapDrawable(requireContext(), getUserProfilePic()!!))
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pe_currentloc))
            }
            mCurLocMarker = mMap.addMarker(markerOptions)
            moveCamera(lng)
        }
        mCurLocMarker?.position = lng
    }

    fun moveCamera(location: LatLng) {
        // Zooms to MyMapUtils.zoomLevel on the given point.
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude)
                , MyMapUtils.zoomLevel
            )
        )
    }

    override fun onClick(v: View?) {
        // Any click routed here closes the info card; a null view makes v!! throw.
        v!!.id
        showMarkerInfo(false, null)
    }

    fun goBack() {
        // Tells the base activity that the fragment with this TAG is detached; getBaseActivity()!!
        // throws if there is none.
        getBaseActivity()!!.onFragmentDetached(TAG)
    }
}
