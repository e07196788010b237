/*
 * Holds a list of trip points tied to a trip id, along with a client version and a transaction id.
 * It carries data only, and TripDetailsResponse groups these under a Trip.
 */
package ie.velvinor.delphinus.net.model;

import java.util.List;

import unnamed.StringBuilderFactory;

public class Ping {

    public String tripId;
    public String clientVersion;
    public List<TripPoint> tripPoints;
    public String transId;

    public String getClientVersion() {
        return clientVersion;
    }

    public String getTransId() {
        return transId;
    }

    public String getTripId() {
        return tripId;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripPoints(List<TripPoint> tripPoints) {
        this.tripPoints = tripPoints;
    }

    @Override
    public String toString() {
        // Unlike the string fields, tripPoints prints through its list's toString, and transId is
        // quoted by hand at the end instead of through appendField.
        StringBuilder builder = StringBuilderFactory.newBuilder("Ping{tripId='");
        StringBuilderFactory.appendField(builder, tripId, '\'', ", clientVersion='");
        StringBuilderFactory.appendField(builder, clientVersion, '\'', ", tripPoints=");
        return builder.append(tripPoints)
                .append(", transId='").append(transId).append('\'')
                .append('}')
                .toString();
    }
}
