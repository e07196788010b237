/*
 * Draws a scrolling, stripe-filled waveform band whose height follows the amplitude set by the
 * activity. On each frame, drawWave splits the width into segments one third of the view wide and
 * adds three points per segment below and above the center line. It then closes the outline by
 * appending the upper points in reverse and smooths it into quadratic curves. The fill comes from
 * a repeating bitmap of vertical lines built in updateDimensions, which the size callback and each
 * setter call again. scrollOffset advances after every draw, and setAmplitude calls invalidate to
 * request the next frame.
 */
package com.alraro.app.ui.audiorecording;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

public class AudioRecordingVisualizerView extends View {

    /**
     * Integer division makes the start value 0; updateDimensions replaces it with one third of
     * viewWidth from the constructor on.
     */
    public int segmentWidth = -1 / 3;
    public int segmentLength;
    
    public int lineColor = Color.WHITE;
    public int lineWidthPx = 1;
    public int lineWidthDp = 1;
    public int gridSpacingPx = 3;
    public int gridSpacingDp = 3;

    /**
     * minAmplitude is in dp and minAmplitudePx is its pixel form; line width and grid spacing
     * follow the same dp/px pairing.
     */
    public int minAmplitudePx = 4;
    public int minAmplitude = 4;

    public int maxPointsPerWave = 21;
    public int maxWavesOnScreen = 3;

    /**
     * -1 marks an unmeasured width, replaced by the screen width in updateDimensions until
     * onSizeChanged supplies the real size.
     */
    public int viewWidth = -1, viewHeight, leftPadding = 0;
    public int centerY;
    public int waveOffset;
    public int scrollOffset;
    public Path wavePath;
    public BitmapShader graphShader;

    public int amplitude = 0;
    /**
     * Divisor for setAmplitude: 75 gives scaledAmplitude 1, while any value from 0 to 74 gives 0.
     */
    public static final int MAX_AMPLITUDE = 75;
    public int scaledAmplitude;
    public int waveStep = 1;
    public int tailLength = 1;
    public int headOffset = 0;

    /**
     * lowerPoints ends up holding the whole closed outline, because the upper points are appended
     * to it in reverse before the path is built.
     */
    public ArrayList<Point> lowerPoints = new ArrayList<>();
    public ArrayList<Point> upperPoints = new ArrayList<>();
    public Paint linePaint, outlinePaint;

    public AudioRecordingVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before layout, so viewHeight is 0, centerY is 0 and no shader is built yet.
        updateDimensions();

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setDither(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The real size arrives here, and the recomputation rebuilds the stripe shader for it.
        viewWidth = width;
        viewHeight = height;
        updateDimensions();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawWave(canvas);
    }

    public void setMaxWavesOnScreen(int maxWavesOnScreen) {
        this.maxWavesOnScreen = maxWavesOnScreen;
        updateDimensions();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        updateDimensions();
    }

    public void setLineWidth(int lineWidthDp) {
        this.lineWidthDp = lineWidthDp;
        updateDimensions();
    }

    public void setMaxPointsPerWave(int maxPoints) {
        this.maxPointsPerWave = maxPoints;
        updateDimensions();
    }

    public void setMinAmplitude(int minAmplitude) {
        this.minAmplitude = minAmplitude;
        updateDimensions();
    }

