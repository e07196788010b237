/*
 * Holds one OCR line as a mutable piece of text with its bounding box, and lets callers cut it
 * down to a substring. Box edges for a substring are estimated by treating every character as the
 * same width, so positions are proportional to character index. offset and count record which part
 * of the original line remains, and clone copies the box so that narrowing a copy leaves the
 * original's box untouched.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Rect;

import com.huawei.hms.mlsdk.text.entity.textplate.impl.MLTextLine;

/**
 * 从OCR识别结果中获取文本段落。
 */
public class TextSlice implements Cloneable {
    static final String TAG = "k0";
    String text;
    Rect border;

    /**
     * 当TextSlice通过narrow操作只使用MLTextLine的一部分时，记录下(在MLTextLine中的)偏移。
     */
    int offset;

    /**
     * 当TextSlice通过narrow操作只使用MLTextLine的一部分时，记录下实际使用的数量。
     */
    int count;

    /**
     * A new slice covers the whole line, with offset 0, count equal to the text length, and its
     * own copy of the line's border.
     */
    public TextSlice(MLTextLine line) {
        this.text = line.getStringValue();
        this.border = new Rect(line.getBorder());
        this.offset = 0;
        this.count = text.length();
    }

    public Rect getBorder() {
        return border;
    }

    public String getText() {
        return text;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        TextSlice cloneObj = (TextSlice) super.clone();
        // deep copy
        cloneObj.border = new Rect(border);
        return cloneObj;
    }

    @Override
    public String toString() {
        return "content=" + text + ",border=" + border + ",offset=" + offset + ",count=" + count;
    }

    /**
     * Proportional estimate: for a 10-character text 200 px wide, start 2 and count 3 give left +
     * 40 and a width of 60. It returns null when the range falls outside the text and never
     * changes the slice.
     */
    public Rect getRangeBorder(int start, int count) {
        int total = text.length();
        if (start < 0 || total <= start || total < start + count) {
            return null;
        }
        Rect rect = new Rect(border);
        int width = rect.width();
        int startDelta = width * start / total;
        int width2 = width * count / total;
        rect.left += startDelta;
        rect.right = rect.left + width2;
        return rect;
    }

    /**
     * Replaces the text and box with the sub-range in place; offset accumulates across repeated
     * calls so it stays relative to the original line. A rejected range returns false and leaves
     * everything as it was.
     */
    public boolean narrow(int relStart, int relCount) {
        if (text == null || border == null) {
            return false;
        }
        int total = text.length();
        if (relStart < 0 || relCount < 0 || total <= relStart || total < relStart + relCount) {
            return false;
        }
        String narrowText = text.substring(relStart, relStart + relCount);
        int top = border.top;
        int bottom = border.bottom;
        int left = border.left + border.width() * relStart / total;
        // right is measured from the new left, so the new width is proportional to relCount.
        int right = left + border.width() * relCount / total;
        text = narrowText;
        offset += relStart;
        count = relCount;
        border.set(left, top, right, bottom);
        return true;
    }
}
