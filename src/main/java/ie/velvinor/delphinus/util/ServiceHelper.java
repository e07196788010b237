/*
 * Tells whether one of the trip tracking services is running, by looking for its class name among
 * the running services the activity manager reports.
 */
package ie.velvinor.delphinus.util;

import android.app.ActivityManager;
import android.content.Context;

import ie.velvinor.delphinus.services.TrackPerformanceTripService;
import ie.velvinor.delphinus.services.TrackTripService;

public class ServiceHelper {

    public static boolean isTrackingServiceRunning(Context context) {
        return isServiceRunning(context, TrackTripService.class);
    }

    public static boolean isPerformanceTrackingServiceRunning(Context context) {
        return isServiceRunning(context, TrackPerformanceTripService.class);
    }

    /**
     * Compares fully qualified class names. It returns true at the first match and false when the
     * list is empty.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, so none is left out by a cap.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
