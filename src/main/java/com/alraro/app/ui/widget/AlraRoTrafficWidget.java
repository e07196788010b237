/*
 * Widget showing the signed-in user's traffic summary, or a login prompt when no user is signed
 * in. onUpdate picks the layout for each widget id from AppUser's login state and fills the detail
 * layout from the user's traffic asset. Its buttons send LOGIN or PAYALL broadcasts back to this
 * provider. onReceive turns each of these into a SplashActivity launch with a matching extra.
 */
package com.alraro.app.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.alraro.app.R;
import com.alraro.app.ui.splash.SplashActivity;
import com.alraro.app.utils.AppUser;

public class AlraRoTrafficWidget extends AppWidgetProvider {
	public static final String ACTION_LOGIN = "LOGIN";
	public static final String ACTION_PAY_ALL = "PAYALL";
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		try {
			for (int appWidgetId : appWidgetIds) {
				RemoteViews views;
				if (!AppUser.Companion.instance().isLoggedIn()) {
					views = new RemoteViews(context.getPackageName(), R.layout.dp_widget_traffic_login);
					views.setOnClickPendingIntent(R.id.loginBtn, createActionIntent(context, ACTION_LOGIN));
				} else {
					views = new RemoteViews(context.getPackageName(), R.layout.dp_widget_traffic_detail);
					AppUser user = AppUser.Companion.instance();

					// If the user has no traffic asset, the detail layout is pushed with its
					// default texts.
					if (user != null && user.getTrafficAsset() != null) {
						views.setTextViewText(R.id.trafficFileNo, user.getTrafficAsset().getTrafficFileNo());
						views.setTextViewText(R.id.licenseNo, user.getTrafficAsset().getLicenseNo());
						views.setTextViewText(R.id.blackPoints, user.getTrafficAsset().getTotalBlackPoints());

						// The total must be an integer string. "0" leads to the no-fines text and
						// "350" to the pay-all button. A value such as "12.5" throws, the catch
						// below prints the trace, and any widget ids not yet updated are skipped.
						int totalAmount = Integer.parseInt(user.getTrafficAsset().getTotalAmountTraffic());

						// Zero or less attaches no click handler, so payAllFines only shows the
						// no-fines text; the three amount fields are filled the same way in both
						// branches.
						if (totalAmount <= 0) {
							views.setTextViewText(R.id.payAllFines, context.getResources().getString(com.alraro.app.R.string.noFinesDesc));
							views.setTextViewText(R.id.licenseFine, user.getTrafficAsset().getTotalAmountLicense() + " AED");
							views.setTextViewText(R.id.vehicleFine, user.getTrafficAsset().getTotalAmountPlate() + " AED");
							views.setTextViewText(R.id.totalFine, user.getTrafficAsset().getTotalAmountTraffic() + " AED");

						} else {
							views.setOnClickPendingIntent(R.id.payAllFines, createActionIntent(context, ACTION_PAY_ALL));
							views.setTextViewText(R.id.licenseFine, user.getTrafficAsset().getTotalAmountLicense() + " AED");
							views.setTextViewText(R.id.vehicleFine, user.getTrafficAsset().getTotalAmountPlate() + " AED");
							views.setTextViewText(R.id.totalFine, user.getTrafficAsset().getTotalAmountTraffic() + " AED");
						}
					}
				}

				appWidgetManager.updateAppWidget(appWidgetId, views);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final PendingIntent createActionIntent(Context context, String action) {
		Intent intent = new Intent(context, getClass());
		intent.setAction(action);
		// Request code 0 is shared; the differing actions keep the LOGIN and PAYALL PendingIntents
		// separate.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (ACTION_LOGIN.equals(intent.getAction())) {
			// Handle login button click
			Intent showIntent = new Intent(context, SplashActivity.class);
			showIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			showIntent.putExtra("isLogin", true);
			context.startActivity(showIntent);

		} else if (ACTION_PAY_ALL.equals(intent.getAction())) {
			// Handle pay all fines button click
			Intent showIntent = new Intent(context, SplashActivity.class);
			showIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Unlike the keypad widget, this launch passes no traffic file number.
			showIntent.putExtra("isPayFine", true);
			context.startActivity(showIntent);
		}
	}
}
