/*
 * Home-screen keypad widget for typing a traffic file number and opening the app with it. Each key
 * button sends a broadcast back to this provider with the key as its action. onReceive routes
 * digits to appendDigit and the back key to backspace; both edit the text kept in AppPreferences
 * under "TrafficFile" and redraw the display through refreshWidget. The search key starts
 * SplashActivity with that number once it is non-empty, while onUpdate resets the stored text to
 * empty. The number lives in preferences rather than in fields because each broadcast may reach a
 * new receiver instance.
 */
package com.alraro.app.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.alraro.app.R;
import com.alraro.app.ui.splash.SplashActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.prefs.AppPreferences;

import android.appwidget.AppWidgetProvider;

@AndroidEntryPoint
public class AlraRoSearchTrafficWidget extends Hilt_AlraRoSearchTrafficWidget {

	@Inject
	public AppPreferences storage;
	/**
	 * Working copy of the typed number; refreshWidget displays it, so it must be loaded from
	 * storage and edited before that call.
	 */
	public String trafficInput = "";

	public static final String KEY_1 = "1";
	public static final String KEY_2 = "2";
	public static final String KEY_3 = "3";
	public static final String KEY_4 = "4";
	public static final String KEY_5 = "5";
	public static final String KEY_6 = "6";
	public static final String KEY_7 = "7";
	public static final String KEY_8 = "8";
	public static final String KEY_9 = "9";
	public static final String KEY_0 = "0";
	public static final String KEY_BACK = "BACK";
	public static final String KEY_SEARCH = "SEARCH";

