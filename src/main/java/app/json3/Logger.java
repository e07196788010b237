package app.json3;

import app.util.ClassNames;

/**
 * Utility class for debug, warning, error and verbose messages.
 * <p>
 * The messages are only formatted here; nothing is written out.
 */
public final class Logger {

    /**
     * Handles an error message.
     * 
     * @param source The source of the message: a String, a Class, or an object
     *        whose class is used.
     * @param message the message.
     */
    public static void error(Object source, String message, Throwable ex) {
        // Like the other levels, this only builds the string and discards it; ex is not used.
        formatMessage(source, message);
    }

    /**
     * Handles a debug message.
     * 
     * @param source The source of the message: a String, a Class, or an object
     *        whose class is used.
     * @param message the message.
     */
    public static void debug(Object source, String message) {
        formatMessage(source, message);
    }

    /**
     * Handles a warning message.
     * 
     * @param source The source of the message: a String, a Class, or an object
     *        whose class is used.
     * @param message the message.
     */
    public static void warning(Object source, String message) {
        formatMessage(source, message);
    }

    /**
     * Handles a verbose message.
     * 
     * @param source The source of the message: a String, a Class, or an object
     *        whose class is used.
     * @param message the message.
     */
    public static void verbose(Object source, String message) {
        formatMessage(source, message);
    }

    public static String formatMessage(Object source, String message) {
        // A null source returns the message with no prefix.
        if (source == null) {
            return message;
        }

        String name = null;
        // A name is worked out only when getLogEnabled() returns false. Otherwise name stays null
        // and the message is returned unprefixed.
        if (!LogSettings.getLogEnabled()) {
            if (source instanceof String) {
                name = (String) source;
            } else if (source instanceof Class<?>) {
                name = ClassNames.nameOf((Class<?>) source);
            } else {
                Class<?> klass = source.getClass();
                name = ClassNames.nameOf(klass);
            }
        }

        // An empty name also gives the bare message rather than a leading ": ".
        if (name == null || name.length() == 0) {
            return message;
        } else {
            // Example: source "Foo" and message "bar" give "Foo: bar".
            return name + ": " + message;
        }
    }

    public static final class LogSettings {
        public static final boolean logEnabled;
        static {
            // The flag is false only while this class is named "Obf".
            String cn = LogSettings.class.getSimpleName();
            // Read once when the class is initialised, and constant afterwards.
            logEnabled = !"Obf".equals(cn);
        }
        
        public static boolean getLogEnabled() {
            return logEnabled;
        }
    }

    /** Handles a message with no source; like the other levels it is only formatted. */
    public static void log(String message) {
        formatMessage(null, message);
    }

    public static void debug(String message) {
        formatMessage(null, message);
    }

    public static void error(String message) {
        formatMessage(null, message);
    }

    public static void logError(String message) {
        formatMessage(null, message);
    }

    public static void warn(String message) {
        formatMessage(null, message);
    }

    public static void warning(String message) {
        formatMessage(null, message);
    }

    public static void warn(Object source, String message) {
        formatMessage(source, message);
    }
}
