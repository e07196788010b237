// Stand-in for com.wonderkiln.camerakit.CameraKitEventListener (camerakit, which Maven Central
// does not serve): the listener the app adds to its camera view.
package com.wonderkiln.camerakit;

public interface CameraKitEventListener {
    void onEvent(CameraKitEvent event);

    void onError(CameraKitError error);

    void onImage(CameraKitImage image);

    void onVideo(CameraKitVideo video);
}
