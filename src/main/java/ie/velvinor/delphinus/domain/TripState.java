package ie.velvinor.delphinus.domain;

/**
 * The active or pending trip as the device keeps it: what a ping or the end of the trip needs.
 */
public class TripState extends Trip {
}
