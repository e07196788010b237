/*
 * Shows a bottom-sheet-style dialog in which the user picks a point by dragging a map, searching
 * for a place, or typing a Makani number, then hands the chosen LocationPickerResult back to the
 * caller. The dialog only forwards user input and map events to LocationPickerWithMakaniViewModel
 * as MapEvent values. It redraws itself from the view model's uiState and carries out one-off
 * MapSideEffect values from uiEvent. The map, its marker and an optional live location feed are
 * held in fields here and are driven only by those side effects. The map is created in setUpMap,
 * and the view model hears OnMapLoaded only once the map is ready.
 */
package com.alraro.app.customviews.dialogs

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniUiState
import com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniViewModel
import com.alraro.app.customviews.viewmodels.MapEvent
import com.alraro.app.customviews.viewmodels.MapMode
import com.alraro.app.customviews.viewmodels.MapSideEffect
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.setOnSafeClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogLocationPickerWithMakaniBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.alraro.app.service.LocationLiveData
import app.model.LocationPickerResult
import s6.Region as SearchArea

/**
 * Hilt-injected dialog; the view model comes from viewModels(), so it survives configuration
 * changes while the callback field below does not.
 */
@AndroidEntryPoint
class LocationPickerWithMakaniDialog() : Hilt_LocationPickerWithMakaniDialog() {


    companion object {

        /**
         * Bundle keys for the search area and the preselected location; the Bundle is passed as-is
         * to the view model in OnMapLoaded.
         */
        const val EXTRA_AREA = "area"
        const val EXTRA_LOCATION = "location"



        /**
         * Builds the dialog with its arguments and result callback; the area is always stored,
         * while the location key is present only when a location was given, so absence of the key
         * means "nothing preselected".
         */
        fun newInstance(
            area: SearchArea,
            location: LocationPickerResult?,
            handleLocation: (location: LocationPickerResult) -> Unit
        ): LocationPickerWithMakaniDialog {

            return LocationPickerWithMakaniDialog().apply {

                this.arguments = Bundle().apply {
                    this.putSerializable(EXTRA_AREA, area)
                    if (location != null) {
                        this.putSerializable(EXTRA_LOCATION, location)
                    }
                }
                // The callback is kept in a field, not in the arguments, so a recreated dialog has
                // none and results are then dropped by the ?.invoke below.
                this.handleLocation = handleLocation

            }
        }

    }

    private val viewModel: LocationPickerWithMakaniViewModel by viewModels()
    private var handleLocation: ((LocationPickerResult) -> Unit)? = null

    private lateinit var binding: DialogLocationPickerWithMakaniBinding

