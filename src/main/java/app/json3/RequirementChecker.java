package app.json3;

import android.os.Bundle;

import app.codec.OpusLibrary;
import app.nativelib.NativeFlags;
import app.util.Preconditions;
import app.voice.VoconBase;
import com.ixnotec.dragon.toolkit.audio.util.SpeexEncoder;
import com.ixnotec.dragon.toolkit.elvis.ElvisRecognizer;
import com.ixnotec.dragon.toolkit.util.internal.NativeUtils;
import nativelib.NativeLibraryConfig;
import recognition.NativeRecognizer;

/**
 * Utility class for checking for optional library components that may or may not be bundled with the app.
 */
public final class RequirementChecker {

    /**
     * Checks whether the given requirement(s) are installed.
     * @param requirement <code>Bundle</code> containing one or more boolean values with the following possible keys:
     *                    Each value is <code>true</code> if and only if the corresponding component is required.
     * <ul>
     * <li><code>"elvis"</code>
     * <li><code>"vocon"</code>
     * <li><code>"nvsl"</code>
     * <li><code>"vfa"</code>
     * <li><code>"vex"</code>
     * <li><code>"speex"</code>
     * <li><code>"opus"</code>
     * <li><code>"edr"</code>
     * </ul>
     * @return true if all requirements are met and the native utilities are installed, <code>false</code> otherwise
     */
    public static boolean checkRequirements(Bundle requirement) {
        // A null bundle fails here. Keys that are absent count as not required.
        Preconditions.checkNotNull("requirement", requirement);
        // Every check runs, with no early return, so each missing component gets its own debug
        // line even after the result is already false.
        boolean result = true;
        
        // A component is checked only when its key is true. A false or absent key skips it
        // whatever its loaded state is.
        if (requirement.getBoolean("elvis", false) && !ElvisRecognizer.logEnabled) {
            Logger.debug(RequirementChecker.class, "Elvis is not installed.");
            result = false;
        }
        if (requirement.getBoolean("vocon", false) && !VoconBase.nativeLoaded) {
            Logger.debug(RequirementChecker.class, "VoCon is not installed.");
            result = false;
        }
        if (requirement.getBoolean("nvsl", false) && !NativeLibraryConfig.LIBRARY_LOADED) {
            Logger.debug(RequirementChecker.class, "NVSL is not installed.");
            result = false;
        }
        if (requirement.getBoolean("vfa", false) && !NativeFlags.vfaAvailable) {
            Logger.debug(RequirementChecker.class, "Vocalizer for Automotive is not installed.");
            result = false;
        }
        if (requirement.getBoolean("vex", false) && !NativeFlags.vexAvailable) {
            Logger.debug(RequirementChecker.class, "Vocalizer Expressive is not installed.");
            result = false;
        }
        if (requirement.getBoolean("speex", false) && !SpeexEncoder.nativeLoaded) {
            Logger.debug(RequirementChecker.class, "SPEEX is not installed.");
            result = false;
        }
        if (requirement.getBoolean("opus", false) && !OpusLibrary.loaded) {
            Logger.debug(RequirementChecker.class, "OPUS is not installed.");
            result = false;
        }
        if (requirement.getBoolean("edr", false) && !NativeRecognizer.nativeLoaded) {
            Logger.debug(RequirementChecker.class, "Embeded Dictation Recognizer is not installed.");
            result = false;
        }
        // This check runs for every call, whatever the bundle holds. An empty bundle still returns
        // false when native utilities are not loaded.
        if (!NativeUtils.nativeLoaded) {
            Logger.debug(RequirementChecker.class, "Native utilities are not installed.");
            result = false;
        }

        return result;
    }
}
