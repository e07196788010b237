/*
 * Session handler base that exposes the native library load result, read when the class
 * initialises.
 */
package app.voice;

import app.session.SessionHandler;

public abstract class VoconBase extends SessionHandler {
	
	public static final boolean nativeLoaded = NativeLibLoader.loaded;
	
	public VoconBase() {
	}
}