    /**
     * Non-null only between a ReloadMap and a ResetMap side effect.
     */
    private var locationLiveData: LocationLiveData? = null

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    /**
     * Must run before any other method here, since they all read the lateinit binding set on this
     * call.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DialogLocationPickerWithMakaniBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Order matters: the state and event collectors are attached first, so nothing the map or
     * listeners trigger is missed, and the map is set up last.
     */
    override fun onInitialized() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle comes back to CREATED and stops when
            // the view is destroyed, so no view is touched after teardown.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    handleUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest would cancel an unfinished handler, but handleUiEvent does not
                // suspend, so each event runs to completion.
                viewModel.uiEvent.collectLatest {
                    handleUiEvent(it)
                }
            }
        }

        handleUiInteractions()

        setUpMap()
    }


    /**
     * Null until getMapAsync calls back; every use goes through ?. so map actions sent earlier do
     * nothing.
     */
    private var googleMap: GoogleMap? = null


    /**
     * Maps each side effect onto exactly one view action; the view model decides which effect to
     * send and when.
     */
    internal fun handleUiEvent(effect: MapSideEffect) {
        when (effect) {
            MapSideEffect.ShowLoading -> {
                dismiss()
            }

            is MapSideEffect.ReturnWithResult -> {
                // Invokes the callback before dismiss() so the caller gets the result while the
                // dialog is still attached.
                handleLocation?.invoke(effect.result)
                dismiss()
            }

            MapSideEffect.ClearMarkers -> {
                binding.tabIndicatorPlaceholder.visibility = View.VISIBLE
            }

            MapSideEffect.ShowSearchScreen -> {
                binding.tabIndicatorPlaceholder.visibility = View.GONE
            }

            MapSideEffect.ShowNoInternet -> {
                showLoading()
            }

            MapSideEffect.NavigateBack -> {
                hideLoading()
            }

            MapSideEffect.RequestLocationPermission -> {
                hideSoftwareKeyboard(binding.makaniSearchField)
            }

            MapSideEffect.ReloadMap -> {
                startListeningForLocation()
            }

            MapSideEffect.ResetMap -> {
                stopListeningForLocation()
            }

            is MapSideEffect.HandleLocation -> {

                // moveCamera false only repositions the marker; true also animates the camera.
                val latLng: LatLng = effect.location
                val moveCamera = effect.moveCamera

                moveMap(latLng, moveCamera)
            }

            is MapSideEffect.ShowError -> showToast(effect.error)

            is MapSideEffect.ShowApiError -> {
                (requireActivity() as? BaseActivity)?.showApiError(effect.error)
            }
        }
    }

    private var marker: Marker? = null

    /**
     * Reuses a single marker: the first call adds it and later calls just move it. If the map is
     * not ready yet the marker stays null and the next call tries to add it again.
     */
    private fun moveMap(
        latLng: LatLng,
        moveCamera: Boolean,
    ) {
        if (marker != null) {
            marker?.position = latLng
        } else {

            // Anchor (0.5, 0.5) centres the icon on the point, and flat(true) keeps it lying on
            // the map surface when the map is tilted or rotated.
            val markerOption =
                MarkerOptions().anchor(0.5f, 0.5f).position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.select_location_marker)
                    ).flat(true)

            marker = googleMap?.addMarker(markerOption)
        }

        // An animated move reports a non-gesture start reason, so the idle listener in setUpMap
        // does not send it back as a map-picked location.
        if (moveCamera) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
        }
    }


    // -1 until the map reports the first camera move
    private var cameraMoveReason = -1

    /**
     * Wires every control to a view model event; the view model state decides what each press
     * means.
     */
    private fun handleUiInteractions() {
        binding.back.setOnSafeClickListener {
            viewModel.handleEvent(MapEvent.OnConfirmLocation)
        }

        binding.tabMap.setOnSafeClickListener {
            // Tab presses are ignored when that tab is already active. Clearing the Makani field
            // first fires its TextWatcher, so the view model gets an empty search text before
            // OnTabSelected.
            if (viewModel.uiState.value.source == MapMode.MakaniNumber) {
                binding.makaniSearchField.setText("")
                viewModel.handleEvent(MapEvent.OnTabSelected(MapMode.Map))
            }
        }

        binding.tabMakani.setOnSafeClickListener {
            if (viewModel.uiState.value.source == MapMode.Map) {
                // mapSearchField has no TextWatcher, so clearing it here only changes the view.
                binding.mapSearchField.setText("")
                viewModel.handleEvent(MapEvent.OnTabSelected(MapMode.MakaniNumber))
            }
        }

        binding.addLocation.setOnSafeClickListener {
            viewModel.handleEvent(MapEvent.OnCancelSearch)
        }

        // The map search field only opens the Places autocomplete screen; no text is typed into it
        // directly.
        binding.mapSearchField.setOnSafeClickListener {
            this.searchPlace()
        }

        binding.mapSearchIcon.setOnSafeClickListener {
            this.searchPlace()
        }

        binding.clearMapSearchField.setOnSafeClickListener {
            binding.mapSearchField.setText("")
        }


        binding.makaniSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on every edit, including programmatic setText calls, and sends the whole text;
            // a null Editable becomes "".
            override fun afterTextChanged(s: Editable?) {
                viewModel.handleEvent(MapEvent.OnMakaniSearchTextChanged(s?.toString() ?: ""))
            }
        })

        // DONE on the keyboard does the same as tapping the Makani search icon. Returning false
        // lets the system carry on with its default handling of the action.
        binding.makaniSearchField.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.handleEvent(MapEvent.OnMyLocationClicked)
            }

            return@setOnEditorActionListener false
        }

        binding.makaniSearchIcon.setOnSafeClickListener {
            viewModel.handleEvent(MapEvent.OnMyLocationClicked)
        }

        binding.clearMakaniSearchField.setOnSafeClickListener {
            // The setText fires the TextWatcher, so OnMakaniSearchTextChanged("") reaches the view
            // model before OnRetryLocation.
            binding.makaniSearchField.setText("")
            viewModel.handleEvent(MapEvent.OnRetryLocation)
        }

    }

    /**
     * Redraws everything from one state snapshot, so calling it repeatedly with the same state
     * gives the same view.
     */
    internal fun handleUiState(state: LocationPickerWithMakaniUiState) {

        // 1. Tab icons
        val modeResId = when (state.source) {
            MapMode.Map -> R.drawable.tab_map_selected
            MapMode.MakaniNumber -> R.drawable.tab_map_unselected
        }

        binding.tabMapIcon.setImageResource(modeResId)

        val modeResId2 = when (state.source) {
            MapMode.Map -> R.drawable.tab_makani
            MapMode.MakaniNumber -> R.drawable.tab_makani
        }
        binding.tabMakaniIcon.setImageResource(modeResId2)

        // 2. Map search layout visibility
        binding.mapSearchLayout.visibility =
            if (state.source == MapMode.Map) View.VISIBLE else View.GONE

        // 3. Map Search (Search Place) Visibility
        val isSearchActive = state.searchText.isNotEmpty()
        // isSearchActive comes from state.searchText alone and also drives the Makani icon at step
        // 4.
        binding.mapSearchIcon.setImageResource(if (isSearchActive) R.drawable.native_search_selected else R.drawable.native_search)
        binding.mapSearchIcon.isEnabled = isSearchActive
        binding.clearMapSearchField.visibility =
            if (isSearchActive) View.VISIBLE else View.GONE

        // 4. Makani Input Visibility & Button Toggle
        binding.makaniSearchLayout.visibility =
            if (state.source == MapMode.MakaniNumber) View.VISIBLE else View.GONE

        binding.makaniSearchIcon.setImageResource(if (isSearchActive) R.drawable.native_search_selected else R.drawable.native_search)
        binding.makaniSearchIcon.isEnabled = isSearchActive

        // The Makani search icon and its clear button are shown one at a time; for example,
        // showClearMakaniButton true shows only the clear button.
        binding.makaniSearchIcon.visibility =
            if (state.showClearMakaniButton) View.GONE else View.VISIBLE
        binding.clearMakaniSearchField.visibility =
            if (state.showClearMakaniButton) View.VISIBLE else View.GONE

        // 5. Location Details
        val address1 = state.locationResult?.addressLine1
        // The text is always set, even when the line is hidden, so an old address never remains in
        // a hidden view.
        binding.addressLine1.setText(address1 ?: "")
        binding.addressLine1.visibility =
            if (!address1.isNullOrEmpty()) View.VISIBLE else View.GONE

        val address2 = state.locationResult?.addressLine2
        binding.addressLine2.setText(address2 ?: "")
        binding.addressLine2.visibility =
            if (!address2.isNullOrEmpty()) View.VISIBLE else View.GONE


        // Enablement follows whether the state holds a location. All the button styling below
        // follows that enablement.
        binding.addLocation.isEnabled =
            (state.locationResult != null)

        if (binding.addLocation.isEnabled) {
            binding.addLocation.setBackgroundResource(R.drawable.button_gradient)
            binding.addLocationButtonTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.button_gradient_text)
            )
            // The icon tint is set to the same colour as the title so both change together with
            // the enabled state.
            binding.addLocationButtonIcon.imageTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.button_gradient_text
                        )
                    ))
        } else {
            binding.addLocation.setBackgroundResource(R.drawable.button_gradient_disabled)
            binding.addLocationButtonTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_gradient_disabled_text
                )
            )
            binding.addLocationButtonIcon.imageTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.button_gradient_disabled_text
                        )
                    ))
        }
    }


    /**
     * Opens the Places autocomplete screen and turns the chosen place into a
     * HandleSearchPlaceResult event. Any exception is caught and printed, so a failure leaves the
     * dialog as it was.
     */
    private fun searchPlace() {

        try {

            val context = requireContext()

            // The Places key is read from preferences on every search and passed to
            // Places.initialize each time.
            val placesAPI =
                dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.GOOGLE, "")

            Places.initialize(context, placesAPI ?: "")

            // Requests only coordinates, name and address, the three fields read in the listener,
            // and restricts results to the "ae" country code.
            val autocompleteIntent: Intent =
                Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    arrayListOf(
                        Place.Field.LAT_LNG,
                        Place.Field.NAME,
                        Place.Field.ADDRESS
                    )
                )
                    .setCountry("ae")
                    .build(this.context)

            navigationManager()?.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(
                        context = requireContext(),
                        intent = autocompleteIntent
                    ).listener { result ->
                        if (result != null) {
                            // A place without coordinates is ignored and no event is sent.
                            val place = Autocomplete.getPlaceFromIntent(result)
                            val location = place.latLng
                            if (location != null) {
                                // First line falls back to the address; the second repeats it only when it differs
                                var line1 = place.name ?: ""
                                if (line1.isEmpty()) {
                                    line1 = place.address ?: ""
                                }

                                // Example: name "Mall", address "A St" gives line1 "Mall" and
                                // line2 "A St". An empty name with address "A St" gives line1 "A
                                // St" and line2 "", because line1 now equals the address.
                                val line2 = if (line1 != place.address) {
                                    place.address ?: ""
                                } else {
                                    ""
                                }

                                // Joins the parts as "name - address". With an empty name the
                                // result starts with the separator, for example " - A St", and
                                // with no address it is just the name.
                                val area = StringBuilder()
                                if (!place.name.isNullOrEmpty()) {
                                    area.append(place.name)
                                }

                                if (!place.address.isNullOrEmpty()) {
                                    area.append(" - ")
                                    area.append(place.address)
                                }

                                this.viewModel.handleEvent(
                                    MapEvent.HandleSearchPlaceResult(
                                        LocationPickerResult(
                                            latitude = location.latitude,
                                            longitude = location.longitude,
                                            address = area.toString(),
                                            addressLine1 = line1,
                                            addressLine2 = line2,
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Requests updates every 1000 ms and keeps them coming (onlyOnce false). Each fix is sent with
     * empty address text for the view model to fill in.
     */
    private fun startListeningForLocation() {

        this.locationLiveData = LocationLiveData(requireContext(), onlyOnce = false, interval = 1000L)

        // The observer is tied to the dialog's own lifecycle, so updates stop when the dialog is
        // destroyed even without a ResetMap.
        this.locationLiveData?.observe(this) {

            if (it != null) {
                this.viewModel.handleEvent(
                    MapEvent.OnCurrentLocationUpdated(
                        LocationPickerResult(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            address = "",
                            addressLine1 = "",
                            addressLine2 = "",
                        )
                    )
                )
            }

        }
    }

    /**
     * Removing the observers and dropping the reference ends updates until the next ReloadMap.
     */
    private fun stopListeningForLocation() {
        this.locationLiveData?.removeObservers(this)
        this.locationLiveData = null
    }

    fun setUpMap() {
        val fm = childFragmentManager

        val mapFragment: SupportMapFragment

        // The tag lookup reuses an existing map fragment, so a repeated setup does not stack a
        // second map in the container.
        if (fm.findFragmentByTag("mapFragment") == null) {

            mapFragment = SupportMapFragment()

            val ft = childFragmentManager.beginTransaction()

            ft.add(binding.mapContainer.id, mapFragment, "mapFragment")

            ft.commit()

            // Runs the add right away so the fragment is attached and later lookups by tag find
            // it.
            childFragmentManager.executePendingTransactions()

        } else {

            mapFragment = fm.findFragmentByTag("mapFragment") as SupportMapFragment
        }

        mapFragment.getMapAsync {

            googleMap = it

            if (googleMap != null) {
                googleMap!!.isIndoorEnabled = true
            }

            googleMap?.let { map ->
                map.uiSettings.apply {
                    // Hides the built-in location button, compass and zoom buttons and leaves all
                    // gestures on, so only this dialog's controls change the location.
                    isMyLocationButtonEnabled = false
                    setAllGesturesEnabled(true)
                    isCompassEnabled = false
                    isRotateGesturesEnabled = true
                    isScrollGesturesEnabled = true
                    isTiltGesturesEnabled = true
                    isZoomControlsEnabled = false
                    isZoomGesturesEnabled = true
                }
            }


            googleMap?.setOnCameraIdleListener {

                // Only drags by the user report a new point; animations started by moveMap have a
                // different reason. Before any move the value -1 matches no reason.
                if (cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    googleMap?.cameraPosition?.target?.let { location ->
                        viewModel.handleEvent(
                            MapEvent.OnMapLocationUpdated(
                                LocationPickerResult(
                                    latitude = location.latitude,
                                    longitude = location.longitude,
                                    address = "",
                                    addressLine1 = "",
                                    addressLine2 = "",
                                ),
                                false
                            )
                        )
                    }
                }

            }

            // Records why the camera started moving so the idle listener, which fires when the
            // camera stops, can tell user drags from code-driven moves.
            googleMap?.setOnCameraMoveStartedListener {
                cameraMoveReason = it
            }

            // Sent last, after the listeners are in place, so side effects the view model sends in
            // reply act on a ready map.
            viewModel.handleEvent(
                MapEvent.OnMapLoaded(
                    arguments
                )
            )
        }
    }

    /**
     * Hides the keyboard for the field's window and drops its focus.
     */
    private fun hideSoftwareKeyboard(view: android.widget.EditText) {
        val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
