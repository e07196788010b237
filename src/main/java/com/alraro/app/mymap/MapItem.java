package com.alraro.app.mymap;

import android.graphics.Bitmap;
import android.location.Location;

import m60.l_2;
import m60.m_2;

public interface MapItem {
    int getPositionX();
    int getPositionY();
    int getSectionValue();
    int getActualWidth();
    int getActualHigth();

    @m_2
    Bitmap getBitmap();

    /**
     * Width and height are set together in one call and read back separately.
     */
    void setActualSize(int width, int height);

    @l_2
    Location getLocation();

    @l_2
    String getAddress();

    float getDistance();
}
