package com.alraro.app.ui.spsattachment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws a scrolling band of quadratic Bezier bumps between a lower and an upper outline, filled
 * with a tiled grid pattern. The bump height follows the amplitude.
 */
public class VisualizerView extends View {
    public Paint strokePaint;
    public static final int AMPLITUDE_DIVISOR = 75;
    public int width;
    public int height;
    public int maxWavesOnScreen; // how many waves on the screen
    public int maxPointsPerWave;
    public int segmentWidth;
    public int minAmplitude;
    public int waveHeight; // maximum height of the wave with the amplitude specified
    public int scrollStep;
    public int lineWidthPx;
    public int lineWidthDp;
    public int gridOffset;
    public int amplitude;
    public int lineColor;
    public int minAmplitudePx;
    public int gridStepPx;
    public int phase;
    public int centerY;

    public BitmapShader graphShader;
    public ArrayList<Point> lowerPoints;
    public ArrayList<Point> upperPoints;
    public int xOffset;
    public Path wavePath;
    public Paint linePaint;
    public int segmentLength;
    public int flagX;
    public int flagY;
    public Context context;
    public int flagZ;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 marks the width as not yet known. updateLayout replaces it with the display width
        // until onSizeChanged supplies the measured one.
        width = -1;
        segmentWidth = width / 3;
        maxWavesOnScreen = 3;
        maxPointsPerWave = 21;
        minAmplitude = 4;
        scrollStep = 3;
        lineWidthDp = 1;
        gridOffset = 0;
        amplitude = 0;
        lineColor = 0xFFFFFFFF;
        lineWidthPx = 1;
        minAmplitudePx = 4;
        gridStepPx = 3;
        centerY = 0;
        xOffset = 0;
        phase = 0;
        flagX = 1;
        flagY = 1;
        flagZ = 0;
        segmentLength = segmentWidth;
        lowerPoints = new ArrayList<Point>();
        upperPoints = new ArrayList<Point>();

