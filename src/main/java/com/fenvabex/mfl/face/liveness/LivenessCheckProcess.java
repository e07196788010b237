/*
 * Describes one liveness check request: which check, a timeout in seconds and how many cycles.
 */
package com.fenvabex.mfl.face.liveness;

import androidx.annotation.Keep;

@Keep
public class LivenessCheckProcess {

	public LivenessCheck code;
	public byte timeoutSec = 10;
	public byte checkCycles = 1;

	public LivenessCheckProcess(LivenessCheck code, byte timeoutSec, byte checkCycles) {
		this.code = code;
		this.timeoutSec = timeoutSec;
		this.checkCycles = checkCycles;
	}
	/**
	 * Leaves timeoutSec at its default of 10.
	 */
	public LivenessCheckProcess(LivenessCheck code, byte checkCycles) {
		this.code = code;
		this.checkCycles = checkCycles;
	}

	/**
	 * Zero or negative cycle counts read as 1, so -3 gives 1.
	 */
	public byte getCheckCycles() {
		return checkCycles <= 0 ? (byte) 1 : checkCycles;
	}

	public LivenessCheck getCode() {
		return code;
	}

	public byte getTimeoutSec() {
		return timeoutSec;
	}
}
