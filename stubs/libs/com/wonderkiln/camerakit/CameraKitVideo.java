// Stand-in for com.wonderkiln.camerakit.CameraKitVideo (camerakit, which Maven Central does not
// serve): a recorded video file, which the app reads.
package com.wonderkiln.camerakit;

import java.io.File;

public class CameraKitVideo extends CameraKitEvent {
    private final File videoFile;

    public CameraKitVideo(File videoFile) {
        super("CKVideoCapturedEvent");
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
