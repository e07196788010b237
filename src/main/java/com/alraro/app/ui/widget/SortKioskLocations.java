/*
 * Orders KioskLocationItem entries by ascending distance, as LocationUtils computes it from the
 * kiosk's latitude and longitude. The kiosk stores these as strings, so they are parsed again on
 * every compare call.
 */
package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.KioskLocationItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortKioskLocations implements Comparator<KioskLocationItem> {

    public LocationUtils locationUtils;

    public SortKioskLocations(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private double getDistance(double latitude, double longitude){
        return locationUtils.getDistance(latitude,longitude).doubleValue();
    }

    @Override
    public int compare(KioskLocationItem o1, KioskLocationItem o2) {
        // A coordinate such as "25.2" parses to 25.2. An empty or non-numeric string throws
        // NumberFormatException, and the sort stops.
        double distance1 = getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude()));
        double distance2 = getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude()));
        return Double.compare(distance1, distance2);
    }
}
