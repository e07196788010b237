/*
 * Shows places on a map grouped into categories, with a horizontal strip of cards for a chosen
 * category or a single card for a chosen marker. The view model loads the data and posts actions,
 * which observeViewModel turns into calls such as showMapTypeItems, showMapItemDetails and
 * resetMapView. The map arrives later through onMapReady, so every map call checks mapReady first.
 * The data and the map can become ready in either order, and both paths use the types adapter's
 * item count to run resetMapView and showIntentExtras when the second one arrives. Whenever the
 * map is cleared, userMarker is set back to null so the current-location marker is rebuilt rather
 * than moved.
 */
package com.alraro.app.mymap

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.mymap.MapViewModel.MapViewAction
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.ViewUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapActivityBinding
import de.hdodenhof.circleimageview.CircleImageView
import com.alraro.app.service.LocationLiveData
import javax.inject.Inject
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.LatLngBounds
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.maps.model.PolylineOptions
import org.norvevik.g.utils.GlobalEnvSetting
import org.norvevik.g.utils.MapUtils
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity(), OnMapReadyCallback {
    /**
     * Inflated in onCreate before anything else touches the views.
     */
    lateinit var binding: MapActivityBinding
    /**
     * Used only to decode the signed-in user's base64 photo for the location marker.
     */
    @Inject lateinit var bitmapUtils: BitmapUtils
    /**
     * Supplies the screen width that sets the padding in fitCameraToRoute.
     */
    @Inject lateinit var deviceUtils: DeviceUtils
    private val viewModel: MapViewModel by viewModels()
    
    /**
     * Assigned only in onMapReady; reading this lateinit before then throws, which is why every
     * use is behind a mapReady check.
     */
    lateinit var xMap: ExtensionMap
    /**
     * The current-location marker, or null after any xMap.clear(), which tells placeUserMarker to
     * create it again.
     */
    var userMarker: Marker? = null
    /**
     * Set to true once in onMapReady and never reset; helpers return early while it is false.
     */
    private var mapReady = false
    /**
     * Assigned in onCreate; its item count marks whether the categories have loaded yet.
     */
    lateinit var mapTypesAdapter: MapTypesAdapter
    /**
     * Assigned in onCreate; whether it holds items decides hasMapCards, and whether it holds a
     * single item decides isCardsLayoutExpanded.
     */
    lateinit var mapCardsAdapter: MapItemAdapter

    /**
     * Kept so that a back press can dismiss the dialog while it is showing.
     */
    private var mapSearchDialog: MapSearchDialog? = null

    /**
     * Milliseconds shared by all four card slide animations.
     */
    private val animationDuration = 600L
    /**
     * A PagerSnapHelper, attached to the cards list in onCreate, so a fling comes to rest on a
     * single card.
     */
    private val recycledViewPool by lazy { PagerSnapHelper() }

    /**
     * Shared by the cards adapter and the search dialog, so card actions behave the same in both
     * places.
     */
    private val mapCardListener = object : MapItemAdapter.MapItemListener {
        override fun onCall(phoneNumber: String) {
            navigationManager.call(phoneNumber)
        }
        override fun onDirection(mapItem: MapMarker2) {
            navigationManager.showDirection(location = mapItem.toLocation())
        }

        override fun onShare(mapItem: MapMarker2) {
            // Builds one line per field for each marker type, then a blank line, the directions
            // link, another blank line and the app string. A hospital therefore gives name, phone,
            // address, an empty line, the link, an empty line and the closing text.
            val message = buildString {
                when (mapItem) {
                    is MapMarker2.PoliceStationMarker -> {
                        append(mapItem.name).append("\n")
                        append(mapItem.phoneNumber).append("\n")
                        append(mapItem.address).append("\n")
                    }
                    is MapMarker2.SpsMarker -> {
                        append(mapItem.name).append("\n")
                        append(mapItem.phoneNumber).append("\n")
                        append(mapItem.address).append("\n")
                    }
                    is MapMarker2.KioskMarker -> {
                        append(mapItem.name).append("\n")
                    }
                    is MapMarker2.PaymentMarker -> {
                        append(mapItem.name).append("\n")
                        append(mapItem.address).append("\n")
                    }
                    is MapMarker2.FuelStationMarker -> {
                        append(mapItem.name).append("\n")
                    }
                    is MapMarker2.HospitalMarker -> {
                        append(mapItem.name).append("\n")
                        append(mapItem.phoneNumber).append("\n")
                        append(mapItem.address).append("\n")
                    }
                    is MapMarker2.PharmacyMarker -> {
                        append(mapItem.name).append("\n")
                        append(mapItem.phoneNumber).append("\n")
                        append(mapItem.address).append("\n")
                    }
                    else -> {
                        // not supported
                    }
                }
                // Use a Petal Maps link when running on HMS
                var directionsUri = "https://www.google.com/maps/dir/?api=1&destination=${mapItem.latitude},${mapItem.longitude}&travelmode=driving"
                // The link is built from the coordinates for every type, including those that add
                // no text in the when, so a shared message always carries a route. For example,
                // latitude 25.2 and longitude 55.3 give destination=25.2,55.3.
                if (GlobalEnvSetting.isHms()) {
                    directionsUri = "https://www.petalmaps.com/routes?daddr=${mapItem.latitude},${mapItem.longitude}&type=drive"
                }
                append("\n").append(directionsUri)
                append("\n").append("\n").append(getString(R.string.viaDubaiApp))
            }
            navigationManager.share(message)
        }

        // The mapItem argument is not used; the psModeId goes to the psMode page as branchId, with
        // notification set to false.
        override fun onIssue(mapItem: MapMarker2, psModeId: String) {
            navigateToPage(AppTracker.Page.psMode, Bundle().apply {
                putBoolean("notification", false)
                putString("branchId", psModeId)
            })
        }
    }

    //helpers -------------------------------------------------------------------------------------

    private fun setupExtensionMap(){
        // The map view is placed in mapContainer, and this activity is handed over as the ready
        // callback; map calls wait until onMapReady runs.
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }
    
    // Observe user location updates
    private fun observeUserLocation() {
        // The observer is bound to the activity lifecycle, and null locations are ignored.
        val locationLiveData = LocationLiveData(this, false)
        locationLiveData.observe(this) { location ->
            location?.let {
                // The location is stored on the view model, so placeUserMarker and other readers
                // take it from there.
                viewModel.userLocation = location
                // Move the user marker; follow it with the camera only while no cards are shown.
                placeUserMarker(animate = !hasMapCards())
            }
        }
    }

    /**
     * Switches to list mode for one category. An empty category changes nothing, so the current
     * header, cards and markers stay. Otherwise the header, cards and markers are swapped for that
     * category, and the camera goes to its first item.
     */
    private fun showMapTypeItems(mapItemType: MarkerCategory) {
        val mapItems = viewModel.getMapItems(mapItemType)
        if (mapItems.isNotEmpty()) {
            binding.screenTitle.text = getString(mapItemType.titleRes)
            binding.unSelectMapType.isVisible = true
            binding.defaultHeader.isVisible = false
            binding.typesLayout.isVisible = false

            // List-mode padding of 8dp on the sides and 40dp at the bottom; showMapItemDetails
            // sets both back to zero for single-card mode.
            val pxValue5 = ViewUtils.pxFromDp(this, 8f)
            val pxValue20 = ViewUtils.pxFromDp(this, 40f)
            binding.cardsLayout.setPadding(0, 0, 0, pxValue20)
            binding.cardsList.setPadding(pxValue5, 0, pxValue5, 0)
            mapCardsAdapter.updateItems(mapItems)

            // Scrolling to the start keeps the visible card in step with the camera move to
            // mapItems.first() below.
            binding.cardsList.scrollToPosition(0)
            slideCardsInFromRight()

            // Let the cards-list button open the search dialog filtered by this category
            binding.showCardsList.apply {
                setOnSafeClickListener {
                    showSearchDialog(mapItemType)
                }
                // The button is hidden for road-closure and accident categories.
                isVisible = !(mapItemType is MarkerCategory.RoadClosureCategory || mapItemType is MarkerCategory.AccidentCategory)
            }
            // Clearing also removes the user marker, hence the null. It is not redrawn here; the
            // next location update recreates it without moving the camera, because cards are
            // showing.
            if (mapReady) xMap.clear()
            userMarker = null
            addMarkersForType(mapItemType)
            // Road closures fit the camera to their route; other items zoom in on their point.
            moveToMapItem(mapItems.first())
        }
    }

    /**
     * Returns to the overview. The card exit animation depends on the mode the cards are in: a
     * single card slides down and a list slides right. Then the markers for every category are
     * redrawn, and the user marker is recreated with a camera move to it.
     */
    private fun resetMapView() {
        binding.screenTitle.text = getString(R.string.myMap)
        binding.unSelectMapType.isVisible = false
        binding.defaultHeader.isVisible = true
        binding.typesLayout.isVisible = true
        //restore ui state
        if (hasMapCards()) {
            // This must be checked before updateItems(null) below, because both checks read the
            // adapter's contents.
            if (isCardsLayoutExpanded()) {
                hideCardsToBottom()
            } else {
                hideCardsToRight()
            }
        }
        mapCardsAdapter.updateItems(null)
        if (mapReady) xMap.clear()
        userMarker = null
        // Each category is fetched again from the view model, so the overview matches the latest
        // loaded data.
        addMarkersForTypes(viewModel.getMapTypes())
        placeUserMarker()
    }

    private fun showHappinessRating() {
        // The voting type and both literal arguments are passed through unchanged.
        showHappinessRatingDialog(
            HappinessRating.VotingType.WITH_MICROAPP,
            "111124",
            "My Map"
        )
    }

    /**
     * The item returned by the view model, not the tapped one, is shown and drawn. Only this one
     * item goes on the map, with its large icon, and its card slides up from the bottom.
     */
    private fun showMapItemDetails(mapItem: MapMarker2) {
        val mapItem = viewModel.updateMapItem(mapItem)
        binding.screenTitle.text = getString(R.string.myMap)
        binding.unSelectMapType.isVisible = false
        binding.defaultHeader.isVisible = true
        binding.typesLayout.isVisible = false
        binding.cardsLayout.setPadding(0, 0, 0, 0)
        binding.cardsList.setPadding(0, 0, 0, 0)
        mapCardsAdapter.setSingleItem(mapItem)
        binding.cardsList.scrollToPosition(0)
        slideCardsInFromBottom()

        binding.showCardsList.isVisible = false
        if (mapReady) xMap.clear()
        userMarker = null
        addMapItemMarker(mapItem, isSelected = true)
        moveToMapItem(mapItem)
    }

    /**
     * The tag is set in addMapItemMarker. A marker without a MapMarker2 tag, such as the user
     * marker, is ignored.
     */
    private fun onMarkerSelected(marker: Marker) {
        val location = marker.tag as? MapMarker2 ?: return
        showMapItemDetails(location)
    }

    /**
     * Stores the category on the view model before the dialog is created; the toolbar search
     * passes null. The dialog is kept for back handling and gets the same card listener.
     */
    fun showSearchDialog(filterCategory: MarkerCategory? = null) {
        viewModel.searchType = filterCategory
        val dialog = MapSearchDialog()
        dialog.mapActionListener = mapCardListener
        mapSearchDialog = dialog
        showDialogFragment(dialog)
    }


    /**
     * After a clear, the first call creates the marker with the user's circular photo, or the
     * default icon if there is none. It centres the marker on the point and, when animate is true,
     * moves the camera there at zoom 13. Later calls only move the existing marker, without
     * touching the camera.
     */
    private fun placeUserMarker(animate: Boolean = true) {
        if (!mapReady) return
        val myLocation = LatLng(viewModel.userLocation.latitude, viewModel.userLocation.longitude)

        val markerOptions = MarkerOptions().position(myLocation)
        
        if (userMarker == null) {
            val avatar = loadUserAvatar()
            // The rounded drawable's bitmap is drawn into the custom marker layout, and a null at
            // any step falls back to the resource icon below.
            val bitmap = avatar?.getBitmap()?.let { createMarkerBitmap(it) }
            if (bitmap == null || markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)) == null) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dp_pe_currentloc))
            }
            
            // An anchor of 0.5, 0.5 places the middle of the icon on the position instead of its
            // bottom centre.
            markerOptions.anchor(0.5f, 0.5f)
            userMarker = xMap.addMarker(markerOptions)
            if (animate) animateCameraTo(myLocation)
        } else {
            userMarker?.position = myLocation
        }
    }

    private fun slideCardsInFromRight() {
        // Moves from one full parent width to the right (1.0) into place (0.0) along X, with no
        // movement along Y.
        val slideLeft: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
        )
        slideLeft.setDuration(animationDuration)

        // The layout is made visible before the animation starts, so the slide can be seen.
        binding.cardsLayout.isVisible = true
        binding.cardsLayout.startAnimation(slideLeft)
    }

    /**
     * Road closures become a polyline 10 pixels wide, with no marker and so no tag, which means
     * tapping them cannot open a card. Every other item gets a marker tagged with itself, with the
     * large icon when selected and the small one otherwise.
     */
    private fun addMapItemMarker(mapItem: MapMarker2, isSelected: Boolean = false) {
        if (!mapReady) {
            "addMarkersOnMap (Item): xMap not ready, cannot add marker for item ${mapItem}."
            return
        }
        if (mapItem is MapMarker2.RoadClosureMarker) {
            // A road closure with no coordinates draws nothing.
            if (mapItem.coordinates.isNotEmpty()) {
                val polylineOptions = PolylineOptions().addAll(mapItem.coordinates).width(10f).color(dataRepository.context.getColor(R.color.road_block_polyline))
                xMap.addPolyline(polylineOptions)
            }
        } else {
            val markerOptions = MarkerOptions().position(mapItem.toLatLng()).icon(
                BitmapDescriptorFactory.fromResource(
                if (isSelected) mapItem.largeIconRes else mapItem.smallIconRes
            ))
            
            val marker = xMap.addMarker(markerOptions)
            // The tag lets onMarkerSelected get the item back from a tapped marker.
            marker?.tag = mapItem
        }
    }

    private fun slideCardsInFromBottom() {
        // Starts one full parent height below its place and rises to it.
        val slideUp: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
        )
        slideUp.setDuration(animationDuration)

        binding.cardsLayout.isVisible = true
        binding.cardsLayout.startAnimation(slideUp)
    }

    /**
     * Reads the category's items from the view model and adds each one as an unselected marker.
     */
    private fun addMarkersForType(mapItemType: MarkerCategory) {
        if (!mapReady) {
            "addMarkersOnMap (Type): xMap not ready, cannot add markers for type ${mapItemType}."
            return
        }
        val markerLocations = viewModel.getMapItems(mapItemType)
        for (item in markerLocations) {
            addMapItemMarker(item)
        }
    }

    private fun hideCardsToRight() {
        // Slide out to the right
        val slideRight: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
        )
        slideRight.setDuration(animationDuration)
        binding.cardsLayout.startAnimation(slideRight)
        binding.cardsLayout.isVisible = false
    }

    /**
     * Called by resetMapView with every loaded category to fill the overview map.
     */
    private fun addMarkersForTypes(types: List<MarkerCategory>) {
        if (!mapReady) return
        for (type in types) {
            addMarkersForType(type)
        }
    }

    private fun hideCardsToBottom() {
        // Moves from its place to one full parent height below.
        val slideDown: Animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1.0f
        )
        slideDown.setDuration(animationDuration)
        binding.cardsLayout.startAnimation(slideDown)
        binding.cardsLayout.isVisible = false
    }

    /**
     * Road closures fit their whole route on screen, and any other item is centred at zoom 16,
     * which is closer than the default of 13.
     */
    private fun moveToMapItem(mapItem: MapMarker2) {
        if (mapItem is MapMarker2.RoadClosureMarker) {
            fitCameraToRoute(mapItem.coordinates)
        }else{
            animateCameraTo(mapItem.toLatLng(), 16f)
        }
    }

    /**
     * The default zoom of 13 is used for the user location; moveToMapItem passes 16 for places.
     */
    private fun animateCameraTo(latLng: LatLng, zoom: Float = 13f) {
        if (!mapReady) return
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        xMap.animateCamera(cameraUpdate)
    }

    /**
     * A route with fewer than two points leaves the camera where it is. Otherwise the bounds cover
     * every point, with padding of a quarter of the screen width; a 1080 px wide screen gives 270
     * px.
     */
    private fun fitCameraToRoute(points: List<LatLng>) {
        if (!mapReady) return
        if (points.size > 1) {
            val builder = LatLngBounds.Builder()
            points.forEach { builder.include(it) }
            val bounds = builder.build()
            val padding = (deviceUtils.screenWidth * 0.25f).toInt()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            xMap.animateCamera(cameraUpdate)
        }
    }
    
    /**
     * The marker layout is inflated without a parent, measured with UNSPECIFIED so it takes its
     * natural size, laid out at that size and drawn into an ARGB_8888 bitmap of the same
     * dimensions.
     */
    private fun createMarkerBitmap(inputAvatar: Bitmap): Bitmap {
        val inflater: LayoutInflater = getLayoutInflater()
        val markerView: View = inflater.inflate(com.alraro.app.R.layout.mm_user_custom_marker, null)
        val markerImage: CircleImageView = markerView.findViewById<View>(com.alraro.app.R.id.profilePic) as CircleImageView
        markerImage.setImageBitmap(inputAvatar)
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight())
        markerView.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(
            markerView.getMeasuredWidth(), markerView.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = markerView.getBackground()
        // The background is drawn first, then the view itself on top of it.
        drawable?.draw(canvas)
        markerView.draw(canvas)
        return bitmap
    }
    
    /**
     * Returns a circular drawable only when a user is signed in and their base64 photo decodes; in
     * every other case it returns null, and placeUserMarker uses the default icon.
     */
    private fun loadUserAvatar(): RoundedBitmapDrawable? {
        val user = AppUser.instance()
        var inputAvatar: Bitmap? = null
        if (user.isLoggedIn()) {
            val bitmap = bitmapUtils.base64ToBitmap(user.photoBase64)
            bitmap?.let {
                inputAvatar = it
            }
        }
        inputAvatar?.let {
            return RoundedBitmapDrawableFactory.create(resources, it).apply { setCircular(true) }
        }
        return null
    }

    /**
     * The AR button is shown only when the device reports an accelerometer, a compass and a
     * gyroscope.
     */
    private fun hasMotionSensors(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS) &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
    }

    private fun openArActivity() {
        // The camera permission is attached to the navigation item for the AR screen.
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(this, MapArActivity::class.java)
                    .permissions(PermissionUtils.cameraPermission(this))
            )
        )
    }

    /**
     * Back is handled in this order: an open search dialog is dismissed, any shown cards go back
     * to the overview, and otherwise the activity finishes.
     */
    private fun closeOverlayOrExit() {
        mapSearchDialog?.takeIf { it.isVisible }?.apply {
            dismiss()
            return
        }
        if (hasMapCards()) {
            resetMapView()
        } else {
            finish()
        }
    }

    private fun hasMapCards(): Boolean {
        // Cards count as shown whenever the cards adapter holds items, whether that is a list or a
        // single card.
        return mapCardsAdapter.hasItems()
    }

    private fun isCardsLayoutExpanded(): Boolean {
        // A single card means the details view opened from a marker, which leaves the screen to
        // the bottom; a list leaves to the right.
        return mapCardsAdapter.isSingleItem()
    }

    private fun showIntentExtras() {
        // Each extra is read with the typed getSerializable from API 33 on, and with the
        // deprecated cast below that. A map item opens its details at once.
        intent?.extras?.apply {
            val mapItem: MapMarker2? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("EXTRA_MAP_ITEM", MapMarker2::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("EXTRA_MAP_ITEM") as? MapMarker2
                }
            mapItem?.let { showMapItemDetails(it) }
        }
        intent?.extras?.apply {
            val notification: AppNotification? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("EXTRA_APP_NOTIFICATION", AppNotification::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("EXTRA_APP_NOTIFICATION") as? AppNotification
                }
            // A notification is handed to the view model, which decides what to show.
            notification?.let { viewModel.getMapItem(notification) }
        }
    }

    private fun observeViewModel() {
        // The observer is registered before loadData is called.
        viewModel.action.observe(this) { action ->
            when (action) {
                MapViewAction.Loading -> {
                    showLoading()
                }

                MapViewAction.Completed -> {
                    hideLoading()
                }

                MapViewAction.DataLoaded -> {
                    // DataLoaded can arrive before the map is ready; in that case only the types
                    // list is filled, and onMapReady draws the markers later.
                    if (mapReady) {
                        val hasNoCategories = mapTypesAdapter.itemCount == 0
                        if (hasNoCategories) {
                            resetMapView()
                            showIntentExtras()
                        }
                    }
                    // Must stay after the item-count check: filling the types first would make
                    // hasNoCategories false and skip the first-load reset and intent handling.
                    // The types list shows whether or not the map could be drawn.
                    mapTypesAdapter.updateItems(viewModel.getMapTypes())
                }


                is MapViewAction.ShowMarkerInfo -> {
                    // Opens the single-card details for the item the view model sends.
                    val location = action.mapItem
                    showMapItemDetails(location)
                }

                is MapViewAction.ShowCardsView -> {
                    // Shows the cards and markers for the category the view model sends.
                    val mapItemType = action.mapItemType
                    showMapTypeItems(mapItemType)
                }

                else -> {
                    val simpleName = action.javaClass.simpleName
                    "loadData: Unhandled action: $simpleName"
                }
            }
        }
        viewModel.loadData()
    }

    //overridden ----------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setContentView and before the click handlers below read
        // its views.
        binding = MapActivityBinding.inflate(layoutInflater)

        // System back goes through the same path as the toolbar back button.
        onBackPressedDispatcher.addCallback(owner = this) {
            closeOverlayOrExit()
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor area, so the map
        // can draw behind the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(binding.root)
        binding.apply {
            unSelectMapType.setOnSafeClickListener {
                resetMapView()
            }
            back.setOnSafeClickListener {
                closeOverlayOrExit()
            }
            augmentedReality.apply {
                isVisible = hasMotionSensors()
                setOnSafeClickListener {
                    openArActivity()
                }
            }
            search.setOnSafeClickListener {
                showSearchDialog()
            }
            happiness.setOnSafeClickListener {
                showHappinessRating()
            }
            // This binding view is nullable, so the handler is attached only where the layout has
            // it. Nothing happens until a user marker exists.
            moveToCurrentLocation?.setOnSafeClickListener {
                val marker = userMarker ?: return@setOnSafeClickListener
                val location = marker.position ?: return@setOnSafeClickListener
                animateCameraTo(location)
            }
            // The date text is filled in but kept hidden.
            date.text = viewModel.getTodayDate()
            date.isVisible = false
        }
        // Choosing a category chip opens its cards and markers.
        mapTypesAdapter = MapTypesAdapter(dataRepository.resources,object : MapTypesAdapter.MapTypeListener {
            override fun onSelected(type: MarkerCategory) {
                showMapTypeItems(type)
            }
        })
        binding.typesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.typesList.adapter = mapTypesAdapter


        mapCardsAdapter = MapItemAdapter(mapCardListener)
        binding.cardsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.cardsList.adapter = mapCardsAdapter
        recycledViewPool.attachToRecyclerView(binding.cardsList)
        // Move the map camera to the card the list settles on
        binding.cardsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling stops, the camera follows the first visible card. The range check
                // skips NO_POSITION (-1) and an empty adapter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val layoutManager = binding.cardsList.layoutManager as LinearLayoutManager
                        val centerIdx = layoutManager.findFirstVisibleItemPosition()
                        if (centerIdx in 0 until mapCardsAdapter.itemCount) {
                            val item = mapCardsAdapter.getItem(centerIdx)
                            moveToMapItem(item)
                        }
                    } catch (e: Exception) { "Scroll state changed exception: ${e.message}" }
                }
            }
        })
        // The map is requested first; observeViewModel then starts loading, and location updates
        // follow.
        setupExtensionMap()
        // The places load whether or not the map can be drawn (without the Maps servers it stays
        // blank and the lists still show); whatever touches the map waits for onMapReady.
        observeViewModel()
        observeUserLocation()
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: ExtensionMap) {
        // Setting mapReady here enables every guarded helper from now on.
        xMap = map
        mapReady = true

        xMap.apply {
            isIndoorEnabled = true
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isAllGesturesEnabled = true
            uiSettings.isCompassEnabled = false
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = true
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomGesturesEnabled = true
            // Map padding of 12dp on the left, 12dp on the right only for Arabic, and 220dp at the
            // bottom for the card area. At density 3 that is 36 px and 660 px.
            val pxValue0 = ViewUtils.pxFromDp(this@MapActivity, 12f)
            val fabRightPx = if (AlraRo.currentLanguage.isArabic) pxValue0 else 0
            setPadding(
                pxValue0, 0, fabRightPx, ViewUtils.pxFromDp(
                    this@MapActivity, 220f
                )
            )
        }

        // While cards are showing, any marker tap goes back to the overview instead of opening
        // that marker, and the listener returns true for every tap.
        xMap.setOnMarkerClickListener { marker ->
            if (hasMapCards()) {
                resetMapView()
            } else {
                onMarkerSelected(marker)
            }
            true
        }

        // A tap on empty map only dismisses cards; with none showing it does nothing.
        xMap.setOnMapClickListener {
            if (hasMapCards()) {
                resetMapView()
            }
        }

        // Places loaded before the map was ready get their markers now, and an item or
        // notification passed in the intent is opened.
        if (mapTypesAdapter.itemCount > 0) {
            // Reached when the categories loaded first. DataLoaded then skipped the map work, so
            // the markers are drawn here and the intent extras are handled.
            resetMapView()
            showIntentExtras()
        }
    }

}
