/*
 * When power is connected, and only while a trip is active or pending, logs charging, clears the
 * battery notification and asks for all location providers to be enabled. When power is
 * disconnected, logs discharging and runs the battery state logic in "safetrx.SAFETRX_MODE" with
 * no trip check. Any other action does nothing.
 */
package ie.velvinor.delphinus.receivers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.logger.SafeTrxEventLogger;

import safetrx.R;

public class PowerConnectionReceiver extends BasePowerReceiver {

	static {
		// Overwrites the logTag shared with the other BasePowerReceiver subclass.
		logTag = PowerConnectionReceiver.class.getSimpleName();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
			TripDAO perfDao = new TripDAO(context);
			if(perfDao.getActiveOrPendingTrip() != null) {
				SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_CHARGING);
				NotificationManager notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				Intent intent2 = this.createToggleIntent(context,
						"enable_all_loc_providers", true);

				notificationManager.cancel(R.id.battery_notification);
				context.startService(intent2);
			}
		} else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
			SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_DISCHARGING);
			// The mode is fixed to safetrx, so a drop to warning or critical toggles providers and
			// never touches performance tracking.
			this.handleBatteryState(context, intent, "safetrx.SAFETRX_MODE");
		}
	}

}
