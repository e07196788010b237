package ie.velvinor.delphinus.domain;

/**
 * A trip the user ended while offline, kept until the server is told.
 */
public class PendingPurgedTrip extends BaseTrip {
}
