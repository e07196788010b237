/*
 * A RelativeLayout that fills itself with the weather layout during construction, whichever of its
 * three constructors runs, and whose show() makes it visible.
 */
package ie.velvinor.delphinus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import safetrx.R;

public class ZeeWeerWeatherLayout extends RelativeLayout {

    public ZeeWeerWeatherLayout(Context context) {
        super(context);
        init();
    }

    public ZeeWeerWeatherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZeeWeerWeatherLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root and attachToRoot true adds the weather views as children of
        // this layout.
        inflater.inflate(R.layout.weather, this, true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
