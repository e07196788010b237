/*
 * Passes battery broadcasts to handleBatteryState only while a trip is in progress, and otherwise
 * clears the battery notification.
 */
package ie.velvinor.delphinus.receivers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import ie.velvinor.delphinus.datastore.TripDAO;

import safetrx.R;

public class BatteryLevelReceiver extends BasePowerReceiver {

	/**
	 * Set elsewhere. Any value other than "safetrx.PERFORMANCE_MODE", null included, checks for an
	 * active or pending trip and is then passed on unchanged.
	 */
	public static String mode;

	static {
		logTag = BatteryLevelReceiver.class.getSimpleName();
	}

	public BatteryLevelReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		TripDAO dao = new TripDAO(context);

		if (("safetrx.PERFORMANCE_MODE".equals(mode) ? dao.getActivePerformanceTrip() : dao
				.getActiveOrPendingTrip()) != null) {
			this.handleBatteryState(context, intent, mode);
		} else {
			((NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE))
					.cancel(R.id.battery_notification);
		}
	}


}
