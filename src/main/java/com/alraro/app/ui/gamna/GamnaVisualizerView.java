/*
 * Draws a ring of 81 bars around the view centre and animates their lengths. start and stop set
 * the control flags and call visualize. visualize writes random ramps into targetLevels, keeps the
 * old targets as fromLevels, and starts a 200 ms animator whose updates interpolate currentLevels
 * and trigger a redraw. When the animator ends, its listener advances levelIndex and calls
 * visualize again, which loops through levelTable until a stop pass animates everything back to
 * zero. onDraw reads currentLevels and the radii it computes itself.
 */
package com.alraro.app.ui.gamna;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alraro.app.R;

/**
 * Circular animated bar visualizer view
 */
public class GamnaVisualizerView extends View {
    public ValueAnimator animator;

    public int startIndex = 0;

    /**
     * One entry per bar: the previous target, the next target, and the value being drawn.
     */
    public float[] targetLevels = new float[81];
    public float[] fromLevels = new float[81];
    public float[] currentLevels = new float[81];
    public float innerRadius = 0, maxRadius;
    public Context context;

    /**
     * Index into levelTable. A value of -1 marks the stop pass, and that pass uses amplitude 0.
     */
    public int levelIndex = 0;
    // amplitude sequence cycled through while animating
    public int[] levelTable = new int[] {
             0, 859,  39, 132,   0, 847, 882, 996,
           144, 187,   0,   0,  42, 996, 726, 992,
           207, 945, 203, 218, 859, 742, 945,   0,
             0, 867, 132, 160,   3,   0,   0,   0,
             0,   0,   0
    };
    public boolean stopping = false;

