/*
 * An image view whose look comes only from the wrapped theme, because the default style attribute
 * passed to the parent is zero.
 */
package app.nina.html;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnotec.chat.R;

public class BubbleImage extends AppCompatImageView {
    @SuppressLint("RestrictedApi")
    public BubbleImage(Context context) {
        super(new androidx.appcompat.view.ContextThemeWrapper(context, R.style.NinaBubbleImageDefault_NinaBubbleImage), null, 0);
    }
}
