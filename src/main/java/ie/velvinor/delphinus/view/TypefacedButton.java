package ie.velvinor.delphinus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import ie.velvinor.delphinus.DelphinusApplication;

import safetrx.R;

/**
 * Displays a button with a custom type face, as specified in an XML layout.
 * <pre>
 * &lt;!-- this will display a button using the {@link Typeface}
 * &quot;font/zeedashicons.ttf&quot; --&gt;
 * &lt;ie.velvinor.delphinus.view.TypefacedButton ... app:stx_typeface=&quot;font/zeedashicons.ttf&quot; /&gt;
 * </pre>
 */
public class TypefacedButton extends Button {

	public TypefacedButton(Context context, AttributeSet attrs) {
		super(context, attrs);

        // Reads stx_typeface from this button's own styleable, not the text view's typeface
        // attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefacedButton);
        String typefaceAssetPath = a.getString(R.styleable.TypefacedButton_stx_typeface);
        a.recycle();

        // Without the attribute the button keeps its default typeface.
        if (typefaceAssetPath != null) {
            // The typeface comes from the application instance rather than straight from assets.
            Typeface typeface = DelphinusApplication.getInstance(context).getTypeface(typefaceAssetPath);
            setTypeface(typeface);
        }
	}
}
