package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.PharmacyItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

/**
 * Orders PharmacyItem entries by ascending distance from LocationUtils. The pharmacy's latitude
 * and longitude strings are parsed on each comparison.
 */
public class SortPharmacies implements Comparator<PharmacyItem> {

    public LocationUtils locationUtils;

    public SortPharmacies(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    @Override
    public int compare(PharmacyItem o1, PharmacyItem o2) {
        double distance1 = locationUtils.getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude())).doubleValue();
        double distance2 = locationUtils.getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude())).doubleValue();
        // Distances 0.8 and 3.2 return a negative value, which puts the first pharmacy ahead. A
        // parse failure above throws before this point.
        return Double.compare(distance1, distance2);
    }
}