	public RemoteViews remoteViews;
	public AppWidgetManager widgetManager;
	public int widgetId;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
						 int[] appWidgetIds) {
		try {
			final int N = appWidgetIds.length;

			// Perform this loop procedure for each App Widget that belongs to this provider
			for (int i = 0; i < N; i++) {
				int appWidgetId = appWidgetIds[i];

				RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.dp_widget_traffic_search);
				updateViews.setOnClickPendingIntent(R.id.btn00, buildKeyIntent(context, KEY_0));
				updateViews.setOnClickPendingIntent(R.id.btn01, buildKeyIntent(context, KEY_1));
				updateViews.setOnClickPendingIntent(R.id.btn02, buildKeyIntent(context, KEY_2));
				updateViews.setOnClickPendingIntent(R.id.btn03, buildKeyIntent(context, KEY_3));
				updateViews.setOnClickPendingIntent(R.id.btn04, buildKeyIntent(context, KEY_4));
				updateViews.setOnClickPendingIntent(R.id.btn05, buildKeyIntent(context, KEY_5));
				updateViews.setOnClickPendingIntent(R.id.btn06, buildKeyIntent(context, KEY_6));
				updateViews.setOnClickPendingIntent(R.id.btn07, buildKeyIntent(context, KEY_7));
				updateViews.setOnClickPendingIntent(R.id.btn08, buildKeyIntent(context, KEY_8));
				updateViews.setOnClickPendingIntent(R.id.btn09, buildKeyIntent(context, KEY_9));
				updateViews.setOnClickPendingIntent(R.id.btnBack, buildKeyIntent(context, KEY_BACK));
				updateViews.setOnClickPendingIntent(R.id.btnSearch, buildKeyIntent(context, KEY_SEARCH));

				// Clearing the stored input on every update discards a partly typed number and
				// puts the hint text back on the display.
				storage.putString("TrafficFile", "");
				updateViews.setTextViewText(R.id.searchTraffic, context.getResources().getString(com.alraro.app.R.string.wd_trafficfilenumber));
				// Tell the AppWidgetManager to perform an update on the current app widget
				appWidgetManager.updateAppWidget(appWidgetId, updateViews);
			}
		} catch (Exception e) {
			String message = "Exception: " + e.getLocalizedMessage();
		}
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		// Reads the maximum-height option in dp; the keypad shows only at 110 or more, so 100
		// hides it and 120 shows it.
		int minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.dp_widget_traffic_search);
		int minH = 110;
		if (minHeight >= minH) {
			updateViews.setViewVisibility(R.id.keypadParent, View.VISIBLE);
		} else {
			updateViews.setViewVisibility(R.id.keypadParent, View.GONE);
		}
		// A partial update changes only the keypad visibility and keeps the click handlers set by
		// onUpdate.
		appWidgetManager.partiallyUpdateAppWidget(appWidgetId, updateViews);
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The base AppWidgetProvider handles platform widget broadcasts first; their actions match
		// no case below, so the switch ignores them.
		super.onReceive(context, intent);
		String action = intent.getAction();
		switch (action) {
			case KEY_1:
				appendDigit(context, "1");
				break;

			case KEY_2:
				appendDigit(context, "2");
				break;

			case KEY_3:
				appendDigit(context, "3");
				break;

			case KEY_4:
				appendDigit(context, "4");
				break;

			case KEY_5:
				appendDigit(context, "5");
				break;

			case KEY_6:
				appendDigit(context, "6");

				break;

			case KEY_7:
				appendDigit(context, "7");
				break;

			case KEY_8:
				appendDigit(context, "8");
				break;

			case KEY_9:
				appendDigit(context, "9");
				break;

			case KEY_0:
				appendDigit(context, "0");
				break;

			case KEY_BACK:
				backspace(context);
				break;

			case KEY_SEARCH:
				// With nothing typed, the search key does nothing.
				if(storage.getString("TrafficFile","").equalsIgnoreCase("")){
				}else{
					Intent splashIntent = new Intent(context, SplashActivity.class);
					// NEW_TASK is needed to start an activity from a receiver context; with
					// CLEAR_TASK, any existing app task is replaced by the splash screen.
					splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					splashIntent.putExtra("isPayFine", true);
					splashIntent.putExtra("trafficFile", storage.getString("TrafficFile",""));
					context.startActivity(splashIntent);
				}
				break;
		}
	}

	public void appendDigit(Context context, String digit) {
		trafficInput = storage.getString("TrafficFile","");
		// Stored "12" plus digit "3" becomes "123"; the empty branch gives the same result as
		// concatenation.
		if(trafficInput.equalsIgnoreCase("")){
			trafficInput = digit;
		}else {
			trafficInput = trafficInput + digit;
		}

		// The store is written before refreshWidget, which rereads it to choose between the hint
		// and trafficInput.
		storage.putString("TrafficFile", trafficInput);
		refreshWidget(context);
	}

	public void backspace(Context context){
		trafficInput = storage.getString("TrafficFile","");
		if(trafficInput.equalsIgnoreCase("")){
			return;
		}
		// Drops the last character: "123" becomes "12" and "1" becomes empty. Input that is
		// already empty returned early without redrawing.
		if (trafficInput.length() > 1) {
			trafficInput = trafficInput.substring(0, trafficInput.length() - 1);
		}else {
			trafficInput = "";
		}
		storage.putString("TrafficFile", trafficInput);
		refreshWidget(context);
	}

	public final void refreshWidget(Context context) {
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.dp_widget_traffic_search);
		// Empty input shows the hint string; otherwise the display shows trafficInput, which the
		// caller has just stored.
		if(storage.getString("TrafficFile","").equalsIgnoreCase("")){
			views.setTextViewText(R.id.searchTraffic, context.getResources().getString(com.alraro.app.R.string.wd_trafficfilenumber));
		}else {
			views.setTextViewText(R.id.searchTraffic, trafficInput);
		}
		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		// Updates every instance of this provider, so all placed keypad widgets show the one
		// stored number; the partial update keeps their button handlers.
		gm.partiallyUpdateAppWidget(gm.getAppWidgetIds(new ComponentName(context, AlraRoSearchTrafficWidget.class)), views);
	}

	public final PendingIntent buildKeyIntent(Context context, String action) {
		// All key intents share request code 0 but differ in action, which keeps their
		// PendingIntents distinct instead of one replacing another.
		Intent intent = new Intent(context, getClass());
		intent.setAction(action);
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
	}
}
