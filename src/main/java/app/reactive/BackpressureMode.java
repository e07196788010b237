/*
 * Lists the backpressure modes a BackpressureSupport annotation can name.
 */
package app.reactive;

public enum BackpressureMode {
    PASS_THROUGH,
    FULL,
    SPECIAL,
    UNBOUNDED_IN,
    ERROR,
    NONE,
}
