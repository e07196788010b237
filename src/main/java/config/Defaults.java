package config;

/**
 * Marker type with a single shared default instance.
 */
public interface Defaults {
    /**
     * Same object as DefaultsImpl.INSTANCE, the only instance ever created here.
     */
    @androidx.annotation.NonNull
    Defaults.DefaultsImpl DEFAULT = Defaults.DefaultsImpl.INSTANCE;

    final class DefaultsImpl implements Defaults {
        public static final Defaults.DefaultsImpl INSTANCE = new Defaults.DefaultsImpl();

    }

}
