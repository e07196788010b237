/*
 * The vertical container for a list whose items are links; HtmlRenderer fills it with one NativeLi
 * per item. Each constructor sets vertical orientation again after NativeView's constructor has
 * already done so, which leaves the result unchanged.
 */
package app.nina.html;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

public class NativeListView extends NativeView {
    public NativeListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public NativeListView(androidx.appcompat.view.ContextThemeWrapper cntx, AttributeSet attributeSet, int defStyle) {
        super(cntx, attributeSet, defStyle);
        setOrientation(VERTICAL);
    }


}
