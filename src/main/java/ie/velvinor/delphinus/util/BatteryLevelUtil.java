package ie.velvinor.delphinus.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery's charge (in percent) and charging state, from the platform's sticky battery
 * broadcast.
 */
public class BatteryLevelUtil {

    /** At or below this level, and not charging, the battery is critical. */
    public static final float CRITICAL_LEVEL = 10.0F;

    public static Intent batteryStatus(Context context) {
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** The level the battery broadcast carries, in percent; -1 when it carries none. */
    public static float getBatteryLevel(Intent batteryStatus) {
        int level = batteryStatus == null ? -1 : batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus == null ? -1 : batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1.0F;
        }
        return level * 100.0F / scale;
    }

    public static float getRealTimeBatteryLevel(Context context) {
        return getBatteryLevel(batteryStatus(context));
    }

    public static boolean isCharging(Context context) {
        Intent batteryStatus = batteryStatus(context);
        int status = batteryStatus == null ? -1 : batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isCritical(Context context) {
        float level = getRealTimeBatteryLevel(context);
        return level >= 0 && level <= CRITICAL_LEVEL && !isCharging(context);
    }
}
