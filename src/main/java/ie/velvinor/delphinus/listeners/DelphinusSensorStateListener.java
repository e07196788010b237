/*
 * Turns each sensor event into text and stores it in static fields. A rotation vector becomes yaw,
 * pitch and roll in degrees, while ambient temperature, pressure and humidity events store their
 * first value. Other sensor types fall through to the default case and change nothing, and
 * accuracy changes are ignored.
 */
package ie.velvinor.delphinus.listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Keeps the latest readings of the device's tilt, temperature, pressure and humidity sensors, for
 * the photos taken during a trip. A reading the device never gave stays null.
 */
public class DelphinusSensorStateListener implements SensorEventListener {

    /**
     * Static, so every registered instance writes to the same six values and a reader sees the
     * latest reading from whichever instance got it.
     */
    public static String pitch;
    public static String roll;
    public static String yaw;
    public static String temperature;
    public static String pressure;
    public static String humidity;

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
                // A 9-element array receives the 3×3 rotation matrix, and getOrientation fills the
                // 3-element array with azimuth, pitch and roll in radians, in that order.
                float[] rotation = new float[9];
                float[] orientation = new float[3];
                SensorManager.getRotationMatrixFromVector(rotation, event.values);
                SensorManager.getOrientation(rotation, orientation);
                // Index 0 is the azimuth, stored here as yaw. Converting it means a value of π/2
                // radians is stored as "90.0".
                yaw = String.valueOf(Math.toDegrees(orientation[0]));
                pitch = String.valueOf(Math.toDegrees(orientation[1]));
                roll = String.valueOf(Math.toDegrees(orientation[2]));
                break;
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                temperature = String.valueOf(event.values[0]);
                break;
            case Sensor.TYPE_PRESSURE:
                pressure = String.valueOf(event.values[0]);
                break;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                humidity = String.valueOf(event.values[0]);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
