/*
 * Builds a TripPoint from a location fix and a battery level, storing latitude, longitude and
 * battery as strings and stamping the time of this call, not the fix's own time.
 */
package ie.velvinor.delphinus.domain;

import android.location.Location;

import ie.velvinor.delphinus.util.DateTimeFormatter;

public class TripPointFactory {

    public static TripPoint createTripPoint(Location loc, float batteryLevel) {

        TripPoint tripPoint = new TripPoint();
        tripPoint.setLatitude(String.valueOf(loc.getLatitude()));
        tripPoint.setLongitude(String.valueOf(loc.getLongitude()));
        tripPoint.setDateTime(DateTimeFormatter.formatNow());
        tripPoint.setBattery(String.valueOf(batteryLevel));

        return tripPoint;
    }

}
