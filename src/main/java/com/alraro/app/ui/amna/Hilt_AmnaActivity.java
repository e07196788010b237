/*
 * Base class that AmnaActivity extends to receive its dependencies and Hilt view-model support.
 * The constructor registers a context listener that calls inject(). inject() reaches the component
 * through the lazily created ActivityComponentManager and passes the activity to
 * AmnaActivity_GeneratedInjector; the injected flag turns any later call into a no-op. onCreate
 * then attaches the saved-state holder, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that view models requested
 * from this activity can come from Hilt bindings.
 */
package com.alraro.app.ui.amna;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

public abstract class Hilt_AmnaActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager
     * created on another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the component injects this activity at most once per instance.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AmnaActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AmnaActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application is a GeneratedComponentManager. Otherwise the holder stays null, and onDestroy
     * allows for that.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleTracker = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleTracker;
            // Extras are attached only when the holder reports itself invalid; a valid holder is
            // left as it is.
            if (savedStateHandleTracker.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed over as the fallback for view models that Hilt does not
        // bind.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called only from componentManager(), inside the lock, so each activity gets one manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector runs, so if injection throws, a second call does not
        // retry it.
        this.injected = true;
        ((AmnaActivity_GeneratedInjector) generatedComponent()).injectAmnaActivity((AmnaActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The context listener fires during super.onCreate, so injection has finished before the
        // saved-state holder is set up.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Clearing comes after super.onDestroy, so the holder is still available while the
        // superclass tears down.
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
