/*
 * Polls a ticket-status service every five seconds, using repeated one-shot alarms that deliver
 * this broadcast receiver, and alerts the user when the ticket is called or marked as a no-show.
 * startMonitoring stores the branch, service and ticket in static fields shared by all receiver
 * instances and schedules the first alarm. Each onReceive saves the context, starts an
 * asynchronous poll and schedules the next alarm while all three fields are set. A reply updates
 * the static progress fields, runs handleStatus and broadcasts ACTION_RESULT. Clearing the three
 * fields ends the cycle.
 */
package com.alraro.app.ui.psmode;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import dagger.hilt.android.AndroidEntryPoint;
import app.endpoints.CodedDescription;
import app.endpoints.ResultCallback;
import app.endpoints.ServicesAdapterFactory;

import com.alraro.app.AlraRo;
import com.alraro.app.R;
import com.alraro.app.data.model.others.PSBranch;
import com.alraro.app.data.model.others.PSBranchService;
import com.alraro.app.data.model.others.PSServiceTicket;
import com.alraro.app.utils.DPNotificationUtils;

import java.util.Calendar;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import javax.inject.Inject;

@AndroidEntryPoint
public class PSTicketMonitor extends PSTicketMonitorReceiverBase {

    public static final String ACTION_RESULT = "com.alraro.app.PSTicketMonitorResult";
    public static final int NOTIFICATION_ID = 1111;
    public static final int ALARM_REQUEST_CODE = 1111;
    public static final int ACTIVITY_REQUEST_CODE = 0;
    public static final int DELAY_MILLIS = 5 * 1000;

    /**
     * Set at the start of each onReceive. pollTicketStatus, handleStatus, vibrateDevice and
     * sendResultBroadcast read it, so they work only after that assignment.
     */
    public Context context;

    @Inject public ServicesAdapterFactory apiService;

    /**
     * Static so they outlive each short-lived receiver instance. Polling continues only while all
     * three are non-null.
     */
    public static PSBranch branch = null;
    public static PSBranchService service = null;
    public static PSServiceTicket ticket = null;
    /**
     * The last status seen, which handleStatus compares against to act only on changes. It is null
     * after startMonitoring and "SERVED" after clearTicketState.
     */
    public static String status;
    public static String currentTicket = "";
    public static String totalWait = "";

    public static void startMonitoring(Context context, PSBranch branch, PSBranchService service, PSServiceTicket ticket) {
        PSTicketMonitor.branch = branch;
        PSTicketMonitor.service = service;
        PSTicketMonitor.ticket = ticket;
        // Resetting this lets the first reply for a new ticket raise alerts even if it repeats the
        // previous ticket's status.
        status = null;

        scheduleMonitor(context, DELAY_MILLIS);
    }

    public static void cancelAlarm(Context context) {
        Intent i = new Intent(context, PSTicketMonitor.class);
        // The same component and request code as in setAlarm, so this matches the PendingIntent
        // that setAlarm registered and cancels it.
        PendingIntent pi = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, i, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.cancel(pi);
    }

