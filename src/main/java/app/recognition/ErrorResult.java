/*
 * Immutable pair of a numeric error code and a message, exposed both as public final fields and
 * through getters.
 */
package app.recognition;

public class ErrorResult {
    /**
     * Int constants widen to long when passed to the constructor.
     */
    public static final int CODE_PRIMARY = 1;
    public static final int CODE_SECONDARY = 2;

    public final long code;
    public final String message;

    public ErrorResult(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
