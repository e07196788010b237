package ie.velvinor.delphinus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;

import safetrx.R;

/**
 * Displays text with a custom type face, as specified in an XML layout.
 * <pre>
 * &lt;!-- this will display text using the {@link Typeface}
 * &quot;font/zeesans.otf&quot; --&gt;
 * &lt;ie.velvinor.delphinus.view.TypefacedTextView ... app:typeface=&quot;font/zeesans.otf&quot; /&gt;
 * </pre>
 */
public class TypefacedTextView extends TextView {

    /**
     * Also the base of SignalStrengthTypedTextView, which inherits this font handling.
     */
    public TypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout previews skip font loading and show the default typeface.
        if (isInEditMode()) return;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefacedTextView);
        String typefaceAssetPath = a.getString(R.styleable.TypefacedTextView_typeface);
        a.recycle();

        if (typefaceAssetPath != null) {
            // Looked up by asset path through the application instance.
            Typeface typeface = DelphinusApplication.getInstance(context).getTypeface(typefaceAssetPath);
            setTypeface(typeface);
        }
    }
}
