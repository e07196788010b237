/*
 * Serves as the superclass that injects dependencies into DriveModeRoutesActivity. The constructor
 * registers a context-available callback that calls inject(). inject() obtains the activity
 * component, casts it to DriveModeRoutesActivity_GeneratedInjector and injects this activity,
 * guarded by the injected flag. componentManager() builds the ActivityComponentManager lazily with
 * double-checked locking. The same manager provides the SavedStateHandleHolder, which is bound in
 * onCreate after the superclass runs and cleared in onDestroy.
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

public abstract class Hilt_DriveModeRoutesActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so that repeated calls, for example from a later context callback, do not
     * inject twice.
     */
    public boolean injected = false;

    public Hilt_DriveModeRoutesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid; a holder that is already
            // valid is left untouched.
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
        // Hilt's factory handles view models it knows and passes other requests to the superclass
        // factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DriveModeRoutesActivity_GeneratedInjector) generatedComponent()).injectDriveModeRoutesActivity(UnsafeCasts.<DriveModeRoutesActivity>unsafeCast(this));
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
        // Fast path: once the volatile field is set, callers skip the lock entirely.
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
