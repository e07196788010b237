/*
 * A LinearLayout made vertical right after the super call in every constructor, so any orientation
 * given in a style is overridden. The renderer's image, item and list containers extend it. The
 * four-argument form, which the renderer calls with a style resource and a zero style attribute,
 * needs API 21.
 */
package app.nina.html;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class NativeView extends LinearLayout {
    public NativeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public NativeView(androidx.appcompat.view.ContextThemeWrapper cntx, AttributeSet attributeSet, int defStyle) {
        super(cntx, attributeSet, defStyle);
        setOrientation(VERTICAL);
    }
}
