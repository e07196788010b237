/*
 * Draws a filled circular progress indicator: an outer disc, a pie wedge from startAngle whose
 * sweep follows valuePercent, and an inner disc inset by strokeWidth on top. Every constructor
 * builds the paints through initPaints, and onDraw computes arcBounds once, on its first call,
 * guarded by boundsComputed. Each draw paints the layers in a fixed order (optional grey wedge,
 * outer disc, value wedge, inner disc), so later layers cover earlier ones. Setters change a paint
 * or field and call invalidate to schedule a redraw.
 */
package com.alraro.app.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

@SuppressLint("NewApi")
public class DModeProgress extends View {

    public RectF arcBounds = new RectF();
    public Paint arcPaint;
    public Paint valuePaint;
    public Paint innerCirclePaint;
    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 starts the sweep at 12 o'clock.
     */
    public float startAngle = 270;
    public float angleOffset = 0;
    /**
     * Only initPaints clears this, so a later size change keeps the first computed bounds.
     */
    public boolean boundsComputed = false;
    /**
     * A percentage from 0 to 100, with no clamping; 25 sweeps 90 degrees.
     */
    public float valuePercent = 0;
    public float strokeWidth = 10;

    /**
     * When true, a grey wedge is drawn behind the value, and updateBounds shifts the arc centre 2
     * px up and left.
     */
    public boolean showBackground;

    public DModeProgress(Context context) {
        super(context);
        initPaints();
    }

    public DModeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DModeProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Returns the diameter in pixels of this ring.
     *
     * @return the diameter in pixels of this ring
     */
    private float getDiameter() {

        // Uses the smaller side so the ring fits a non-square view: 200x120 gives 120.
        return Math.min(getWidth(), getHeight());
    }

    /**
     * Returns the radius in pixels of this ring.
     *
     * @return the radius in pixels of this ring
     */
    private float getRadius() {
        return getDiameter() / 2;
    }

    public final float percentToDegrees(float percent) {
        return (percent / 100) * 360;
    }

    public final void drawInnerCircle(Canvas canvas) {

        // A 120 px square view with strokeWidth 10 gives radius 60 - 10 = 50; with the default
        // transparent paint the wedge stays fully visible.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getRadius() - strokeWidth, innerCirclePaint);
    }

    /**
     * Uses the same sweep as the value wedge but on bounds 2 px larger on each side, so once the
     * outer disc covers it only a grey rim shows.
     */
    public final void drawBackgroundArc(Canvas canvas) {
        float progressDegrees = percentToDegrees(valuePercent);
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.GRAY);
        RectF rectf = new RectF(arcBounds.left - 2, arcBounds.top - 2, arcBounds.right + 2, arcBounds.bottom + 2);

        canvas.drawArc(rectf, startAngle, progressDegrees, true, backgroundPaint);
    }

    /**
     * useCenter true closes the arc through the centre, giving a filled wedge rather than a ring
     * segment.
     */
    public final void drawValueArc(Canvas canvas) {
        float progressDegrees = percentToDegrees(valuePercent);
        // draw the arc using the settings we have configured in our paint
        canvas.drawArc(arcBounds, startAngle, progressDegrees, true, valuePaint);
    }

    public final void drawOuterCircle(Canvas canvas) {

        float radius = getRadius();
        //draw outer circle
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, arcPaint);
    }

    /**
     * Calling this again resets colours set through the setters back to white, red and
     * transparent.
     */
    public final void initPaints() {
        boundsComputed = false;

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(Color.WHITE);


        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.RED);

        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setColor(Color.TRANSPARENT);

    }

    /**
     * The radius comes from the full view size, and only the centre uses the shrunk size. A
     * 200x120 view with showBackground gives centre (98, 58), radius 60 and bounds from 38,-2 to
     * 158,118.
     */
    public final void updateBounds() {

        int w = getWidth();
        int h = getHeight();

        if (showBackground) {
            w = w - 4;
            h = h - 4;
        }

        float radius = getDiameter() / 2;
        float centerX = w / 2;
        float centerY = h / 2;

        arcBounds = new RectF(centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius);

    }

    public PointF getCenter() {
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Deferred to the first draw because width and height are zero before layout.
        if (!boundsComputed) {
            boundsComputed = true;
            updateBounds();
        }

        if (showBackground)
            drawBackgroundArc(canvas);

        drawOuterCircle(canvas);

        drawValueArc(canvas);

        drawInnerCircle(canvas);
    }

    public void setArcColor(int newColor) {
        arcPaint.setColor(newColor);
        invalidate(); // causes a redraw
    }

    public void setInnerCircleColor(int newColor) {
        innerCirclePaint.setColor(newColor);
        invalidate(); // causes a redraw
    }

    public void setStartAngle(float newStartAngle) {
        startAngle = newStartAngle;
        invalidate(); // causes a redraw
    }

    public void setStrokeWidth(int newStrokeWidth) {
        this.strokeWidth = newStrokeWidth;
        invalidate(); // causes a redraw
    }

    public void setValueColor(int newColor) {
        valuePaint.setColor(newColor);
        invalidate(); // causes a redraw
    }

    public void setValuePercent(float newSweepAngle) {
        valuePercent = newSweepAngle;
        invalidate(); // causes a redraw
    }
}
