/*
 * Serves as the superclass that injects dependencies into DriveModeActivity. The constructor
 * registers a context-available listener that calls inject(). inject() casts the activity
 * component to DriveModeActivity_GeneratedInjector and injects this activity. componentManager()
 * builds the ActivityComponentManager on first use under a lock and caches it. onCreate binds a
 * SavedStateHandleHolder from that manager and onDestroy clears it, while view models come from a
 * Hilt factory wrapped around the superclass default.
 */
package com.alraro.app.ui.drivemode.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriveModeActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the injector call, so inject() injects at most once per instance; if that call
     * throws, later calls will not retry.
     */
    public boolean injected = false;

    public Hilt_DriveModeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for a context to be attached and then happens through this listener, not
        // from onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a component manager, which leaves the holder null;
        // onDestroy guards against that null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DriveModeActivity_GeneratedInjector) generatedComponent()).injectDriveModeActivity(UnsafeCasts.<DriveModeActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
