package com.fenvabex.mfl.face.pl;

import androidx.fragment.app.Fragment;

import com.fenvabex.mfl.face.SDK;
import com.fenvabex.mfl.face.liveness.Liveness;
import com.fenvabex.mfl.face.liveness.LivenessCheckProcess;
import com.fenvabex.mfl.face.model.Feedback;
import com.fenvabex.mfl.face.model.LivenessCheckState;
import com.fenvabex.mfl.face.model.ProcessStatus;

/**
 * The app's own class (its bundled face module's capture fragment), missing from its sources and
 * written for the build, not a library stand-in: the members that Liveness.go() uses. The vendor liveness engine that runs the action is not part of this build,
 * so starting the action fails.
 */
public class VideoPhotoLivenessFragment extends Fragment {
    public long livenessActionStartTime;

    /** The go listener the fragment registers; this$0 is the fragment, as Liveness.go() reads it. */
    public static class FragmentTaskGoListener implements Liveness.TaskGoListener {
        public final VideoPhotoLivenessFragment this$0;

        public FragmentTaskGoListener(VideoPhotoLivenessFragment fragment) {
            this$0 = fragment;
        }
    }

    public LivenessCheckState getLivenessCheckState(ProcessStatus status, float elapsedSec) {
        LivenessCheckProcess check = SDK.getInstance().liveness.getProcessingLivenessChecks()[0];
        return new LivenessCheckState(check.getCode(), check.getTimeoutSec(), elapsedSec, status);
    }

    public void sendFeedback(Feedback feedback) {
        SDK.FeedbackHandler handler = SDK.getInstance().getFeedbackHandler();
        if (handler != null) {
            handler.onFeedback(feedback);
        }
    }

    public void startPureLiveLivenessAction() {
        throw new IllegalStateException("The liveness engine is not part of this build");
    }
}
