/*
 * Holds three lists that match the JSON shape in the class comment: ids of trips to delete, trip
 * details to add, and vessels. Each JSON array maps onto one list field.
 */
package ie.velvinor.delphinus.net.model;

import java.util.List;

import unnamed.StringBuilderFactory;

/**
 * {
 *     "tripsToDelete":[
 *
 *     ],
 *     "tripsToAdd":[
 *
 *     ],
 *     "vessels":[
 *
 *     ]
 * }
 */
public class SyncTripsResponse {

    /**
     * Plain id strings, whereas tripsToAdd carries each trip together with its pings.
     */
    public List<String> tripsToDelete;
    public List<TripDetailsResponse> tripsToAdd;
    public List<Vessel> vessels;

    public List<TripDetailsResponse> getTripsToAdd() {
        return tripsToAdd;
    }

    public List<String> getTripsToDelete() {
        return tripsToDelete;
    }

    public List<Vessel> getVessels() {
        return vessels;
    }

    public void setTripsToAdd(List<TripDetailsResponse> tripsToAdd) {
        this.tripsToAdd = tripsToAdd;
    }

    public void setTripsToDelete(List<String> tripsToDelete) {
        this.tripsToDelete = tripsToDelete;
    }

    public void setVessels(List<Vessel> vessels) {
        this.vessels = vessels;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and a null list prints as null.
        return StringBuilderFactory.newBuilder("SyncTripsResponse{tripsToDelete=")
                .append(tripsToDelete)
                .append(", tripsToAdd=").append(tripsToAdd)
                .append(", vessels=").append(vessels)
                .append('}').toString();
    }

}
