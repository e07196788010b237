/*
 * Leading-margin span that indents a paragraph by the measured width of its number label, such as
 * "3. " for number 3, and draws that label in the margin.
 */
package com.ixnotec.chat.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

public class NumberSpan implements LeadingMarginSpan {
    public final int mTextWidth;
    public final String mNumber;

    public NumberSpan(TextPaint p, int number) {
        mNumber = Integer.toString(number) + ". ";
        mTextWidth = (int) p.measureText(mNumber);
    }
    @Override
    public int getLeadingMargin(boolean first) {
        return mTextWidth;
    }
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on the line where this span starts, so a wrapped item shows its number once
        // and not on every line.
        if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            c.drawText(mNumber, x, baseline, p);
        }
    }
}
