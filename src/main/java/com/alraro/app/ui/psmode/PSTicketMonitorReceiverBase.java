/*
 * Receives broadcasts and, on the first one, performs member injection for the PSTicketMonitor
 * subclass. injectOnce finds the component from the receiving Context and casts this object to
 * PSTicketMonitor before injecting it. Any subclass must therefore be PSTicketMonitor.
 */
package com.alraro.app.ui.psmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public abstract class PSTicketMonitorReceiverBase extends BroadcastReceiver {
    /**
     * volatile, so the unlocked first check sees a true that another thread wrote inside the lock.
     */
    public volatile boolean injected = false;
    /**
     * Dedicated monitor for the second check, so injection never runs on two threads at once.
     */
    public final Object injectLock = new Object();

    // Double-checked so members are injected only once, on the first broadcast.
    public void injectOnce(Context context) {
        if (injected) {
            return;
        }
        synchronized (injectLock) {
            if (injected) {
                return;
            }
            ((PSTicketMonitor_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPSTicketMonitor(((PSTicketMonitor) UnsafeCasts.unsafeCast(this)));
            injected = true;
        }
    }

    /**
     * Subclasses must call super.onReceive before using injected members, because injection
     * happens only here.
     */
    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        injectOnce(context);
    }
}
