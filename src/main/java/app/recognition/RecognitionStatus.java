/*
 * Defines string constants naming recognition outcomes.
 */
package app.recognition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RecognitionStatus {
    /**
     * SOURCE retention drops StatusValue at compile time; it has no members or target, so it
     * leaves nothing in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusValue {
    }

    public static final String CANCELLED = "cancelled";
    public static final String ERROR = "error";
    public static final String NO_INPUT = "noInput";
    public static final String NO_MATCH = "noMatch";
    public static final String SUCCESS = "success";
}
