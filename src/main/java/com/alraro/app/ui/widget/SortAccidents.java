/*
 * Orders TrafficAccident items by the distance LocationUtils returns for their latitude and
 * longitude, nearest first. Each comparison recomputes both distances and does not cache them.
 */
package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.TrafficAccident;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortAccidents implements Comparator<TrafficAccident> {

    public LocationUtils locationUtils;

    public SortAccidents(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private double getDistance(double latitude, double longitude){
        return locationUtils.getDistance(latitude,longitude).doubleValue();
    }

    @Override
    public int compare(TrafficAccident o1, TrafficAccident o2) {
        double distance1 = getDistance(o1.getLatitude(),o1.getLongitude());
        double distance2 = getDistance(o2.getLatitude(),o2.getLongitude());
        // Double.compare places NaN after every number. For example, distances 2.5 and 7.0 give a
        // negative result, so the first accident sorts first.
        return Double.compare(distance1, distance2);
    }
}
