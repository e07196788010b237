/*
 * Mutable holder for a trip update. It identifies the user and trip by string ids, and carries a
 * waypoint and a destination as TripPoint values, counts of adults and children, and an ETA. Every
 * field is public and also has a plain getter and setter; none of them validates or copies
 * anything.
 */
package ie.velvinor.delphinus.domain;

public class UpdateTripRequest {

    public String userId;
    public String tripId;
    public TripPoint waypoint;
    /**
     * These counts are primitives, so they default to 0 when never set, and an unset count looks
     * the same as an explicit zero.
     */
    public int adultSouls;
    public int childSouls;
    public ETA eta;
    public TripPoint destination;

    public int getAdultSouls() {
        return adultSouls;
    }

    public int getChildSouls() {
        return childSouls;
    }

    public TripPoint getDestination() {
        return destination;
    }

    public ETA getEta() {
        return eta;
    }

    public String getTripId() {
        return tripId;
    }

    public String getUserId() {
        return userId;
    }

    public TripPoint getWaypoint() {
        return waypoint;
    }

    public void setAdultSouls(int adultSouls) {
        this.adultSouls = adultSouls;
    }

    public void setChildSouls(int childSouls) {
        this.childSouls = childSouls;
    }

    public void setDestination(TripPoint destination) {
        this.destination = destination;
    }

    public void setEta(ETA eta) {
        this.eta = eta;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaypoint(TripPoint waypoint) {
        this.waypoint = waypoint;
    }

}
