package ie.velvinor.delphinus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ie.velvinor.delphinus.services.ResubmitFailedTripPointsService;

/**
 * When the device is back online, sends the trip points that were kept for upload on connection.
 */
public class ConnectivityChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            context.startService(new Intent(context, ResubmitFailedTripPointsService.class));
        }
    }
}
