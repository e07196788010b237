/*
 * Maps the integer results of the native layer to named codes. Constructors number the constants
 * in declaration order through the shared Counter, and fromCode scans every constant for a match.
 */
package app.speech.edr;

public enum EdrReturnCode {
    /**
     * SUCCESS sets the counter to 1, so FAILED gets 1, NOT_INITIALIZED 2, and so on up to
     * INVALID_FILE_FORMAT at 17.
     */
    EDRRETURNCODE_SUCCESS(0),
    EDRRETURNCODE_FAILED,
    EDRRETURNCODE_NOT_INITIALIZED,
    EDRRETURNCODE_INVALID_PARAMETER,
    EDRRETURNCODE_INVALID_IN_CURRENT_STATE,
    EDRRETURNCODE_AUDIO_DATA_DISCARDED,
    EDRRETURNCODE_NOT_IN_VALID_RANGE,
    EDRRETURNCODE_UNSUPPORTED_LANGUAGE,
    EDRRETURNCODE_INVALID_LANGUAGE_SETTINGS,
    EDRRETURNCODE_INVALID_KEY,
    EDRRETURNCODE_INVALID_VALUE,
    EDRRETURNCODE_INVALID_SETTING,
    EDRRETURNCODE_WORDSET_ALREADY_REGISTERED,
    EDRRETURNCODE_WORDSET_NOT_REGISTERED,
    EDRRETURNCODE_WORSETS_ALREADY_BUILT,
    EDRRETURNCODE_COULD_NOT_OPEN_FILE,
    EDRRETURNCODE_COULD_NOT_OPEN_FILE_WRITE,
    EDRRETURNCODE_INVALID_FILE_FORMAT;

    public final int code;

    // Constants without an explicit code take the next value after the previous one.
    EdrReturnCode() {
        this.code = Counter.nextValue();
    }

    /**
     * Linear scan of the 18 constants. For example, 5 returns EDRRETURNCODE_AUDIO_DATA_DISCARDED
     * and 18 throws IllegalArgumentException.
     */
    public static EdrReturnCode fromCode(int code) {

        for (EdrReturnCode val : EdrReturnCode.class.getEnumConstants()) {
            int i = val.getValue();
            if (i == code) {
                return val;
            }
        }
        throw new IllegalArgumentException("Undefined enumeration value in " + EdrReturnCode.class  + " for integer '" + code + "'." );
    }

    public final int getCode() {
        return this.code;
    }

    public final int getValue() {
        return this.code;
    }

    /**
     * Setting the counter to i + 1 makes the following no-argument constants continue numbering
     * after i.
     */
    EdrReturnCode(int i) { this.code = i; Counter.setValue((i + 1)); }

    public static final class Counter {

        public static int counter = 0;

        public static int nextValue() {
            return counter++;
        }

        public static int setValue(int x) {
            counter = x;
            return counter;
        }
    }
}