    /**
     * Only the paints and colours are prepared here. The radii stay zero until the first draw
     * computes them.
     */
    public GamnaVisualizerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(context, R.color.green));
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        gradientPaint = new Paint();
        gradientPaint.setColor(Color.argb(100, 24, 222, 149));
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);
        startColor = Color.argb(255, 13, 160, 110);
        endColor = Color.argb(10, 13, 160, 110);
    }

    public Paint fillPaint;
    public float innerSpan, baseRadius = 0, barRadius = 0, dotRadius;
    public float centerX, centerY, startX, endX, startY, endY, midX, midY;
    public float midRadius = 0, outerRadius = 0, outerSpan;

    public RectF arcBounds;
    public float rectLeft, rectTop, rectRight, rectBottom;

    public Paint gradientPaint;
    public int startColor, endColor;
    public float angle = 0;

    public int barCount = 12;

    /**
     * draw the view
     */
    private void drawAmna(final Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        maxRadius = getRadius();
        // The inner ring is 55% of the half-size minus a margin, and the outer limit is 90%.
        // innerSpan and outerSpan are stored for visualize to use.
        innerRadius = maxRadius * 0.55f - context.getResources().getDimensionPixelSize(R.dimen.margin_small);
        baseRadius = innerRadius;
        outerRadius = maxRadius * 0.9f;
        midRadius = (innerRadius + outerRadius) / 2;
        innerSpan = midRadius - innerRadius;
        outerSpan = outerRadius - innerRadius;

        angle = 0;
        // First pass draws solid bars. Each bar is a pie wedge reaching innerRadius plus its
        // level, and the wedges are stepped by 360/81 ≈ 4.44 degrees.
        for (int i = 0; i < 81; i++) {
            barRadius = innerRadius + currentLevels[i];

            rectLeft = (getWidth() - barRadius * 2) / 2;
            rectTop = (getHeight() - barRadius * 2) / 2;

            rectRight = rectLeft + barRadius * 2;
            rectBottom = rectTop + barRadius * 2;

            // we make small arc (just few degrees)
            arcBounds = new RectF(rectLeft, rectTop, rectRight, rectBottom);
            // The sweep is 3.44 degrees against a 4.44 degree step, which leaves about a 1 degree
            // gap between neighbouring bars.
            canvas.drawArc(arcBounds, angle, 3.4444447f, true, fillPaint);

            // round cap at the tip of the bar
            startX = (float) (barRadius * Math.cos(Math.toRadians(angle)) + getWidth() / 2f);
            startY = (float) (barRadius * Math.sin(Math.toRadians(angle)) + getHeight() / 2f);
            endX = (float) (barRadius * Math.cos(Math.toRadians(angle + 3.4444447f)) + getWidth() / 2f);
            endY = (float) (barRadius * Math.sin(Math.toRadians(angle + 3.4444447f)) + getHeight() / 2f);

            midX = (startX + endX) / 2f;
            midY = (startY + endY) / 2f;

            // Half the chord between the wedge's two edge points. The circle centred on the chord
            // midpoint therefore spans the bar's tip.
            dotRadius = (float) Math.sqrt((startY - midY) * (startY - midY) + (startX - midX) * (startX - midX));
            canvas.drawCircle(midX, midY, dotRadius, fillPaint);

            angle += (360f / 81);
        }

        angle = 0;
        for (int i = 0; i < 81; i++) {
            // Second pass draws longer, translucent bars with twice the level. Each one is shaded
            // from the centre toward the point at half its 3.44 degree sweep.
            barRadius = baseRadius + currentLevels[i] * 2;

            rectLeft = (getWidth() - barRadius * 2) / 2;
            rectTop = (getHeight() - barRadius * 2) / 2;

            rectRight = rectLeft + barRadius * 2;
            rectBottom = rectTop + barRadius * 2;

            // we make small arc (just few degrees)
            arcBounds = new RectF(rectLeft, rectTop, rectRight, rectBottom);
            midX = (int) (barRadius * Math.cos(Math.toRadians(angle + 1.7222223f)) + getWidth() / 2);
            midY = (int) (barRadius * Math.sin(Math.toRadians(angle + 1.7222223f)) + getHeight() / 2);
            gradientPaint.setShader(new LinearGradient(centerX, centerY, midX, midY, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawArc(arcBounds, angle, 3.4444447f, true, gradientPaint);

            angle += (360f / 81);
        }
    }

    /**
     * get radius of the visualizer
     *
     * @return radius of the visualizer (min height or width / 2)
     */
    private float getRadius() {
        // Half the smaller side, so the ring fits a non-square view.
        return Math.min(getWidth(), getHeight()) / 2;
    }

    public int durationMs = 200;
    public float barValue, amplitude;

    private void visualize() {
        // The spans are zero before the first draw. In that case the levels are left as they are,
        // and the animator restarts between identical values.
        if (innerSpan > 0 && outerSpan > 0) {
            for (int i = 0; i < 81; i++) fromLevels[i] = targetLevels[i];
            for (int i = 0; i < 81; i++) targetLevels[i] = 0;

            // Amplitude is capped at innerSpan. On the stop pass it is 0, so every target becomes
            // 0 and the bars shrink to the inner ring.
            amplitude = Math.min(levelIndex != -1 ? levelTable[levelIndex] : 0,innerSpan);
            // Gives 6 to 11 peaks, because (int)(12 * random) is at most 11.
            barCount = Math.max(6, (int) (12 * Math.random()));

            startIndex = (int) (81 * Math.random());

            // The first peak gets the full amplitude and the others get a random share of it.
            // Later peaks overwrite cells that earlier ramps already wrote.
            for (int i = 0; i < barCount; i++) {
                if (i == 0) barValue = amplitude;
                else barValue = (float) (amplitude * Math.random());

                int shift = 0;

                // rand is at least 0.3, so the 0.25 steps always run. For example, rand 0.6 writes
                // 0.25, 0.5, 1.0, 0.5, 0.25 times barValue into 5 consecutive cells, wrapping past
                // 80 back to 0.
                double rand = Math.max(0.3, Math.random());
                if (rand > 0.25) {
                    targetLevels[(startIndex + shift++) % 81] = 0.25f * barValue;
                }
                if (rand > 0.5) {
                    targetLevels[(startIndex + shift++) % 81] = 0.5f * barValue;
                }
                if (rand > 0.75) {
                    targetLevels[(startIndex + shift++) % 81] = 0.75f * barValue;
                }

                targetLevels[(startIndex + shift++) % 81] = 1.0f * barValue;

                if (rand > 0.75) {
                    targetLevels[(startIndex + shift++) % 81] = 0.75f * barValue;
                }
                if (rand > 0.5) {
                    targetLevels[(startIndex + shift++) % 81] = 0.5f * barValue;
                }
                if (rand > 0.25) {
                    targetLevels[(startIndex + shift) % 81] = 0.25f * barValue;
                }

                // Peaks are spread by the integer 81 / barCount. With 6 peaks that is a step of 13
                // bars.
                startIndex = (startIndex + 81 / barCount) % 81;
            }
        }
        // The old listener is removed before cancelling, so its onAnimationEnd does not run.
        if (animator != null && animator.isRunning()) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // levelIndex -1 means the finished animation was the stop pass. Clearing the
                // animator ends the loop.
                if (levelIndex == -1) {
                    if (animator != null && animator.isRunning()) {
                        animator.cancel();
                    }
                    animator = null;
                } else if (stopping) {
                    levelIndex = -1;
                    callVisualize(GamnaVisualizerView.this);
                } else {
                    // Wraps to the start of levelTable, so the effect repeats until stopped.
                    levelIndex = (levelIndex + 1) % levelTable.length;
                    callVisualize(GamnaVisualizerView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();

                for (int i = 0; i < 81; i++) {
                    // Linear blend between old and new targets. For example, from 10 toward 30 at
                    // progress 0.5 gives 20.
                    currentLevels[i] = fromLevels[i] + (targetLevels[i] - fromLevels[i]) * progress;

                    // refresh view with invalidate
                    invalidate();
                }
            }
        });

        // Every step, including the final one to zero, lasts durationMs.
        animator.setDuration(durationMs);

        animator.start();
    }

    public static void callVisualize(final GamnaVisualizerView visualizer) {
        visualizer.visualize();
    }

    /**
     * may called when view has to be redrawn
     *
     * @param canvas to draw upon
     */
    @Override
    public void onDraw(final Canvas canvas) {
        drawAmna(canvas);
    }

    /**
     * Start the effect.
     */
    public void start() {
        // Restarts from the first table entry and clears any pending stop, replacing a running
        // animator.
        stopping = false;
        levelIndex = 0;
        visualize();
    }

    /**
     * Stop the effect.
     */
    public void stop() {
        // Sets levelIndex to -1 before visualize, so this call already builds all-zero targets,
        // and the end listener then clears the animator.
        stopping = true;
        levelIndex = -1;
        visualize();
    }
}
