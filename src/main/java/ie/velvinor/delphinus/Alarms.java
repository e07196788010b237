/*
 * Schedules up to five wake-up alarms at fixed offsets from a start time, each firing a broadcast
 * to TimeElapsedReciever that carries a message string id. Each offset comes from an integer
 * resource, and the sentinel value turns that alarm off. Both startClock and cancelAlarm first
 * rebuild the shared static AlarmManager and PendingIntents in setUpStatics, so they work on the
 * same intents even in a fresh process. restartAlarms cancels everything, then schedules again.
 */
package ie.velvinor.delphinus;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ie.velvinor.delphinus.receivers.TimeElapsedReciever;

import java.util.Date;

import safetrx.R;

public class Alarms {
	/**
	 * Threshold resources holding this value disable their alarm and its PendingIntent.
	 */
	public static final int THRESHOLD_DISABLED = -9999;
	public static AlarmManager manager;
	public static PendingIntent warningPendingIntent;
	public static PendingIntent overduePendingIntent;
	public static PendingIntent expiredPendingIntent;
	public static Intent warningIntent;
	public static Intent overdueIntent;
	public static Intent expiredIntent;
	public static Intent repeatingIntent;
	public static PendingIntent repeatingPendingIntent;
	public static PendingIntent latePendingIntent;
	
	/**
	 * All five intents target the same receiver and differ only in extras, so each uses its own
	 * request code to stay separate. Rebuilding with the same code and FLAG_UPDATE_CURRENT returns
	 * a PendingIntent matching the scheduled one, which AlarmManager.cancel and set rely on.
	 */
	public static void setUpStatics(Context context) {
		manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		if (thresholdEnabled(context, R.integer.warningThreshold)) {
    		
    		warningIntent = new Intent(context, TimeElapsedReciever.class);
    		// The extra is the string resource id, an int, not the message text.
    		warningIntent.putExtra("message", R.string.etaMessageWarning);
    		// The request code reuses the notification id, and cancelAlarm cancels a notification
    		// with that same id.
    		warningPendingIntent = PendingIntent.getBroadcast(context, R.id.time_warning_notification, warningIntent, PendingIntent.FLAG_UPDATE_CURRENT); 
    	}
		
		if (thresholdEnabled(context, R.integer.etaExpiredThreshold)) {
    		expiredIntent = new Intent(context, TimeElapsedReciever.class);
    		expiredIntent.putExtra("message", R.string.etaExpired);
    		expiredPendingIntent = PendingIntent.getBroadcast(context, R.id.eta_expired_notification, expiredIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		if (thresholdEnabled(context, R.integer.etaLateThreshold)) {
    		// Unlike the others, this intent lives only in a local variable; only its
    		// PendingIntent is kept.
    		Intent lateIntent = new Intent(context, TimeElapsedReciever.class);
    		lateIntent.putExtra("message", R.string.etaMessageLate);
    		latePendingIntent = PendingIntent.getBroadcast(context, R.id.eta_late_notification, lateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		
		if (thresholdEnabled(context, R.integer.etaOverdueThreshold)) {
    		overdueIntent = new Intent(context, TimeElapsedReciever.class); 
    		overdueIntent.putExtra("message", R.string.etaMessageOverdue);
       		overduePendingIntent = PendingIntent.getBroadcast(context, R.id.time_elapsed_notification, overdueIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    	}
		
		if (thresholdEnabled(context, R.integer.etaRepeatingThreshold)) {
    		repeatingIntent = new Intent(context, TimeElapsedReciever.class); 
    		repeatingIntent.putExtra("message", R.string.etaRepeatingNotification);
       		repeatingPendingIntent = PendingIntent.getBroadcast(context, R.id.eta_repeating_notification, repeatingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    	}
		
	}
	
	/**
	 * The parameter is any integer resource id, not only the repeating one.
	 */
	public static boolean thresholdEnabled(Context context, int etaRepeatingThreshold) {
		return context.getResources().getInteger(etaRepeatingThreshold) != THRESHOLD_DISABLED;
	}

	public static void cancelAlarm(Context context) {
		
		// Rebuilds the PendingIntents so the cancel calls below match alarms set earlier, even if
		// startClock never ran in this process.
		setUpStatics(context);
		
		NotificationManager notif = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		/* Remove notifications from status bar  */
		notif.cancel(R.id.time_warning_notification);
		// Notifications are cleared by id whether or not their threshold is enabled.
		notif.cancel(R.id.time_elapsed_notification);
		notif.cancel(R.id.eta_repeating_notification); 
		notif.cancel(R.id.eta_expired_notification);
		notif.cancel(R.id.eta_late_notification);
		
		// Intents for disabled thresholds are null and are skipped by cancelAlarmIntent.
		cancelAlarmIntent(warningPendingIntent); 
		cancelAlarmIntent(overduePendingIntent);
		cancelAlarmIntent(expiredPendingIntent);
		cancelAlarmIntent(repeatingPendingIntent);
		cancelAlarmIntent(latePendingIntent);

	}

	public static void restartAlarms(Context context, Date startTime) {
		// Cancels first, so alarms and notifications from the previous start do not linger.
		cancelAlarm(context);
		startClock(context, startTime);
	}

	public static void cancelAlarmIntent(PendingIntent pendingIntent) {
		if (pendingIntent != null){
			manager.cancel(pendingIntent);
		}
	}

	public static void startClock(Context context, Date startTime) {
		long startTimeMillis = startTime.getTime();
		
		setUpStatics(context);
		

    	// Trigger time is the start plus the threshold in milliseconds: a start of 1,000,000 with
    	// a threshold of 600,000 fires at 1,600,000. Calling set again with a matching
    	// PendingIntent replaces the earlier alarm rather than adding another.
    	if (thresholdEnabled(context, R.integer.warningThreshold)) {
    		manager.set(AlarmManager.RTC_WAKEUP, startTimeMillis + context.getResources().getInteger(R.integer.warningThreshold), warningPendingIntent);
    	}
		
    	if (thresholdEnabled(context, R.integer.etaExpiredThreshold)) {
    		manager.set(AlarmManager.RTC_WAKEUP, startTimeMillis + context.getResources().getInteger(R.integer.etaExpiredThreshold), expiredPendingIntent);
    	}
    	
		if (thresholdEnabled(context, R.integer.etaLateThreshold)) {
    		manager.set(AlarmManager.RTC_WAKEUP, startTimeMillis + context.getResources().getInteger(R.integer.etaLateThreshold), latePendingIntent);
    	}
    	
    	if (thresholdEnabled(context, R.integer.etaOverdueThreshold)) {
    		manager.set(AlarmManager.RTC_WAKEUP, startTimeMillis + context.getResources().getInteger(R.integer.etaOverdueThreshold), overduePendingIntent);
    	}
    	
    	if (thresholdEnabled(context, R.integer.etaRepeatingThreshold)) {
    		// The first alarm fires at start plus the threshold, then repeats every fifteen
    		// minutes until cancelAlarm removes it.
    		manager.setRepeating(AlarmManager.RTC_WAKEUP, startTimeMillis + context.getResources().getInteger(R.integer.etaRepeatingThreshold), AlarmManager.INTERVAL_FIFTEEN_MINUTES , repeatingPendingIntent);
    	}

	}

}
