/*
 * Orders GenDepartmentItem entries by the distance LocationUtils reports for their coordinates,
 * smallest first. Both distances are recomputed on every compare call.
 */
package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.GenDepartmentItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortDepartment implements Comparator<GenDepartmentItem> {

    public LocationUtils locationUtils;

    public SortDepartment(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private double getDistance(double latitude, double longitude){
        return locationUtils.getDistance(latitude,longitude).doubleValue();
    }

    @Override
    public int compare(GenDepartmentItem o1, GenDepartmentItem o2) {
        double distance1 = getDistance(o1.getLatitude(),o1.getLongitude());
        double distance2 = getDistance(o2.getLatitude(),o2.getLongitude());
        // With distances 4.0 and 1.5 the result is positive, so the second department sorts first.
        // Equal distances return 0, and a stable sort keeps their input order.
        return Double.compare(distance1, distance2);
    }
}
