package com.fenvabex.mfl.face;

import androidx.annotation.Keep;

@Keep
public enum FrameStyle {
	/**
	 * Oval shape overlay.
	 */
	OVAL(1),
	/**
	 * Rectangle shape overlay.
	 */
	RECTANGLE(2);

	/**
	 * Numeric code kept apart from ordinal, so OVAL is 1 and RECTANGLE 2.
	 */
	public final int value;

	FrameStyle(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
