/*
 * Text view with the bubble text appearance and locale text direction that shrinks its width to
 * its widest line when not given an exact width.
 */
package com.talritro;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnotec.chat.R;

public class NativeTextView extends AppCompatTextView {
    public NativeTextView(Context context) {
        super(context);
        // setTextAppearance(int) exists only from API 23; older versions need the Context
        // overload.
        if (Build.VERSION.SDK_INT < 23) {
            super.setTextAppearance(context, R.style.NinaBubbleTextViewDefault_NinaBubbleTextView);
        } else {
            super.setTextAppearance(R.style.NinaBubbleTextViewDefault_NinaBubbleTextView);
        }
        setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }

    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            Layout layout = getLayout();
            if (layout != null) {
                int width = (int) Math.ceil(getMaxLineWidth(layout)) + getCompoundPaddingLeft()
                        + getCompoundPaddingRight();
                if (width < getMeasuredWidth()) {
                    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                            heightMeasureSpec);
                }
            }
        }
    }
    
    /**
     * Returns 0 for a layout with no lines.
     */
    private float getMaxLineWidth(Layout layout) {
        float max_width = 0.0f;
        int lines = layout.getLineCount();
        for (int i=0; i < lines; i++) {
            if (layout.getLineWidth(i) > max_width)
                max_width = layout.getLineWidth(i);
        }
        return max_width;
    }


}
