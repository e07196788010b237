package app.util;

/**
 * Argument and state checks of the bundled speech and JSON code. Each throws with the name of what
 * failed: an argument as IllegalArgumentException, a call in the wrong state as
 * IllegalStateException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(String name, T value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    public static String checkNotEmpty(String name, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be null or empty");
        }
        return value;
    }

    public static String checkStringArg(String name, String value) {
        return checkNotEmpty(name, value);
    }

    public static String checkStringNotEmpty(String name, String value) {
        return checkNotEmpty(name, value);
    }

    public static void checkArgument(String name, String requirement, boolean holds) {
        if (!holds) {
            throw new IllegalArgumentException(name + " must be " + requirement);
        }
    }

    public static void checkState(Object owner, boolean holds) {
        checkCondition(owner, holds, "not in the state this call needs");
    }

    public static void checkCondition(Object owner, boolean holds, String message) {
        if (!holds) {
            throw new IllegalStateException(owner.getClass().getSimpleName() + ": " + message);
        }
    }
}
