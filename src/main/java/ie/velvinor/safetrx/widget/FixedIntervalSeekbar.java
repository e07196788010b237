/*
 * Seek bar whose range is always 0 to 100, the scale on which FixedIntervalLayout places its stops
 * 0, 33, 66 and 100.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class FixedIntervalSeekbar extends AppCompatSeekBar {
    public FixedIntervalSeekbar(Context context) {
        super(context);
        init();
    }

    public FixedIntervalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public FixedIntervalSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // This runs after the super constructor, so it overrides any max set in XML.
        setMax(100);
    }
}
