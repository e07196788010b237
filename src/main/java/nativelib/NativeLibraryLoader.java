package nativelib;

import app.json3.Logger;

public class NativeLibraryLoader {
	
	/** Whether the native library could be loaded. */
	public static boolean loaded = true;
	
	static {
		try {
			// On failure the error is logged and loaded is set false instead of throwing.
			System.loadLibrary("dmt_nvsl");
		} catch (UnsatisfiedLinkError err) {
			Logger.error(NativeLibraryLoader.class, "Failed to load native library.", err);
			loaded = false;
		}
	}

}
