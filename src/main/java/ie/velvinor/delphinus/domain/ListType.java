package ie.velvinor.delphinus.domain;

/**
 * Adding new constants at the end keeps existing ordinals unchanged.
 */
public enum ListType {

    /** List represents trip pre-start */
    SAIL_PLAN,

    /** List represents status of boat in storage */
    WINTER_STORAGE,

    /** List represents start of season */
    SEASON_START
}
