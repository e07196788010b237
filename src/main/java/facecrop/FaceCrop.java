package facecrop;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.fenvabex.mfl.face.model.FeedbackMessage;

/**
 * The app's own class (of its bundled face module), missing from its sources and written for the
 * build, not a library stand-in: a face crop that the face capture gives, with the fields
 * SDK.generateXMPData reads.
 */
public class FaceCrop {
    public Bitmap faceImage;
    public FeedbackMessage[] feedbackMessages = new FeedbackMessage[0];
    public HeadPose headPose = new HeadPose(0f, 0f, 0f);
    public PointF leftEye = new PointF();
    public PointF rightEye = new PointF();
    /** Distance of the face from the phone. */
    public float distance;

    /** Head angles in degrees: pitch, yaw, roll (index 0, 1, 2). */
    public static class HeadPose {
        private final float[] angles;

        public HeadPose(float pitch, float yaw, float roll) {
            angles = new float[] {pitch, yaw, roll};
        }

        public float pose(int index) {
            return angles[index];
        }
    }
}