        this.context = context;

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Style.STROKE);
        strokePaint.setColor(Color.WHITE);

        // At this point height is still 0, so centerY is 0 and no shader is built until
        // onSizeChanged runs.
        updateLayout();
    }

    /**
     * Appends the start, control and end points of one bump to lowerPoints, then the mirrored
     * points to upperPoints. The height scales with the share of a full segment covered:
     * waveHeight 40, segment 360 and width 120 give 13.
     */
    public void addWaveSegment(int startX, int segmentWidth) {
        /*
         a quadratic Bezier curve requires three points:
         the start point, the control point and the end point
        */

        int sampledWaveHeight = waveHeight * segmentWidth / this.segmentWidth;


        // add the flat wave start point
        lowerPoints.add(lowerPoints.isEmpty() ? new Point(startX, centerY + minAmplitudePx / 2)
                : new Point(startX, centerY + minAmplitudePx / 2));

        // add the curve control point
        lowerPoints.add(new Point(startX + segmentWidth / 2, centerY + (minAmplitudePx + sampledWaveHeight) / 2));

        // add the flat wave end point
        lowerPoints.add(new Point(startX + segmentWidth, centerY + minAmplitudePx / 2));

        addUpperPoints(startX, segmentWidth);
    }

    /**
     * Mirror of the lower outline about centerY: the offsets are subtracted instead of added.
     */
    public void addUpperPoints(int startX, int segmentWidth) {
        // Multiplying before dividing keeps precision for partial widths in integer math.
        // this.segmentWidth must be nonzero here.
        int sampledWaveHeight = waveHeight * segmentWidth / this.segmentWidth;

        // add the flat wave start point
        upperPoints.add(upperPoints.isEmpty() ? new Point(startX, centerY - minAmplitudePx / 2)
                : new Point(startX, centerY - minAmplitudePx / 2));

        // add the curve control point
        upperPoints.add(new Point(startX + segmentWidth / 2, centerY - (minAmplitudePx + sampledWaveHeight) / 2));

        // add the flat wave end point
        upperPoints.add(new Point(startX + segmentWidth, centerY - minAmplitudePx / 2));
    }

    // recompute pixel sizes, paint and shader for the current width and height
    public void updateLayout() {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // apply changes using dp to pixel conversion
        minAmplitudePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minAmplitude, metrics);
        lineWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineWidthDp, metrics);
        gridStepPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollStep, metrics);

        // Falls back to the full display width while the view is unmeasured.
        if (width == -1) {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        // Three segments span the width. The remainder is dropped, e.g. 1000 gives 333, and
        // drawWave trims the last segment to cover it.
        segmentWidth = width / 3;
        centerY = height / 2;

        // Must run before the shader is built, because getGraphBitmap draws with linePaint.
        updatePaint();

        // cache tiled bitmap shader
        if (width > 0 && height > 0) {
            // Guarded above because a bitmap needs a width and height of at least 1.
            graphShader = new BitmapShader(getGraphBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }

    // reset the points used to draw the lines
    public void clearPoints() {
        lowerPoints.clear();
        upperPoints.clear();
    }

    /**
     * Rebuilds both outlines each frame, shifted by phase so the bumps scroll. Synchronized
     * because the points and phase are shared fields.
     */
    public synchronized void drawWave(Canvas canvas) {
        // reset the points used
        clearPoints();

        // Phase 500 with segmentWidth 360 gives a shift of 140.
        xOffset = phase % segmentWidth;
        while (xOffset < width) {
            // Only true on the first pass. The gap left of the first full segment gets a narrower
            // bump starting at x=0.
            if (xOffset > 0 && xOffset < segmentWidth) {
                addWaveSegment(0, xOffset);
            }

            // dirty trick to ensure last wave is filled completely
            // when width%segmentWidth != 0
            segmentLength = (xOffset + segmentWidth <= width ? segmentWidth : width - xOffset);
            addWaveSegment(xOffset, segmentLength);

            // Advancing by the trimmed length makes the loop end exactly at width.
            xOffset += segmentLength;
        }
        // Lower points left to right, then upper points right to left, form one closed outline.
        mergeUpperPoints();
        wavePath = buildPath(lowerPoints);


        // linePaint keeps Paint's default fill style, so the closed outline is filled with the
        // grid pattern.
        linePaint.setShader(graphShader);
        canvas.drawPath(wavePath, linePaint);

        // advance phase
        phase = (phase + lineWidthDp + scrollStep) % width;
    }

    // append the upper points in reverse order so the path closes back to the start
    public void mergeUpperPoints() {
        int size = upperPoints.size();
        for (int i = size - 1; i >= 0; i--) {
            lowerPoints.add(upperPoints.get(i));
        }
    }

    public int getAmplitude() {
        return amplitude;
    }

    public Bitmap getGraphBitmap() {
        // The background is transparent, so only the grid lines show through the shader. Lines
        // fall every gridStepPx, e.g. 3 dp at density 2 gives every 6 px.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(bitmap);

        // draw vertical grid lines on bitmap
        for (int lineX = 0; lineX <= width; lineX += gridStepPx) {
            float offsetX = lineX;
            backgroundCanvas.drawLine(offsetX, 0, offsetX, height, linePaint);
        }

        return bitmap;
    }

    // creates a path from a list of points
    // adds intermediate points so we can draw quadratic Bezier curves between them
    public final Path buildPath(ArrayList<Point> points) {
        Path path = new Path();

        if (points.isEmpty()) {
            return path;
        }


        // start at first point
        Point startPoint = points.get(0);
        path.moveTo(startPoint.x, startPoint.y);

        // simplest case when there are just two points
        if (points.size() == 2) {
            Point nextPoint = points.get(1);
            path.lineTo(nextPoint.x, nextPoint.y);
            return path;
        }

        // we have to interpolate the actual points because a curve is defined by only
        // one control point and its start- and endpoint

        for (int nextIndex = 1; nextIndex < points.size(); nextIndex++) {
            Point nextPoint = points.get(nextIndex);
            Point midPoint = midpoint(startPoint, nextPoint);

            // Bezier to middle point
            Point controlPoint = controlPoint(midPoint, startPoint);
            path.quadTo(controlPoint.x, controlPoint.y, midPoint.x, midPoint.y);

            // Bezier to end point
            controlPoint = controlPoint(midPoint, nextPoint);
            path.quadTo(controlPoint.x, controlPoint.y, nextPoint.x, nextPoint.y);
            startPoint = nextPoint;
        }
        return path;
    }

    // return a point half way between the first and the second
    public final Point midpoint(Point first, Point second) {
        return new Point((first.x + second.x) / 2, (first.y + second.y) / 2);
    }

    // given two points return a control point half way between them horizontally, at the height of the second point
    public final Point controlPoint(Point current, Point next) {
        Point p = midpoint(current, next);
        // Current (0,10) and next (10,20) give midpoint (5,15) and diffY 5, so the control point
        // lands at (5,20).
        float diffY = Math.abs(next.y - p.y);

        if (current.y < next.y) {
            p.y += diffY;
        } else if (current.y > next.y) {
            p.y -= diffY;
        }

        return p;
    }
    // refreshes paint object attributes for recent changes
    public void updatePaint() {
        // Null on the first call, which comes from the constructor. Later calls only refresh the
        // color and width.
        if (linePaint == null) {
            linePaint = new Paint();
        }

        linePaint.setShader(null);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidthPx);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawWave(canvas);
    }

    // update desired attributes, then apply
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Height is set only here, so centerY and the shader depend on this call.
        this.width = width;
        this.height = height;

        updateLayout();
    }

    public void setAmplitude(int amplitude) {
        this.amplitude = amplitude;
        // scale the amplitude down to a wave height
        waveHeight = amplitude / AMPLITUDE_DIVISOR;
        // Schedules onDraw, which rebuilds the wave.
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        updateLayout();
        invalidate();
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidthDp = lineWidth;
        updateLayout();
    }

    public void setMaxPointsPerWave(int maxPointsPerWave) {
        this.maxPointsPerWave = maxPointsPerWave;
        updateLayout();
    }

    public void setMaxWavesOnScreen(int maxWavesOnScreen) {
        this.maxWavesOnScreen = maxWavesOnScreen;
        updateLayout();
    }

    public void setMinAmplitude(int minAmplitude) {
        // set min amplitude and translate DP to PX
        this.minAmplitude = minAmplitude;
        updateLayout();
    }
}
