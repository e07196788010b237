package com.alraro.app.mymap

import android.graphics.Bitmap
import android.location.Location

/**
 * A point the AR overlay draws: its rendered bitmap, where it sits on screen and where it is on
 * the ground. The same members as MapItem, in the Kotlin form that ArMarkerView overrides.
 */
interface MapArPoint {
    val positionX: Int
    val positionY: Int
    val sectionValue: Int
    val bitmap: Bitmap?
    val address: String
    val location: Location
    val distance: Float

    fun getActualWidth(): Int
    fun getActualHigth(): Int

    /**
     * Sets the screen position (positionX, positionY).
     */
    fun setActualSize(x: Int, y: Int)
}
