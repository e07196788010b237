/*
 * Fixed three-value set of engine kinds: NONE, INBOARD or OUTBOARD.
 */
package ie.velvinor.delphinus.domain;

public enum EngineTypeEnum {

    NONE,

    INBOARD,

    OUTBOARD
}
