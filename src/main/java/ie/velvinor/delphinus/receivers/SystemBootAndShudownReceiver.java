package ie.velvinor.delphinus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ie.velvinor.delphinus.services.StartTrackingIfNeededService;

import n.a.a.n.a_2;

public class SystemBootAndShudownReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // On boot it reports ON_SYSTEM_BOOT and starts StartTrackingIfNeededService; on shutdown
        // it only reports ON_SYSTEM_SHUTDOWN.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            a_2.b(context, a_2.b.ON_SYSTEM_BOOT);
            StartTrackingIfNeededService.j(context, new Intent(context, StartTrackingIfNeededService.class));
        }
        else if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            a_2.b(context, a_2.b.ON_SYSTEM_SHUTDOWN);
        }
    }

}
