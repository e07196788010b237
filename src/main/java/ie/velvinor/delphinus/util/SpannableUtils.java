/*
 * Turns off link underlines in text that is already spanned.
 */
package ie.velvinor.delphinus.util;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class SpannableUtils {

    /** Shows the text's links without an underline; they stay links. */
    public static void removeUnderlines(Spannable text) {
        // Each link span is swapped for a new one with the same URL and range.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // The range is read before removeSpan(), because after removal the span no longer has
            // a position.
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint paint) {
                    // Default link styling runs first, so the next line can override its
                    // underline.
                    super.updateDrawState(paint);
                    paint.setUnderlineText(false);
                }
            }, start, end, 0);
        }
    }
}
