/*
 * Gives DriveModeService, a BaseLocationService, its @Inject fields from the Hilt service
 * component. onCreate first calls inject, which gets the component from a ServiceComponentManager
 * created lazily under a double-checked lock. It casts the component to
 * DriveModeService_GeneratedInjector and passes this service in. The injected flag keeps later
 * inject calls from injecting twice.
 */
package com.alraro.app.ui.drivemode.services;

import androidx.annotation.CallSuper;

import base.BaseLocationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DriveModeService must extend this to receive its injected members from the service component.
 */
public abstract class Hilt_DriveModeService extends BaseLocationService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call and never cleared, so inject works at most once per service
     * instance.
     */
    public boolean injected = false;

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
            ((DriveModeService_GeneratedInjector) generatedComponent()).injectDriveModeService(UnsafeCasts.<DriveModeService>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Fields are injected before DriveModeService.onCreate uses them.
        inject();
        // BaseLocationService.onCreate also runs only after injection, so any subclass override it
        // calls sees filled fields.
        super.onCreate();
    }
}
