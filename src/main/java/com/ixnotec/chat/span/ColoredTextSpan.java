/*
 * Replaces the characters it covers with its own text string, drawn as outlined glyphs in a set
 * color. getSize reports that string's width measured with the host paint and copies the host
 * paint's text size into textSize, which draw then uses, so the default size applies only until
 * the first layout pass.
 */
package com.ixnotec.chat.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class ColoredTextSpan extends ReplacementSpan {

    public static final String EMPTY = "";
    /**
     * Both defaults are static and not final, so changing them affects every span created
     * afterwards.
     */
    public  static float DEFAULT_TEXT_SIZE = 80;
    public static int DEFAULT_COLOR = Color.BLUE;
    public String text = EMPTY;
    public int color;
    public float textSize;

    public ColoredTextSpan() {
        super();
        textSize = DEFAULT_TEXT_SIZE;
        color = DEFAULT_COLOR;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public float getTextSize() {
        return textSize;
    }

    public ColoredTextSpan copy() {
        ColoredTextSpan span = new ColoredTextSpan();
        span.setText(this.getText());
        span.setTextSize(this.getTextSize());
        span.setColor(this.getColor());

        return span;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        canvas.drawText(this.text,x,bottom, textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // fm is left unchanged, so line height comes from the surrounding text; an empty text
        // measures 0 wide.
        int result = (int) paint.measureText(this.text,0,this.text.length()); //how big
        textSize = paint.getTextSize();
        return result;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
