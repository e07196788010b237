/*
 * The context passed to the constructor, not the one handed to onReceive, decides how the message
 * appears. That context also builds every string, notification, dialog and activity launch. Only a
 * nonzero code acts, and only code 1 currently maps to message text, so any other nonzero code
 * ends with nothing shown. Either path leads to ActiveTripMapActivity with the broadcast's trip id
 * and tracking mode.
 */
package ie.velvinor.delphinus.receivers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import ie.velvinor.delphinus.activity.ActiveTripMapActivity;

import safetrx.R;

/**
 * Shows the flag alpha message from a broadcast: a notification when registered by a Service or
 * Application, and a dialog when registered by an Activity. Any other context shows nothing.
 */
public class FlagAlphaReceiver extends BroadcastReceiver {

    /**
     * Fixed at construction and used for the instanceof checks as well as all display work; the
     * context parameter of onReceive is never used.
     */
    public final Context context;

    public FlagAlphaReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing code gives null and, like 0, shows nothing; the trip id and tracking mode
            // are only passed through to the map screen.
            Integer flagAlphaCode = (Integer) intent.getExtras().get("safetrx.BROADCAST_EXTRA_FLAG_ALPHA_CODE");
            String tripId = intent.getExtras().getString("TRIP_ID_EXTRA");
            boolean safetrxMode = intent.getExtras().getBoolean("safetrx.TRACKING_MODE_EXTRA");

            if (flagAlphaCode != null && flagAlphaCode != 0) {
                if (this.context instanceof Service || this.context instanceof Application) {
                    displayFlagAlphaNotification(flagAlphaCode, tripId, safetrxMode);
                }
                else if (this.context instanceof Activity){
                    displayFlagAlphaDialog(flagAlphaCode, tripId, safetrxMode);
                }
            }
        }
    }

    /**
     * A null or empty message shows nothing. The expanded view shows the message text, because the
     * later setStyle call replaces the earlier one.
     */
    private void displayFlagAlphaNotification(int code, String tripId, boolean safetrxMode) {
        String msg = getFlagAlphaNotificationMessage(code);
        if (msg != null && !msg.isEmpty()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.flag_alpha_notification_title_1))
                    .setContentText(msg)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.flag_alpha_notification_title_1)))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setAutoCancel(true);

            Intent intent = new Intent(context, ActiveTripMapActivity.class);
            intent.putExtra("TRIP_ID_EXTRA", tripId);
            intent.putExtra("safetrx.TRACKING_MODE_EXTRA", safetrxMode);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for this activity
            // and updates its extras. Tapping an older notification therefore opens the newest
            // trip id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id replaces any earlier flag alpha notification rather than adding
            // another.
            mNotificationManager.notify(R.id.flag_alpha_notification, builder.build());
        }
    }

    /**
     * Only reached for an Activity context, which the dialog needs to show its window.
     */
    private void displayFlagAlphaDialog(int code, final String tripId, final boolean safetrxMode) {
        String msg = getFlagAlphaNotificationMessage(code);
        if (msg != null && !msg.isEmpty()) {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.notification_dialog_title))
                    .setMessage(msg)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.view_map, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ActiveTripMapActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("TRIP_ID_EXTRA", tripId);
                            intent.putExtra("safetrx.TRACKING_MODE_EXTRA", safetrxMode);
                            context.startActivity(intent);
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Returns null for every code except 1; both display methods treat null as nothing to show.
     */
    private String getFlagAlphaNotificationMessage(int code) {
        // if there are 2 messages we need to be selecting here.
        if (code == 1) {
            return context.getString(R.string.flag_alpha_notification_message_1);
        }

        return null;
    }
}
