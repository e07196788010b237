/*
 * A RelativeLayout that paints its own background as a filled rounded rectangle with a thin
 * outline, beneath its children. Colors and corner radius come from the RoundedBg attributes when
 * inflated from XML, and fall back to the field defaults otherwise; both paints are built once at
 * construction.
 */
package com.alraro.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alraro.app.R;

import androidx.annotation.Nullable;

public class RoundedBgLayout extends RelativeLayout {

    Paint strokePaint;
    Paint paint;
    RectF bounds;
    /**
     * Defaults: a fully transparent fill, an opaque black outline and square corners.
     */
    int bgColor = 0x00000000;
    int strokeColor = 0xff000000;
    int cornerRadius = 0;

    public RoundedBgLayout(Context context) {
        super(context);
        initBackground(null);
    }

    public RoundedBgLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground(attrs);
    }

    public RoundedBgLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(attrs);
    }

    private void initBackground(AttributeSet attrs) {
        // A view group skips onDraw unless told it draws, and the rounded background is drawn there.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedBg);
            bgColor = typedArray.getColor(R.styleable.RoundedBg_bg_color,bgColor);
            strokeColor = typedArray.getColor(R.styleable.RoundedBg_stroke_color,strokeColor);

            // The corner radius is converted to whole pixels.
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedBg_bg_corner_radius,cornerRadius);
            // The TypedArray must be recycled after reading.
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(bgColor);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(strokeColor);
        // No stroke width is set, so the default of 0 draws a one-pixel hairline at any scale.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bounds follow the canvas size on every draw, so a resize needs no extra handling.
        bounds = new RectF(0,0, canvas.getWidth(), canvas.getHeight());
        // The fill is drawn before the outline, so the outline stays visible on top.
        canvas.drawRoundRect(bounds, cornerRadius,cornerRadius, paint);
        canvas.drawRoundRect(bounds, cornerRadius,cornerRadius, strokePaint);
        super.onDraw(canvas);
    }

}
