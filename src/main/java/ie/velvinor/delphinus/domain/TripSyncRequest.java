package ie.velvinor.delphinus.domain;

import java.util.List;

/**
 * The ids of the trips the device holds, for the server to tell which are gone and which are new.
 */
public class TripSyncRequest {

    public List<String> tripIds;

    public TripSyncRequest(List<String> tripIds) {
        this.tripIds = tripIds;
    }

    public List<String> getTripIds() {
        return tripIds;
    }
}
