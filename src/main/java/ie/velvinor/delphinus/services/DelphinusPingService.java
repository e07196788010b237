/*
 * Handles each incoming intent on the IntentService worker thread by sending one location report
 * to the server through a task. An intent that carries both a trip point id and a trip id goes to
 * RegisterSingleTripPointTask with those two values. Any other intent builds a fresh ping from its
 * location extra, the current battery level, the application's user and a performance-mode flag,
 * and the ping's result is discarded.
 */
package ie.velvinor.delphinus.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.RegisterPingTask;
import ie.velvinor.delphinus.task.RegisterSingleTripPointTask;
import ie.velvinor.delphinus.util.BatteryLevelUtil;

import org.springframework.http.HttpStatus;

public class DelphinusPingService extends IntentService {

    public static final String TAG = "DelphinusPingService";

    public DelphinusPingService() {
        super("DelphinusPingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // -1 stands for a missing id; hasSinglePoint treats it as absent.
        long id = intent.getLongExtra("trip_point_id", -1L);
        String tripId = intent.getStringExtra("trip_id");

        if(hasSinglePoint(id, tripId)){
            Context ctx = getApplicationContext();
            RegisterSingleTripPointTask task = new RegisterSingleTripPointTask(ctx,id,tripId);
            task.execute();
        }else {
            Location location = (Location) intent.getExtras().get("location");
            Context ctx = getApplicationContext();
            float batteryLevel = BatteryLevelUtil.getRealTimeBatteryLevel(ctx);
            // The callbacks ignore both success and errors, so a failed ping is neither retried
            // nor reported here.
            RegisterPingTask task = new RegisterPingTask(ctx, location, batteryLevel, new PostActionCommand() {
                @Override
                public void executeAction(Object result) {
                    // no action required
                }

                @Override
                public void onError(String responseBody) {
                    // ignored
                }

                @Override
                public void onError(HttpStatus status, String responseBody) {
                    // ignored
                }

            }, DelphinusApplication.getInstance(this).getUser(), intent.getBooleanExtra("safetrx.PERFORMANCE_MODE",false));

            task.execute();
        }
    }

    private boolean hasSinglePoint(long id, String tripId) {
         // Both values must be present; an intent with only one of them takes the ping path.
         return id != -1L && tripId  !=  null;
    }

}
