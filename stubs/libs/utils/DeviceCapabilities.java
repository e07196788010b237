package utils;

import android.hardware.Camera;

/**
 * Stand-in for the face SDK's device check (vendor code no registry serves): whether the device
 * has a front-facing camera.
 */
public final class DeviceCapabilities {
    private DeviceCapabilities() {
    }

    @SuppressWarnings("deprecation")
    public static boolean hasFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }
}
