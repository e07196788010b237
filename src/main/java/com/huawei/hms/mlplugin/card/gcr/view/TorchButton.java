/*
 * Draws the torch icon that matches the camera's current torch state. The icon is centred on the
 * canvas origin, so callers first translate to the button centre. The bundled on and off images
 * are decoded once at construction, and each draw decodes the caller's chosen resource. The cached
 * default is used when that resource cannot be decoded.
 */
package com.huawei.hms.mlplugin.card.gcr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.gcr.R;

import java.util.HashMap;
import java.util.Map;

public class TorchButton extends ButtonView {
    private CameraManager cameraManager;

    /**
     * Holds the bundled defaults under "flashOn" for the lit state and "flash" for the unlit
     * state, decoded once so a bad caller resource costs no extra decoding.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    public TorchButton(Context context, CameraManager cameraManager, int width, int height) {
        super(width, height);
        this.cameraManager = cameraManager;
        Bitmap onBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_gcr_torch_on);
        Bitmap offBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_gcr_torch_off);
        bitmapCache.put("flashOn", onBitmap);
        bitmapCache.put("flash", offBitmap);
    }

    public void drawTorchButton(Canvas canvas, Context context, int torchOff, int torchOn) {
        // Without a camera manager the torch state is unknown, so nothing is drawn.
        if (cameraManager == null) {
            return;
        }

        Bitmap flashBitmap = null;
        // A status of "torch" selects the on icon; any other status, including null, selects the
        // off icon.
        boolean torchOpened = "torch".equals(cameraManager.getTorchStatus());
        if (torchOpened) {
            flashBitmap = BitmapFactory.decodeResource(context.getResources(), torchOn);
            if (flashBitmap == null) {
                SmartLog.w("MLGcrPlugin", "torchOnResId is illegal, use default value instead");
                flashBitmap = bitmapCache.get("flashOn");
            }
        } else {
            flashBitmap = BitmapFactory.decodeResource(context.getResources(), torchOff);
            if (flashBitmap == null) {
                SmartLog.w("MLGcrPlugin", "torchOffResId is illegal, use default value instead");
                flashBitmap = bitmapCache.get("flash");
            }
        }

        canvas.save();
        canvas.translate(-this.getWidth() >> 1, -this.getHeight() >> 1);
        drawBitmap(canvas, flashBitmap, 0, 0, getWidth(), getHeight(), 0, 0);
        canvas.restore();
    }
}
