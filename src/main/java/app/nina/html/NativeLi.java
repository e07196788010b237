/*
 * A list item container: HtmlRenderer puts a link's BubbleButton and any image met inside the item
 * into it, then adds it to a NativeListView. It gets its vertical layout from NativeView.
 */
package app.nina.html;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

public class NativeLi extends NativeView {
    public NativeLi(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeLi(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NativeLi(androidx.appcompat.view.ContextThemeWrapper cntx, AttributeSet attributeSet, int defStyle) {
        super(cntx, attributeSet, defStyle);
    }
}
