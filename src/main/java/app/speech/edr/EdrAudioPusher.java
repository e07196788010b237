/*
 * Pushes an array of short audio values through edrJNI and converts the native integer result into
 * an EdrReturnCode; an unknown result throws IllegalArgumentException.
 */
package app.speech.edr;

import com.ixnotec.dragon.toolkit.edr.internal.jni.a_2;
import com.ixnotec.dragon.toolkit.edr.internal.jni.edrJNI;

public class EdrAudioPusher {

	public static EdrReturnCode pushShortAudio( a_2 edrHandle, short[] ar_audio_data) {
		return EdrReturnCode.fromCode(edrJNI.JNIPushShortAudio(a_2.a(edrHandle), edrHandle, ar_audio_data));
	}

}
