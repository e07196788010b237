/*
 * Base class for AmnaWebActivity that connects it to Hilt. The context-available listener
 * registered in the constructor triggers a single inject() call, which casts the activity's
 * component to AmnaWebActivity_GeneratedInjector and hands the activity over. The component
 * manager is created on first use and reused from then on. onCreate links the saved-state handle
 * holder, onDestroy releases it, and the default view-model factory is wrapped so view models can
 * be supplied through Hilt.
 */
package com.alraro.app.ui.amna;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

public abstract class Hilt_AmnaWebActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path of componentManager(), so volatile is needed for safe
     * publication.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, inject() returns immediately, which prevents the fields from being injected a
     * second time.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AmnaWebActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AmnaWebActivity.this.inject();
            }
        });
    }

    /**
     * Skipped unless the application is a GeneratedComponentManager. The holder field is then left null, which
     * onDestroy checks for.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // componentManager() creates the manager here if nothing has asked for it yet.
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleTracker = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleTracker;
            if (savedStateHandleTracker.isInvalid()) {
                // Only a holder that reports invalid receives the activity's default creation
                // extras.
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
        // Falls back to the superclass factory for view models that have no Hilt binding.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Reached only from componentManager() while the lock is held, so one manager exists per
        // activity.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag first means an exception thrown during injection is not retried by a
        // later call.
        this.injected = true;
        ((AmnaWebActivity_GeneratedInjector) generatedComponent()).injectAmnaWebActivity((AmnaWebActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has already happened in the context callback inside super.onCreate, before the
        // holder lookup below.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The superclass tears down first, and the holder is cleared afterwards.
        super.onDestroy();
        // May be null if the application was not a GeneratedComponentManager.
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
