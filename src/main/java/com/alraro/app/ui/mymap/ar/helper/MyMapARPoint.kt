/*
 * Adapts a map marker into an AR point. Construction loads the marker's icon bitmap, builds a
 * Location from its coordinates and picks a vertical section from its distance. Callers then store
 * the projected screen position and can build a touch rectangle from the bitmap size and offset
 * fields.
 */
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

    private var sectionValue: Int = 0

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

    private var bitmap: Bitmap
    private var location: Location

    override fun getAddress(): String? = mMarker.address

    override fun getDistance(): Float? = calculateDistance()

    override fun getSectionValue(): Int = sectionValue
    override fun getBitmap(): Bitmap = bitmap
    override fun getLocation(): Location = location


    /**
     * The icon comes from the marker's own id, whatever type is passed. The drawable must be a
     * BitmapDrawable and lat and lng must be non-null, or construction throws.
     */
    init {
        type = MyMapUtils.ACCIDENTS
        bitmap = (ContextCompat.getDrawable(
            context,
            getPointIcon(type)
        )
                as BitmapDrawable).bitmap
        location = Location(mMarker.name).apply {
            latitude = mMarker.lat!!
            longitude = mMarker.lng!!
        }
        setScreenSection()
    }

    fun getKmAway(distance: Double?) = "${mMarker.getDistance()}" + "km"
    fun getPointIcon(id: Int) = mMarker.markerIconId
    override fun getPositionX(): Int = screenPosX
    override fun getPositionY(): Int = screenPosY

    override fun setScreenPosition(x: Int, y: Int) {
        screenPosX = x
        screenPosY = y
    }

    // Vertical screen offset chosen by the marker's distance band
    fun setScreenSection() {
        // A distance of 0.5 gives -200dp in pixels and 2 gives +200dp. A distance of 0, any
        // negative value or 5 gives a raw 400 pixels. Exactly 1 takes the first branch.
        if (this.mMarker.getDistance() > 0 && this.mMarker.getDistance() <= 1) {
            sectionValue = ViewUtils.pxFromDp(context, -200f)
        } else if (mMarker.getDistance() >= 1 && mMarker.getDistance() <= 3) {
            sectionValue = ViewUtils.pxFromDp(context, 200f)

        } else {
            sectionValue = 400
        }
    }


    fun calculateDistance(): Float {
        // Negative marker distances are reported as 0.
        if (mMarker.getDistance() >= 0) return mMarker.getDistance().toFloat()
        return 0f

    }

    /**
     * Pads the icon bounds by the offsets on each side: x=100, width 50 and offset 10 give left 90
     * and right 160.
     */
    fun setRect(x: Float, y: Float) {
        rect = RectF(
            x - bitmapWidthOffset,
            y - bitmapHeightOffset,
            x + bitmapWidth + bitmapWidthOffset,
            y + bitmapHeight + bitmapHeightOffset
        )
    }
}
