/*
 * Lists the communications equipment kinds, with NONE meaning no equipment.
 */
package ie.velvinor.delphinus.net.model;

public enum CommsTypeEnum {
    NONE,
    VHF,
    VHF_DSC,
    VHF_HANDHELD,
    VHF_HANDHELD_DSC,
    PLB,
    EPIRB,
    AIS_TRANSPONDER,
    SAT_PHONE
}
