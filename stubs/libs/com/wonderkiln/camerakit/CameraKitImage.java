// Stand-in for com.wonderkiln.camerakit.CameraKitImage (camerakit, which Maven Central does not
// serve): a captured JPEG, decoded to a bitmap on request as the app reads it.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraKitImage extends CameraKitEvent {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        super("CKImageCapturedEvent");
        this.jpeg = jpeg;
    }

    public Bitmap getBitmap() {
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
