package ie.velvinor.delphinus.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import ie.velvinor.delphinus.util.BatteryLevelUtil;

import safetrx.R;

/**
 * View for signal strength and information about the status of the location services.
 */
public class SignalStrengthTypedTextView extends TypefacedTextView {

    public SignalStrengthTypedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing -1 clears the left compound drawable; any other value is loaded as a drawable
     * resource id.
     */
    private void setStrengthIndicator(int image) {
        Drawable compoundImg = null;

        if (image != -1) {
            compoundImg = ResourcesCompat.getDrawable(getResources(), image, null);
        }

        this.setCompoundDrawablesWithIntrinsicBounds(compoundImg, null, null, null);
    }

    public void suspend(String intentMsg) {
        this.setText(R.string.suspended);
        setStrengthIndicator(R.drawable.signal_off_dot);
    }

    /**
     * Updates the signal strength based on the accuracy of the location info supplied.
     */
    public void update(Location location) {

        // -1 stands for "no location yet" and selects the searching state below.
        float accuracy = -1;
        if (location != null) {
            accuracy = location.getAccuracy();
        }

        // Low battery wins over accuracy: at or below 10 percent and not charging shows suspended
        // whatever the location.
        if (!BatteryLevelUtil.isCharging(getContext()) && BatteryLevelUtil.getRealTimeBatteryLevel(getContext()) <= 10) {
            suspend(null);
        } else if (accuracy > -1 && accuracy <= 50) {
            this.setText(R.string.veryGood);
            setStrengthIndicator(R.drawable.signal_verygood_dot);
        } else if (accuracy > 50 && accuracy <= 250) {
            this.setText(R.string.OK);
            setStrengthIndicator(R.drawable.signal_ok_dot);
        } else if (accuracy > 250) {
            this.setText(R.string.poor);
            setStrengthIndicator(R.drawable.signal_poor_dot);
        } else if (accuracy == -1) {
            this.setText(R.string.searching);
            setStrengthIndicator(-1);
        } else {
            this.setText(R.string.off);
            setStrengthIndicator(R.drawable.signal_off_dot);
        }
    }

}
