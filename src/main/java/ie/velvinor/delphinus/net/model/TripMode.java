/*
 * Lists the two trip modes; Trip.convertTripModeToDomain maps each one to its domain counterpart.
 */
package ie.velvinor.delphinus.net.model;

public enum TripMode {
    SAILING,
    PERFORMANCE;
}
