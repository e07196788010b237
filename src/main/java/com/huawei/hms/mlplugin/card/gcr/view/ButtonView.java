/*
 * Base for the viewfinder's icon buttons: it holds a fixed pixel width and height and draws a
 * bitmap scaled to that size.
 */
package com.huawei.hms.mlplugin.card.gcr.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ButtonView {

    private int width;

    private int height;

    public ButtonView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The whole bitmap, passed with a null source rectangle, is scaled into dstLeft,dstTop to
     * dstLeft+dstWidth,dstTop+dstHeight. For example, a 96x96 image drawn into 0,0,72,72 is shrunk
     * to 72 px square.
     */
    public void drawBitmap(Canvas canvas, Bitmap bmp, int dstLeft, int dstTop, int dstWidth,
        int dstHeight, int srcLeft, int srcTop) {
        Rect dstRect = new Rect();
        Rect srcRect = new Rect();
        srcRect.left = srcLeft;
        srcRect.top = srcTop;
        srcRect.right = srcLeft + dstWidth;
        srcRect.bottom = srcTop + dstHeight;

        dstRect.left = dstLeft;
        dstRect.top = dstTop;
        dstRect.right = dstLeft + dstWidth;
        dstRect.bottom = dstTop + dstHeight;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bmp, null, dstRect, paint);
    }
}
