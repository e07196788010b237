/*
 * Injects SmartCameraActivity's fields from Hilt's activity component and keeps Hilt's saved-state
 * holder in step with the activity's lifecycle. A context-available listener, added in the
 * constructor, calls inject() when ComponentActivity reports a context early in onCreate, and the
 * injected flag keeps that to one run. All Hilt state comes through componentManager(), which
 * creates one ActivityComponentManager lazily. onCreate fetches the saved-state holder and
 * onDestroy clears it.
 */
package com.alraro.app.ui.smartcamera;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SmartCameraActivity subclasses this class; the cast in inject() relies on that.
 */
public abstract class Hilt_SmartCameraActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() never sees a half-built manager; written
     * only under componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SmartCameraActivity() {
        _initHiltInternal();
    }

    /**
     * Registered from the constructor since the context event fires during onCreate; a listener
     * added after that point would not be called.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the Application is not a Hilt component holder, savedStateHandleHolder stays null and
        // onDestroy skips clear().
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder lacks creation extras, so it takes the activity's defaults here.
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
        // Hilt's factory handles Hilt ViewModels and defers to the activity's default factory for
        // the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SmartCameraActivity_GeneratedInjector) generatedComponent()).injectSmartCameraActivity(((SmartCameraActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Context listeners run inside super.onCreate, so injection has finished before the holder
        // is set up.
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

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
