package com.fenvabex.mfl.face.liveness;

import androidx.annotation.Keep;

/**
 * Enumerates all possible active liveness checks.
 */
@Keep
public enum LivenessCheck {

    /**
     * Values are fixed codes that do not depend on declaration order. Reordering constants changes
     * ordinal() and values() but not getValue().
     */
    ZOOM_OUT(9002),
    ZOOM_IN(9001),
    SMILE(401),
    RAISE_HEAD_UP(302),
    LOWER_HEAD_DOWN(303),
    CLOSE_EYES_AND_OPEN(100),
    TURN_HEAD_TO_LEFT(300),
    TURN_HEAD_TO_RIGHT(301);

    private final int value;

    LivenessCheck(int value) {
        this.value = value;
    }

    /**
     * The constant value assigned to this
     * liveness check. Notice that this value is
     * unique per liveness check.
     *
     * @return the liveness value.
     */
    public int getValue() {
        return value;
    }
}
