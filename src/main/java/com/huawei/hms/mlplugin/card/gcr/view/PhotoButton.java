/*
 * Draws the photo icon centred on the canvas origin, after the caller translates to the button
 * centre. It falls back to the bundled photo image when the given resource cannot be decoded.
 */
package com.huawei.hms.mlplugin.card.gcr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.gcr.R;

public class PhotoButton extends ButtonView {

    public PhotoButton(int width, int height) {
        super(width, height);
    }

    public void drawPhotoButton(Canvas canvas, Context context, int photoResId) {
        canvas.save();
        // Float halving keeps the fraction: a 45 px width shifts by -22.5, where the shift-based
        // buttons use -23.
        canvas.translate(-this.getWidth() * 1.0f / 2, -this.getHeight() * 1.0f / 2);
        Bitmap photoBitmap = BitmapFactory.decodeResource(context.getResources(), photoResId);
        if (photoBitmap == null) {
            SmartLog.w("MLGcrPlugin", "photoResId is illegal, use default value instead");
            photoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_gcr_photo);
        }
        drawBitmap(canvas, photoBitmap, 0, 0, getWidth(), getHeight(), 0, 0);
        canvas.restore();
    }
}
