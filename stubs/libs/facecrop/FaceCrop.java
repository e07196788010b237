package facecrop;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.fenvabex.mfl.face.model.FeedbackMessage;

/**
 * Stand-in for a face crop that the face SDK's capture gives (vendor code no registry serves): the
 * fields SDK.generateXMPData reads.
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
