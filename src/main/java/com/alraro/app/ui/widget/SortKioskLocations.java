package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.KioskLocationItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortKioskLocations implements Comparator<KioskLocationItem> {

    public LocationUtils locationUtils;

    public SortKioskLocations(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private int getDistance(double latitude, double longitude){
        // intValue drops the fraction: 3.9 and 3.2 both become 3, so such kiosks compare as equal.
        return locationUtils.getDistance(latitude,longitude).intValue();
    }

    @Override
    public int compare(KioskLocationItem o1, KioskLocationItem o2) {
        int distance1 = getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude()));
        int distance2 = getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude()));
        // Ascending order: a negative result puts o1, the nearer kiosk, first.
        return distance1 - distance2;
    }
}
