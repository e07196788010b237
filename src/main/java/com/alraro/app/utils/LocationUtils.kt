/*
 * Turns coordinates into distances, travel-time text, street addresses and a Dubai / other UAE /
 * elsewhere classification, from an injected singleton. One saved current location is the origin
 * for every from-current-location method. saveCurLocation stores it as two string preferences and
 * getDouble reads them back; until it is saved, reads return the latHq/lngHq defaults. Reverse
 * geocoding uses the platform Geocoder, and the address methods turn a failed or empty lookup into
 * a fallback string or null instead of throwing. The companion holds the context-taking helpers,
 * and the instance wrappers at the end delegate to those static functions.
 */
package com.alraro.app.utils

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationUtils @Inject constructor(
        var context: Context, var sharedPreferences: SharedPreferences) {

    /**
     * Result of getLocatlity: DXB for a point in Dubai, UAE for one the geocoder places in country
     * code ae but not in Dubai, and OTHER for everything else, including failed lookups.
     */
    enum class LOCALITY {
        DXB,
        UAE,
        OTHER
    }

    /**
     * Random identifier kept across app restarts in the deviceID preference; it changes only if
     * that preference is cleared.
     */
    var deviceID: String

    init {
        // The first construction generates a UUID and stores it with apply, which writes
        // asynchronously. Later constructions read the same value back, and the contains check is
        // what makes the !! below hold.
        deviceID = if (sharedPreferences.contains("deviceID")) {
            sharedPreferences.getString("deviceID", "")!!
        } else {
            val deviceId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString("deviceID", deviceId).apply()
            deviceId
        }
    }

    /**
     * Straight-line distance in metres between two raw coordinate pairs, computed by the platform
     * Location.distanceTo; the provider names are only labels.
     */
    fun countDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val locationA = Location("point A")

        locationA.latitude = lat1
        locationA.longitude = lng1

        val locationB = Location("point B")

        locationB.latitude = lat2
        locationB.longitude = lng2

        return locationA.distanceTo(locationB).toDouble()
    }

    /**
     * Full first address line for the point in the given language. A null list, an empty list
     * (get(0) throws and is caught), a missing line or a geocoder error all yield the
     * ra_addressnotfound string.
     */
    fun getAddressFromLocation(locale: String, latitude: Double, longitude: Double): String {
        try {
            val gcd = Geocoder(context, Locale(locale))
            val addresses: List<Address>? = gcd.getFromLocation(latitude, longitude, 1)
            val addressLine = addresses?.get(0)?.getAddressLine(0)
            if (addressLine != null) {
                return addressLine
            }
            return context.resources.getString(R.string.ra_addressnotfound)
        } catch (e: Exception) {
            return context.resources.getString(R.string.ra_addressnotfound)
        }
    }
    /**
     * Returns the street name (thoroughfare) of the first result, with the same not-found fallback
     * as getAddressFromLocation.
     */
    fun getAddressLineFromLocation(locale: String, latitude: Double, longitude: Double): String {
        try {
            val gcd = Geocoder(context, Locale(locale))
            val addresses: List<Address>? = gcd.getFromLocation(latitude, longitude, 1)
            val thoroughfare = addresses?.get(0)?.thoroughfare
            if (thoroughfare != null) {
                return thoroughfare
            }
            return context.resources.getString(R.string.ra_addressnotfound)
        } catch (e: Exception){
            return context.resources.getString(R.string.ra_addressnotfound)
        }
    }

    /**
     * The code is passed to Locale as its language, so the geocoder is asked for Arabic or English
     * text.
     */
    fun getAddress_AR(latitude: Double, longitude: Double): String {
        return getAddressFromLocation("ar", latitude, longitude)
    }

    fun getAddress_EN(latitude: Double, longitude: Double): String {
        return getAddressFromLocation("en", latitude, longitude)
    }

    //region * Current Location
    fun getCurLocation(): LatLng {
        // Saved current location, or the latHq/lngHq default for whichever coordinate has not been
        // saved yet.
        return LatLng(getDouble(PREF_KEY_CUR_LOC_LAT, latHq), getDouble(PREF_KEY_CUR_LOC_LNG, lngHq))
    }

    /**
     * Kilometres rounded to one decimal, obtained by formatting through getDistanceFromCurrentLoc
     * and parsing the text back. Double.toString never gives blank text, so the Unknown branch,
     * whose text would not parse, is not reached from here.
     */
    fun getDistance(mLatitude: Double, mLongitude: Double): Double? {
        return getDistanceFromCurrentLoc(mLatitude.toString(), mLongitude.toString()).toDouble()
    }

    /**
     * Unrounded metres from the current location, so close points stay distinct when sorting,
     * unlike getDistance's one-decimal kilometres.
     */
    fun getDistanceForSort(mLatitude: Double, mLongitude: Double): Double? {
        val curloc = this.getCurLocation()
        return this.countDistance(curloc.latitude, curloc.longitude, mLatitude, mLongitude)
    }

    fun getDistanceFromCurrentLoc(lat: String?, lng: String?): String {
        if (lat.isNullOrBlank() || lng.isNullOrBlank()) {
            return context.getString(R.string.Unknown)
        }
        val locationA = Location("")

        locationA.latitude = getCurLocation().latitude
        locationA.longitude = getCurLocation().longitude

        val locationB = Location("")

        locationB.latitude = lat!!.toDouble()
        locationB.longitude = lng!!.toDouble()
        // Metres to kilometres, then one decimal: 12345 m gives 12.345, rounded to 12.3 and
        // returned as "12.3".
        return ((locationA.distanceTo(locationB)/1000).round(1)).toString()
    }

    /**
     * Same distance in raw metres as a Float, with 0 instead of Unknown for missing coordinates,
     * so a missing point reads as zero distance.
     */
    fun getDistanceFromCurrentLocFloat(lat: String?, lng: String?): Float {
        if (lat.isNullOrBlank() || lng.isNullOrBlank()) {
            return 0F
        }
        val locationA = Location("")
        locationA.latitude = getCurLocation().latitude
        locationA.longitude = getCurLocation().longitude
        val locationB = Location("")
        locationB.latitude = lat!!.toDouble()
        locationB.longitude = lng!!.toDouble()
        return locationA.distanceTo(locationB)
    }

    /**
     * Member extension, usable only inside this class. Going through the Float's decimal string
     * keeps binary float noise out of the rounding; half-up turns 2.35 into 2.4.
     */
    fun Float.round(decimalPlace: Int): Float {
        var bd = BigDecimal(this.toString())
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
        return bd.toFloat()
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        // Doubles are kept as strings, so the default is stringified and the result parsed. A
        // stored value that is not numeric throws NumberFormatException, and a key stored with
        // another type makes getString throw.
        return sharedPreferences.getString(key, defaultValue.toString())!!.toDouble()
    }

    /**
     * Same coordinates as getCurLocation, as a platform Location for callers that need Location
     * methods.
     */
    fun getLocation(): Location {
        val locationHQ = Location("HQ")
        locationHQ.latitude = getDouble(PREF_KEY_CUR_LOC_LAT, latHq)
        locationHQ.longitude = getDouble(PREF_KEY_CUR_LOC_LNG, lngHq)
        return locationHQ
    }

    fun getTimeToReachFromCurrentLoc(lat: String?, lng: String?): String {
        // Metres divided by 360 are treated as minutes: 18000 m gives 50 and returns "50". Past
        // 60, the value is split into whole hours and minutes, with the minutes zero-padded to two
        // digits. Missing coordinates give 0 metres and so "0".
        val dis = getDistanceFromCurrentLocFloat(lat, lng) / 360
        if (dis > 60) {
            val hrs = dis / 60
            val min = dis % 60
            return String.format("%dh:%02d", hrs.toInt(), min.toInt())
        }
        return dis.toInt().toString()
    }

    /** Distance between the two locations in kilometres. */
    fun distanceTo(from: Location, to: Location): Float {
        return from.distanceTo(to) / 1000
    }

    /**
     * Time to reach the second location from the first, as getTimeToReachFromCurrentLoc gives it
     * for the saved location: minutes, or "1h:40" past an hour.
     */
    fun distanceText(from: Location, to: Location): String {
        // Same formula as getTimeToReachFromCurrentLoc, with explicit endpoints, so both give the
        // same text for the same metres.
        val dis = from.distanceTo(to) / 360
        if (dis > 60) {
            return String.format("%dh:%02d", (dis / 60).toInt(), (dis % 60).toInt())
        }
        return dis.toInt().toString()
    }
    //endregion

    fun saveCurLocation(latLng: LatLng) {
        // Both coordinates go through setDouble as strings, matching how getDouble reads them
        // back.
        setDouble(PREF_KEY_CUR_LOC_LAT, latLng.latitude)
        setDouble(PREF_KEY_CUR_LOC_LNG, latLng.longitude)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    fun setDouble(key: String, value: Double) {
        val sharedPref = sharedPreferences.edit()
        sharedPref.putString(key, value.toString())
        sharedPref.apply()
    }


    companion object {
        @JvmField
        var PREF_KEY_CUR_LOC_LAT = "PREF_KEY_CUR_LOC_LAT"
        @JvmField
        var PREF_KEY_CUR_LOC_LNG = "PREF_KEY_CUR_LOC_LNG"

        /**
         * Defaults returned for the current location when nothing has been saved. They are var, so
         * assigning them changes that default for every later read.
         */
        var latHq = 25.272342
        var lngHq = 55.353938

        /**
         * The polygon test runs first and needs no network; the geocoder is asked, in Locale.US,
         * only when it misses. A locality or admin area containing dubai, case-insensitively,
         * still counts as DXB. A null address leaves OTHER.
         */
        private fun getLocatlity(context: Context, lat: Double, lon: Double): LOCALITY {
            var locality: LOCALITY = LOCALITY.OTHER
            if (isLocationInDubai(lat, lon)) {
                locality = LOCALITY.DXB
            }

            if (locality == LOCALITY.OTHER) {
                getAddress(context, lat, lon)?.let { address ->
                    if (address.locality?.lowercase()?.contains("dubai") == true || address.adminArea?.lowercase()?.contains("dubai") == true) {
                        locality = LOCALITY.DXB
                    } else {
                        if (address.countryCode?.lowercase() == "ae") {
                            locality = LOCALITY.UAE
                        }
                    }
                }
            }
            return locality
        }

        /**
         * Each of these four predicates runs a full classification, which may include a blocking
         * geocoder lookup, so a caller wanting two answers pays for two lookups.
         */
        fun isInDubai(context: Context, lat: Double, lon: Double): Boolean {
            return getLocatlity(context, lat, lon) == LOCALITY.DXB
        }

        /**
         * True only for a point the geocoder places in country ae that neither the polygons nor
         * the address place in Dubai.
         */
        fun isInOtherEmirates(context: Context, lat: Double, lon: Double): Boolean {
            return getLocatlity(context, lat, lon) == LOCALITY.UAE
        }

        fun isInUAE(context: Context, lat: Double, lon: Double): Boolean {
            return getLocatlity(context, lat, lon) != LOCALITY.OTHER
        }

        fun isOutsideUAE(context: Context, lat: Double, lon: Double): Boolean {
            return getLocatlity(context, lat, lon) == LOCALITY.OTHER
        }

        /**
         * Checks only the fine location permission; a coarse-only grant reads as false.
         */
        fun hasLocationPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        /** Coordinates given as text; text that is not a number reads as 0. */
        fun createLocation(latitude: String?, longitude: String?): Location =
            createLocation(latitude?.toDoubleOrNull() ?: 0.0, longitude?.toDoubleOrNull() ?: 0.0)

        /**
         * Builds a platform Location holding just the two coordinates.
         */
        fun createLocation(latitude: Double, longitude: Double): Location =
            Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }

        fun getLocation(latitude: Double, longitude: Double): Location = createLocation(latitude, longitude)

        /**
         * True when either the GPS or the network provider is switched on; it says nothing about
         * permission or whether a fix exists.
         */
        fun isLocationEnabled(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gpsEnabled || networkEnabled
        }

        /**
         * First geocoder result in the given locale, or in Locale.US when none is given. An empty
         * list, an I/O failure or any other exception all return null.
         */
        fun getAddress(context: Context, lat: Double, lon: Double, locale: Locale? = null): Address? {
            try {
                val geocoder = Geocoder(context, locale ?: Locale.US)
                val addressList = geocoder.getFromLocation(lat, lon, 1)
                if (addressList.size > 0) {
                    return addressList[0]
                }
            } catch (ignorable: IOException) {
                ignorable.localizedMessage
            } catch (ignorable: Exception) {
            }
            return null
        }

        /**
         * Joins every address line of the first result with no separator between them. It falls
         * back to the street name, then to the localized Unknown string.
         */
        fun getAddressText(context: Context, lat: Double, lon: Double, locale: Locale? = null): String? {
            var address = getAddress(context, lat, lon, locale)
            var addressStr = ""
            address?.let {
                val line =
                    it.maxAddressLineIndex
                if (line >= 0) {
                    for (i in 0..line) {
                        addressStr += it.getAddressLine(i)
                    }
                }
                if (addressStr.isNullOrEmpty()) {
                    addressStr = it.thoroughfare ?: ""
                }
            }
            if (addressStr.isNullOrEmpty()) {
                addressStr = context.getString(R.string.Unknown)
            }
            return addressStr
        }

        /**
         * Tests the point against two closed polygons, each listing its first vertex again at the
         * end, and passes if the point lies in either. Longitude is passed as x and latitude as y.
         */
        private fun isLocationInDubai(lat: Double, lon: Double): Boolean {
            val dubai1 = ArrayList<LatLng>()
            dubai1.add(LatLng(24.960613, 54.822673))
            dubai1.add(LatLng(24.747118, 55.109921))
            dubai1.add(LatLng(24.897165, 55.511765))
            dubai1.add(LatLng(25.022832, 55.60549))
            dubai1.add(LatLng(25.166678, 55.766328))
            dubai1.add(LatLng(25.303128, 55.386111))
            dubai1.add(LatLng(25.298777, 55.371108))
            dubai1.add(LatLng(25.301081, 55.35752))
            dubai1.add(LatLng(25.299033, 55.35299))
            dubai1.add(LatLng(25.30927, 55.347612))
            dubai1.add(LatLng(25.320998, 55.353654))
            dubai1.add(LatLng(25.327961, 55.354908))
            dubai1.add(LatLng(25.386239, 55.246696))
            dubai1.add(LatLng(25.06256, 54.932191))
            dubai1.add(LatLng(24.960613, 54.822673))

            var fuj = ArrayList<LatLng>()
            fuj.add(LatLng(24.788220, 56.125609))
            fuj.add(LatLng(24.776842, 56.140200))
            fuj.add(LatLng(24.776427, 56.145318))
            fuj.add(LatLng(24.777140, 56.149083))
            fuj.add(LatLng(24.779134, 56.150338))
            fuj.add(LatLng(24.785329, 56.151200))
            fuj.add(LatLng(24.790954, 56.145004))
            fuj.add(LatLng(24.818437, 56.142573))
            fuj.add(LatLng(24.822424, 56.126415))
            fuj.add(LatLng(24.822851, 56.119670))
            fuj.add(LatLng(24.820929, 56.115434))
            fuj.add(LatLng(24.809965, 56.108453))
            fuj.add(LatLng(24.797790, 56.106257))
            fuj.add(LatLng(24.789245, 56.108061))
            fuj.add(LatLng(24.782765, 56.115826))
            fuj.add(LatLng(24.788220, 56.125609))

            return pointIsInRegion(lon, lat, dubai1) || pointIsInRegion(lon, lat, fuj)
        }

        // Ray casting: the point is inside when the ray crosses the polygon edges an odd number of times
        private fun pointIsInRegion(px: Double, py: Double, thePath: ArrayList<LatLng>): Boolean {
            // Walks every edge, pairing each vertex with the next and wrapping the last to the
            // first through the modulo. The lists already repeat their first vertex, so the wrap
            // edge has zero length and adds no crossing.
            val nPoints: Int
            var curPoint: LatLng
            var nextPoint: LatLng

            var crossingCount: Int

            var ii: Int

            nPoints = thePath.size
            curPoint = thePath[0]
            crossingCount = 0
            ii = 0
            while (ii < nPoints) {
                nextPoint = thePath[(ii + 1) % nPoints]
                if (rayCrossesSegment(px, py, curPoint, nextPoint)) {
                    crossingCount++
                }
                curPoint = nextPoint
                ii++
            }
            // An odd number of crossings means inside; an empty path would throw on thePath[0].
            return crossingCount % 2 == 1
        }

        /**
         * Tests whether a ray from the point towards increasing longitude crosses segment ab.
         */
        private fun rayCrossesSegment(px: Double, py: Double, a: LatLng, b: LatLng): Boolean {
            var px = px
            var py = py
            var a = a
            var b = b
            var ax = a.longitude
            var ay = a.latitude
            var bx = b.longitude
            var by = b.latitude

            var rightCheck = false
            // Ordering the ends so that a is the lower one lets the band test below use ay as the
            // minimum and by as the maximum.
            if (ay > by) {
                val tmp = a
                a = b
                b = tmp
                ax = a.longitude
                ay = a.latitude
                bx = b.longitude
                by = b.latitude
            }
            // Negative longitudes are shifted by 360, so points and edges on either side of the
            // antimeridian compare on one 0..360 scale.
            if (px < 0)
                px += 360.toDouble()
            if (ax < 0)
                ax += 360.toDouble()
            if (bx < 0)
                bx += 360.toDouble()

            // A point level with a vertex is nudged up by 1e-8 degrees, so the vertex shared by
            // two edges counts as a crossing for at most one of them.
            if (py == ay || py == by)
                py += 0.00000001

            // Outside the edge's latitude band, or east of both ends, the ray cannot cross; west
            // of both ends it always does.
            if (py > by || py < ay || px > Math.max(ax, bx))
                return false

            if (px < Math.min(ax, bx))
                return true

            // Between the ends, the slope from a to b (red) is compared with the slope from a to
            // the point (blue); a vertical edge, or a point straight above a, gets MAX_VALUE.
            // Example: a (0,0), b (2,2) and point (1,1.5) give red 1 and blue 1.5, so blue >= red
            // and the ray crosses.
            val red = if (ax != bx) (by - ay) / (bx - ax) else Double.MAX_VALUE
            val blue = if (ax != px) (py - ay) / (px - ax) else Double.MAX_VALUE
            rightCheck = blue >= red
            return rightCheck
        }

        /** A map point of the XMS adapter as a platform location (drive-mode route tracking). */
        fun toLocation(point: org.norvevik.g.maps.model.LatLng): Location =
            createLocation(point.latitude, point.longitude)
    }

    /** The platform's last fix (GPS, else network); null without the location permission or a fix. */
    fun lastKnownLocation(): Location? {
        // Without fine permission it returns null before touching the manager. It reads only
        // cached fixes, trying GPS first and the network provider when GPS has none, and requests
        // no new fix.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    /** Whether the point lies in Dubai, as the static isInDubai tells. */
    fun isInsideDubai(latitude: Double, longitude: Double): Boolean = isInDubai(context, latitude, longitude)

    /** The street address of the point in the locale's language; "" when none is known. */
    fun getAddress(latitude: Double, longitude: Double, locale: Locale): String =
        getAddressText(context, latitude, longitude, locale) ?: ""

    /** The address of the point in the locale's language; null when none is known. */
    fun reverseGeocode(latitude: Double, longitude: Double, locale: Locale): Address? =
        getAddress(context, latitude, longitude, locale)
}