    public static void scheduleMonitor(Context context, int milis) {
        // Cancelling first keeps at most one pending alarm. With milis 5000, the trigger is the
        // current wall-clock time plus 5000 ms.
        cancelAlarm(context);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MILLISECOND, milis);
        setAlarm(context, cal.getTimeInMillis());
    }


    public static void setAlarm(Context context, long triggerTime) {

        Intent intent = new Intent(context, PSTicketMonitor.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An RTC alarm fires by wall-clock time, does not wake a sleeping device and fires only
        // once, so onReceive has to reschedule it.
        alarmManager.set(AlarmManager.RTC, triggerTime, pendingIntent);
    }

    public final void pollTicketStatus() {
        // With nothing to watch, the state is cleared, the alarm cancelled and listeners notified
        // so the screen can reset.
        if (branch == null || service == null || ticket == null) {
            clearTicketState(context);
            cancelAlarm(context);
            sendResultBroadcast();
            return;
        }

        apiService.createAdapter().getTicketStatus(branch.getBranchId(), service.getCategoryID(), ticket.getTicketNumber(),
        new ResultCallback() {
            @Override
            public void onFailure(@Nullable CodedDescription error) {
                // A failure while a ticket is watched is ignored, and the next alarm simply
                // retries. Only if the fields were cleared meanwhile is the stop sequence run.
                if (branch == null || service == null || ticket == null) {
                    clearTicketState(context);
                    cancelAlarm(context);
                    sendResultBroadcast();
                }
            }

            @Override
            public void onSuccess(@Nullable JSONObject responseObject) {
                if (branch == null || service == null || ticket == null) {
                    clearTicketState(context);
                    cancelAlarm(context);
                    sendResultBroadcast();
                    return;
                }

                // optInt gives 0 when the key is missing. Any code other than 1 changes nothing
                // and sends no broadcast.
                int code = responseObject.optInt("responseCode");
                if (code == 1) {
                    JSONObject ticketInfo = responseObject.optJSONObject("ticketInfo");
                    if (ticketInfo != null) {
                        String waitingTickets = ticketInfo.optString("TotalTicketInWait");
                        String currentlyServingTicket = ticketInfo.optString("CurrentTicket");
                        String status = ticketInfo.optString("Status");

                        // Stored before handleStatus, so the broadcast carries the latest counts
                        // even when the status itself is unchanged.
                        currentTicket = currentlyServingTicket;
                        totalWait = waitingTickets;

                        handleStatus(status);
                    }
                    // Sent even when ticketInfo is absent.
                    sendResultBroadcast();
                    buildTicketReport();
                }
            }
        });
    }

    public final void buildTicketReport() {
        // If handleStatus has just cleared the ticket fields, the first put throws and the catch
        // below ends the method silently.
        try {
            JSONObject obj = new JSONObject();
            obj.put("ticketId", ticket.getTicketId());
            obj.put("ticketNumber", ticket.getTicketNumber());
            obj.put("branchId", branch.getBranchId());
            if (AlraRo.currentLanguage.isArabic()) {
                obj.put("branchName", branch.getBranchNameAr());
            } else {
                obj.put("branchName", branch.getBranchNameEn());
            }
            obj.put("serviceDescrption", service.getCategoryName());
            obj.put("serviceId", service.getServiceId());
            obj.put("currentTicket", currentTicket);
            obj.put("totalWait", totalWait);
        } catch (Exception ignored) {}
    }

    public static void clearTicketState(Context context) {
        // Marks the ticket finished and drops the watched fields, so the next onReceive stops the
        // alarm cycle. It also removes the alert notification.
        status = "SERVED";
        branch = null;
        service = null;
        ticket = null;
        cancelNotificationById(context, NOTIFICATION_ID);
    }

    public static void cancelNotificationById(Context context, int id) {
        DPNotificationUtils.cancelNotification(context, id);
    }

    public final void handleStatus(String newStatus) {
        // Repeats are ignored. Example: from null, "WAITING" is stored with no alert, then
        // "CALLED" vibrates and notifies, and a second "CALLED" returns here.
        if (newStatus == null || newStatus.equals(status))
            return;

        status = newStatus;

        if ("CALLED".equals(status) || "SERVING".equals(status)) {
            vibrateDevice();
            showNotification(context, context.getString(R.string.PS_New_You_Called), NOTIFICATION_ID);
        } else if ("NOSHOW".equals(status)) {
            // Cleared before notifying because clearTicketState cancels the notification with this
            // id, which leaves the no-show notice shown afterwards in place.
            clearTicketState(context);
            vibrateDevice();
            showNotification(context, context.getString(R.string.PS_Since_Ticket), NOTIFICATION_ID);
        } else if ("SERVED".equals(status)) {
            clearTicketState(context);
        }
    }

    public final void vibrateDevice() {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 1 second
        v.vibrate(1000);
    }

    public static void showNotification(Context context, String body, int notificationId) {

        Intent intent = new Intent(context, PSModeActivity.class);
        intent.putExtra("notification", true);
        // CLEAR_TOP with SINGLE_TOP reuses an existing PSModeActivity instead of stacking a new
        // one, and UPDATE_CURRENT keeps the latest extras on the PendingIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, ACTIVITY_REQUEST_CODE,
                intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        DPNotificationUtils.showNotification(context, notificationId, "PSMODE",
                context.getString(R.string.app_name_localized), context.getString(R.string.policestationmode),
                context.getString(R.string.app_name_localized),
                body, body, contentIntent, true, sound);
    }

    public final void sendResultBroadcast() {
        Intent action = new Intent(ACTION_RESULT);
        // CANCEL_CURRENT drops any earlier PendingIntent for this action with request code 1 and
        // creates a fresh one. A cancellation during send is ignored.
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, action, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pending.send(); // send the intent
        } catch (PendingIntent.CanceledException e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For an @AndroidEntryPoint receiver, Hilt injects apiService during the superclass call,
        // so that call must come before polling.
        super.onReceive(context, intent);

        this.context = context;

        // The poll is asynchronous, so the next alarm is scheduled right away rather than after
        // the reply, while a ticket is still being watched.
        pollTicketStatus();
        // Reads the state as earlier replies left it. When the poll above has just stopped
        // monitoring, no further alarm is set.
        if (branch != null && service != null && ticket != null)
            scheduleMonitor(context, DELAY_MILLIS);
    }

}
