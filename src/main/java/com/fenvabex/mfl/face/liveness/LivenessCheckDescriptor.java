/*
 * Immutable holder pairing a liveness check code with a description string and a message string,
 * all set once in the constructor and exposed through fields and getters.
 */
package com.fenvabex.mfl.face.liveness;

import androidx.annotation.Keep;

@Keep
public class LivenessCheckDescriptor {
    public final LivenessCheck code;
    public final String description;
    public final String message;

    public LivenessCheckDescriptor(LivenessCheck code, String description, String message) {
            this.code = code;
            this.description = description;
            this.message = message;
    }

    public LivenessCheck getCode() {
            return code;
    }

    public String getDescription() {
            return description;
    }

    public String getMessage() {
            return message;
    }
}
