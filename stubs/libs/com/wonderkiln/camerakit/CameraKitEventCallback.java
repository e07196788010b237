// Stand-in for com.wonderkiln.camerakit.CameraKitEventCallback (camerakit, which Maven Central
// does not serve): the one-shot callback of a capture.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T extends CameraKitEvent> {
    void callback(T event);
}
