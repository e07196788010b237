package com.alraro.app.ui.safetrx

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileDescriptor
import java.io.PrintWriter
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/*
 * Test shadows standing for Google Play services on a device that has them (Robolectric's device
 * has none): its availability check answers success, a location client connects when asked, the
 * fused location provider gives the device's location as the platform's LocationManager holds it
 * (the test hands it there), and a map fragment's map is ready at once, keeping what is put on it
 * and drawing nothing. A test names them in @Config(shadows = [...], instrumentedPackages =
 * ["com.google.android.gms"]).
 */

/** Play services' availability check: installed, current and enabled. */
@Implements(GoogleApiAvailability::class)
class Availability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** Play services' client builder: its client connects when asked, on the main looper. */
@Implements(GoogleApiClient.Builder::class)
class ClientBuilder {
    @Implementation
    fun build(): GoogleApiClient = ConnectingClient()
}

class ConnectingClient : GoogleApiClient() {
    private val callbacks = LinkedHashSet<ConnectionCallbacks>()
    private var connected = false

    override fun connect() {
        Handler(Looper.getMainLooper()).post {
            connected = true
            callbacks.toList().forEach { it.onConnected(null) }
        }
    }
    override fun disconnect() { connected = false }
    override fun reconnect() = connect()
    override fun isConnected() = connected
    override fun isConnecting() = false
    override fun hasConnectedApi(api: Api<*>) = connected
    override fun blockingConnect() = ConnectionResult(ConnectionResult.SUCCESS).also { connected = true }
    override fun blockingConnect(timeout: Long, unit: TimeUnit) = blockingConnect()
    override fun getConnectionResult(api: Api<*>) = ConnectionResult(ConnectionResult.SUCCESS)
    override fun clearDefaultAccountAndReconnect(): PendingResult<Status> = PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    override fun registerConnectionCallbacks(listener: ConnectionCallbacks) { callbacks.add(listener) }
    override fun unregisterConnectionCallbacks(listener: ConnectionCallbacks) { callbacks.remove(listener) }
    override fun isConnectionCallbacksRegistered(listener: ConnectionCallbacks) = listener in callbacks
    override fun registerConnectionFailedListener(listener: OnConnectionFailedListener) {}
    override fun unregisterConnectionFailedListener(listener: OnConnectionFailedListener) {}
    override fun isConnectionFailedListenerRegistered(listener: OnConnectionFailedListener) = false
    override fun stopAutoManage(activity: FragmentActivity) {}
    override fun dump(prefix: String, fd: FileDescriptor, writer: PrintWriter, args: Array<String>) {}
}

/** Play services' fused location provider (LocationServices.FusedLocationApi): the platform's GPS fixes. */
@Implements(className = "com.google.android.gms.internal.location.zzau")
class FusedLocation {
    private val relays = HashMap<LocationListener, android.location.LocationListener>()
    private fun platform() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    @Implementation
    fun getLastLocation(client: GoogleApiClient): Location? = platform().getLastKnownLocation(LocationManager.GPS_PROVIDER)

    @Implementation
    fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, listener: LocationListener): PendingResult<Status> {
        val relay = android.location.LocationListener { listener.onLocationChanged(it) }
        relays[listener] = relay
        platform().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, relay, Looper.getMainLooper())
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    }

    @Implementation
    fun removeLocationUpdates(client: GoogleApiClient, listener: LocationListener): PendingResult<Status> {
        relays.remove(listener)?.let { platform().removeUpdates(it) }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
    }
}

/** The Maps SDK's map fragment: its map is ready at once; markers keep their place, nothing is drawn. */
@Implements(SupportMapFragment::class)
class MapFragment {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // what the SDK's initialiser hands the factories once the map module has loaded
        BitmapDescriptorFactory.zza(blank(com.google.android.gms.internal.maps.zzi::class.java))
        CameraUpdateFactory.zza(blank(ICameraUpdateFactoryDelegate::class.java))
        val map = GoogleMap(blank(IGoogleMapDelegate::class.java))
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    /** A delegate that answers each call with the place last given it, a further blank delegate, or nothing. */
    private fun <T> blank(type: Class<T>): T {
        var place: LatLng? = null
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            args?.forEach { if (it is LatLng) place = it else if (it is MarkerOptions) place = it.position }
            val returns = method.returnType
            when {
                method.name == "equals" -> proxy === args!![0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.simpleName
                returns == LatLng::class.java -> place
                returns == CameraPosition::class.java -> CameraPosition(place ?: LatLng(0.0, 0.0), 0f, 0f, 0f)
                returns.isInterface && returns.name.startsWith("com.google.android.gms") -> blank(returns)
                returns == java.lang.Boolean.TYPE -> false
                returns == Integer.TYPE -> 0
                returns == java.lang.Float.TYPE -> 0f
                returns == java.lang.Double.TYPE -> 0.0
                returns == java.lang.Long.TYPE -> 0L
                else -> null
            }
        })
    }
}
