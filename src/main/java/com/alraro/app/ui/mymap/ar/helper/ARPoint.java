/*
 * Contract for a point the AR overlay projects: its location, the bitmap to draw, a stored screen
 * position and distance values.
 */
package com.alraro.app.ui.mymap.ar.helper;

import android.graphics.Bitmap;
import android.location.Location;

public interface ARPoint {

    Location getLocation();
    String getAddress();
    Bitmap getBitmap();
    int getPositionX();
    int getPositionY();

    Float getDistance();
    void setScreenPosition(int x,int y);
    int getSectionValue();
}
