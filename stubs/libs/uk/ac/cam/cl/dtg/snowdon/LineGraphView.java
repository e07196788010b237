package uk.ac.cam.cl.dtg.snowdon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Snowdon line graph view (no registry serves it): the members the weather
 * screen calls. It draws each data set as a line over the view, and the labels at their
 * positions (0..1 of the width or height).
 */
public class LineGraphView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] xLabels = new String[0];
    private String[] yLabels = new String[0];
    private float[] xLabelPositions = new float[0];
    private float[] yLabelPositions = new float[0];
    private float[][][] data = new float[0][][];
    private int[] colours = new int[0];
    private float xMin, xMax = 1f, yMin, yMax = 1f;

    public LineGraphView(Context context) {
        this(context, null);
    }

    public LineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24f);
    }

    public void setXLabels(String[] labels) {
        xLabels = labels;
        invalidate();
    }

    public void setYLabels(String[] labels) {
        yLabels = labels;
        invalidate();
    }

    public void setXLabelPositions(float[] positions) {
        xLabelPositions = positions;
        invalidate();
    }

    public void setYLabelPositions(float[] positions) {
        yLabelPositions = positions;
        invalidate();
    }

    /** Each data set is {xs, ys}; xs run from xMin to xMax, ys from yMin to yMax. */
    public void setData(float[][][] data, float xMin, float xMax, float yMin, float yMax) {
        this.data = data;
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
        invalidate();
    }

    public void setDataSetColours(int[] colours) {
        this.colours = colours;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        for (int s = 0; s < data.length; s++) {
            float[] xs = data[s][0], ys = data[s][1];
            linePaint.setColor(s < colours.length ? colours[s] : Color.WHITE);
            for (int i = 1; i < Math.min(xs.length, ys.length); i++) {
                canvas.drawLine(x(xs[i - 1], w), y(ys[i - 1], h), x(xs[i], w), y(ys[i], h), linePaint);
            }
        }
        for (int i = 0; i < Math.min(xLabels.length, xLabelPositions.length); i++) {
            canvas.drawText(xLabels[i], xLabelPositions[i] * w, h - 4f, textPaint);
        }
        for (int i = 0; i < Math.min(yLabels.length, yLabelPositions.length); i++) {
            canvas.drawText(yLabels[i], 4f, h - yLabelPositions[i] * h, textPaint);
        }
    }

    private float x(float value, float width) {
        return xMax == xMin ? 0 : (value - xMin) / (xMax - xMin) * width;
    }

    private float y(float value, float height) {
        return yMax == yMin ? height / 2 : height - (value - yMin) / (yMax - yMin) * height;
    }
}
