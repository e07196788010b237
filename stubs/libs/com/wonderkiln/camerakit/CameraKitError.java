// Stand-in for com.wonderkiln.camerakit.CameraKitError (camerakit, which Maven Central does not
// serve): the error event, carrying the exception that caused it.
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {
    private final Exception exception;

    public CameraKitError(Exception exception) {
        super("CameraKitError");
        this.exception = exception;
    }
}
