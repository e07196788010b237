/*
 * Reacts to device boot and shutdown broadcasts by logging each as an event, and on boot also
 * enqueues StartTrackingIfNeededService work; other actions are ignored.
 */
package ie.velvinor.delphinus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ie.velvinor.delphinus.services.StartTrackingIfNeededService;

import ie.velvinor.delphinus.logger.SafeTrxEventLogger;

public class SystemBootAndShudownReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_SYSTEM_BOOT);
            StartTrackingIfNeededService.enqueueWork(context, new Intent(context, StartTrackingIfNeededService.class));
        }
        else if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            // Shutdown only records the event; no tracking work is started.
            SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_SYSTEM_SHUTDOWN);
        }
    }

}
