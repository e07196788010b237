package com.alraro.app.ui.customviews.wheel;

/**
 * Told the position a {@link WheelView} settled on.
 */
public interface OnWheelItemSelectedListener {
    void onItemSelected(int position);
}
