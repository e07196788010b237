/*
 * The vertical container that HtmlRenderer wraps around each image. It adds no behaviour of its
 * own to NativeView; each constructor hands its arguments straight to the matching parent
 * constructor.
 */
package app.nina.html;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

public class NativeImageContainer extends NativeView {
    public NativeImageContainer(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeImageContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NativeImageContainer(androidx.appcompat.view.ContextThemeWrapper cntx, AttributeSet attributeSet, int defStyle) {
        super(cntx, attributeSet, defStyle);
    }
}
