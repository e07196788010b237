/*
 * Draws the back icon centred on the canvas origin. Callers first translate to the button centre.
 * The method then shifts back by half the button size so the icon fills the button's box, and it
 * falls back to the bundled arrow image when the given resource cannot be decoded.
 */
package com.huawei.hms.mlplugin.card.gcr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.gcr.R;

public class BackButton extends ButtonView {

    public BackButton(int width, int height) {
        super(width, height);
    }

    public void drawBackButton(Canvas canvas, Context context, int backResId) {
        canvas.save();
        // Unary minus binds before the shift, so an odd width of 45 gives -23.
        canvas.translate(-this.getWidth() >> 1, -this.getHeight() >> 1);
        Bitmap backBitmap = BitmapFactory.decodeResource(context.getResources(), backResId);
        if (backBitmap == null) {
            SmartLog.w("MLGcrPlugin", "backResId is illegal, use default value instead");
            backBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mlkit_gcr_back_arrow);
        }
        drawBitmap(canvas, backBitmap, 0, 0, getWidth(), getHeight(), 0, 0);
        canvas.restore();
    }
}
