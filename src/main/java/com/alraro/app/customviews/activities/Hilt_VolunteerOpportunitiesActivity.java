/*
 * Base class that wires VolunteerOpportunitiesActivity into Hilt. A listener registered in the
 * constructor calls inject() once the context is available. inject() lazily builds the activity's
 * component manager and passes this activity to the component's member injector. onCreate then
 * takes the SavedStateHandleHolder from the same manager, and onDestroy clears it. ViewModels
 * requested through the default factory go through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.alraro.app.customviews.activities;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class Hilt_VolunteerOpportunitiesActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    
    public final Object componentManagerLock = new Object();
    
    // Used for SavedStateHandles.
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    
    /**
     * Set before the injector runs, so any later call to inject() does nothing and members are
     * injected at most once per instance.
     */
    public boolean injected = false;
    
    public Hilt_VolunteerOpportunitiesActivity() {
        super();
        _initHiltInternal();
    }
    
    /**
     * Runs from the constructor, before any lifecycle callback, so the listener is already
     * registered when the context becomes available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock; the volatile field makes that
                // assignment visible to readers outside the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
    
    private void initSavedStateHandleHolder() {
        // Only when the application holds a component manager; otherwise the holder stays null,
        // and onDestroy checks for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager()
                                             .getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!injected) {
            injected = true;
            ((VolunteerOpportunitiesActivity_GeneratedInjector) generatedComponent()).injectVolunteerOpportunitiesActivity(
                    (VolunteerOpportunitiesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    @CallSuper
    public void onCreate(@Nullable
    android.os.Bundle savedInstanceState) {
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
}
