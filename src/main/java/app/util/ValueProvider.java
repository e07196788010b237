package app.util;

/**
 * A value worked out only when it is asked for.
 */
public interface ValueProvider<T> {

    T get();
}
