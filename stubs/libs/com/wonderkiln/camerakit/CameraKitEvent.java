// Stand-in for com.wonderkiln.camerakit.CameraKitEvent (camerakit, which Maven Central does not
// serve): an event named by its type, which the app reads.
package com.wonderkiln.camerakit;

public class CameraKitEvent {
    private final String type;

    public CameraKitEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
