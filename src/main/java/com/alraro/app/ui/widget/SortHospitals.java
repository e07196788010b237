/*
 * Orders HospitalItem entries nearest first, using the distance LocationUtils gives for their
 * coordinates. The coordinates are stored as strings and parsed on every comparison.
 */
package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.HospitalItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortHospitals implements Comparator<HospitalItem> {

    public LocationUtils locationUtils;

    public SortHospitals(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private double getDistance(double latitude, double longitude){
        return locationUtils.getDistance(latitude,longitude).doubleValue();
    }

    @Override
    public int compare(HospitalItem o1, HospitalItem o2) {
        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null. Either one ends the whole sort, so every hospital needs
        // parsable coordinates.
        double distance1 = getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude()));
        double distance2 = getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude()));
        return Double.compare(distance1, distance2);
    }
}
