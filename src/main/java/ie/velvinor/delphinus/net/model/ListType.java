/*
 * Lists the three list kinds a value of this type can select.
 */
package ie.velvinor.delphinus.net.model;

public enum ListType {

    SAIL_PLAN,
    WINTER_STORAGE,
    SEASON_START

}
