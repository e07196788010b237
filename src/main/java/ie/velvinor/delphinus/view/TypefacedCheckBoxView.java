package ie.velvinor.delphinus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import safetrx.R;

/**
 * Displays a checkbox with a custom type face, as specified in an XML layout.
 * <pre>
 * &lt;!-- this will display a checkbox using the {@link Typeface}
 * &quot;font/zeesans.otf&quot; --&gt;
 * &lt;ie.velvinor.delphinus.view.TypefacedCheckBoxView ... app:typeface=&quot;font/zeesans.otf&quot; /&gt;
 * </pre>
 */
public class TypefacedCheckBoxView extends CheckBox {

    public TypefacedCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout previews skip font loading and show the default typeface.
        if (isInEditMode())
            return;

        // Shares the TypefacedTextView styleable, so the same typeface attribute works here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefacedTextView);
        String typefaceAssetPath = a.getString(R.styleable.TypefacedTextView_typeface);
        a.recycle();

        if (typefaceAssetPath != null) {
            // Loaded straight from assets on every construction, not through the application.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), typefaceAssetPath);
            setTypeface(typeface);
        }
    }
}
