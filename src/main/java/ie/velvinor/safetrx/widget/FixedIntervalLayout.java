/*
 * Shows a slider with four tracking-frequency stops (0, 33, 66, 100) and a battery-usage text that
 * follows the chosen stop. While the user drags, the listener ignores in-between positions; on
 * release it snaps to the nearest stop, and that snapped value passes back through
 * onProgressChanged. There it updates the text, stores the value in AppPreferences under the
 * track-only frequency key, and asks the service orchestrator to apply it if a track-only trip is
 * running. At start the slider shows the stored value during an active trip, and DEFAULT_FREQUENCY
 * otherwise.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.services.PerformanceTrackingServiceOrchestrator;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

public class FixedIntervalLayout extends LinearLayout {

    /**
     * Stop used when no track-only trip is active; it is one of the four values validInterval
     * accepts.
     */
    public static final int DEFAULT_FREQUENCY = 33;

    public AppPreferences appPreferences;
    public FixedIntervalSeekbar fixedIntervalSeekbar;
    public TextView batteryUsage;

    public String batteryUsageLabel;
    public String batteryUsageVeryHigh;
    public String batteryUsageHigh;
    public String batteryUsageMedium;
    public String batteryUsageLow;

    public FixedIntervalLayout(Context context) {
        super(context);
        init(context);
    }

    public FixedIntervalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FixedIntervalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fixed_interval_layout, this, true);

        appPreferences = AppPreferences.getInstance(getContext());

        // The label is a format pattern with one placeholder, so each level word is inserted once
        // here and setBatteryUsageBasedOnFrequency only has to pick a finished string.
        batteryUsageLabel = context.getResources().getString(R.string.batteryUsageLabel);
        batteryUsageVeryHigh = String.format(batteryUsageLabel, context.getResources().getString(R.string.batteryUsageVeryHigh));
        batteryUsageHigh = String.format(batteryUsageLabel, context.getResources().getString(R.string.batteryUsageHigh));
        batteryUsageMedium = String.format(batteryUsageLabel, context.getResources().getString(R.string.batteryUsageMedium));
        batteryUsageLow = String.format(batteryUsageLabel, context.getResources().getString(R.string.batteryUsageLow));

        fixedIntervalSeekbar = (FixedIntervalSeekbar) findViewById(R.id.fixedIntervalSeekbar);
        batteryUsage = (TextView) findViewById(R.id.batteryUsage);

        // The listener is attached before the initial setProgress calls below, so those calls also
        // run through onProgressChanged and can write the value to preferences.
        fixedIntervalSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Positions between stops are dropped while dragging; only an exact stop, usually
                // the one set by onStopTrackingTouch, gets through.
                if (!validInterval(progress)) {
                    return;
                }

                // An unchanged value writes nothing and does not push a new interval to the
                // running service.
                if (appPreferences.getInt("safetrx.PREFS_TRACK_ONLY_FREQUENCY") == progress) {
                    return;
                }

                updateBatteryUsage(FixedIntervalLayout.this, progress);

                appPreferences.put("safetrx.PREFS_TRACK_ONLY_FREQUENCY", progress);

                // With no active track-only trip, the stored value is only read later, when the
                // slider is set up again.
                if (DelphinusApplication.getInstance(getContext()).hasActiveTrackOnlyTrip()) {
                    PerformanceTrackingServiceOrchestrator.updateInterval(getContext());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Casts the context to DelphinusActivity, so this layout must be inflated with
                // such an activity or a touch throws ClassCastException.
                FlurryAgentUtils.logEvent(context, "TrackingIntervalButton", ImmutableMap.builder().put("Action", "Pressed").put("CurrentScreen", ((DelphinusActivity)context).getFlurryEvent()).build());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Setting the snapped value fires onProgressChanged again, this time with a valid
                // stop.
                seekBar.setProgress(nearestFixedInterval(seekBar.getProgress()));
            }

            // The cut-offs are 16.5, 50 and 82.5. For example, 10 gives 0, 40 gives 33, 82 gives
            // 66 and 83 gives 100.
            private int nearestFixedInterval(int progress) {
                if (progress < 66.0 / 4.0) {
                    return 0;
                } else if (progress >= 66.0 / 4.0 && progress < 50) {
                    return 33;
                } else if (progress >= 50 && progress <= 66.0 + (66.0 / 4.0)) {
                    return 66;
                } else {
                    return 100;
                }
            }

            private boolean validInterval(int interval) {
                return interval == 0 || interval == 33 || interval == 66 || interval == 100;
            }
        });

        // During an active trip the slider is restored to the stored frequency so it matches the
        // interval already in use.
        if (DelphinusApplication.getInstance(getContext()).hasActiveTrackOnlyTrip()) {
            int frequency = appPreferences.getInt("safetrx.PREFS_TRACK_ONLY_FREQUENCY");
            fixedIntervalSeekbar.setProgress(frequency);
            setBatteryUsageBasedOnFrequency(frequency);
        } else {
            fixedIntervalSeekbar.setProgress(DEFAULT_FREQUENCY);
            setBatteryUsageBasedOnFrequency(DEFAULT_FREQUENCY);
        }
    }

    /**
     * Any value other than the four stops leaves the current text unchanged.
     */
    private void setBatteryUsageBasedOnFrequency(int newFrequency) {
        if (newFrequency == 0) {
            batteryUsage.setText(batteryUsageLow);
        } else if (newFrequency == 33) {
            batteryUsage.setText(batteryUsageMedium);
        } else if (newFrequency == 66) {
            batteryUsage.setText(batteryUsageHigh);
        } else if (newFrequency == 100) {
            batteryUsage.setText(batteryUsageVeryHigh);
        }
    }

    /**
     * Static entry point that the anonymous listener uses to reach the private setter on the
     * enclosing layout.
     */
    public static void updateBatteryUsage(FixedIntervalLayout fixedIntervalLayout, int newFrequency) {
        fixedIntervalLayout.setBatteryUsageBasedOnFrequency(newFrequency);
    }
}
