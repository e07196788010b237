package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.PharmacyItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortPharmacies implements Comparator<PharmacyItem> {

    public LocationUtils locationUtils;

    public SortPharmacies(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private int getDistance(double latitude, double longitude){
        // intValue drops the fraction: 3.9 and 3.2 both become 3, so such pharmacies compare as
        // equal.
        return locationUtils.getDistance(latitude,longitude).intValue();
    }

    @Override
    public int compare(PharmacyItem o1, PharmacyItem o2) {
        // Parsed on every comparison; null or non-numeric coordinates throw and abort the sort.
        int distance1 = getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude()));
        int distance2 = getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude()));
        return distance1 - distance2;
    }
}
