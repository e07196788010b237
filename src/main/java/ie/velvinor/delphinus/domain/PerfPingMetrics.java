package ie.velvinor.delphinus.domain;

/**
 * What a performance trip's ping adds to the trip: distance and bearings from the last ping, the
 * distance and average speed so far, and whether it was the fastest (1) or not (0).
 */
public class PerfPingMetrics {

    public long pingTimeMs;
    public long timeSinceLastPing;
    public float distanceFromLastPing;
    public float cumulativeDistance;
    public float initialBearing;
    public float finalBearing;
    public String averageSpeed;
    public int isFastest;
}
