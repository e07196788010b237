/*
 * Pairs one Trip with its list of pings; SyncTripsResponse uses a list of these for the trips to
 * add.
 */
package ie.velvinor.delphinus.net.model;

import java.util.List;

import unnamed.StringBuilderFactory;

public class TripDetailsResponse {

    public Trip trip;
    public List<Ping> pings;

    /**
     * Leaves both fields null until the setters or field assignment fill them.
     */
    public TripDetailsResponse() {
    }

    public List<Ping> getPings() {
        return pings;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setPings(List<Ping> pings) {
        this.pings = pings;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("TripDetailsResponse{trip=")
                .append(trip).append(", pings=").append(pings)
                .append('}').toString();
    }

    /**
     * Stores the given trip and list as they are, without copying the list.
     */
    public TripDetailsResponse(Trip trip, List<Ping> pingList) {
        this.trip = trip;
        this.pings = pingList;
    }
}
