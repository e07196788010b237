package app.events;

/**
 * Wrapper class for short primitive type.
 */
public class ShortValue {

    // Final fields are thread-safe.
    public final short value;

    public ShortValue(final short val) {
        value = val;
    }

    public final short getValue() {
        return value;
    }

    /**
     * Compares the primitive values; a null sval throws NullPointerException.
     */
    public final boolean isEqualTo(ShortValue sval) {
        return this.value == sval.value;
    }
}
