/*
 * Base class for SettingsActivity that connects the activity to Hilt's activity component. The
 * constructor registers a listener that calls inject() once the activity has a context. inject()
 * gets the component from a lazily created ActivityComponentManager and passes the concrete
 * SettingsActivity to its entry point. onCreate fetches a SavedStateHandleHolder from that same
 * manager, and onDestroy clears it. The default ViewModel factory is wrapped so that Hilt-bound
 * view models can be created for this activity.
 */
package com.alraro.app.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link BaseActivity BaseActivity} with access to a {@link
 * ActivityComponentManager ActivityComponentManager}
 */
public abstract class Hilt_SettingsActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {
    public Hilt_SettingsActivity() {
        // Registering here, before any lifecycle callback, means injection happens as soon as the
        // activity's context becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Volatile so the double-checked locking in componentManager() never hands another thread a
     * reference to a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerHolder;

    public final Object componentManagerLock = new Object();

    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager; otherwise it
     * stays null, which onDestroy checks for.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Used to get the current {@link ActivityComponentManager} for the activity.
     */
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first null check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from building two managers.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }
    
    /**
     * Creates the component manager. This method can be overridden to return a different component manager if
     * necessary.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, holder setup is skipped
        // entirely and savedStateHandleHolder remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Default creation extras are supplied only when the holder reports itself invalid; a
            // valid holder keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check in onCreate failed, so there is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Once true, later inject() calls do nothing, so fields are injected at most once per
     * instance.
     */
    public boolean injected = false;
    /**
     * The casts assume the component implements SettingsActivity_GeneratedInjector and that this
     * object's runtime class is SettingsActivity or a subclass of it.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models requested from this activity are built through the component; other
        // classes fall back to the factory passed in as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
