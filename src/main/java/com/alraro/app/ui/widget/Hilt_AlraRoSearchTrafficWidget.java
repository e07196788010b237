/*
 * Fills AlraRoSearchTrafficWidget's injected fields through the component that
 * BroadcastReceiverComponentManager gives for the received context, before AppWidgetProvider
 * dispatches the broadcast.
 */
package com.alraro.app.ui.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects AlraRoSearchTrafficWidget on its first received broadcast.
 */
public abstract class Hilt_AlraRoSearchTrafficWidget extends AppWidgetProvider {

	public volatile boolean injected = false;

	public final Object injectLock = new Object();

	public void inject(Context context) {
		if (!injected) {
			synchronized (injectLock) {
				if (!injected) {
					((AlraRoSearchTrafficWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlraRoSearchTrafficWidget((AlraRoSearchTrafficWidget) UnsafeCasts.unsafeCast(this));
					// Set only after injection returns, so a failed injection is tried again on
					// the next broadcast.
					injected = true;
				}
			}
		}
	}

	@CallSuper
	@Override
	public void onReceive(Context context, Intent intent) {
		// Must come before super.onReceive, which calls onUpdate and the other callbacks that use
		// the injected fields.
		inject(context);
		super.onReceive(context, intent);
	}

}
