// Stand-in for Huawei Mobile Services' ML Kit NV21 converter (HMS is not served by Maven Central):
// only the members the card-reader plugin calls. It converts with the platform: YuvImage to JPEG,
// then BitmapFactory.
package com.huawei.hms.ml.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class NV21ToBitmapConverter {
    public NV21ToBitmapConverter(Context context) {
    }

    /** Returns null when the frame can't be converted. */
    public Bitmap convertYUVtoRGB(byte[] nv21, int width, int height) {
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 100, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
