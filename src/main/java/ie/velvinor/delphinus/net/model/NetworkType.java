/*
 * Lists the three network kinds a value of this type can name.
 */
package ie.velvinor.delphinus.net.model;

public enum NetworkType {
    WIFI,
    MOBILE,
    INMARSAT
}
