/*
 * Reacts to location-provider changes reported through boolean extras. When all providers are
 * disabled, sail-plan updates are suspended. When GPS is disabled, tracking switches to
 * battery-saving mode, and when all providers are enabled, normal tracking restarts. The extras
 * are checked in that order, so the first true one wins. The static lastLocationStatus drops a
 * repeated status, and each status that is acted on is broadcast locally as locationStatusChanged.
 */
package ie.velvinor.delphinus.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ToggleLocationProvidersService extends IntentService {

    /**
     * Null until the first status is acted on, and process-wide, so a status equal to the last one
     * is ignored.
     */
    public static String lastLocationStatus;

    public static final String TAG = ToggleLocationProvidersService.class.getSimpleName();
    public ToggleLocationProvidersService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A fresh orchestrator still acts on the shared session, because its battery receiver
        // field is static and its PendingIntents are rebuilt to match.
        SailPlanServiceOrchestrator sailPlanServiceOrchestrator = new SailPlanServiceOrchestrator(getApplicationContext());
        String locationStatus = null;
        boolean sendBroadcast = false;
        // Service trigerred by user disabling all location providers.
        if (intent.getBooleanExtra("disable_all_loc_providers", false)) {
            locationStatus = "disable_all_loc_providers";
            if (!locationStatus.equals(lastLocationStatus)) {
                sailPlanServiceOrchestrator.suspend();
                sendBroadcast = true;
            }
        } else if (intent.getBooleanExtra("disable_gps_provider", false)) {
            locationStatus = "disable_gps_provider";
            if (!locationStatus.equals(lastLocationStatus)) {
                sailPlanServiceOrchestrator.startBatterySavingTracking();
                sendBroadcast = true;
            }
        } else if (intent.getBooleanExtra("enable_all_loc_providers", false)) {
            locationStatus = "enable_all_loc_providers";
            if (!locationStatus.equals(lastLocationStatus)) {
                sailPlanServiceOrchestrator.restart();
                sendBroadcast = true;
            }
        }
        // Only set when an action ran. An intent with none of the three extras, or a repeated
        // status, changes nothing and broadcasts nothing.
        if (sendBroadcast) {
            Intent locationStatusChangedIntent = new Intent("locationStatusChanged");
            locationStatusChangedIntent.putExtra("locationStatus", locationStatus);
            lastLocationStatus = locationStatus;
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(locationStatusChangedIntent);
        }
    }
}
