/*
 * Base class for a lifecycle-aware service that gets its dependencies from a Hilt service
 * component. onCreate calls inject. inject gets the component from a lazily created
 * ServiceComponentManager, casts it to the VolunteerLogService entry point and injects this
 * instance.
 */
package com.alraro.app.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VolunteerLogService extends LifecycleService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // This is double-checked locking: the volatile field and the second null check under the
        // lock mean only one manager is created when threads race.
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
            // The flag is set before injection runs, so later calls do nothing, even if this
            // injection throws.
            this.injected = true;
            ((VolunteerLogService_GeneratedInjector) generatedComponent()).injectVolunteerLogService((VolunteerLogService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @androidx.annotation.CallSuper
    @Override // android.app.Service
    public void onCreate() {
        // Injection comes before super.onCreate, so fields are set when LifecycleService's
        // onCreate runs.
        inject();
        super.onCreate();
    }
}
