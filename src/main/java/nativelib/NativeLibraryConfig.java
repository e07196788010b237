package nativelib;

/**
 * Reading loaded first runs the loader's static block, so this reflects that attempt.
 */
public abstract class NativeLibraryConfig {

	/** Indicates whether the native library was loaded successfully. */
	public static final boolean LIBRARY_LOADED = NativeLibraryLoader.loaded;

}
