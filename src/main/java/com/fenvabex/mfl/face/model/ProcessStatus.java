package com.fenvabex.mfl.face.model;

import androidx.annotation.Keep;

@Keep
public enum ProcessStatus {
	/**
	 * value differs from ordinal; parcels store the ordinal, so declaration order must not change.
	 */
	STOPPED(-1), //process stopped by client
	FAILED(-2),
	PENDING(0), //Not Started OR Reset
	INPROGRESS(1),
	TIMEOUT(2), //Time Passed
	PASSED(3), //all requested cycle successfully completed
        PROCESSING(4);

	public final int value;

	ProcessStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
