/*
 * Sends every non-null "location" extra straight to DelphinusPingService, with radius 150 and
 * force_refresh false, and applies no time or distance gate. A missing or null extra is ignored.
 */
package ie.velvinor.delphinus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import ie.velvinor.delphinus.services.DelphinusPingService;

public class PassiveLocationChangedReceiver extends BroadcastReceiver {

    public PassiveLocationChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Location loc = null;
        if (intent.hasExtra("location")) {
            loc = (Location) intent.getExtras().get("location");
        }

        if (loc != null) {
            Intent pingIntent = new Intent(context, DelphinusPingService.class);
            pingIntent.putExtra("location", loc);
            pingIntent.putExtra("radius", 150);
            pingIntent.putExtra("force_refresh", false);

            context.startService(pingIntent);
        }
    }
}
