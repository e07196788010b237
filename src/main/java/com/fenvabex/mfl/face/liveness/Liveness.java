package com.fenvabex.mfl.face.liveness;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.exception.InvalidArgumentException;
import com.fenvabex.mfl.face.model.Feedback;
import com.fenvabex.mfl.face.model.ProcessStatus;
import com.fenvabex.mfl.face.pl.VideoPhotoLivenessFragment;

import s6.Logger;

/**
 * Holds the liveness checks to perform and signals when the user is ready to start them.
 */

@Keep
public class Liveness {

    /**
     * Available liveness checks.
     */
    private LivenessCheckDescriptor[] availableLivenessCheckDescriptors;


    /**
     * True once go() has been called, until the process is paused.
     */
    private boolean isReadyForLiveness;
    /**
     * Checks to run, as set by the caller. Null until set, and reset to null when
     * setLivenessChecks() gets a null or empty array.
     */
    private LivenessCheckProcess[] processingLivenessChecks;
    /**
     * Notified of the go event.
     */
    private TaskGoListener taskGOListener;


    /**
     * Has no methods of its own. go() works only with the fragment's FragmentTaskGoListener
     * because it casts the listener to that type.
     */
    public interface TaskGoListener {
    }

    /**
     * Starts the liveness action.
     */
    public void go() {
        // Requires setTaskGOListener() to have been given a
        // VideoPhotoLivenessFragment.FragmentTaskGoListener. A null listener or any other
        // implementation makes go() throw, and by then this flag is already set.
        isReadyForLiveness = true;
        // The listener is the fragment's inner listener; the work is done on the enclosing fragment.
        VideoPhotoLivenessFragment.FragmentTaskGoListener listener =
                (VideoPhotoLivenessFragment.FragmentTaskGoListener) taskGOListener;
        Logger.log("taskGOListener-> go event received from client application.");
        VideoPhotoLivenessFragment fragment = listener.this$0;
        // The start time is taken before any feedback is sent or the action begins.
        fragment.livenessActionStartTime = System.currentTimeMillis();
        Feedback.FeedbackBuilder builder = Feedback.newFeedback();
        builder.livenessCheckState = fragment.getLivenessCheckState(ProcessStatus.INPROGRESS, 0.0F);
        fragment.sendFeedback(builder.build());
        fragment.startPureLiveLivenessAction();
    }

    /**
     *
     * @return array of all available liveness check descriptors.
     */
    public LivenessCheckDescriptor[] getAvailableLivenessChecks() {

        // Built once on the first call and then cached. Every call returns this same array, so a
        // caller's changes to it are seen by later calls.
        if (availableLivenessCheckDescriptors == null) {

            // One entry per LivenessCheck constant, eight in all. The order here differs from the
            // enum's declaration order.
            availableLivenessCheckDescriptors = new LivenessCheckDescriptor[8];

            availableLivenessCheckDescriptors[0] = new LivenessCheckDescriptor(LivenessCheck.CLOSE_EYES_AND_OPEN,
                    "Instructs the user to close their eyes and then open them",
                    "Close your eyes and open them");

            availableLivenessCheckDescriptors[1] = new LivenessCheckDescriptor(LivenessCheck.SMILE,
                    "Instructs the user to smile",
                    "Smile");

            availableLivenessCheckDescriptors[2] = new LivenessCheckDescriptor(LivenessCheck.ZOOM_OUT,
                    "Move your phone farther from your face",
                    "Move your phone farther from your face");

            availableLivenessCheckDescriptors[3] = new LivenessCheckDescriptor(LivenessCheck.ZOOM_IN,
                    "Move your phone closer to your face",
                    "Move your phone closer to your face");

            availableLivenessCheckDescriptors[4] = new LivenessCheckDescriptor(LivenessCheck.TURN_HEAD_TO_LEFT,
                    "Instructs the user to turn their head to the left",
                    "TURNING YOUR HEAD, look to your left");

            availableLivenessCheckDescriptors[5] = new LivenessCheckDescriptor(LivenessCheck.TURN_HEAD_TO_RIGHT,
                    "Instructs the user to turn their head to the right",
                    "TURNING YOUR HEAD, look to your right");

            availableLivenessCheckDescriptors[6] = new LivenessCheckDescriptor(LivenessCheck.RAISE_HEAD_UP,
                    "Instructs the user to raise their head up",
                    "RAISE YOUR HEAD, Instructs the user to raise their head up");

            availableLivenessCheckDescriptors[7] = new LivenessCheckDescriptor(LivenessCheck.LOWER_HEAD_DOWN,
                    "Instructs the user to lower their head down",
                    "LOWER YOUR HEAD, Instructs the user to lower their head down");
        }

        return availableLivenessCheckDescriptors;
    }

    /**
     * @return the number of liveness checks set for processing, or 0 if none are set.
     */
    public int getProcessingLivenessCheckSize(){
        // This does not apply the default of getProcessingLivenessChecks(). Before any checks are
        // set it returns 0, but once that getter has run it returns 1.
        return processingLivenessChecks == null ? 0: processingLivenessChecks.length;
    }

    /**
     *
     * @return the liveness checks to process; a single close-eyes-and-open check when none are set.
     */
    public LivenessCheckProcess[] getProcessingLivenessChecks() {

        // The default is stored in the field, so it stays in effect until setLivenessChecks()
        // replaces it.
        if(processingLivenessChecks == null || processingLivenessChecks.length == 0) {

            processingLivenessChecks = new LivenessCheckProcess[] {
                    new LivenessCheckProcess(LivenessCheck.CLOSE_EYES_AND_OPEN, (byte)1)
            };
        }
        return processingLivenessChecks;
    }

    /**
     * @return true if go() was called and the process has not been paused since. False otherwise.
     */
    public boolean isReadyForLiveness() {
        return isReadyForLiveness;
    }

    /**
     * Pauses the active liveness process.
     */
    public void pauseLivenessCheckProcess(){
        isReadyForLiveness = false;
    }

    /**
     * Sets active liveness.
     * @param livenessChecks active liveness.
     */
    public void setLivenessChecks(LivenessCheckProcess[] livenessChecks) throws InvalidArgumentException {

        // A rejected argument also clears the checks already set, so later calls fall back to the
        // single default check.
        if(livenessChecks == null || livenessChecks.length == 0){
            processingLivenessChecks = null;
            throw new InvalidArgumentException("Illegal null or empty argument.");
        }

        Logger.log("setLivenessChecks() invoked with liveness array of size=" + livenessChecks.length);
        // The caller's array is kept as given, not copied, so later changes to it alter the checks
        // processed.
        processingLivenessChecks = livenessChecks;
    }

    /**
     * Sets the listener that is notified when go() is called.
     * @param listener the go event listener.
     */
    public void setTaskGOListener(TaskGoListener listener) {
        this.taskGOListener = listener;
    }
}
