/*
 * Contract for an item placed on the map, combining its screen position, section value and size
 * with its bitmap, Location, address and distance.
 */
package com.alraro.app.mymap;

import android.graphics.Bitmap;
import android.location.Location;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MapItem {
    int getPositionX();
    int getPositionY();
    int getSectionValue();
    int getActualWidth();
    /**
     * Paired with setActualSize, which supplies the height this returns.
     */
    int getActualHigth();

    @Nullable
    Bitmap getBitmap();

    void setActualSize(int width, int height);

    @NotNull
    Location getLocation();

    @NotNull
    String getAddress();

    float getDistance();
}
