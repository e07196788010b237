/*
 * Lists the engine fitting options, with NONE meaning no engine.
 */
package ie.velvinor.delphinus.net.model;

public enum EngineTypeEnum {
    NONE,
    INBOARD,
    OUTBOARD
}
