package com.alraro.app.ui.widget;

import com.alraro.app.data.model.db.PaymentLocationItem;
import com.alraro.app.utils.LocationUtils;

import java.util.Comparator;

/**
 * Orders PaymentLocationItem entries nearest first. It parses their string coordinates and
 * compares the distances LocationUtils returns for them. The distance call is made inline here
 * rather than through a private helper.
 */
public class SortPaymentLocations implements Comparator<PaymentLocationItem> {

    public LocationUtils locationUtils;

    public SortPaymentLocations(LocationUtils locationUtils){
        this.locationUtils = locationUtils;
    }

    @Override
    public int compare(PaymentLocationItem o1, PaymentLocationItem o2) {
        // Each comparison parses four strings and makes two distance calls, so sorting n items
        // repeats this roughly n log n times.
        double distance1 = locationUtils.getDistance(Double.parseDouble(o1.getLatitude()),Double.parseDouble(o1.getLongitude())).doubleValue();
        double distance2 = locationUtils.getDistance(Double.parseDouble(o2.getLatitude()),Double.parseDouble(o2.getLongitude())).doubleValue();
        return Double.compare(distance1, distance2);
    }
}
