/*
 * Loads one native library when the class is first initialised, choosing the NEON build on ARMv7
 * devices that support NEON. A failed load is logged and recorded instead of being thrown.
 */
package app.voice;

import com.ixnotec.dragon.toolkit.util.internal.NativeUtils;

import app.json3.Logger;

public class NativeLibLoader {
	public static boolean loaded = true;
	
	static {
		boolean armV7 = NativeUtils.isArmV7();
		boolean neonSupported = NativeUtils.isNeonSupported();
		NativeUtils.isX86();
		try {
			if (armV7 && neonSupported) {
				System.loadLibrary("dmt_vocon_neon");
			} else {
				System.loadLibrary("dmt_vocon");
			}
		} catch (UnsatisfiedLinkError err) {
			Logger.error(NativeLibLoader.class, "Failed to load native library.", err);
			// loaded starts true and only a failed load clears it.
			loaded = false;
		}
	}
}
