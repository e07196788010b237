/*
 * Lets DriveModeRouteMonitor get its @Inject fields from the application singleton component.
 * Injection happens lazily on the first onReceive, using the context that broadcast supplies, with
 * a double-checked lock so concurrent broadcasts inject only once.
 */
package com.alraro.app.ui.drivemode.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DriveModeRouteMonitor must extend this; its members are injected on the first broadcast it
 * receives, before its own onReceive code runs.
 */
public abstract class Hilt_DriveModeRouteMonitor extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        // A subclass must call super.onReceive before touching its fields, or they stay unset.
        inject(context);
    }

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((DriveModeRouteMonitor_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDriveModeRouteMonitor(UnsafeCasts.<DriveModeRouteMonitor>unsafeCast(this));
                    // The flag is set only after the injector call returns, so if that call
                    // throws, the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
