/*
 * Pairs a communications equipment type with its identifier string.
 */
package ie.velvinor.delphinus.net.model;

public class Comms {
    public CommsTypeEnum type;
    public String identifier;
}
