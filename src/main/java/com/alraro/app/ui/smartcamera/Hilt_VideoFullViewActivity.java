/*
 * Base class for VideoFullViewActivity that connects it to Hilt's activity component. A listener
 * added in the constructor calls inject() when the context becomes available. inject() obtains the
 * component from a lazily created ActivityComponentManager and hands over the concrete
 * VideoFullViewActivity. onCreate then takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. The ViewModel factory is wrapped so that Hilt-bound view models can be
 * built here.
 */
package com.alraro.app.ui.smartcamera;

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
public abstract class Hilt_VideoFullViewActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {
    public Hilt_VideoFullViewActivity() {
        // Registered at construction, so injection runs as soon as the activity receives its
        // context rather than waiting for later code to ask.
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
     * Volatile for the double-checked locking in componentManager(), so no thread sees a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerHolder;

    public final Object componentManagerLock = new Object();

    /**
     * Non-null only after onCreate found a GeneratedComponentManager application; onDestroy relies
     * on that null check.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Used to get the current {@link ActivityComponentManager} for the activity.
     */
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Outer check: no lock after creation. Inner check: one manager even if two threads arrive
        // together.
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
        // With any other application type, the holder is left null and no extras are set.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a valid one is left
            // untouched.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate never assigned a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Set before the injector call, so repeated context-available callbacks cannot inject twice.
     */
    public boolean injected = false;
    /**
     * Requires that the component implements VideoFullViewActivity_GeneratedInjector and that this
     * object is a VideoFullViewActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((VideoFullViewActivity_GeneratedInjector) generatedComponent()).injectVideoFullViewActivity((VideoFullViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the activity component; others fall back to the delegate
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
