package com.alraro.app.ui.mymap.ar.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import androidx.core.content.ContextCompat
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.ViewUtils

class MyMapARPoint(var context: Context, internal var mMarker: MapMarkerItem) : ARPoint {

    override var sectionValue: Int = 0
        private set

    internal var kmAway: String? = null
    internal var meters: Float = 0f
    var offerId: Int = 0
        internal set

    var screenPosX: Int = 0
    var screenPosY: Int = 0
    internal var bitmapWidth: Int = 0
    internal var bitmapHeight: Int = 0
    internal var bitmapWidthOffset: Int = 0
    internal var bitmapHeightOffset: Int = 0
    var rect: RectF? = null
    var type: Int = 0
        internal set

    override var bitmap: Bitmap
        internal set
    override var location: Location
        internal set

    override val address: String?
        get() = mMarker.address

    override val distance: Float?
        get() = calculateDistance()


    init {
        type = MyMapUtils.ACCIDENTS
        // The marker's icon must be a BitmapDrawable, or this cast throws ClassCastException.
        bitmap = (ContextCompat.getDrawable(
            context,
            getPointIcon(type)
        )
                as BitmapDrawable).bitmap
        location = Location(mMarker.name).apply {
            // lat and lng must be set on the marker; a null throws NullPointerException during
            // construction.
            latitude = mMarker.lat!!
            longitude = mMarker.lng!!
        }
        setScreenSection()
    }

    fun getKmAway(distance: Double?) = "${mMarker.distance}" + "km"
    fun getPointIcon(id: Int) = mMarker.markerIconId
    override fun getPositionX(): Int = screenPosX
    override fun getPositionY(): Int = screenPosY

    override fun setScreenPosition(x: Int, y: Int) {
        screenPosX = x
        screenPosY = y
    }

    // Vertical screen offset chosen by the marker's distance band
    fun setScreenSection() {
        // A distance of exactly 1 falls in the first band. Zero, negative and anything above 3
        // take the else branch, which uses 400 as is.
        if (this.mMarker.distance > 0 && this.mMarker.distance <= 1) {
            sectionValue = ViewUtils.pxFromDp(context, -200f)
        } else if (mMarker.distance >= 1 && mMarker.distance <= 3) {
            sectionValue = ViewUtils.pxFromDp(context, 200f)

        } else {
            sectionValue = 400
        }
    }


    fun calculateDistance(): Float {
        // Negative distances are reported as 0, so callers never see a value below zero.
        if (mMarker.distance >= 0) return mMarker.distance.toFloat()
        return 0f

    }

    fun setRect(x: Float, y: Float) {
        // The box grows by the offsets on every side: x=10, width 40, offset 5 gives left 5 and
        // right 55.
        rect = RectF(
            x - bitmapWidthOffset,
            y - bitmapHeightOffset,
            x + bitmapWidth + bitmapWidthOffset,
            y + bitmapHeight + bitmapHeightOffset
        )
    }
}
