/*
 * Text label styled by the GuideLabelStyle theme attribute whose weight can be set from a
 * StyleProps map.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnotec.chat.R;
import app.ui.StyleProps;

public class LabelView extends AppCompatTextView {

    public LabelView(Context context, String label) {
        this(context, null, label);
    }

    public LabelView(Context context, AttributeSet attrs, String label) {
        this(context, attrs, R.attr.GuideLabelStyle, label);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr, String label) {
        super(context, attrs, defStyleAttr);
        setText(label);
    }

    /**
     * Only "bold", "italic" and "normal" under textStyleKey change the typeface; other values or a
     * missing key leave it. Bold and italic keep the current family, and normal builds a
     * non-styled copy of it.
     */
    public void setTextStyle(StyleProps context) {
        if (context.contains(StyleProps.textStyleKey)) {
            switch ((String) context.get(StyleProps.textStyleKey)) {
                case "bold":
                    setTypeface(getTypeface(), Typeface.BOLD);
                    break;
                case "italic":
                    setTypeface(getTypeface(), Typeface.ITALIC);
                    break;
                case "normal":
                    setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    break;
            }
        }
    }
}
