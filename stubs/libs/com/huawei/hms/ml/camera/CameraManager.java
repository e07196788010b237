// Stand-in for Huawei Mobile Services' ML Kit camera manager (HMS is not served by Maven Central):
// only the members the card-reader plugin calls. It opens no camera: there is no preview size, the
// torch stays off, and no frame or image is ever delivered.
package com.huawei.hms.ml.camera;

import android.graphics.Point;

public class CameraManager {
    public interface FrameCallback {
        void onFrame(byte[] data);
    }

    public interface ImageCallback {
        void onImage(byte[] data);
    }

    public int getCameraOrientation() {
        return 0;
    }

    /** No camera is open, so there is no preview size. */
    public Point getCameraSize() {
        return null;
    }

    public String getTorchStatus() {
        return "off";
    }

    /** Without a camera there is no torch to switch. */
    public void setTorchStatus(String status) {
    }

    /** Without a camera nothing is captured. */
    public void captureImage() {
    }
}
