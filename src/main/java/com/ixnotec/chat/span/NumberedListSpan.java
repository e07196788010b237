/*
 * Numbers a list item: the label, such as "3. ", is measured once with the given paint. That width
 * is reserved as the leading margin of every line the span covers, but the label is drawn only on
 * the line where the span begins.
 */
package com.ixnotec.chat.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

/**
 * Draws "n. " in the leading margin of the first line of the span.
 */
public class NumberedListSpan implements LeadingMarginSpan {

    public final String label;
    public final int labelWidth;

    public NumberedListSpan(TextPaint textPaint, int number) {
        label = Integer.toString(number) + ". ";
        labelWidth = (int) textPaint.measureText(label);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return labelWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        // getSpanStart equals start only on the span's first line, so wrapped lines keep the
        // indent without repeating the number.
        if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start)
            c.drawText(label, x, baseline, p);
    }
}
