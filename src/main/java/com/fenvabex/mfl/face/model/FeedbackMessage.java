/*
 * Feedback codes with explicit integer values: -100 to -104 are errors, warnings lie between -1
 * and -27, 0 is OK, and 1 to 7 are positioning hints.
 */
package com.fenvabex.mfl.face.model;

import androidx.annotation.Keep;

@Keep
public enum FeedbackMessage {
	//error
	INVALID_CONFIGURATION(-104),
	INVALID_TOKEN(-103),
	INVALID_INPUT(-102),
	INVALID_LICENSE(-101),
	INCOMPATIBLE_HARDWARE(-100),
	//warning
	ACTION_STOPPED(-27),
	INSUFFICIENT_VIDEOS(-26),
	ACTION_NOT_DETECTED(-25),
	INSUFFICIENT_IMAGES(-24),
	SPOOFING_DETECTED(-23),
	SERVER_TIMEOUT(-22),
	SERVER_FAILURE(-21),
	NETWORK_FAILURE(-20),
	MULTIPLE_PERSONS_DETECTED(-10),
	KEEP_PHONE_STRAIGHT(-9),
	PARTIAL_FACE_DETECTED(-8),
	MULTIPLE_FACE_DETECTED(-7),
	NO_FACE_DETECTED(-6),
	TILT_PHONE_DOWN(-5),
	TILT_PHONE_UP(-4),
	UNSTABLE_PHONE(-3),
	INSUFFICIENT_LIGHT(-2),
	CAMERA_ACCESS_DENIED(-1),
	//OK status
	OK(0),
	//status
	KEEP_HEAD_STRAIGHT(1),
	KEEP_EYES_OPEN(2),
	KEEP_MOUTH_CLOSE(3),
	KEEP_HEAD_INSIDE_FRAME(4),
	MOVE_PHONE_CLOSER_TO_FACE(5),
	MOVE_PHONE_FARTHER_FROM_FACE(6),
	STOP_SMILING(7);

	/**
	 * Explicit code separate from the ordinal: OK has value 0 but ordinal 23, so the two must not
	 * be swapped when converting.
	 */
	public final int value;

	FeedbackMessage(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
