/*
 * Hooks ActivityDetectionIntentService into the Hilt service component. onCreate calls inject,
 * which lazily builds a single ServiceComponentManager and asks it for the component. It casts
 * that component to ActivityDetectionIntentService_GeneratedInjector and hands over this instance
 * so the @Inject fields are set. The manager is created at most once under componentManagerLock,
 * and the injected flag turns a second inject call into a no-op.
 */
package com.alraro.app.ui.drivemode.services;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ActivityDetectionIntentService must extend this to receive its injected members from the service component.
 */
public abstract class Hilt_ActivityDetectionIntentService extends IntentService implements GeneratedComponentManagerHolder {
    /**
     * Read first without the lock. Because it is volatile, a manager written inside the
     * synchronized block is visible to threads that later skip the lock.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ActivityDetectionIntentService(String name) {
        super(name);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityDetectionIntentService_GeneratedInjector) generatedComponent()).injectActivityDetectionIntentService(UnsafeCasts.<ActivityDetectionIntentService>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so activityDetectionUtils and dataRepository are
        // set before the IntentService hands any intent to onHandleIntent.
        inject();
        super.onCreate();
    }
}
