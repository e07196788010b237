/*
 * Supplies device locations to observers. Updates start when the data gains an active observer,
 * provided location is enabled and fine-location permission is granted, and they stop when it
 * loses that observer. The fused provider with a high-accuracy request is used when Play services
 * are available; otherwise every enabled LocationManager provider is used. Either path can first
 * emit the last known fix, and with onlyOnce the first live fix removes all updates. Both
 * callbacks assign value directly, so they are registered on the main looper or the caller's
 * looper.
 */
package com.alraro.app.service

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.LocationUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * The primary constructor keeps the interval that UPDATE_INTERVAL held at construction.
 */
class LocationLiveData(private var context: Context, private var onlyOnce: Boolean, private var needLastKnwonLocation: Boolean) : LiveData<Location>() {
    private val fusedLocationProviderClient: FusedLocationProviderClient
    private val locationRequest: LocationRequest
    /**
     * Read only by the platform path; the fused path uses locationRequest.interval, and the
     * four-argument constructor sets both.
     */
    private var updateInterval: Long = UPDATE_INTERVAL
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A widget failure is swallowed, so it cannot block the onlyOnce stop.
            if (locationResult != null && locationResult.lastLocation != null) {
                value = locationResult.lastLocation

                //Update App Widgets with latest location
                try {
                    AppUser.instance().updateAllWidgets()
                } catch (e: Exception) {
                }

                if (onlyOnce) {
                    stopLocationUpdates()
                }
            }
        }
    }

    /**
     * This constructor asks for the last known location as well.
     */
    constructor(context: Context, onlyOnce: Boolean) : this(context, onlyOnce, true, UPDATE_INTERVAL)

    constructor(context: Context, onlyOnce: Boolean, interval: Long) : this(context, onlyOnce, true, interval)

    /**
     * The init block has already built locationRequest, so this body overrides its interval.
     */
    constructor(context: Context, onlyOnce: Boolean, needLastKnwonLocation: Boolean, interval: Long) : this(context, onlyOnce, needLastKnwonLocation) {
        updateInterval = interval
        locationRequest.interval = interval
    }

    private fun checkPermissions(): Boolean {
        // Only fine location is checked; without it nothing is requested, no value is emitted and
        // no prompt is shown.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (checkPermissions()) {
            if (!playServicesAvailable()) {
                requestPlatformLocationUpdates()
                return
            }
            if (needLastKnwonLocation) {
                // A null cached location emits nothing.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                    location?.let {
                        value = it
                    }
                }
            }

            // Callbacks run on the calling thread's looper; called from onActive, that is the main
            // thread, which value assignment requires.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback,
                    Looper.myLooper());
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        // With location disabled nothing is requested, and there is no retry until the next
        // onActive.
        if (LocationUtils.isLocationEnabled(context)) {
            requestLocationUpdates()
        }
    }

    override fun onInactive() {
        stopLocationUpdates()
    }

    fun stopLocationUpdates() {
        // Removes both the fused and the platform registrations, whichever path was taken.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(platformListener)
    }

    /**
     * Without Google Play services (a device with Huawei services, a test host) the fused provider
     * delivers nothing, so fixes come from the platform's LocationManager, on the same terms.
     */
    private val platformListener = LocationListener { location ->
        value = location
        // Re-observing later calls onActive, which registers again.
        if (onlyOnce) {
            stopLocationUpdates()
        }
    }

    private fun playServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @SuppressLint("MissingPermission")
    private fun requestPlatformLocationUpdates() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers. The newest cached fix wins: gps at time
        // 100 and network at 200 emits the network fix.
        val providers = manager.getProviders(true)
        if (needLastKnwonLocation) {
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { value = it }
        }
        for (provider in providers) {
            // A minimum distance of 0 means updates are limited by time only.
            manager.requestLocationUpdates(provider, updateInterval, 0f, platformListener, Looper.getMainLooper())
        }
    }

    companion object {
        /**
         * Shared default for every instance. The four-argument constructor sets only its own
         * instance's interval, and init reads it when building each request.
         */
        var UPDATE_INTERVAL = (1000 * 10 // 10 sec
                ).toLong()
        /**
         * Read only in init, so changing it affects only instances created afterwards.
         */
        var FASTEST_INTERVAL = (1000 * 10 // 10 sec
                ).toLong()
    }

    /**
     * This runs after the property initializers above it and before any secondary constructor
     * body.
     */
    init {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.context)
        locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = UPDATE_INTERVAL
        locationRequest.fastestInterval = FASTEST_INTERVAL
    }
}
