/*
 * Names the two sources a vessel record can come from.
 */
package ie.velvinor.delphinus.net.model;

public enum VesselSourceEnum {
    SAFETRX_VESSEL,
    FLBI_VESSEL
}
