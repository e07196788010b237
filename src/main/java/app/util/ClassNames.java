package app.util;

/**
 * Names of classes as the log prefixes of app.json3.Logger show them: the simple name (empty for an
 * anonymous class, which then logs with no prefix).
 */
public final class ClassNames {

    private ClassNames() {
    }

    public static String nameOf(Class<?> klass) {
        return klass.getSimpleName();
    }
}
