package com.alraro.app

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzal
import com.google.android.gms.maps.internal.zzap
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.norvevik.g.maps.ExtensionMap

/**
 * The map a screen's Google map fragment hands it once ready, which under Robolectric it never is
 * (no Play services renderer): the SDK's own GoogleMap over a delegate that keeps the camera, the
 * markers and the listeners the app sets and draws nothing, with the SDK's camera and marker-icon
 * factories set up the same way. [tap] and [tapMarker] call the app's listeners as a finger would.
 */
class TestMap {
    /** Where the camera looks; each camera update the app makes moves it, and the camera then idles. */
    var camera = CameraPosition(LatLng(0.0, 0.0), 15f, 0f, 0f)
    /** The markers on the map, as the app added them (and moved or titled them since). */
    val markers = ArrayList<MarkerOptions>()
    private val delegates = ArrayList<zzx>()
    private val listeners = HashMap<String, Any?>()

    val google = GoogleMap(renderer(IGoogleMapDelegate::class.java) { method, args ->
        when (method.name) {
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                @Suppress("UNCHECKED_CAST")
                camera = (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(camera)
                (args.lastOrNull() as? zzd)?.zzc()
                Handler(Looper.getMainLooper()).post { (listeners["setOnCameraIdleListener"] as? zzp)?.zzb() }
            }
            "addMarker" -> marker(args[0] as MarkerOptions)
            "clear" -> { markers.clear(); delegates.clear() }
            else -> if (method.name.startsWith("setOn")) listeners[method.name] = args[0] else nothing(method)
        }
    })

    val map get() = ExtensionMap(google)

    init {
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate::class.java) { method, args ->
            val move: (CameraPosition) -> CameraPosition = when (method.name) {
                "newLatLng" -> { c -> CameraPosition(args[0] as LatLng, c.zoom, 0f, 0f) }
                "newLatLngZoom" -> { _ -> CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f) }
                "newLatLngBounds", "newLatLngBoundsWithSize" -> { c -> CameraPosition((args[0] as com.google.android.gms.maps.model.LatLngBounds).center, c.zoom, 0f, 0f) }
                "newCameraPosition" -> { _ -> args[0] as CameraPosition }
                "zoomTo" -> { c -> CameraPosition(c.target, args[0] as Float, 0f, 0f) }
                else -> { c -> c }
            }
            ObjectWrapper.wrap(move)
        })
        BitmapDescriptorFactory.zza(renderer(zzi::class.java) { method, _ -> nothing(method) })
    }

    /** A tap on the map at [latLng]. */
    fun tap(latLng: LatLng) = (listeners["setOnMapClickListener"] as zzal).zzb(latLng)

    /** A long press on the map at [latLng]. */
    fun longPress(latLng: LatLng) = (listeners["setOnMapLongClickListener"] as zzap).zzb(latLng)

    /** A tap on the marker at [index] of [markers]; true when the app took the tap. */
    fun tapMarker(index: Int) = (listeners["setOnMarkerClickListener"] as zzat).zzb(delegates[index])

    private fun marker(options: MarkerOptions): zzx {
        var tag: IObjectWrapper? = null
        lateinit var delegate: zzx
        delegate = renderer(zzx::class.java) { method, args ->
            // The SDK's Marker calls these for getPosition, setPosition, getTitle, setTitle,
            // getSnippet, setSnippet, getTag, setTag, remove, equals, hashCode and isVisible.
            when (method.name) {
                "zzi" -> options.position
                "zzu" -> options.position(args[0] as LatLng)
                "zzl" -> options.title
                "zzy" -> options.title(args[0] as String?)
                "zzk" -> options.snippet
                "zzw" -> options.snippet(args[0] as String?)
                "zzh" -> tag ?: ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null)
                "zzx" -> { tag = args[0] as IObjectWrapper; null }
                "zzn" -> { markers.remove(options); delegates.remove(delegate) }
                "zzC" -> args[0] === delegate
                "zzg" -> System.identityHashCode(delegate)
                "zzG" -> options.isVisible
                "zzj" -> "m" + System.identityHashCode(delegate)
                else -> nothing(method)
            }
        }
        markers.add(options)
        delegates.add(delegate)
        return delegate
    }

    private fun <T> renderer(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "toString" -> type.simpleName
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                else -> answer(method, args ?: emptyArray())
            }
        })

    /** What a call the renderer does nothing with gives back: nothing, or a delegate that does nothing. */
    private fun nothing(method: Method): Any? {
        val result = method.returnType
        return when {
            result == java.lang.Boolean.TYPE -> false
            result == Integer.TYPE -> 0
            result == java.lang.Long.TYPE -> 0L
            result == java.lang.Float.TYPE -> 0f
            result == java.lang.Double.TYPE -> 0.0
            result.isInterface -> renderer(result) { m, _ -> nothing(m) }
            else -> null
        }
    }
}
