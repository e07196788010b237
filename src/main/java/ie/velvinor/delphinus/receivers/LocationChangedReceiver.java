/*
 * Base for gated location receivers. A broadcast whose "location" extra passes the subclass's
 * shouldAcceptLocation is logged as an update. A non-null location is then logged as accepted,
 * with its coordinates, and sent to DelphinusPingService; a null one is logged as rejected.
 * Locations turned down by shouldAcceptLocation are dropped with no log event.
 */
package ie.velvinor.delphinus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import ie.velvinor.delphinus.logger.SafeTrxEventLogger;
import ie.velvinor.delphinus.services.DelphinusPingService;

public abstract class LocationChangedReceiver extends BroadcastReceiver {

    /**
     * Milliseconds that subclasses subtract from their interval. It is static and not final, so
     * any change affects every subclass.
     */
    public static int TIME_WINDOW_TOLERANCE = 5000;

    public LocationChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.hasExtra("location") && shouldAcceptLocation(context, intent)) {

            SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_UPDATE);

            Location loc = (Location) intent.getExtras().get("location");
            if (loc != null) {
                SafeTrxEventLogger.LoggableEventMessageBuilder builder = SafeTrxEventLogger.createNewLogEvent(SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_ACCEPTED);
                builder.setLatitude(loc.getLatitude());
                builder.setLongitude(loc.getLongitude());
                builder.build(context);

                capturePing(context, loc);
            } else {
                SafeTrxEventLogger.LoggableEventMessageBuilder builder = SafeTrxEventLogger.createNewLogEvent(SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_REJECTED);
                builder.setReason("Null location.");
                builder.build(context);
            }
        }
    }

    public abstract boolean shouldAcceptLocation(Context context, Intent intent);

    private void capturePing(Context context, Location loc) {
        // Recorded before the service starts, so the next broadcast is measured from this
        // acceptance.
        recordPingTime();
        Intent intent = new Intent(context, DelphinusPingService.class);
        intent.putExtra("location", loc);
        intent.putExtra("radius", 150);
        // Unlike the passive receiver, pings from this path ask for a forced refresh.
        intent.putExtra("force_refresh", true);

        context.startService(intent);
    }

    public abstract void recordPingTime();

}
