/*
 * Snapshot of phone pose, face pose, best-face isolation state, liveness check state and feedback
 * messages, built through FeedbackBuilder whose build passes itself to the constructor, which
 * copies each field.
 */
package com.fenvabex.mfl.face.model;

import androidx.annotation.Keep;

@Keep
public class Feedback {
    public Pose phonePose;
    public Pose facePose;
    public BestFaceIsolationState bestFaceIsolationState;
    public LivenessCheckState livenessCheckState;
    public FeedbackMessage feedbackMessage[];

    public static FeedbackBuilder newFeedback() {
        return new FeedbackBuilder();
    }

    public Feedback(FeedbackBuilder builder) {
        livenessCheckState = builder.livenessCheckState;
        bestFaceIsolationState = builder.bestFaceIsolationState;
        facePose = builder.facePose;
        phonePose = builder.phonePose;
        feedbackMessage = builder.feedbackMessage;
    }

    /**
     * Nested, so the Feedback constructor can read its private fields; of these only
     * livenessCheckState is reachable from outside the builder, and the rest start null.
     */
    public static final class FeedbackBuilder {
        public LivenessCheckState livenessCheckState;
        private BestFaceIsolationState bestFaceIsolationState;
        private Pose facePose;
        private Pose phonePose;
        private FeedbackMessage feedbackMessage[];

        public Feedback build() {
            return new Feedback(this);
        }
    }
}
