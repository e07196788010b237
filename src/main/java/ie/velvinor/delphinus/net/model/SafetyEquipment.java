/*
 * Lists the safety equipment items; the last three constants are marked deprecated.
 */
package ie.velvinor.delphinus.net.model;

public enum SafetyEquipment {

    LIFEJACKETS,
    LIFERAFT,
    KILL_CORD,
    RADAR_REFLECTOR,
    SPARE_VHF_HANDHELD,
    SPARE_WATER,
    FLARES,
    GRAB_BAG,
    @Deprecated
    AIS_TRANSCEIVER,
    @Deprecated
    SPARE_FUEL,
    @Deprecated
    CHARTS,

}
