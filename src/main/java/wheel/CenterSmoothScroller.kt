package wheel

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A [LinearSmoothScroller] that scrolls the target view to the centre of the box.
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Speed of the smooth scrolling in milliseconds per inch.
     */
    val millisecondsPerInch: Float = 100F

    /**
     * Calculates the scroll amount necessary to make the given view
     * appear in the center of the viewport.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // Distance from the view's centre to the box's centre. With box 0..1000 and view 700..900,
        // this gives 500 - 800 = -300. Integer division drops the half pixel on odd sizes.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }

    /**
     * Calculates the scroll speed.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // For example, 100 / 480 dpi ≈ 0.21 ms per pixel. A larger millisecondsPerInch gives a
        // slower scroll.
        return millisecondsPerInch / displayMetrics.densityDpi
    }
}
