/*
 * Holds an int _id, a trip id, a start time and an alert flag for one trip, with plain accessors;
 * nothing here checks or links the values.
 */
package ie.velvinor.delphinus.domain;

import java.util.Date;

public class TripHousekeepingHolder {
    public int _id;
    public Date startDateTime;
    public String tripId;
    public boolean isAlertTrip;

    public Date getStartDateTime() {
        return startDateTime;
    }

    public String getTripId() {
        return tripId;
    }

    public int get_id() {

        return _id;
    }

    public boolean isAlertTrip() {
        return isAlertTrip;
    }

    /**
     * The parameter is named alertTrip, so the bare isAlertTrip here refers to the field.
     */
    public void setAlertTrip(boolean alertTrip) {
        isAlertTrip = alertTrip;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
