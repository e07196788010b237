/*
 * Builds one AR marker from a MapMarker2 and turns it into a fixed bitmap for the overlay to draw.
 * The layout depends on distance: beyond 3 it shows only the small icon, and at 3 or less it shows
 * a card with the name and formatted distance. The view is rendered once in init. After that,
 * ArOverlayView reads the bitmap and its size, and writes the draw position back through
 * setActualSize.
 */
package com.alraro.app.mymap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.ViewUtils
import com.alraro.app.utils.LocationUtils

class ArMarkerView(context: Context,  val mapItem: MapMarker2, val locationUtils: LocationUtils, val bitmapUtils: BitmapUtils  ) :
    FrameLayout(context), MapArPoint {

    /**
     * These hold the top-left draw position of the bitmap and change only through setActualSize;
     * ArOverlayView treats a positionY of zero or less as not yet placed.
     */
    override var positionX = 0
        private set
    override var positionY = 0
        private set
    override var bitmap: Bitmap? = null
        private set
    /**
     * Set once in init from the distance band.
     */
    override var sectionValue: Int = 0
        private set

    /**
     * Gives the name for the subtypes listed and an empty name for any other; the card layout
     * reads it during init.
     */
    override val address: String
        get() = when(mapItem) {
            is MapMarker2.PoliceStationMarker -> mapItem.name
            is MapMarker2.SpsMarker -> mapItem.name
            is MapMarker2.AccidentMarker -> mapItem.name
            is MapMarker2.PaymentMarker -> mapItem.name
            is MapMarker2.KioskMarker -> mapItem.name
            is MapMarker2.PharmacyMarker -> mapItem.name
            is MapMarker2.HospitalMarker -> mapItem.name
            is MapMarker2.FuelStationMarker -> mapItem.name
            else -> ""
        }

    override val location: Location
        get() = mapItem.toLocation()
    override val distance: Float
        get() = mapItem.distance

    /**
     * Both size getters report the rendered bitmap's dimensions, or 0 while no bitmap exists.
     */
    override fun getActualHigth(): Int =
        bitmap?.height ?: 0

    override fun getActualWidth(): Int =
        bitmap?.width ?: 0


    /**
     * Stores the draw position rather than a size; ArOverlayView calls it on each draw before
     * drawing at positionX/positionY.
     */
    override fun setActualSize(x: Int, y: Int) {
        positionX = x
        positionY = y
    }

    init {
        // A distance of exactly 3.0 is not greater than 3, so it gets the card layout.
        val mapMarkerInfoView = if(mapItem.distance > 3) {
            inflate(context, R.layout.view_ar_marker, null).apply {
                findViewById<ImageView>(R.id.ivMarkerInfoIcon)?.apply {
                    setImageResource(mapItem.smallIconRes)
                }
            }
        } else {
            inflate(context, R.layout.view_ar_marker_card, null).apply {
                findViewById<ImageView>(R.id.ivMarkerInfoIcon)?.apply {
                    setImageResource(mapItem.smallIconRes)
                }

                findViewById<TextView>(R.id.tvMarkerInfoName)?.apply {
                    text = address
                }

                findViewById<TextView>(R.id.tvMarkerInfoDistance)?.apply {
                    text = mapItem.formatDistance()
                }
            }
        }

        addView(mapMarkerInfoView)
        // The bitmap is captured once here, so later changes to mapItem do not alter what the
        // overlay draws.
        val newBitmap : Bitmap = renderToBitmap(mapMarkerInfoView)
        bitmap = newBitmap

        // The ranges overlap at 1.0, which matches the first branch. For example, distance 2.0
        // gives pxFromDp(200), while 5.0 or any negative distance gives a raw 400 with no dp
        // conversion.
        if (distance in 0.0..1.0) {
            sectionValue = ViewUtils.pxFromDp(context, -200F)
        } else if (distance in 1.0..3.0) {
            sectionValue = ViewUtils.pxFromDp(context, 200F)
        } else {
            sectionValue = 400
        }

    }

    /**
     * Measures with UNSPECIFIED so the view takes its natural wrap-content size, lays it out at
     * the origin and draws it into an ARGB_8888 bitmap of exactly that size; a measured width or
     * height of 0 makes createBitmap throw.
     */
    private fun renderToBitmap(mapMarkerInfoView: View): Bitmap {
        mapMarkerInfoView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mapMarkerInfoView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        mapMarkerInfoView.layout(0, 0, mapMarkerInfoView.measuredWidth, mapMarkerInfoView.measuredHeight)
        val bm =
            Bitmap.createBitmap(mapMarkerInfoView.measuredWidth, mapMarkerInfoView.measuredHeight, Bitmap.Config.ARGB_8888)

        val bigCanvas = Canvas(bm)
        val x = mapMarkerInfoView.left
        val y = mapMarkerInfoView.top
        val right = mapMarkerInfoView.right
        val bottom = mapMarkerInfoView.bottom

        // The bounds read above come from the layout call at the origin, so this repeats the same
        // layout.
        mapMarkerInfoView.layout(x, y, right, bottom)
        mapMarkerInfoView.draw(bigCanvas)

        return bm
    }
}
