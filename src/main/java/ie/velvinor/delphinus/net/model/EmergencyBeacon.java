/*
 * Lists the two beacon kinds a value can name.
 */
package ie.velvinor.delphinus.net.model;

public enum EmergencyBeacon {
    PLB,
    EPIRB
}
