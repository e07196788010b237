/*
 * Pairs each FeedbackMessage code with a longer description of the condition and a shorter
 * message, and supplies a static factory that builds the full table of these pairs. The three
 * fields are set only by the constructor and read back through the getters, so a descriptor does
 * not change after it is built. The factory has no cached state: each call allocates a new array
 * and new descriptor objects.
 */
package com.fenvabex.mfl.face.model;

import androidx.annotation.Keep;

/**
 * Keeps this class and its members from being removed or renamed by the Android code shrinker.
 */
@Keep
public class FeedbackMessageDescriptor {

    /**
     * The feedback condition that this descriptor explains.
     */
    private FeedbackMessage code;
    /**
     * In the entries built below, description explains the detected condition while message is the
     * shorter instruction; for NO_FACE_DETECTED the description is "No face can be detected in the
     * captured image" and the message is "Look toward the camera".
     */
    private String description, message;

    /**
     * Stores the three arguments exactly as given, with no null or emptiness checks, so callers
     * must pass the values they want the getters to return.
     */
    public FeedbackMessageDescriptor(FeedbackMessage code, String description, String message) {
        this.code = code;
        this.description = description;
        this.message = message;
    }

    /**
     * Constructs and initializes all currently supported feedback messages and returns an array of them.
     *
     * @return array of all feedback message.
     */
    public static FeedbackMessageDescriptor[] getFeedbackMessageDescriptor() {

        // The length 24 must equal the number of assignments below, which fill indexes 0 through
        // 23. Adding an entry without raising the length throws ArrayIndexOutOfBoundsException,
        // and raising the length without filling the new slot leaves a null element in the
        // returned array.
        FeedbackMessageDescriptor[] result = new FeedbackMessageDescriptor[24];

        // The same text is used for both description and message here, as it also is for entries
        // 19 through 23.
        result[0] =
                new FeedbackMessageDescriptor(FeedbackMessage.INVALID_LICENSE,
                        "SDK trial license expired.",
                        "SDK trial license expired.");

        result[1] =
                new FeedbackMessageDescriptor(FeedbackMessage.INCOMPATIBLE_HARDWARE,
                        "No front-camera device found",
                        "Use a phone with a front facing camera.");
        // Order matters only within this array: a descriptor's index is its position here, and
        // callers that index into the result depend on this sequence.
        result[2] =
                new FeedbackMessageDescriptor(FeedbackMessage.KEEP_PHONE_STRAIGHT,
                        "User’s phone is not perpendicular to the ground",
                        "Keep your phone straight");

        result[3] =
                new FeedbackMessageDescriptor(FeedbackMessage.PARTIAL_FACE_DETECTED,
                        "Detected face is too close or cut by one of the margins that results into incomplete face image data.",
                        "Center your face inside the displayed frame.");

        result[4] =
                new FeedbackMessageDescriptor(FeedbackMessage.MULTIPLE_FACE_DETECTED,
                        "Multiple faces of similar size detected inside the head frame in the captured image. Move phone closer to face so that only one head is present in the head frame.",
                        "Move phone closer to face and keep your head inside the displayed frame");

        result[5] =
                new FeedbackMessageDescriptor(FeedbackMessage.NO_FACE_DETECTED,
                        "No face can be detected in the captured image",
                        "Look toward the camera");

        // The description names the phone's tilt (up), while the message gives the correcting
        // action (tilt down); entry 7 pairs them the opposite way round.
        result[6] =
                new FeedbackMessageDescriptor(FeedbackMessage.TILT_PHONE_DOWN,
                        "Phone is tilted up beyond the acceptable angle",
                        "Tilt your phone down");

        result[7] =
                new FeedbackMessageDescriptor(FeedbackMessage.TILT_PHONE_UP,
                        "Phone is tilted down beyond the acceptable angle",
                        "Tilt your phone up");

        result[8] =
                new FeedbackMessageDescriptor(FeedbackMessage.UNSTABLE_PHONE,
                        "Phone is shaken",
                        "Keep your phone stable");

        result[9] =
                new FeedbackMessageDescriptor(FeedbackMessage.INSUFFICIENT_LIGHT,
                        "There is Insufficient light to proceed with analyzing the captured images",
                        "Increase the ambient light");

        result[10] =
                new FeedbackMessageDescriptor(FeedbackMessage.CAMERA_ACCESS_DENIED,
                        "Access to the phone’s camera is denied",
                        "Provide access to the phone’s camera");

        result[11] =
                new FeedbackMessageDescriptor(FeedbackMessage.OK,
                        "Everything’s fine",
                        "");

        result[12] =
                new FeedbackMessageDescriptor(FeedbackMessage.KEEP_HEAD_STRAIGHT,
                        "User’s head is not perpendicular on his/her shoulders when his/her shoulders are parallel with the ground",
                        "Keep your head straight");

        result[13] =
                new FeedbackMessageDescriptor(FeedbackMessage.KEEP_EYES_OPEN,
                        "User’s eyes are not both open",
                        "Keep your eyes open");

        result[14] =
                new FeedbackMessageDescriptor(FeedbackMessage.KEEP_MOUTH_CLOSE,
                        "User’s mouth is open",
                        "Keep your mouth closed");

        result[15] =
                new FeedbackMessageDescriptor(FeedbackMessage.KEEP_HEAD_INSIDE_FRAME,
                        "User’s head is not inside of the displayed head frame.",
                        "Keep your head inside the frame on display");

        // Entries 16 and 17 tell the user to move the phone according to how the head's size
        // compares with the displayed head frame.
        result[16] =
                new FeedbackMessageDescriptor(FeedbackMessage.MOVE_PHONE_CLOSER_TO_FACE,
                        "User’s head’s is much smaller than the displayed head frame.",
                        "Move your phone closer to your face");

        result[17] =
                new FeedbackMessageDescriptor(FeedbackMessage.MOVE_PHONE_FARTHER_FROM_FACE,
                        "User’s head’s is much larger than the displayed head frame.",
                        "Move your phone farther from your face");

        result[18] =
                new FeedbackMessageDescriptor(FeedbackMessage.STOP_SMILING,
                        "User shall not smile.",
                        "Do not smile.");
        result[19] =
                new FeedbackMessageDescriptor(FeedbackMessage.NETWORK_FAILURE,
                        "No internet connection",
                        "No internet connection");

        result[20] =
                new FeedbackMessageDescriptor(FeedbackMessage.SERVER_FAILURE,
                        "Passive liveness server failure",
                        "Passive liveness server failure");

        result[21] =
                new FeedbackMessageDescriptor(FeedbackMessage.SERVER_TIMEOUT,
                        "Passive liveness server Timeout",
                        "Passive liveness server Timeout");

        result[22] =
                new FeedbackMessageDescriptor(FeedbackMessage.SPOOFING_DETECTED,
                        "Detected spoof images",
                        "Detected spoof images");

        result[23] =
                new FeedbackMessageDescriptor(FeedbackMessage.INSUFFICIENT_IMAGES,
                        "Couldn’t capture enough images to complete liveness checks",
                        "Couldn’t capture enough images to complete liveness checks");

        // A new array is returned on each call, so a caller that changes elements of its result
        // does not affect what later calls return.
        return result;
    }

    /**
     * Returns the stored code reference as set by the constructor.
     */
    public FeedbackMessage getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the short message text; entry 11 (OK) is built with an empty string literal here
     * rather than an instruction.
     */
    public String getMessage() {
        return message;
    }
}
