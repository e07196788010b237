/*
 * Holds one static method that does nothing when called.
 */
package bluetooth;

public final class NoOp {

    /**
     * Does nothing.
     */
    public static void doNothing() {
    }
}
