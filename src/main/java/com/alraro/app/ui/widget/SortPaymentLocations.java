package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.PaymentLocationItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

public class SortPaymentLocations implements Comparator<PaymentLocationItem> {

    public LocationUtils locationUtils;

    public SortPaymentLocations(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    private int getDistance(double latitude, double longitude){
        // intValue drops the fraction: 3.9 and 3.2 both become 3, so such locations compare as
        // equal.
        return locationUtils.getDistance(latitude,longitude).intValue();
    }

    @Override
    public int compare(PaymentLocationItem o1, PaymentLocationItem o2) {
        int distance1 = getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude()));
        int distance2 = getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude()));
        // Ascending order: a negative result puts o1, the nearer location, first.
        return distance1 - distance2;
    }
}
