/*
 * Supplies the decoder with camera and viewfinder geometry: orientation and preview size come
 * straight from the camera manager, and the frame rectangle is rebuilt on each call from the
 * current screen size, a fixed ratio and the status bar height.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import com.huawei.hms.ml.camera.CameraManager;

import java.lang.ref.WeakReference;

/**
 * Provide camera image parameters, such as frame position and orientation.
 */
public class CaptureConfig {
    /**
     * Held weakly so this config does not keep the context alive; once the context is gone, get()
     * returns null and that null is what getFrameRect passes on.
     */
    private WeakReference<Context> contextRef;

    private CameraManager cameraManager;

    public CaptureConfig(Context context, CameraManager cameraManager) {
        contextRef = new WeakReference<>(context);
        this.cameraManager = cameraManager;
    }

    public int getCameraOrientation() {
        return cameraManager.getCameraOrientation();
    }

    public Rect getFrameRect() {
        return DisplayUtils.createFrameRect(DisplayUtils.getScreenSize(contextRef.get()), 0.63084f,
                DisplayUtils.getStatusBarHeight(contextRef.get()));
    }

    public Point getPreviewSize() {
        return cameraManager.getCameraSize();
    }
}
