package com.alraro.app.mymap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.opengl.Matrix
import android.view.View
import kotlin.math.abs

class ArOverlayView(context: Context, width: Int, val screenHeight: Int) :
    View(context) {
    var userLocation // Current user location (to calculate relative positions)
            : Location? = null
    var arPoints: List<MapArPoint> = listOf() // List of POIs to display in AR
    var randPointY = HashMap<Double, MapArPoint>()
    private var rotationMatrix // Rotation matrix from sensors
            = FloatArray(16)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
    }


    /**
     * Picks a random Y between 200 and screenHeight + 200. If the marker lies within 400 px of an
     * already placed marker on both axes, it is instead put 100 px below its own bottom edge. The
     * result is recorded keyed by Y, so an equal Y replaces the earlier entry.
     */
    fun assignY(marker : MapArPoint, screenHeight: Int, x : Float, y : Float): Float {
        var posY: Double = ((Math.ceil(Math.random() * (screenHeight)) + 200L).toDouble())
        randPointY.forEach { (randomY, loc) ->
            if(y > loc.positionY - 400L && y < loc.positionY + 400) { // If the y value hits
                if(x > loc.positionX - 400L && x < loc.positionX + 400) {
                    posY = (y + marker.getActualHigth() + 100).toDouble()
                }
            }
        }

        randPointY.put(posY, marker)
        return posY.toFloat()
    }

    private fun clampY(marker : MapArPoint,  x: Float, y: Float): Float {
        // The sum is wrapped into 0 until screenHeight - 200. For example, height 2000, y 500 and
        // an assigned 900 give 1400 % 1800 = 1400.
        var newY = abs(y + assignY(marker, screenHeight, x, y)) % (screenHeight - 200L)

        if(newY < 100L) { // too close to the top edge
            newY += 150L
        }
        if (newY > screenHeight){ // past the bottom edge
            newY -= 200L
        }

        return newY
    }

    fun updatePoints(points: List<MapArPoint>, currentLocation: Location) {
        arPoints = points
        userLocation = currentLocation
        invalidate()
    }

    // Set the current rotated projection matrix based on the sensor rotation
    fun updateRotationMatrix(rotatedProjectionMatrix: FloatArray) {
        rotationMatrix = rotatedProjectionMatrix
        invalidate() // Redraw when rotation changes
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (userLocation == null || arPoints.isEmpty()) return

        val myLocation = userLocation!!

        // Get the user's current ECEF position
        val userEcef = CoordinateConverter.geodeticToEcef(myLocation)

        for(point in arPoints) {

            if(point.bitmap == null) {
                continue
            }

            // Convert the POI's geodetic coordinates to ECEF and then to ENU relative to the user
            val poiEcef = CoordinateConverter.geodeticToEcef(point.location)
            val poiENU = CoordinateConverter.ecefToEnu(myLocation, userEcef, poiEcef)

            // Project the ENU coordinates into the screen space using the rotation matrix
            val poiScreen = FloatArray(4)
            // multiplyMV reads four floats from poiENU and writes four into poiScreen.
            Matrix.multiplyMV(poiScreen, 0, rotationMatrix, 0, poiENU, 0)


            if (poiScreen[2] < 0) { // Only draw if the POI is in front of the user
                // Dividing by the w component gives coordinates centred on 0, so 0 maps to half
                // the canvas width. Y is flipped because canvas Y grows downward.
                val screenX = (poiScreen[0] / poiScreen[3] + 0.5f) * canvas.width
                var screenY = (0.5f - poiScreen[1] / poiScreen[3]) * canvas.height
                var setY : Int // MUST remain an INT for sizing

                // A Y position is assigned once and then kept for the point
                setY = if (point.positionY <= 0) {
                    screenY = clampY(point, screenX, screenY)
                    screenY.toInt()
                } else {
                    point.positionY
                }

                // The draw below reads the stored position, so this call must come first.
                point.setActualSize(screenX.toInt(), setY)

                // Draw the bitmap with its top-left corner at the point
                canvas.drawBitmap(point.bitmap!!, point.positionX.toFloat(), point.positionY.toFloat(), paint)
            }
        }
    }
}
