package app.events;

import app.transport2.LoggerFactory;

/**
 *
 * Common final argument checks.
 *
 *
 */
public final class Preconditions {
    public static final LoggerFactory.Logger LOG =
    LoggerFactory.getLogger(Preconditions.class);


    /**
     * Check that the argument is not null.
     * @param argName used in the error message
     * @param arg a reference (checked)
    */
     static public final Object checkNotNull(final String argName,
                                             final Object arg) {
        // Null is logged at info level, then rejected with IllegalArgumentException naming
        // argName; otherwise arg is returned unchanged.
        if (arg == null) {
            final String msg = (argName + " must not be null");
            final IllegalArgumentException ex = new IllegalArgumentException(msg);
            LOG.info(msg);
            throw ex;
        }
        return arg;
    }

}
