package ie.velvinor.delphinus.activity;

/**
 * A screen that is shown without a signed-in user (registration).
 */
public interface InsecureContext {
}