    /**
     * Converts the dp settings to pixels, derives the segment width and center line, and resets
     * the paint. Once both sides are positive, it rebuilds the stripe shader. For a width of 1080
     * px, segmentWidth is 360.
     */
    public void updateDimensions() {
        Resources r = getResources();
        this.minAmplitudePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.minAmplitude, r.getDisplayMetrics());
        this.lineWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.lineWidthDp, r.getDisplayMetrics());
        this.gridSpacingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.gridSpacingDp, r.getDisplayMetrics());

        if (viewWidth == -1) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            viewWidth = metrics.widthPixels;
        }

        this.segmentWidth = (int) viewWidth / 3;
        this.centerY = viewHeight / 2;

        // Must run before getGraphBitmap: it creates linePaint on first use and clears its shader,
        // so the bitmap lines draw in plain lineColor.
        updatePaint();
        if (viewWidth > 0 && viewHeight > 0) {
            graphShader = new BitmapShader(getGraphBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }

    public void clearPoints() {
        lowerPoints.clear();
        upperPoints.clear();
    }

    public synchronized void drawWave(Canvas canvas) {
        clearPoints();

        // Example with viewWidth 1080 and scrollOffset 100: waveOffset starts at 100. A partial
        // segment covers 0 to 100, full segments cover 100 to 460 and 460 to 820, and a clipped
        // segment covers 820 to 1080. The modulo needs segmentWidth above zero, that is, a width
        // of at least 3 px.
        waveOffset = scrollOffset % segmentWidth;
        while (waveOffset < viewWidth) {
            if (waveOffset > 0 && waveOffset < segmentWidth) {
                addLowerSegment(0, waveOffset);
            }

            if (waveOffset + segmentWidth <= viewWidth) {
                segmentLength = segmentWidth;
            } else {
                segmentLength = viewWidth - waveOffset;
            }
            addLowerSegment(waveOffset, segmentLength);
            waveOffset += segmentLength;
        }

        appendReversedUpperPoints();
        wavePath = buildSmoothPath(lowerPoints);
        // The shader is attached only here, after getGraphBitmap drew with it cleared. Before the
        // first sized layout graphShader is null, so the path draws in plain color.
        linePaint.setShader(graphShader);
        canvas.drawPath(wavePath, linePaint);

        // Advances by line width plus spacing in dp units, 4 with the defaults, wrapping at
        // viewWidth.
        scrollOffset = (scrollOffset + lineWidthDp + gridSpacingDp) % viewWidth;
    }

    /**
     * Mirrors the lower segment above centerY. The peak scales with segment length: a 180 px
     * segment with segmentWidth 360 gets half of scaledAmplitude, rounded down.
     */
    public void addUpperSegment(int waveOffset, int segmentLength) {
        int segmentAmplitude = scaledAmplitude * segmentLength / segmentWidth;
        upperPoints.add(new Point(waveOffset, centerY - minAmplitudePx / 2));
        upperPoints.add(new Point(waveOffset + segmentLength / 2, centerY - (minAmplitudePx + segmentAmplitude) / 2));
        upperPoints.add(new Point(waveOffset + segmentLength, centerY - minAmplitudePx / 2));
    }

    /**
     * Adds start, peak and end points below centerY, with the ends half of minAmplitudePx from the
     * center, so even zero amplitude leaves a band minAmplitudePx tall. It also adds the matching
     * upper segment, which keeps both lists the same length.
     */
    public void addLowerSegment(int waveOffset, int segmentLength) {
        int segmentAmplitude = scaledAmplitude * segmentLength / segmentWidth;
        lowerPoints.add(new Point(waveOffset, centerY + minAmplitudePx / 2));
        lowerPoints.add(new Point(waveOffset + segmentLength / 2, centerY + (minAmplitudePx + segmentAmplitude) / 2));
        lowerPoints.add(new Point(waveOffset + segmentLength, centerY + minAmplitudePx / 2));

        addUpperSegment(waveOffset, segmentLength);
    }

    /**
     * Walking the upper points backwards traces the bottom edge left to right and then the top
     * edge right to left.
     */
    public void appendReversedUpperPoints() {
        for (int i = upperPoints.size() - 1; i >= 0; i--) {
            lowerPoints.add(upperPoints.get(i));
        }
    }

    /**
     * Draws vertical lines every gridSpacingPx across a view-sized bitmap with linePaint; tiled as
     * a shader, it turns the filled wave into stripes. It needs a positive width and height, which
     * updateDimensions checks before calling.
     */
    public Bitmap getGraphBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int spacing = gridSpacingPx;

        for (int x = 0; x <= viewWidth; x += spacing) {
            canvas.drawLine(x, 0, x, viewHeight, linePaint);
        }

        return bitmap;
    }

    /**
     * Each step from previous to current adds two quadratic curves that meet at their midpoint. An
     * empty list gives an empty path, two points give a straight line, and a single point gives
     * only a moveTo.
     */
    public final Path buildSmoothPath(ArrayList<Point> points) {
        Path path = new Path();

        if (points.isEmpty()) {
            return path;
        }

        Point previous = points.get(0);
        path.moveTo(previous.x, previous.y);

        if (points.size() == 2) {
            path.lineTo(points.get(1).x, points.get(1).y);
            return path;
        }

        for (int i = 1; i < points.size(); i++) {
            Point current = points.get(i);
            Point mid = midpoint(previous, current);
            Point control = computeControlPoint(mid, previous);
            path.quadTo(control.x, control.y, mid.x, mid.y);
            control = computeControlPoint(mid, current);
            path.quadTo(control.x, control.y, current.x, current.y);
            previous = current;
        }

        return path;
    }

    /**
     * Example: previous.y 100 and mid.y 80 give a control y of 90 and a distance of 10, so the
     * control moves to 100. The control lands on the end point's y, which levels the curve there.
     * Equal y values leave the control at the midpoint.
     */
    public final Point computeControlPoint(Point mid, Point previous) {
        Point control = midpoint(mid, previous);
        // The Y control point is pushed away by its distance in Y from the end point
        float distance = Math.abs(previous.y - control.y);
        if (mid.y < previous.y) {
            control.y = (int) (control.y + distance);
        } else if (mid.y > previous.y) {
            control.y = (int) (control.y - distance);
        }
        return control;
    }

    /**
     * Integer division truncates, so (0,0) and (3,5) give (1,2).
     */
    public final Point midpoint(Point first, Point second) {
        return new Point((first.x + second.x) / 2, (first.y + second.y) / 2);
    }

    public int getAmplitude() {
        return amplitude;
    }

    /**
     * invalidate schedules onDraw, so each update from the activity's tick or visualizer listener
     * redraws the wave and advances the scroll by one step.
     */
    public void setAmplitude(int amplitude) {
        this.amplitude = amplitude;
        this.scaledAmplitude = amplitude / MAX_AMPLITUDE;
        invalidate();
    }

    /**
     * Reuses one Paint; clearing the shader lets getGraphBitmap draw plain lines before drawWave
     * attaches the stripes again.
     */
    public void updatePaint() {
        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setShader(null);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidthPx);
    }
}
