/*
 * Lists the net-model vessel types; VesselChecklist converts each to the domain enum by matching
 * its constant name.
 */
package ie.velvinor.delphinus.net.model;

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
