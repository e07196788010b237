/*
 * Fixed set of craft categories used as VesselChecklist.vesselType, whose JSON values must spell
 * these constant names exactly.
 */
package ie.velvinor.delphinus.domain;

/**
 * Vessel type enum
 */
public enum VesselTypeEnum {
    SAIL_NO_ENGINE,
    SAIL_WITH_ENGINE,
    MOTORBOAT_OUTBOARD,
    MOTORBOAT_INBOARD,
    RIB_SPORTS_BOAT,
    PWC,
    DINGHY,
    MULTIHULL,
    WINDSURF_BOARD,
    KITESURF_BOARD,
    SURF_BOARD,
    WAVERIDE_BOARD,
    STANDUP_PADDLE_BOARD,
    KAYAK,
    CANOE,
    ROWING_BOAT,
    OTHER
}
