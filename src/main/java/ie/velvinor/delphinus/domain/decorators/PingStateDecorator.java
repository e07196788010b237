/*
 * Adds state bit flags to a SinglePing, picking a battery flag from the ping's own reading or else
 * a live reading. A factory wraps the ping, decorate adds flags and returns this for chaining, and
 * build returns the same ping, changed in place.
 */
package ie.velvinor.delphinus.domain.decorators;

import android.content.Context;

import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.util.BatteryLevelUtil;

/**
 * SinglePing decorator used for state
 */
public class PingStateDecorator {

    /**
     * Each flag is a distinct power of two, from 1 to 512.
     */
    public static int ALERT_MODE = 0b000000001;

    public static int PERF_MODE = 0b000000010;

    public static int BATTERY_LOW = 0b000000100;

    public static int BATTERY_EXCEED_THRESHOLD = 0b000001000;

    public static int EMERGENCY_CALL = 0b000010000;

    public static int ASSISTANCE_CALL = 0b000100000;

    public static int LAND_CALL = 0b001000000;

    public static int FLAG_ALPHA_ACTIVE = 0b010000000;

    public static int LOWER_FLAG_ALPHA = 0b100000000;

    public static int RAISE_FLAG_ALPHA = 0b1000000000;

    public final SinglePing ping;

    public PingStateDecorator(SinglePing ping) {
        this.ping = ping;
    }

    public static PingStateDecorator getInstance(Context context, SinglePing ping) {
        float batteryLevel;

        try {
            batteryLevel = Float.parseFloat(ping.getBatteryLevel());
        } catch (Exception e) {
            batteryLevel = BatteryLevelUtil.getRealTimeBatteryLevel(context);
        }

        PingStateDecorator decorator = new PingStateDecorator(ping);

        // A level above 30 adds no flag, 25 adds BATTERY_LOW (4), and 10 or below adds
        // BATTERY_EXCEED_THRESHOLD (8).
        if (batteryLevel <= 30.0f && batteryLevel > 10.0f) {
            decorator.decorate(BATTERY_LOW);
        } else if(batteryLevel <= 10.0f) {
            decorator.decorate(BATTERY_EXCEED_THRESHOLD);
        }

        return decorator;
    }

    public static PingStateDecorator getPendingInstance(SinglePing ping) {
        return new PingStateDecorator(ping);
    }

    public SinglePing build() {
        return this.ping;
    }

    public PingStateDecorator decorate(int state) {
        // Adds the value rather than ORing it, so each flag is applied once. Adding 4 twice yields
        // 8.
        this.ping.setPingState(ping.getPingState() + state);
        return this;
    }

}
