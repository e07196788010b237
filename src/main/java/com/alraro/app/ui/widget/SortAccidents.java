package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.TrafficAccident;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortAccidents implements Comparator<TrafficAccident> {

    public LocationUtils locationUtils;

    public SortAccidents(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private int getDistance(double latitude, double longitude){
        // intValue drops the fraction: 3.9 and 3.2 both become 3, so such items compare as equal.
        return locationUtils.getDistance(latitude,longitude).intValue();
    }

    @Override
    public int compare(TrafficAccident o1, TrafficAccident o2) {
        // Parsed on every comparison; null or non-numeric text throws and aborts the whole sort.
        int distance1 = getDistance(o1.getLatitude(),o1.getLongitude());
        int distance2 = getDistance(o2.getLatitude(),o2.getLongitude());
        return distance1 - distance2;
    }
}
