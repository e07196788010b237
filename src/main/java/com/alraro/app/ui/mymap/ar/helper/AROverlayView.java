/*
 * Draws AR marker bitmaps over the camera view. For each point, onDraw converts its location and
 * the current location to ECEF, expresses the point in ENU relative to the current location and
 * multiplies it by the rotated projection matrix to get canvas pixels. Points behind the camera
 * are skipped. While a point's stored Y is zero or less, a new Y is built from a random offset
 * plus the projected y; after that the stored Y is kept and only X follows the camera. The update
 * methods replace location, matrix or points and invalidate the view.
 */
package com.alraro.app.ui.mymap.ar.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alraro.app.R;
import com.alraro.app.mymap.CoordinateConverter;

import java.util.ArrayList;
import java.util.HashMap;

public class AROverlayView extends View implements View.OnTouchListener {

    public ARPoint selectedPoint;
    /**
     * Y values already handed out by randomLocationY, stored as both key and value. It is never
     * cleared, so once it holds 100 entries duplicates are allowed.
     */
    public HashMap<Double, Double> usedYPositions = new HashMap<>();
    /**
     * A 4x4 column-major matrix in android.opengl.Matrix layout. Until
     * updateRotatedProjectionMatrix is called it is all zeros, so every projected z is 0, which
     * fails the z < 0 test, and nothing is drawn.
     */
    public float[] rotatedProjectionMatrix = new float[16];
    public ArrayList<ARPoint> points;
    public Location currentLocation;
    public final Paint paint;
    public final Paint paintBack;
    public final Paint paintText;
    /**
     * Bound used by setYPosition, which wraps Y into the range from 0 up to screenHeight - 200.
     */
    public int screenHeight = 0;
    public float offset = 20;

    public float touchX, touchY;

    public void updateCurrentLocation( Location current) {
        currentLocation = current;
        invalidate();
    }
    public void updateRotatedProjectionMatrix(float[] rotatedProjectionMatrix) {
        // The caller's array is kept by reference, so later writes to it by the caller show up on
        // the next draw.
        this.rotatedProjectionMatrix = rotatedProjectionMatrix;
        this.invalidate();
    }
    public void updateDate(ArrayList<ARPoint> points)
    {
        this.points = points;
        invalidate();
    }

    public AROverlayView(Context context, ArrayList<ARPoint> points, int screenHeight, MyMapArMarkerClickListner listner, Location currentLocation ) {
        super(context);

        this.points = points;
        this.currentLocation = currentLocation;
        this.screenHeight = screenHeight;
        setOnTouchListener(this);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
         paintText = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(35);
        paintText.setColor(ContextCompat.getColor(context, R.color.green));
        paintBack = new Paint();
        paintBack.setStyle(Paint.Style.FILL);
        paintBack.setColor(ContextCompat.getColor(context, R.color.bg_light_grey));
        paintBack.setAntiAlias(true);

    }


    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Without a current location or any points there is nothing to project.
        if (currentLocation == null || points == null || points.isEmpty()) {
            return;
        }
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        paint.setTextSize(20);

        for (int i = 0; i < points.size(); i++) {

            Location pointLocation = points.get(i).getLocation();
            if (pointLocation == null)
                continue;

            float[] currentLocationInECEF = CoordinateConverter.geodeticToEcef(currentLocation);
            float[] pointInECEF = CoordinateConverter.geodeticToEcef(points.get(i).getLocation());
            // multiplyMV reads four floats from pointInENU, so ecefToEnu must return at least
            // four.
            float[] pointInENU = CoordinateConverter.ecefToEnu(currentLocation, currentLocationInECEF, pointInECEF);

            float[] cameraCoordinateVector = new float[4];
            Matrix.multiplyMV(cameraCoordinateVector, 0, rotatedProjectionMatrix, 0, pointInENU, 0);

            // Only points in front of the camera are drawn
            if (cameraCoordinateVector[2] < 0) {
                // Divides by w and shifts by 0.5, so x/w = 0 is the centre and x/w = 0.5 is the
                // right edge. Y is flipped because screen Y grows downward. Example: width 1080
                // and x/w = 0.25 give 810; height 1920 and y/w = 0.25 give 480.
                float x = (0.5f + cameraCoordinateVector[0] / cameraCoordinateVector[3]) * canvas.getWidth();
                float y = (0.5f - cameraCoordinateVector[1] / cameraCoordinateVector[3]) * canvas.getHeight();

                selectedPoint = points.get(i);
                // A new Y is picked only while the stored Y is zero or less. Otherwise the earlier
                // Y is reused, so the card does not jump vertically from frame to frame.
                if (selectedPoint.getPositionY() <= 0)
                    selectedPoint.setScreenPosition((int) x, (int) setYPosition(selectedPoint.getDistance(), y) );
                else
                    selectedPoint.setScreenPosition((int) x, selectedPoint.getPositionY() );

                canvas.drawBitmap(selectedPoint.getBitmap(), selectedPoint.getPositionX(), selectedPoint.getPositionY(), paint);
            }
        }

        // Invalidating from inside onDraw schedules the next frame, so the overlay redraws
        // continuously.
        invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        event.getAction();

        // Returning true consumes every touch event sent to this view.
        return true;
    }

    // Picks a random Y not used yet; after 100 stored values duplicates are allowed
    public float randomLocationY(int screenHeight) {
        // Math.random is in [0, 1), so the ceiling is 0 to screenHeight. Example: screenHeight
        // 1000 gives y from 200 to 1200.
        double y = Math.ceil(Math.random() * screenHeight);
        y += 200;
        while (usedYPositions.containsKey(y) && usedYPositions.size() < 100) {
            y = Math.ceil(Math.random() * screenHeight);
            y += 200;
        }
        usedYPositions.put(y, y);
        return (float) y;
    }
    /**
     * Adds a random Y to the projected y and wraps the absolute sum by screenHeight - 200.
     * Example: screenHeight 1000 gives a bound of 800; a random 700 plus y 450 makes 1150, and
     * 1150 % 800 = 350.
     */
    public float setYPosition(float distance, float y) {
        int upperBound = screenHeight - 200;
        float Ypoint =  (randomLocationY(screenHeight) + y);
        float YPostion = (float) (Math.abs(Ypoint) % upperBound);
        return YPostion;
    }
}
