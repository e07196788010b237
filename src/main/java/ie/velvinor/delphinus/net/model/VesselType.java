/*
 * Wraps one domain VesselTypeEnum value as an object.
 */
package ie.velvinor.delphinus.net.model;

public class VesselType {

    public ie.velvinor.delphinus.domain.VesselTypeEnum type;
}
